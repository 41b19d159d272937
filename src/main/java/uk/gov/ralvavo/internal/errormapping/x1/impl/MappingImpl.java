/*
 * Binds a namespaced Mapping element to Java through Apache XmlBeans, giving typed access to an
 * optional Error child, an optional Errors wrapper, and optional location, text and number
 * attributes, the last typed as a non-negative integer. Single-value getters return null when
 * their node is absent, setters find the node or create it, and the isSet and unset methods test
 * for a node and remove it. The nested ErrorsImpl manages the wrapper's ordered list of Error
 * children, and ErrorImpl adds a number attribute on top of the base error binding it extends.
 * Most methods lock the XmlBeans monitor and call check_orphaned, which throws once a node is
 * detached, before touching the live store.
 */
package uk.gov.ralvavo.internal.errormapping.x1.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType;
import uk.gov.ralvavo.internal.errormapping.x1.Mapping;

/**
 * An XML Mapping(@http://www.ralvavo.gov.uk/internal/errormapping/1).
 *
 * This is a complex type.
 */
public class MappingImpl extends XmlComplexContentImpl implements Mapping
{
    private static final long serialVersionUID = 1L;

    public MappingImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Error and Errors are namespace-qualified child elements, whereas location, number and text
     * below are looked up with an empty namespace, as unqualified attributes.
     */
    private static final QName ERROR$0 = new QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "Error");
    private static final QName ERRORS$2 = new QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "Errors");
    private static final QName LOCATION$4 = new QName("", "location");
    /**
     * ErrorImpl below declares its own number attribute; each lookup is scoped to the element it
     * runs on, so the two values are independent.
     */
    private static final QName NUMBER$6 = new QName("", "number");
    private static final QName TEXT$8 = new QName("", "text");

    /**
     * Gets the "Error" element
     */
    public BaseErrorType getError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BaseErrorType target = null;
            // Only the first Error child is read; when there is none the store returns null, and
            // so does this getter.
            target = (BaseErrorType)get_store().find_element_user(ERROR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Error" element
     */
    public boolean isSetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by counting Error children, so an Error with empty content still
            // counts as set.
            return get_store().count_elements(ERROR$0) != 0;
        }
    }

    /**
     * Sets the "Error" element
     */
    public void setError(BaseErrorType error)
    {
        // Writes the argument's content into the first Error child, creating that child first when
        // it is missing rather than appending another.
        generatedSetterHelperImpl(error, ERROR$0, 0, KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "Error" element
     */
    public BaseErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BaseErrorType target = null;
            // Appends even when an Error child already exists; getError, setError and unsetError
            // all keep working on index 0, the first one.
            target = (BaseErrorType)get_store().add_element_user(ERROR$0);
            return target;
        }
    }

    /**
     * Unsets the "Error" element
     */
    public void unsetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, the same child getError returns; afterwards isSetError is false
            // unless further Error children remain.
            get_store().remove_element(ERROR$0, 0);
        }
    }

    /**
     * Gets the "Errors" element
     */
    public Errors getErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Errors target = null;
            // Errors is the wrapper type that ErrorsImpl below implements; null means the wrapper
            // element is absent, not that it holds no Error children.
            target = (Errors)get_store().find_element_user(ERRORS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Errors" element
     */
    public boolean isSetErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERRORS$2) != 0;
        }
    }

    /**
     * Sets the "Errors" element
     */
    public void setErrors(Errors errors)
    {
        generatedSetterHelperImpl(errors, ERRORS$2, 0, KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "Errors" element
     */
    public Errors addNewErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Errors target = null;
            // Like addNewError, this appends beside any existing wrapper, while the getter keeps
            // reading the first.
            target = (Errors)get_store().add_element_user(ERRORS$2);
            return target;
        }
    }

    /**
     * Unsets the "Errors" element
     */
    public void unsetErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Errors wrapper and, with it, every Error child it contains.
            get_store().remove_element(ERRORS$2, 0);
        }
    }

    /**
     * Gets the "location" attribute
     */
    public String getLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The attribute is read as plain text through SimpleValue; an absent attribute gives
            // null, which callers can tell apart from an empty value.
            target = (SimpleValue)get_store().find_attribute_user(LOCATION$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "location" attribute
     */
    public XmlString xgetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed view of the same attribute; it returns null rather than creating the attribute
            // when it is missing.
            target = (XmlString)get_store().find_attribute_user(LOCATION$4);
            return target;
        }
    }

    /**
     * True if has "location" attribute
     */
    public boolean isSetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A lookup result is enough here because an XML element carries a given attribute at
            // most once, so no count is needed.
            return get_store().find_attribute_user(LOCATION$4) != null;
        }
    }

    /**
     * Sets the "location" attribute
     */
    public void setLocation(String location)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the attribute first and creates it only when missing, so repeated calls
            // overwrite one location attribute instead of adding more.
            target = (SimpleValue)get_store().find_attribute_user(LOCATION$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOCATION$4);
            }
            target.setStringValue(location);
        }
    }

    /**
     * Sets (as xml) the "location" attribute
     */
    public void xsetLocation(XmlString location)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LOCATION$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(LOCATION$4);
            }
            // set copies the given XmlString's value into the attribute node; the argument itself
            // is not attached to this element.
            target.set(location);
        }
    }

    /**
     * Unsets the "location" attribute
     */
    public void unsetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getLocation and xgetLocation return null and isSetLocation is false
            // until a setter recreates the attribute.
            get_store().remove_attribute(LOCATION$4);
        }
    }

    /**
     * Gets the "number" attribute
     */
    public BigInteger getNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NUMBER$6);
            if (target == null)
            {
                return null;
            }
            // The text is parsed into a BigInteger, so values beyond long range survive intact; an
            // attribute holding 2^64 comes back as exactly 18446744073709551616.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "number" attribute
     */
    public XmlNonNegativeInteger xgetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The node is typed as nonNegativeInteger, the schema type of number, so its value
            // must be zero or greater when validated.
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(NUMBER$6);
            return target;
        }
    }

    /**
     * True if has "number" attribute
     */
    public boolean isSetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(NUMBER$6) != null;
        }
    }

    /**
     * Sets the "number" attribute
     */
    public void setNumber(BigInteger number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NUMBER$6);
            if (target == null)
            {
                // Created only on first use; later calls reuse the same attribute node.
                target = (SimpleValue)get_store().add_attribute_user(NUMBER$6);
            }
            // setBigIntegerValue stores the number's decimal form as the attribute text.
            target.setBigIntegerValue(number);
        }
    }

    /**
     * Sets (as xml) the "number" attribute
     */
    public void xsetNumber(XmlNonNegativeInteger number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(NUMBER$6);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_attribute_user(NUMBER$6);
            }
            // Same find-or-create order as setNumber, but it copies the typed value instead of
            // converting a BigInteger.
            target.set(number);
        }
    }

    /**
     * Unsets the "number" attribute
     */
    public void unsetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getNumber returns null, not zero, so callers must handle the missing
            // case.
            get_store().remove_attribute(NUMBER$6);
        }
    }

    /**
     * Gets the "text" attribute
     */
    public String getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TEXT$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "text" attribute
     */
    public XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TEXT$8);
            return target;
        }
    }

    /**
     * True if has "text" attribute
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TEXT$8) != null;
        }
    }

    /**
     * Sets the "text" attribute
     */
    public void setText(String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TEXT$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TEXT$8);
            }
            // Find-or-create as for location; setStringValue stores the text as given.
            target.setStringValue(text);
        }
    }

    /**
     * Sets (as xml) the "text" attribute
     */
    public void xsetText(XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TEXT$8);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TEXT$8);
            }
            target.set(text);
        }
    }

    /**
     * Unsets the "text" attribute
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing text leaves location and number untouched; each attribute is added and
            // removed independently.
            get_store().remove_attribute(TEXT$8);
        }
    }
    /**
     * An XML Errors(@http://www.ralvavo.gov.uk/internal/errormapping/1).
     *
     * This is a complex type.
     */
    public static class ErrorsImpl extends XmlComplexContentImpl implements Errors
    {
        private static final long serialVersionUID = 1L;

        public ErrorsImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The same qualified name as Mapping's own Error constant, but here it matches the
         * repeated Error children inside the Errors wrapper.
         */
        private static final QName ERROR$0 = new QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "Error");

        /**
         * Gets array of all "Error" elements
         */
        public Error[] getErrorArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ERROR$0, targetList);
                // Error here cannot be java.lang.Error, since ErrorImpl below implements it as an
                // interface; the new array is a snapshot of which children exist, each entry a
                // live node.
                Error[] result = new Error[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Error" element
         */
        public Error getErrorArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Error target = null;
                // A null means i is past the end, for example i = 3 with three Error children, and
                // it becomes IndexOutOfBoundsException.
                target = (Error)get_store().find_element_user(ERROR$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Error" element
         */
        public int sizeOfErrorArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ERROR$0);
            }
        }

        /**
         * Sets array of all "Error" element
         */
        public void setErrorArray(Error[] errorArray)
        {
            check_orphaned();
            // Replaces the whole list of Error children with the array's entries in order, so the
            // count afterwards equals the array length.
            arraySetterHelper(errorArray, ERROR$0);
        }

        /**
         * Sets ith "Error" element
         */
        public void setErrorArray(int i, Error error)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Error target = null;
                target = (Error)get_store().find_element_user(ERROR$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites only an existing position; set copies the argument's content into the
                // node at index i.
                target.set(error);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Error" element
         */
        public Error insertNewError(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Error target = null;
                // Inserts before the current ith child, shifting later ones up: with children A, B
                // and C, insertNewError(1) gives A, new, B, C.
                target = (Error)get_store().insert_element_user(ERROR$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Error" element
         */
        public Error addNewError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Error target = null;
                target = (Error)get_store().add_element_user(ERROR$0);
                return target;
            }
        }

        /**
         * Removes the ith "Error" element
         */
        public void removeError(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later Error children shift down one index, so removing several in a loop should
                // go from the highest index down.
                get_store().remove_element(ERROR$0, i);
            }
        }
        /**
         * An XML Error(@http://www.ralvavo.gov.uk/internal/errormapping/1).
         *
         * This is a complex type.
         */
        public static class ErrorImpl extends BaseErrorTypeImpl implements Error
        {
            private static final long serialVersionUID = 1L;

            public ErrorImpl(SchemaType sType)
            {
                // Passes the schema type up to BaseErrorTypeImpl, so everything that class binds
                // is available alongside the number attribute added here.
                super(sType);
            }

            /**
             * The per-Error number attribute, unqualified like Mapping's, read and written only by
             * the four methods below.
             */
            private static final QName NUMBER$0 = new QName("", "number");

            /**
             * Gets the "number" attribute
             */
            public BigInteger getNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(NUMBER$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // As in Mapping's getNumber, the text is parsed to a BigInteger, and an absent
                    // attribute yields null rather than zero.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Gets (as xml) the "number" attribute
             */
            public XmlNonNegativeInteger xgetNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlNonNegativeInteger target = null;
                    target = (XmlNonNegativeInteger)get_store().find_attribute_user(NUMBER$0);
                    // Returns the typed node or null; it does not create the attribute.
                    return target;
                }
            }

            /**
             * Sets the "number" attribute
             */
            public void setNumber(BigInteger number)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create keeps a single number attribute on this Error however often
                    // it is set.
                    target = (SimpleValue)get_store().find_attribute_user(NUMBER$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(NUMBER$0);
                    }
                    target.setBigIntegerValue(number);
                }
            }

            /**
             * Sets (as xml) the "number" attribute
             */
            public void xsetNumber(XmlNonNegativeInteger number)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlNonNegativeInteger target = null;
                    target = (XmlNonNegativeInteger)get_store().find_attribute_user(NUMBER$0);
                    if (target == null)
                    {
                        target = (XmlNonNegativeInteger)get_store().add_attribute_user(NUMBER$0);
                    }
                    // set copies the value of the given XmlNonNegativeInteger into this element's
                    // attribute node.
                    target.set(number);
                }
            }
        }
    }
}
