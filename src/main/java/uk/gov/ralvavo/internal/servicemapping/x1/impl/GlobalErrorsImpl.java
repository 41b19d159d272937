/*
 * Maps a GlobalErrors XML element to Java objects through Apache XMLBeans. The outer class exposes
 * its repeated GlobalError children as an indexed list, and the nested class exposes each child's
 * UserCode and UserText elements and its id attribute. Every accessor reads or writes the backing
 * XML store directly via get_store(), so the only Java fields are the static QNames used as lookup
 * keys. Most methods hold monitor(), the lock of the document the object belongs to, and call
 * check_orphaned() first, so an object cut out of its tree fails at once instead of touching a
 * stale store. Indexes count only same-named children, from zero.
 */
package uk.gov.ralvavo.internal.servicemapping.x1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors;

/**
 * An XML GlobalErrors(@http://www.ralvavo.gov.uk/internal/servicemapping/1).
 *
 * This is a complex type.
 */
public class GlobalErrorsImpl extends XmlComplexContentImpl implements GlobalErrors
{
    /**
     * Fixed serial version, so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans supplies the schema type when it builds this object for a GlobalErrors node; that
     * type decides which children and attributes are valid.
     */
    public GlobalErrorsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every GlobalError lookup; the namespace must match the schema exactly, or finds
     * return nothing and adds create elements under the wrong name.
     */
    private static final QName GLOBALERROR$0 = 
        new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "GlobalError");
    
    
    /**
     * Gets array of all "GlobalError" elements
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[] getGlobalErrorArray()
    {
        // Holding the document lock keeps the find and the copy into the array consistent with
        // other threads editing the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the live child objects in document order. Edits made through the returned
            // entries change the XML, but changing the array itself does not.
            get_store().find_all_element_users(GLOBALERROR$0, targetList);
            // The array is sized exactly to the list, so toArray fills it in place; a GlobalErrors
            // with no children gives a zero-length array, not null.
            uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[] result = new uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "GlobalError" element
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError getGlobalErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError target = null;
            // find_element_user returns null when there are fewer than i+1 GlobalError children,
            // for example i = 2 with only two children.
            target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError)get_store().find_element_user(GLOBALERROR$0, i);
            if (target == null)
            {
                // An out-of-range index is reported as an exception rather than a null return,
                // unlike the single-element getters in the nested class.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "GlobalError" element
     */
    public int sizeOfGlobalErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named GlobalError.
            return get_store().count_elements(GLOBALERROR$0);
        }
    }
    
    /**
     * Sets array of all "GlobalError" element
     */
    public void setGlobalErrorArray(uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[] globalErrorArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the whole set of GlobalError children with the array's
        // contents, so afterwards the list has exactly that many entries.
        arraySetterHelper(globalErrorArray, GLOBALERROR$0);
    }
    
    /**
     * Sets ith "GlobalError" element
     */
    public void setGlobalErrorArray(int i, uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError globalError)
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError target = null;
            // Only an existing position can be overwritten; use insertNewGlobalError or
            // addNewGlobalError to grow the list.
            target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError)get_store().find_element_user(GLOBALERROR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value's content into the node already at position i, so the
            // argument stays separate from this tree.
            target.set(globalError);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "GlobalError" element
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError insertNewGlobalError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError target = null;
            // Inserts at position i and shifts later ones up by one: with three children, i = 1
            // makes the new element second and the old second element third. The returned element
            // is empty and already attached, so fill it through its setters.
            target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError)get_store().insert_element_user(GLOBALERROR$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "GlobalError" element
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError addNewGlobalError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError target = null;
            // Appends after the last GlobalError, so the new element's index equals the old
            // sizeOfGlobalErrorArray().
            target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError)get_store().add_element_user(GLOBALERROR$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "GlobalError" element
     */
    public void removeGlobalError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so when removing several by index, go from highest
            // to lowest.
            get_store().remove_element(GLOBALERROR$0, i);
        }
    }
    /**
     * An XML GlobalError(@http://www.ralvavo.gov.uk/internal/servicemapping/1).
     *
     * This is a complex type.
     */
    public static class GlobalErrorImpl extends XmlComplexContentImpl implements GlobalError
    {
        private static final long serialVersionUID = 1L;
        
        public GlobalErrorImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements, in the same namespace as GlobalError.
         */
        private static final QName USERCODE$0 = 
            new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "UserCode");
        private static final QName USERTEXT$2 = 
            new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "UserText");
        /**
         * The empty namespace makes id an unqualified attribute, written without a prefix.
         */
        private static final QName ID$4 = 
            new QName("", "id");
        
        
        /**
         * Gets the "UserCode" element
         */
        public java.math.BigInteger getUserCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first UserCode child, at position 0, is read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCODE$0, 0);
                if (target == null)
                {
                    // A missing element gives null rather than zero, so callers can tell an absent
                    // code from 0; isSetUserCode answers the same question without converting.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "UserCode" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetUserCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Returns the live typed node, or null when the element is absent; changes made
                // through it edit the document directly.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USERCODE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "UserCode" element
         */
        public boolean isSetUserCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USERCODE$0) != 0;
            }
        }
        
        /**
         * Sets the "UserCode" element
         */
        public void setUserCode(java.math.BigInteger userCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the element is added only when missing, so repeated calls
                // overwrite the one UserCode instead of adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERCODE$0);
                }
                target.setBigIntegerValue(userCode);
            }
        }
        
        /**
         * Sets (as xml) the "UserCode" element
         */
        public void xsetUserCode(org.apache.xmlbeans.XmlNonNegativeInteger userCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USERCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(USERCODE$0);
                }
                // set copies the content of the typed value into this document's node.
                target.set(userCode);
            }
        }
        
        /**
         * Unsets the "UserCode" element
         */
        public void unsetUserCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Acts on position 0, the same element the getters read.
                get_store().remove_element(USERCODE$0, 0);
            }
        }
        
        /**
         * Gets the "UserText" element
         */
        public java.lang.String getUserText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same first-child lookup as UserCode, keyed by USERTEXT$2.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERTEXT$2, 0);
                if (target == null)
                {
                    // null means the element is missing, which is distinct from an empty text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UserText" element
         */
        public org.apache.xmlbeans.XmlString xgetUserText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed node, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERTEXT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "UserText" element
         */
        public boolean isSetUserText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USERTEXT$2) != 0;
            }
        }
        
        /**
         * Sets the "UserText" element
         */
        public void setUserText(java.lang.String userText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-create step as setUserCode, keeping a single UserText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERTEXT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERTEXT$2);
                }
                target.setStringValue(userText);
            }
        }
        
        /**
         * Sets (as xml) the "UserText" element
         */
        public void xsetUserText(org.apache.xmlbeans.XmlString userText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERTEXT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERTEXT$2);
                }
                target.set(userText);
            }
        }
        
        /**
         * Unsets the "UserText" element
         */
        public void unsetUserText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the UserText at position 0, the one the getters read.
                get_store().remove_element(USERTEXT$2, 0);
            }
        }
        
        /**
         * Gets the "id" attribute
         */
        public java.math.BigInteger getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are found by name alone, with no index, since an XML element can hold
                // at most one attribute of a given name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
                if (target == null)
                {
                    // null means the id attribute is missing.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Live typed attribute node, or null when it is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(ID$4);
                return target;
            }
        }
        
        /**
         * Sets the "id" attribute
         */
        public void setId(java.math.BigInteger id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
                if (target == null)
                {
                    // The attribute is added only when missing, so setId replaces any existing id
                    // value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$4);
                }
                target.setBigIntegerValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(org.apache.xmlbeans.XmlNonNegativeInteger id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(ID$4);
                if (target == null)
                {
                    // Same find-or-create step as setId, then set copies the typed value in.
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(ID$4);
                }
                target.set(id);
            }
        }
    }
}
