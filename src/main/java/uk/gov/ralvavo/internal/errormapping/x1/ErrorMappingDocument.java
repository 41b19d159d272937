/*
 * Describes an XML document whose root is a single errorMapping element, which holds an ordered,
 * index-addressed list of mapping elements and a Form value typed as an XML anyURI. The document
 * interface and its nested ErrorMapping interface resolve their SchemaType from the same compiled
 * type system, looked up through their own class loader. The nested Factory classes are the way to
 * get instances: newInstance builds an empty one, and each parse overload loads XML from a string,
 * file, URL, stream, reader, StAX reader, DOM node or XMLBeans input stream. A caller parses or
 * creates the document, then uses getErrorMapping or addNewErrorMapping to reach the mapping list
 * and Form value.
 */
package uk.gov.ralvavo.internal.errormapping.x1;

/**
 * A document containing one errorMapping element.
 */
public interface ErrorMappingDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialised, from the named type system and this
     * type's handle. Every factory method below passes this SchemaType to the loader, which is how
     * the loader knows to build an ErrorMappingDocument rather than a plain XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ErrorMappingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errormappingbe76doctype");

    /**
     * Gets the errorMapping element
     */
    uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping getErrorMapping();

    /**
     * Sets the errorMapping element
     */
    void setErrorMapping(uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping errorMapping);

    /**
     * Appends and returns a new empty errorMapping element
     */
    uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping addNewErrorMapping();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Gives an empty document with no errorMapping root yet; call addNewErrorMapping (or
         * setErrorMapping) before reading mappings or the Form value from it.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument newInstance() {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * Passes the options straight to the loader; passing null here gives the same result as
         * the no-argument form, which itself passes null.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The context type loader parses the whole string and the result is cast to this
            // interface, so the text is expected to hold an errorMapping document; malformed XML
            // surfaces as XmlException.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * Each two-argument overload in this factory is the general form; its one-argument partner
         * is the same call with null options.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file itself, so besides XmlException for bad content it can raise
            // IOException when the file cannot be opened or read.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * File variant taking options, which are handed unchanged to the loader's parse.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so network or access failures arrive as
            // IOException rather than XmlException.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * URL variant taking options, handed unchanged to the loader.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads bytes from the caller's stream, so character decoding is left to the parser;
            // read failures come back as IOException.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * Stream variant taking options, passed through unchanged.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader already supplies characters, so the parser does no byte decoding here;
            // read failures come back as IOException.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * Reader variant taking options, passed through unchanged.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from events pulled off the caller's StAX reader; only
            // XmlException is declared, with read errors reported through it.
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * StAX variant taking options, passed through unchanged.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * Loads from an existing DOM tree instead of serialized text, so no character decoding or
         * IOException is involved.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * DOM variant taking options, passed through unchanged.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * Uses the XMLBeans stream API rather than StAX, which is why its own XMLStreamException
         * is declared next to XmlException.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * XMLInputStream variant taking options, passed through unchanged.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * Returns a stream rather than a document: the loader wraps the given stream so its events
         * are validated against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, null);
        }

        /**
         * Validating-stream variant taking options, passed through unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.type, options);
        }

        /**
         * Private and never called, so Factory stays a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML errorMapping element.
     *
     * This is a complex type.
     */
    public interface ErrorMapping extends org.apache.xmlbeans.XmlObject {
        /**
         * Same type system as the document, different handle; this SchemaType is what the nested
         * Factory passes to build a standalone errorMapping element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ErrorMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errormapping5c54elemtype");

        /**
         * Gets array of all mapping elements
         */
        Mapping[] getMappingArray();

        /**
         * Gets ith mapping element
         */
        Mapping getMappingArray(int i);

        /**
         * Returns number of mapping elements
         */
        int sizeOfMappingArray();

        /**
         * Sets array of all mapping elements
         */
        void setMappingArray(Mapping[] mappingArray);

        /**
         * Sets ith mapping element
         */
        void setMappingArray(int i, Mapping mapping);

        /**
         * Inserts and returns a new empty value (as xml) as the ith mapping element
         */
        Mapping insertNewMapping(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last mapping element
         */
        Mapping addNewMapping();

        /**
         * Removes the ith mapping element
         */
        void removeMapping(int i);

        /**
         * Gets the Form value
         */
        java.lang.String getForm();

        /**
         * Gets (as xml) the Form value
         */
        org.apache.xmlbeans.XmlAnyURI xgetForm();

        /**
         * Sets the Form value
         */
        void setForm(java.lang.String form);

        /**
         * Sets (as xml) the Form value
         */
        void xsetForm(org.apache.xmlbeans.XmlAnyURI form);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds an errorMapping element on its own, with an empty mapping list, not attached
             * to any document; hand it to setErrorMapping on a document to place it there.
             */
            public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping newInstance() {
                return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping.type, null);
            }

            /**
             * Same as the no-argument form but with the given options passed to the loader; null
             * options match the no-argument call.
             */
            public static uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument.ErrorMapping.type, options);
            }

            /**
             * Private so this Factory, like the document's, can hold only static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }
}
