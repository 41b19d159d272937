/*
 * Binds an XML document whose root is the namespaced ErrorMapping element to typed Java objects
 * through Apache XmlBeans. The outer class reads, replaces or appends that root element, and the
 * nested ErrorMappingImpl holds an ordered list of Mapping children and an optional form attribute
 * of anyURI type. Most accessors lock the object's XmlBeans monitor and call check_orphaned, which
 * throws once a node has been detached from its document, before touching the backing store.
 * Values read and written therefore go straight to the live document, and the objects handed back
 * are views of its nodes, not copies.
 */
package uk.gov.ralvavo.internal.errormapping.x1.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument;
import uk.gov.ralvavo.internal.errormapping.x1.Mapping;

/**
 * An XML document.
 */
public class ErrorMappingDocumentImpl extends XmlComplexContentImpl implements ErrorMappingDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * Root document
     */
    public ErrorMappingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespace URI and local name must match the schema exactly, because the store looks
     * children up by full qualified name; any other name finds nothing and the getter returns
     * null.
     */
    private static final QName ERROR_MAPPING$0 = new QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "ErrorMapping");

    /**
     * Gets the "ErrorMapping" element
     */
    public ErrorMapping getErrorMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorMapping target = null;
            target = (ErrorMapping)get_store().find_element_user(ERROR_MAPPING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ErrorMapping" element
     */
    public void setErrorMapping(ErrorMapping errorMapping)
    {
        // With the singleton kind, the helper writes the argument's content into the existing
        // ErrorMapping child, creating that child first when there is none, rather than adding a
        // second one.
        generatedSetterHelperImpl(errorMapping, ERROR_MAPPING$0, 0, KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ErrorMapping" element
     */
    public ErrorMapping addNewErrorMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorMapping target = null;
            // Appends a new empty element after any existing one, unlike setErrorMapping, which
            // reuses the first; the returned object is the new node, ready to be filled in.
            target = (ErrorMapping)get_store().add_element_user(ERROR_MAPPING$0);
            return target;
        }
    }
    /**
     * An XML ErrorMapping(@http://www.ralvavo.gov.uk/internal/errormapping/1).
     *
     * This is a complex type.
     */
    public static class ErrorMappingImpl extends XmlComplexContentImpl implements ErrorMapping
    {
        private static final long serialVersionUID = 1L;

        public ErrorMappingImpl(SchemaType sType)
        {
            super(sType);
        }

        private static final QName MAPPING$0 = new QName("http://www.ralvavo.gov.uk/internal/errormapping/1", "Mapping");
        private static final QName FORM$2 = new QName("", "form");

        /**
         * Gets array of all "Mapping" elements
         */
        public Mapping[] getMappingArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users fills this list in document order; copying it into a
                // fresh array gives the caller a snapshot of which children exist now, though each
                // entry is still a live node whose edits reach the document.
                List targetList = new ArrayList();
                get_store().find_all_element_users(MAPPING$0, targetList);
                Mapping[] result = new Mapping[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Mapping" element
         */
        public Mapping getMappingArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mapping target = null;
                // A null here means i is past the last Mapping, for example i = 2 when there are
                // two children, and it is turned into IndexOutOfBoundsException instead of being
                // returned.
                target = (Mapping)get_store().find_element_user(MAPPING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Mapping" element
         */
        public int sizeOfMappingArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MAPPING$0);
            }
        }

        /**
         * Sets array of all "Mapping" element
         */
        public void setMappingArray(Mapping[] mappingArray)
        {
            check_orphaned();
            // Replaces the whole set of Mapping children with the given array's entries, in array
            // order, so the element count afterwards equals the array length.
            arraySetterHelper(mappingArray, MAPPING$0);
        }

        /**
         * Sets ith "Mapping" element
         */
        public void setMappingArray(int i, Mapping mapping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mapping target = null;
                // Only an existing position can be overwritten; set copies the argument's content
                // into the node found, so the argument stays a separate object from the document.
                target = (Mapping)get_store().find_element_user(MAPPING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(mapping);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Mapping" element
         */
        public Mapping insertNewMapping(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mapping target = null;
                // Inserts before the current ith child and shifts later ones up by one: with
                // children A and B, insertNewMapping(0) leaves new, A, B and returns the new empty
                // node.
                target = (Mapping)get_store().insert_element_user(MAPPING$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Mapping" element
         */
        public Mapping addNewMapping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mapping target = null;
                target = (Mapping)get_store().add_element_user(MAPPING$0);
                return target;
            }
        }

        /**
         * Removes the ith "Mapping" element
         */
        public void removeMapping(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later Mapping children move down one index after this, so a loop removing
                // several should run from the highest index to the lowest.
                get_store().remove_element(MAPPING$0, i);
            }
        }

        /**
         * Gets the "form" attribute
         */
        public String getForm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The value is read as plain text through SimpleValue; an absent attribute gives
                // null, which callers can tell apart from an attribute that is present but empty.
                target = (SimpleValue)get_store().find_attribute_user(FORM$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "form" attribute
         */
        public XmlAnyURI xgetForm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                // Returns the typed anyURI node itself, or null when form is absent, so a caller
                // can inspect or edit the attribute in place.
                target = (XmlAnyURI)get_store().find_attribute_user(FORM$2);
                return target;
            }
        }

        /**
         * Sets the "form" attribute
         */
        public void setForm(String form)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the attribute first and creates it only when missing, so repeated calls
                // keep a single form attribute and just overwrite its text.
                target = (SimpleValue)get_store().find_attribute_user(FORM$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(FORM$2);
                }
                target.setStringValue(form);
            }
        }

        /**
         * Sets (as xml) the "form" attribute
         */
        public void xsetForm(XmlAnyURI form)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_attribute_user(FORM$2);
                if (target == null)
                {
                    target = (XmlAnyURI)get_store().add_attribute_user(FORM$2);
                }
                target.set(form);
            }
        }
    }
}
