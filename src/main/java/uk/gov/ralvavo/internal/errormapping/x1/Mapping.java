package uk.gov.ralvavo.internal.errormapping.x1;

/**
 * An XML Mapping(@http://www.ralvavo.gov.uk/internal/errormapping/1).
 *
 * This is a complex type.
 */
public interface Mapping extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for Mapping, resolved once when the interface is initialised. The type system is
     * found through the class loader that loaded Mapping itself, so the compiled schema resources
     * must be visible to that loader. A failed class lookup surfaces as NoClassDefFoundError from
     * ClassLookup. Every Factory method passes this value, so the objects it returns carry the
     * Mapping type. The Error and Errors elements and the Location, Number and Text attributes
     * each have isSet and unset accessors. Number is read as a BigInteger, so its size has no
     * fixed upper bound, and its XML form is a non-negative integer.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLookup.mappingClass == null ? (ClassLookup.mappingClass = ClassLookup.loadClass("uk.gov.ralvavo.internal.errormapping.x1.Mapping")) : ClassLookup.mappingClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("mappingb25ctype");
    
    /**
     * Gets the "Error" element
     */
    uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType getError();
    
    /**
     * True if has "Error" element
     */
    boolean isSetError();
    
    /**
     * Sets the "Error" element
     */
    void setError(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType error);
    
    /**
     * Appends and returns a new empty "Error" element
     */
    uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType addNewError();
    
    /**
     * Unsets the "Error" element
     */
    void unsetError();
    
    /**
     * Gets the "Errors" element
     */
    uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors getErrors();
    
    /**
     * True if has "Errors" element
     */
    boolean isSetErrors();
    
    /**
     * Sets the "Errors" element
     */
    void setErrors(uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors errors);
    
    /**
     * Appends and returns a new empty "Errors" element
     */
    uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors addNewErrors();
    
    /**
     * Unsets the "Errors" element
     */
    void unsetErrors();
    
    /**
     * Gets the "Location" attribute
     */
    java.lang.String getLocation();
    
    /**
     * Gets (as xml) the "Location" attribute
     */
    org.apache.xmlbeans.XmlString xgetLocation();
    
    /**
     * True if has "Location" attribute
     */
    boolean isSetLocation();
    
    /**
     * Sets the "Location" attribute
     */
    void setLocation(java.lang.String location);
    
    /**
     * Sets (as xml) the "Location" attribute
     */
    void xsetLocation(org.apache.xmlbeans.XmlString location);
    
    /**
     * Unsets the "Location" attribute
     */
    void unsetLocation();
    
    /**
     * Gets the "Number" attribute
     */
    java.math.BigInteger getNumber();
    
    /**
     * Gets (as xml) the "Number" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumber();
    
    /**
     * True if has "Number" attribute
     */
    boolean isSetNumber();
    
    /**
     * Sets the "Number" attribute
     */
    void setNumber(java.math.BigInteger number);
    
    /**
     * Sets (as xml) the "Number" attribute
     */
    void xsetNumber(org.apache.xmlbeans.XmlNonNegativeInteger number);
    
    /**
     * Unsets the "Number" attribute
     */
    void unsetNumber();
    
    /**
     * Gets the "Text" attribute
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "Text" attribute
     */
    org.apache.xmlbeans.XmlString xgetText();
    
    /**
     * True if has "Text" attribute
     */
    boolean isSetText();
    
    /**
     * Sets the "Text" attribute
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "Text" attribute
     */
    void xsetText(org.apache.xmlbeans.XmlString text);
    
    /**
     * Unsets the "Text" attribute
     */
    void unsetText();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached Mapping through the thread's context type loader, not through
         * the loader behind type. Null options mean default behaviour.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping newInstance() {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        /**
         * Passes options through to the type loader. Null here behaves like the no-argument call.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one document and returns it typed as Mapping. XML that is
          // not well-formed raises XmlException. The result is not validated against the schema;
          // call validate() on it when that matters.
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        /**
         * Options such as load flags are passed through unchanged. Every overload below pairs a
         * null-options form with an options form in the same way.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failures reading the file. XmlException covers content that is not
          // well-formed XML.
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /**
         * The URL is opened and read before parsing, so access failures surface as IOException
         * rather than XmlException.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /**
         * The stream is read as bytes, so the document itself decides its character encoding.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /**
         * A Reader is already decoded, so any encoding named in the XML declaration plays no part
         * in decoding.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /**
         * Parsing starts from the reader's current event, so the caller must position the reader
         * before the call.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /**
         * Builds a Mapping from the content of an existing DOM node.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves only the deprecated XMLInputStream API. New callers use the XMLStreamReader
          // overloads.
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static uk.gov.ralvavo.internal.errormapping.x1.Mapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (uk.gov.ralvavo.internal.errormapping.x1.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against Mapping.type as they are read,
          // not after a full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, uk.gov.ralvavo.internal.errormapping.x1.Mapping.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML Errors(@http://www.ralvavo.gov.uk/internal/errormapping/1).
     *
     * This is a complex type.
     */
    public interface Errors extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type for the Errors wrapper, taken from the same type system as Mapping. The
         * lookup loads Mapping$Errors, the binary name of this nested interface, and that name
         * must match for the class to be found. The index-based Error methods take zero-based
         * positions. setErrorArray with a whole array replaces every existing entry.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLookup.mappingErrorsClass == null ? (ClassLookup.mappingErrorsClass = ClassLookup.loadClass("uk.gov.ralvavo.internal.errormapping.x1.Mapping$Errors")) : ClassLookup.mappingErrorsClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errorsb803elemtype");
        
        /**
         * Gets array of all "Error" elements
         */
        uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error[] getErrorArray();
        
        /**
         * Gets ith "Error" element
         */
        uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error getErrorArray(int i);
        
        /**
         * Returns number of "Error" element
         */
        int sizeOfErrorArray();
        
        /**
         * Sets array of all "Error" element
         */
        void setErrorArray(uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error[] errorArray);
        
        /**
         * Sets ith "Error" element
         */
        void setErrorArray(int i, uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error error);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Error" element
         */
        uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error insertNewError(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Error" element
         */
        uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error addNewError();
        
        /**
         * Removes the ith "Error" element
         */
        void removeError(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Errors has only newInstance factories and no parse methods. Instances are either
             * created empty here or reached through Mapping.getErrors or Mapping.addNewErrors.
             */
            public static uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors newInstance() {
              return (uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.type, null ); }
            
            public static uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML Error(@http://www.ralvavo.gov.uk/internal/errormapping/1).
         *
         * This is a complex type.
         */
        public interface Error extends uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType
        {
            /**
             * Schema type for one entry of an Errors list. Each entry has every BaseErrorType
             * element plus its own Number attribute. Unlike Mapping's Number, this one has no
             * isSet or unset accessor. The binary name Mapping$Errors$Error must match the nested
             * interface for the lookup to succeed.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLookup.mappingErrorsErrorClass == null ? (ClassLookup.mappingErrorsErrorClass = ClassLookup.loadClass("uk.gov.ralvavo.internal.errormapping.x1.Mapping$Errors$Error")) : ClassLookup.mappingErrorsErrorClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errorf42felemtype");
            
            /**
             * Gets the "Number" attribute
             */
            java.math.BigInteger getNumber();
            
            /**
             * Gets (as xml) the "Number" attribute
             */
            org.apache.xmlbeans.XmlNonNegativeInteger xgetNumber();
            
            /**
             * Sets the "Number" attribute
             */
            void setNumber(java.math.BigInteger number);
            
            /**
             * Sets (as xml) the "Number" attribute
             */
            void xsetNumber(org.apache.xmlbeans.XmlNonNegativeInteger number);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached Error. To place one in an Errors list, use Errors.addNewError
                 * or insertNewError, or copy it in with setErrorArray.
                 */
                public static uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error newInstance() {
                  return (uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error.type, null ); }
                
                public static uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( uk.gov.ralvavo.internal.errormapping.x1.Mapping.Errors.Error.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
