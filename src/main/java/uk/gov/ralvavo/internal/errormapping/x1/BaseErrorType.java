package uk.gov.ralvavo.internal.errormapping.x1;

/**
 * An XML BaseErrorType(@http://www.ralvavo.gov.uk/internal/errormapping/1).
 *
 * This is a complex type.
 */
public interface BaseErrorType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when this interface is first initialized, from the schema type system stored
     * under this name on the interface's own class loader. The name and handle must match those
     * compiled resources exactly. If the lookup throws, the interface fails to initialize and
     * every later use of it fails as well. Every Factory method below passes this value to the
     * loader, so a wrong handle breaks both creation and parsing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseErrorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("baseerrortype3b1ftype");

    /**
     * Gets the NewRaisedBy element
     */
    java.lang.String getNewRaisedBy();

    /**
     * Gets (as xml) the NewRaisedBy element
     */
    org.apache.xmlbeans.XmlString xgetNewRaisedBy();

    /**
     * Returns true if the NewRaisedBy element exists, false otherwise.
     */
    boolean isSetNewRaisedBy();

    /**
     * Sets the NewRaisedBy element
     */
    void setNewRaisedBy(java.lang.String newRaisedBy);

    /**
     * Sets (as xml) the NewRaisedBy element
     */
    void xsetNewRaisedBy(org.apache.xmlbeans.XmlString newRaisedBy);

    /**
     * Unsets the NewRaisedBy element
     */
    void unsetNewRaisedBy();

    /**
     * Gets the NewNumber element
     */
    java.math.BigInteger getNewNumber();

    /**
     * Gets (as xml) the NewNumber element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNewNumber();

    /**
     * Returns true if the NewNumber element exists, false otherwise.
     */
    boolean isSetNewNumber();

    /**
     * Sets the NewNumber element
     */
    void setNewNumber(java.math.BigInteger newNumber);

    /**
     * Sets (as xml) the NewNumber element
     */
    void xsetNewNumber(org.apache.xmlbeans.XmlNonNegativeInteger newNumber);

    /**
     * Unsets the NewNumber element
     */
    void unsetNewNumber();

    /**
     * Gets the NewType element
     */
    java.lang.String getNewType();

    /**
     * Gets (as xml) the NewType element
     */
    org.apache.xmlbeans.XmlString xgetNewType();

    /**
     * Returns true if the NewType element exists, false otherwise.
     */
    boolean isSetNewType();

    /**
     * Sets the NewType element
     */
    void setNewType(java.lang.String newType);

    /**
     * Sets (as xml) the NewType element
     */
    void xsetNewType(org.apache.xmlbeans.XmlString newType);

    /**
     * Unsets the NewType element
     */
    void unsetNewType();

    /**
     * Gets the NewText element
     */
    java.lang.String getNewText();

    /**
     * Gets (as xml) the NewText element
     */
    org.apache.xmlbeans.XmlString xgetNewText();

    /**
     * Returns true if the NewText element exists, false otherwise.
     */
    boolean isSetNewText();

    /**
     * Sets the NewText element
     */
    void setNewText(java.lang.String newText);

    /**
     * Sets (as xml) the NewText element
     */
    void xsetNewText(org.apache.xmlbeans.XmlString newText);

    /**
     * Unsets the NewText element
     */
    void unsetNewText();

    /**
     * Gets the NewLocation element
     */
    java.lang.String getNewLocation();

    /**
     * Gets (as xml) the NewLocation element
     */
    org.apache.xmlbeans.XmlString xgetNewLocation();

    /**
     * Returns true if the NewLocation element exists, false otherwise.
     */
    boolean isSetNewLocation();

    /**
     * Sets the NewLocation element
     */
    void setNewLocation(java.lang.String newLocation);

    /**
     * Sets (as xml) the NewLocation element
     */
    void xsetNewLocation(org.apache.xmlbeans.XmlString newLocation);

    /**
     * Unsets the NewLocation element
     */
    void unsetNewLocation();

    /**
     * Gets the NewApplication element
     */
    uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication getNewApplication();

    /**
     * Returns true if the NewApplication element exists, false otherwise.
     */
    boolean isSetNewApplication();

    /**
     * Sets the NewApplication element
     */
    void setNewApplication(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication newApplication);

    /**
     * Appends and returns a new empty NewApplication element
     */
    uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication addNewNewApplication();

    /**
     * Unsets the NewApplication element
     */
    void unsetNewApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance through the thread's context type loader, not the class loader
         * used for type above. Null options means library defaults. Every element starts absent,
         * so each isSet method returns false until a value is set.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType newInstance() {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        /**
         * As the no-argument form, with the given options applied to creating this one instance.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as content of this type and raises XmlException on malformed
            // XML. Parsing does not validate, so call validate() on the result when the schema
            // rules must hold, for example that NewNumber is zero or more (0 and 42 pass, -1 does
            // not).
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        /**
         * The options apply to this parse only. Null behaves like the one-argument form.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // I/O failures surface as IOException and malformed XML as XmlException.
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the URL within this call, so it may block on the network. Fetch
            // failures surface as IOException and bad XML as XmlException.
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Input is bytes, so the parser decodes them and any encoding the document declares
            // applies.
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader already supplies characters, so an encoding declared inside the document
            // does not affect decoding.
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Declares no IOException, so read problems cannot reach the caller as a checked
            // IOException.
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * Uses the library's own XMLInputStream type, which adds its own checked
         * XMLStreamException next to XmlException.
         */
        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        /**
         * Returns a stream that checks events against this type as they are read; no object is
         * built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, null);
        }

        /**
         * As above, with options applied to the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML NewApplication element.
     */
    public interface NewApplication extends org.apache.xmlbeans.XmlObject {
        /**
         * Same lookup as BaseErrorType.type, here for the NewApplication element's own type, and
         * it must resolve in the same type system. This interface declares no accessors of its
         * own, so an instance offers only what XmlObject provides.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NewApplication.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("newapplication226belemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached NewApplication. Calling addNewNewApplication on a BaseErrorType
             * instead creates one already in place under that parent.
             */
            public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication newInstance() {
                return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication.type, null);
            }

            /**
             * As the no-argument form, with options applied to creation.
             */
            public static uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType.NewApplication.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
