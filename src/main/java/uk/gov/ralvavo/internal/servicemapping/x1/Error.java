package uk.gov.ralvavo.internal.servicemapping.x1;

import org.apache.xmlbeans.XmlObject;

/**
 * XML Type: Error
 */
public interface Error extends XmlObject
{
  /**
   * Error has an optional location attribute, tested with isSetLocation, and single ErrorNumbers
   * and xpath elements. xpath is any simple type, so the schema puts no restriction on the form of
   * its text. This handle is resolved once, when the interface is first initialized, through this
   * interface's own class loader. If the named type system or handle is missing, initialization
   * fails, and every later use of Error fails with it.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errored49type");
  
  /**
   * Gets the "location" attribute.
   * @return The attribute value
   */
  java.lang.String getLocation();
  
  /**
   * Gets (as xml) the "location" attribute.
   * @return The attribute (as XML) value
   */
  org.apache.xmlbeans.XmlString xgetLocation();
  
  /**
   * Tests for "location" attribute existence.
   * @return True if has the attribute value
   */
  boolean isSetLocation();
  
  /**
   * Assigns a value to the "location" attribute.
   * @param location The attribute value
   */
  void setLocation(java.lang.String location);
  
  /**
   * Sets (as xml) a value to the "location" attribute.
   * @param location The attribute (as XML) value
   */
  void xsetLocation(org.apache.xmlbeans.XmlString location);
  
  /**
   * Unsets the "location" attribute.
   */
  void unsetLocation();
  
  /**
   * Gets the "ErrorNumbers" element
   */
  uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers getErrorNumbers();
  
  /**
   * Sets the "ErrorNumbers" element
   */
  void setErrorNumbers(uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers errorNumbers);
  
  /**
   * Appends and returns a new empty "ErrorNumbers" element
   */
  uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers addNewErrorNumbers();
  
  /**
   * Gets the "xpath" element
   */
  org.apache.xmlbeans.XmlAnySimpleType getXpath();
  
  /**
   * Sets the "xpath" element
   */
  void setXpath(org.apache.xmlbeans.XmlAnySimpleType xpath);
  
  /**
   * Appends and returns a new empty "xpath" element
   */
  org.apache.xmlbeans.XmlAnySimpleType addNewXpath();
  
  /**
   * An XML ErrorNumbers element.
   *
   * This is a complex type.
   */
  public interface ErrorNumbers extends XmlObject
  {
    /**
     * ErrorNumbers holds a repeating Number child addressed by index. An index outside 0 to
     * sizeOfNumberArray() - 1 makes the indexed getter, the indexed setter and removeNumber throw
     * IndexOutOfBoundsException. insertNewNumber and removeNumber shift every later Number by one,
     * so indexes read before the call go stale. This type comes from the same type system as
     * Error.type, so both load or fail together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ErrorNumbers.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("errornumbers5027elemtype");
    
    /**
     * Gets array of all "Number" elements
     */
    uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number[] getNumberArray();
    
    /**
     * Gets ith "Number" element
     */
    uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number getNumberArray(int i);
    
    /**
     * Returns number of "Number" element
     */
    int sizeOfNumberArray();
    
    /**
     * Sets array of all "Number" element
     */
    void setNumberArray(uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number[] numberArray);
    
    /**
     * Sets ith "Number" element
     */
    void setNumberArray(int i, uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number number);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Number" element
     */
    uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number insertNewNumber(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Number" element
     */
    uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number addNewNumber();
    
    /**
     * Removes the ith "Number" element
     */
    void removeNumber(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
      public static uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers newInstance() {
        // Nested types offer only newInstance, not parse, and are read only as part of an
        // enclosing Error. The loader used here comes from the current thread's context class
        // loader, while type was resolved through this interface's own loader.
        return (uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
      }
      
      public static uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers newInstance(org.apache.xmlbeans.XmlOptions options) {
        // A null options argument, as in the overload above, means library defaults.
        return (uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
      }
      
      private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML Number element.
     *
     * This is a complex type.
     */
    public interface Number extends XmlObject
    {
      /**
       * The userCode, userText and id values of a Number are child elements with no isSet or unset
       * pair, so the schema expects every Number to carry all three. userCode and id are
       * non-negative integers held as BigInteger, so a value past Long.MAX_VALUE is kept without
       * overflow. GlobalError carries the same names as attributes instead.
       */
      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Number.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("number7502elemtype");
      
      /**
       * Gets the "userCode" element
       */
      java.math.BigInteger getUserCode();
      
      /**
       * Gets (as xml) the "userCode" element
       */
      org.apache.xmlbeans.XmlNonNegativeInteger xgetUserCode();
      
      /**
       * Sets the "userCode" element
       */
      void setUserCode(java.math.BigInteger userCode);
      
      /**
       * Sets (as xml) the "userCode" element
       */
      void xsetUserCode(org.apache.xmlbeans.XmlNonNegativeInteger userCode);
      
      /**
       * Gets the "userText" element
       */
      java.lang.String getUserText();
      
      /**
       * Gets (as xml) the "userText" element
       */
      org.apache.xmlbeans.XmlString xgetUserText();
      
      /**
       * Sets the "userText" element
       */
      void setUserText(java.lang.String userText);
      
      /**
       * Sets (as xml) the "userText" element
       */
      void xsetUserText(org.apache.xmlbeans.XmlString userText);
      
      /**
       * Gets the "id" element
       */
      java.math.BigInteger getId();
      
      /**
       * Gets (as xml) the "id" element
       */
      org.apache.xmlbeans.XmlNonNegativeInteger xgetId();
      
      /**
       * Sets the "id" element
       */
      void setId(java.math.BigInteger id);
      
      /**
       * Sets (as xml) the "id" element
       */
      void xsetId(org.apache.xmlbeans.XmlNonNegativeInteger id);
      
      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      
      public static final class Factory
      {
        public static uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number newInstance() {
          // A Number built here stands alone. addNewNumber or insertNewNumber on ErrorNumbers
          // create one already in place in the document.
          return (uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (uk.gov.ralvavo.internal.servicemapping.x1.Error.ErrorNumbers.Number) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        private Factory() { } // No instance of this class allowed
      }
    }
  }
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error newInstance() {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
    }
    
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parsing checks that the input is well formed and maps it onto this type, but it does not
      // enforce schema rules such as required elements or non-negative codes. Call validate() on
      // the result when the input is not known to conform. Every other parse overload below
      // behaves the same way.
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }
    
    /** @param xmlAsString the string value to parse */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }
    
    /** @param file the file from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader overloads add IOException for failures while
      // reading. A malformed document raises XmlException instead.
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }
    
    /** @param file the file from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }
    
    /** @param u the URL from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }
    
    /** @param u the URL from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }
    
    /** @param node the Node from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }
    
    /** @param node the Node from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }
    
    /** @param xis the XMLInputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }
    
    /** @param xis the XMLInputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.Error parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }
    
    /** @param xis the XMLInputStream to wrap with validation */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The returned stream checks events against this type as they are read, unlike parse, which
      // does not validate.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }
    
    /** @param xis the XMLInputStream to wrap with validation */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }
    
    /** Private constructor - prevents instantiation */
    private Factory() { }
  }
}
