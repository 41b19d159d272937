package uk.gov.ralvavo.internal.servicemapping.x1;

/**
 * A document containing one ServiceMapping(@http://www.ralvavo.gov.uk/internal/servicemapping/1) element.
 */
public interface ServiceMappingDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Document type that wraps the single ServiceMapping root element; ServiceMapping.type below
     * covers only that element's content. Resolved once, at initialization, from the type system
     * compiled from servicemapping.xsd, and a failed lookup leaves this interface unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceMappingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("servicemapping19dcdoctype");

    /**
     * Gets the ServiceMapping element
     */
    uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping getServiceMapping();

    /**
     * Sets the ServiceMapping element
     */
    void setServiceMapping(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping serviceMapping);

    /**
     * Appends and returns a new empty ServiceMapping element
     */
    uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping addNewServiceMapping();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a document with no root element yet. getServiceMapping returns null until
         * addNewServiceMapping or setServiceMapping supplies one.
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument newInstance() {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        /**
         * As the no-argument form, with the options applied to creating this one document.
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Expects ServiceMapping as the root element, so a document with any other root is
            // rejected with XmlException. Parsing does not check the content, so call validate()
            // when the file must conform to servicemapping.xsd.
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // I/O failures surface as IOException and malformed XML or a wrong root as
            // XmlException.
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * Uses the library's own XMLInputStream type, which adds its own checked
         * XMLStreamException.
         */
        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        /**
         * Validates the events against the whole document type, root element included, as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, null);
        }

        /**
         * As above, with options applied to the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML ServiceMapping(@http://www.ralvavo.gov.uk/internal/servicemapping/1).
     *
     * This is a complex type.
     */
    public interface ServiceMapping extends org.apache.xmlbeans.XmlObject {
        /**
         * Content type of ServiceMapping: an optional GlobalErrors element, a repeated Error
         * element and the form attribute typed as anyURI. Indexed Error accessors count from 0
         * and need an index below sizeOfErrorArray().
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("servicemapping97e7elemtype");

        /**
         * Gets the GlobalErrors element
         */
        uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors getGlobalErrors();

        /**
         * True if has GlobalErrors element
         */
        boolean isSetGlobalErrors();

        /**
         * Sets the GlobalErrors element
         */
        void setGlobalErrors(uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors globalErrors);

        /**
         * Appends and returns a new empty GlobalErrors element
         */
        uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors addNewGlobalErrors();

        /**
         * Unsets the GlobalErrors element
         */
        void unsetGlobalErrors();

        /**
         * Gets array of all Error elements
         */
        uk.gov.ralvavo.internal.servicemapping.x1.Error[] getErrorArray();

        /**
         * Gets ith Error element
         */
        uk.gov.ralvavo.internal.servicemapping.x1.Error getErrorArray(int i);

        /**
         * Returns number of Error elements
         */
        int sizeOfErrorArray();

        /**
         * Sets array of all Error elements
         */
        void setErrorArray(uk.gov.ralvavo.internal.servicemapping.x1.Error[] errorArray);

        /**
         * Sets ith Error element
         */
        void setErrorArray(int i, uk.gov.ralvavo.internal.servicemapping.x1.Error error);

        /**
         * Inserts and returns a new empty value (as xml) as the ith Error element
         */
        uk.gov.ralvavo.internal.servicemapping.x1.Error insertNewError(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last Error element
         */
        uk.gov.ralvavo.internal.servicemapping.x1.Error addNewError();

        /**
         * Removes the ith Error element
         */
        void removeError(int i);

        /**
         * Gets the form attribute
         */
        java.lang.String getForm();

        /**
         * Gets (as xml) the form attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetForm();

        /**
         * Sets the form attribute
         */
        void setForm(java.lang.String form);

        /**
         * Sets (as xml) the form attribute
         */
        void xsetForm(org.apache.xmlbeans.XmlAnyURI form);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached ServiceMapping. To get one as a document's root, use
             * addNewServiceMapping on a ServiceMappingDocument.
             */
            public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping newInstance() {
                return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping.type, null);
            }

            /**
             * As the no-argument form, with options applied to creation.
             */
            public static uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.servicemapping.x1.ServiceMappingDocument.ServiceMapping.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
