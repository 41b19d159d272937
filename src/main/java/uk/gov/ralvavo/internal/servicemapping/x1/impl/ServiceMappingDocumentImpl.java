/*
 * Wraps a document whose root is a single ServiceMapping element, using Apache XMLBeans. The outer
 * class reads, replaces or creates that root, and the nested class reads and edits the root's
 * optional GlobalErrors child, its repeated Error children and its form attribute. Each accessor
 * works directly on the backing XML store via get_store(), keyed by static QNames, with no
 * Java-side copy of the data. Most methods hold monitor() and call check_orphaned() first, so a
 * node cut out of its tree fails instead of touching a stale store. GlobalErrors and Error values
 * are returned as live nodes, so changes made through them edit this document.
 */
package uk.gov.ralvavo.internal.servicemapping.x1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument;

/**
 * A document containing one ServiceMapping(@http://www.ralvavo.gov.uk/internal/servicemapping/1) element.
 *
 * This is a complex type.
 */
public class ServiceMappingDocumentImpl extends XmlComplexContentImpl implements ServiceMappingDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans supplies the schema type that fixes which root element this document allows.
     */
    public ServiceMappingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element, in the schema namespace.
     */
    private static final QName SERVICEMAPPING$0 = 
        new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "ServiceMapping");
    
    
    /**
     * Gets the "ServiceMapping" element
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping getServiceMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping target = null;
            // Looks only at position 0.
            target = (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping)get_store().find_element_user(SERVICEMAPPING$0, 0);
            if (target == null)
            {
                // null when the document has no root yet, for example a newly created empty
                // document; call addNewServiceMapping or setServiceMapping first.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceMapping" element
     */
    public void setServiceMapping(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping serviceMapping)
    {
        // KIND_SETTERHELPER_SINGLETON treats the root as a one-only child: the helper overwrites
        // the element at position 0 with a copy of the argument, creating it if it is absent.
        generatedSetterHelperImpl(serviceMapping, SERVICEMAPPING$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ServiceMapping" element
     */
    public uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping addNewServiceMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping target = null;
            // Adds a new empty root and returns it for filling in; use setServiceMapping to
            // replace an existing root with given content.
            target = (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping)get_store().add_element_user(SERVICEMAPPING$0);
            return target;
        }
    }
    /**
     * An XML ServiceMapping(@http://www.ralvavo.gov.uk/internal/servicemapping/1).
     *
     * This is a complex type.
     */
    public static class ServiceMappingImpl extends XmlComplexContentImpl implements ServiceMapping
    {
        private static final long serialVersionUID = 1L;
        
        public ServiceMappingImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, in the schema namespace.
         */
        private static final QName GLOBALERRORS$0 = 
            new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "GlobalErrors");
        private static final QName ERROR$2 = 
            new QName("http://www.ralvavo.gov.uk/internal/servicemapping/1", "Error");
        /**
         * The empty namespace makes form an unqualified attribute.
         */
        private static final QName FORM$4 = 
            new QName("", "form");
        
        
        /**
         * Gets the "GlobalErrors" element
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors getGlobalErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors target = null;
                // GlobalErrors is optional, so only position 0 is looked up.
                target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors)get_store().find_element_user(GLOBALERRORS$0, 0);
                if (target == null)
                {
                    // Returns null when the child is missing; check isSetGlobalErrors or call
                    // addNewGlobalErrors before reading its list.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "GlobalErrors" element
         */
        public boolean isSetGlobalErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(GLOBALERRORS$0) != 0;
            }
        }
        
        /**
         * Sets the "GlobalErrors" element
         */
        public void setGlobalErrors(uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors globalErrors)
        {
            // Replaces the first GlobalErrors child with a copy of the argument, adding one if
            // none exists.
            generatedSetterHelperImpl(globalErrors, GLOBALERRORS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "GlobalErrors" element
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors addNewGlobalErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors target = null;
                // Adds without checking for an existing child; getGlobalErrors and
                // unsetGlobalErrors act only on the one at position 0.
                target = (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors)get_store().add_element_user(GLOBALERRORS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "GlobalErrors" element
         */
        public void unsetGlobalErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the GlobalErrors at position 0.
                get_store().remove_element(GLOBALERRORS$0, 0);
            }
        }
        
        /**
         * Gets array of all "Error" elements
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.Error[] getErrorArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Live Error nodes in document order; with no Error children the result is a
                // zero-length array, not null.
                get_store().find_all_element_users(ERROR$2, targetList);
                uk.gov.ralvavo.internal.servicemapping.x1.Error[] result = new uk.gov.ralvavo.internal.servicemapping.x1.Error[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Error" element
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.Error getErrorArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.Error target = null;
                // null here means i is at or past the Error count, for example i = 0 when there
                // are no errors.
                target = (uk.gov.ralvavo.internal.servicemapping.x1.Error)get_store().find_element_user(ERROR$2, i);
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
                // Counts only children named Error; GlobalErrors is not included.
                return get_store().count_elements(ERROR$2);
            }
        }
        
        /**
         * Sets array of all "Error" element
         */
        public void setErrorArray(uk.gov.ralvavo.internal.servicemapping.x1.Error[] errorArray)
        {
            check_orphaned();
            // arraySetterHelper swaps the whole Error list for the array's contents.
            arraySetterHelper(errorArray, ERROR$2);
        }
        
        /**
         * Sets ith "Error" element
         */
        public void setErrorArray(int i, uk.gov.ralvavo.internal.servicemapping.x1.Error error)
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.Error target = null;
                // Only an existing position can be overwritten; grow the list with insertNewError
                // or addNewError.
                target = (uk.gov.ralvavo.internal.servicemapping.x1.Error)get_store().find_element_user(ERROR$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // set copies the argument's content into the node at position i.
                target.set(error);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Error" element
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.Error insertNewError(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.Error target = null;
                // Inserts at i and shifts later Errors up by one; i = 0 makes the new, empty Error
                // the first.
                target = (uk.gov.ralvavo.internal.servicemapping.x1.Error)get_store().insert_element_user(ERROR$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Error" element
         */
        public uk.gov.ralvavo.internal.servicemapping.x1.Error addNewError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                uk.gov.ralvavo.internal.servicemapping.x1.Error target = null;
                // The new Error's index equals the old sizeOfErrorArray().
                target = (uk.gov.ralvavo.internal.servicemapping.x1.Error)get_store().add_element_user(ERROR$2);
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
                // Later Errors shift down by one, so loops that remove by index should count
                // downwards.
                get_store().remove_element(ERROR$2, i);
            }
        }
        
        /**
         * Gets the "form" attribute
         */
        public java.lang.String getForm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attribute lookup by name only, since an element holds at most one form
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORM$4);
                if (target == null)
                {
                    // null means the form attribute is missing.
                    return null;
                }
                // Gives the attribute text as a plain string rather than a parsed URI object.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "form" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetForm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Live anyURI node, or null when the attribute is missing.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(FORM$4);
                return target;
            }
        }
        
        /**
         * Sets the "form" attribute
         */
        public void setForm(java.lang.String form)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORM$4);
                if (target == null)
                {
                    // Adds the attribute only when missing, so setForm overwrites any existing
                    // value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FORM$4);
                }
                target.setStringValue(form);
            }
        }
        
        /**
         * Sets (as xml) the "form" attribute
         */
        public void xsetForm(org.apache.xmlbeans.XmlAnyURI form)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(FORM$4);
                if (target == null)
                {
                    // Same find-or-create step as setForm, then set copies the typed value in.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(FORM$4);
                }
                target.set(form);
            }
        }
    }
}
