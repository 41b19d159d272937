/*
 * Implements the BaseErrorType XML bean over an XMLBeans backing store: each child element is
 * keyed by a QName in one namespace, and every accessor reads or writes that element in the store
 * returned by get_store(). Four string elements and one non-negative integer element each get a
 * plain getter, an XML-typed getter, a presence test, two setters and an unset; the complex
 * NewApplication child gets get, isSet, set, addNew and unset. Every store-touching method except
 * setNewApplication first takes the monitor() lock and calls check_orphaned(), then works on the
 * first occurrence (index 0) of its element. Plain getters return null when the element is absent.
 * Setters reuse an existing element or append one, so repeated sets overwrite rather than add.
 * NewApplicationImpl is the nested bean class for the NewApplication child.
 */
package uk.gov.ralvavo.internal.errormapping.x1.impl;

/**
 * An XML BaseErrorType(@http://www.ralvavo.gov.uk/internal/errormapping/1).
 *
 * This is a complex type.
 */
public class BaseErrorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType
{
    /**
     * Fixed version id that Java serialization compares when reading back a serialized instance,
     * so changing it breaks reading previously serialized data.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is supplied by the caller rather than chosen here, and the base class uses
     * it to type and check this node's content.
     */
    public BaseErrorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName is the lookup key passed to the store; changing the namespace URI or local name
     * makes the accessors miss elements in documents that use the current names.
     */
    private static final javax.xml.namespace.QName NEWRAISEDBY$0 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewRaisedBy");
    private static final javax.xml.namespace.QName NEWNUMBER$2 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewNumber");
    private static final javax.xml.namespace.QName NEWTYPE$4 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewType");
    private static final javax.xml.namespace.QName NEWTEXT$6 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewText");
    private static final javax.xml.namespace.QName NEWLOCATION$8 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewLocation");
    private static final javax.xml.namespace.QName NEWAPPLICATION$10 = 
        new javax.xml.namespace.QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "NewApplication");
    
    
    /**
     * Gets the "NewRaisedBy" element
     */
    public java.lang.String getNewRaisedBy()
    {
        // The lock from monitor() is held around every store read or write, so a concurrent call
        // cannot add or remove an element between the find and the use of its result.
        synchronized (monitor())
        {
            // Raises an error if this bean is no longer attached to a document, for example after
            // its element was removed, instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user with index 0 returns the first NewRaisedBy child or null; if a
            // document holds several, the later ones are never seen through these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWRAISEDBY$0, 0);
            if (target == null)
            {
                // Absence is reported as null, which lets callers tell a missing element from one
                // that is present with empty text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NewRaisedBy" element
     */
    public org.apache.xmlbeans.XmlString xgetNewRaisedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own typed node rather than a detached value, so calling set on
            // the result changes the document; null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWRAISEDBY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "NewRaisedBy" element
     */
    public boolean isSetNewRaisedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so one or more NewRaisedBy elements give true and zero
            // gives false.
            return get_store().count_elements(NEWRAISEDBY$0) != 0;
        }
    }
    
    /**
     * Sets the "NewRaisedBy" element
     */
    public void setNewRaisedBy(java.lang.String newRaisedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: calling setNewRaisedBy("A") then setNewRaisedBy("B") leaves a single
            // element whose text is "B", because the second call finds the element the first one
            // appended.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWRAISEDBY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEWRAISEDBY$0);
            }
            target.setStringValue(newRaisedBy);
        }
    }
    
    /**
     * Sets (as xml) the "NewRaisedBy" element
     */
    public void xsetNewRaisedBy(org.apache.xmlbeans.XmlString newRaisedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWRAISEDBY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NEWRAISEDBY$0);
            }
            // set copies the value of the given XmlString into the document node; the argument
            // object itself is not inserted into the tree.
            target.set(newRaisedBy);
        }
    }
    
    /**
     * Unsets the "NewRaisedBy" element
     */
    public void unsetNewRaisedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first NewRaisedBy occurrence is removed; any further ones stay in the
            // document.
            get_store().remove_element(NEWRAISEDBY$0, 0);
        }
    }
    
    /**
     * Gets the "NewNumber" element
     */
    public java.math.BigInteger getNewNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWNUMBER$2, 0);
            if (target == null)
            {
                return null;
            }
            // BigInteger keeps the full value, so a number larger than Long.MAX_VALUE reads back
            // without overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "NewNumber" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetNewNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // The node is cast to XmlNonNegativeInteger, the schema type for this element, so
            // validating it reports negative values.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(NEWNUMBER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "NewNumber" element
     */
    public boolean isSetNewNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one NewNumber element exists, whatever its value, including zero.
            return get_store().count_elements(NEWNUMBER$2) != 0;
        }
    }
    
    /**
     * Sets the "NewNumber" element
     */
    public void setNewNumber(java.math.BigInteger newNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWNUMBER$2, 0);
            if (target == null)
            {
                // Appended only when no NewNumber element exists yet, keeping this setter from
                // producing duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEWNUMBER$2);
            }
            // The value is written as the element text, so BigInteger.valueOf(42) produces the
            // content "42".
            target.setBigIntegerValue(newNumber);
        }
    }
    
    /**
     * Sets (as xml) the "NewNumber" element
     */
    public void xsetNewNumber(org.apache.xmlbeans.XmlNonNegativeInteger newNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(NEWNUMBER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(NEWNUMBER$2);
            }
            // Copies the typed value into the existing or newly appended node, as xsetNewRaisedBy
            // does.
            target.set(newNumber);
        }
    }
    
    /**
     * Unsets the "NewNumber" element
     */
    public void unsetNewNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NewNumber only; after the call isSetNewNumber returns false when
            // just one had been present.
            get_store().remove_element(NEWNUMBER$2, 0);
        }
    }
    
    /**
     * Gets the "NewType" element
     */
    public java.lang.String getNewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-occurrence lookup as NewRaisedBy, keyed by NEWTYPE$4.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWTYPE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NewType" element
     */
    public org.apache.xmlbeans.XmlString xgetNewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWTYPE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "NewType" element
     */
    public boolean isSetNewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEWTYPE$4) != 0;
        }
    }
    
    /**
     * Sets the "NewType" element
     */
    public void setNewType(java.lang.String newType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWTYPE$4, 0);
            if (target == null)
            {
                // Creates the NewType element on the first set, so a later getNewType returns the
                // stored string instead of null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEWTYPE$4);
            }
            target.setStringValue(newType);
        }
    }
    
    /**
     * Sets (as xml) the "NewType" element
     */
    public void xsetNewType(org.apache.xmlbeans.XmlString newType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWTYPE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NEWTYPE$4);
            }
            target.set(newType);
        }
    }
    
    /**
     * Unsets the "NewType" element
     */
    public void unsetNewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getNewType returns null if no other NewType element remains.
            get_store().remove_element(NEWTYPE$4, 0);
        }
    }
    
    /**
     * Gets the "NewText" element
     */
    public java.lang.String getNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same read pattern as getNewRaisedBy, keyed by NEWTEXT$6.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWTEXT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NewText" element
     */
    public org.apache.xmlbeans.XmlString xgetNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWTEXT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "NewText" element
     */
    public boolean isSetNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEWTEXT$6) != 0;
        }
    }
    
    /**
     * Sets the "NewText" element
     */
    public void setNewText(java.lang.String newText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWTEXT$6, 0);
            if (target == null)
            {
                // Appended only when absent; calling setNewText twice still leaves one NewText
                // element holding the last value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEWTEXT$6);
            }
            target.setStringValue(newText);
        }
    }
    
    /**
     * Sets (as xml) the "NewText" element
     */
    public void xsetNewText(org.apache.xmlbeans.XmlString newText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWTEXT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NEWTEXT$6);
            }
            target.set(newText);
        }
    }
    
    /**
     * Unsets the "NewText" element
     */
    public void unsetNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NewText element only.
            get_store().remove_element(NEWTEXT$6, 0);
        }
    }
    
    /**
     * Gets the "NewLocation" element
     */
    public java.lang.String getNewLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-occurrence read, keyed by NEWLOCATION$8.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWLOCATION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NewLocation" element
     */
    public org.apache.xmlbeans.XmlString xgetNewLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWLOCATION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "NewLocation" element
     */
    public boolean isSetNewLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEWLOCATION$8) != 0;
        }
    }
    
    /**
     * Sets the "NewLocation" element
     */
    public void setNewLocation(java.lang.String newLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEWLOCATION$8, 0);
            if (target == null)
            {
                // First set appends the NewLocation element; later sets overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEWLOCATION$8);
            }
            target.setStringValue(newLocation);
        }
    }
    
    /**
     * Sets (as xml) the "NewLocation" element
     */
    public void xsetNewLocation(org.apache.xmlbeans.XmlString newLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEWLOCATION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NEWLOCATION$8);
            }
            target.set(newLocation);
        }
    }
    
    /**
     * Unsets the "NewLocation" element
     */
    public void unsetNewLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NewLocation element only.
            get_store().remove_element(NEWLOCATION$8, 0);
        }
    }
    
    /**
     * Gets the "NewApplication" element
     */
    public uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication getNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication target = null;
            // Returns the live complex child bean, so changes made through it are written into
            // this document; null when absent.
            target = (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication)get_store().find_element_user(NEWAPPLICATION$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NewApplication" element
     */
    public boolean isSetNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, as for the simple elements.
            return get_store().count_elements(NEWAPPLICATION$10) != 0;
        }
    }
    
    /**
     * Sets the "NewApplication" element
     */
    public void setNewApplication(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication newApplication)
    {
        // Delegates to a base-class helper that targets the element at index 0 of
        // NEWAPPLICATION$10, rather than repeating the explicit lock, orphan check and
        // find-or-create steps the simple setters use.
        generatedSetterHelperImpl(newApplication, NEWAPPLICATION$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NewApplication" element
     */
    public uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication addNewNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication target = null;
            // Always appends and never reuses an existing child: two calls give two NewApplication
            // elements, and getNewApplication returns only the first.
            target = (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication)get_store().add_element_user(NEWAPPLICATION$10);
            return target;
        }
    }
    
    /**
     * Unsets the "NewApplication" element
     */
    public void unsetNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NewApplication element together with its content.
            get_store().remove_element(NEWAPPLICATION$10, 0);
        }
    }
    /**
     * An XML NewApplication(@http://www.ralvavo.gov.uk/internal/errormapping/1).
     *
     * This is a complex type.
     */
    public static class NewApplicationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication
    {
        /**
         * Fixed serialization version id, with the same role as the one in the outer class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Declares no accessors of its own; its content is reached through the generic XmlObject
         * API, and its schema type comes from the caller.
         */
        public NewApplicationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
    }
}
