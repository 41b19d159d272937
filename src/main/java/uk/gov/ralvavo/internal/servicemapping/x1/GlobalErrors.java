package uk.gov.ralvavo.internal.servicemapping.x1;

import org.apache.xmlbeans.XmlObject;

/**
 * XML Type: GlobalErrors
 */
public interface GlobalErrors extends XmlObject
{
  /**
   * GlobalErrors is a list of GlobalError children addressed by index. An index outside 0 to
   * sizeOfGlobalErrorArray() - 1 makes the indexed getter, the indexed setter and
   * removeGlobalError throw IndexOutOfBoundsException. insertNewGlobalError and removeGlobalError
   * shift every later index by one. The handle is resolved once at initialization through this
   * interface's class loader, from the same type system as Error, so both load or fail together.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GlobalErrors.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("globalerrorsa221type");
  
  /**
   * Gets array of all "GlobalError" elements
   */
  uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[] getGlobalErrorArray();
  
  /**
   * Gets ith "GlobalError" element
   */
  uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError getGlobalErrorArray(int i);
  
  /**
   * Returns number of "GlobalError" element
   */
  int sizeOfGlobalErrorArray();
  
  /**
   * Sets array of all "GlobalError" element
   */
  void setGlobalErrorArray(uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError[] globalErrorArray);
  
  /**
   * Sets ith "GlobalError" element
   */
  void setGlobalErrorArray(int i, uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError globalError);
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "GlobalError" element
   */
  uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError insertNewGlobalError(int i);
  
  /**
   * Appends and returns a new empty value (as xml) as the last "GlobalError" element
   */
  uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError addNewGlobalError();
  
  /**
   * Removes the ith "GlobalError" element
   */
  void removeGlobalError(int i);
  
  /**
   * An XML GlobalError element.
   *
   * This is a complex type.
   */
  public interface GlobalError extends XmlObject
  {
    /**
     * Unlike Error.ErrorNumbers.Number, GlobalError carries userCode, userText and id as
     * attributes. userCode and userText are optional, so use isSetUserCode or isSetUserText to
     * tell an absent attribute from a present one. id has no isSet or unset pair, so the schema
     * expects it on every GlobalError. Both numeric values are non-negative integers held as
     * BigInteger, so large codes do not overflow.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GlobalError.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s84495E6D09FF617411AA59890CFB5332").resolveHandle("globalerror0c10elemtype");
    
    /**
     * Gets the "userCode" attribute
     */
    java.math.BigInteger getUserCode();
    
    /**
     * Gets (as xml) the "userCode" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetUserCode();
    
    /**
     * True if has "userCode" attribute
     */
    boolean isSetUserCode();
    
    /**
     * Sets the "userCode" attribute
     */
    void setUserCode(java.math.BigInteger userCode);
    
    /**
     * Sets (as xml) the "userCode" attribute
     */
    void xsetUserCode(org.apache.xmlbeans.XmlNonNegativeInteger userCode);
    
    /**
     * Unsets the "userCode" attribute
     */
    void unsetUserCode();
    
    /**
     * Gets the "userText" attribute
     */
    java.lang.String getUserText();
    
    /**
     * Gets (as xml) the "userText" attribute
     */
    org.apache.xmlbeans.XmlString xgetUserText();
    
    /**
     * True if has "userText" attribute
     */
    boolean isSetUserText();
    
    /**
     * Sets the "userText" attribute
     */
    void setUserText(java.lang.String userText);
    
    /**
     * Sets (as xml) the "userText" attribute
     */
    void xsetUserText(org.apache.xmlbeans.XmlString userText);
    
    /**
     * Unsets the "userText" attribute
     */
    void unsetUserText();
    
    /**
     * Gets the "id" attribute
     */
    java.math.BigInteger getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.math.BigInteger id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlNonNegativeInteger id);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
      public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError newInstance() {
        // GlobalError offers only newInstance, not parse, and is read only as part of an enclosing
        // GlobalErrors. The loader comes from the current thread's context class loader, not from
        // the loader that resolved type.
        return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
      }
      
      public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError newInstance(org.apache.xmlbeans.XmlOptions options) {
        // A null options argument, as in the overload above, means library defaults.
        return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors.GlobalError) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
      }
      
      private Factory() { } // No instance of this class allowed
    }
  }
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors newInstance() {
      // A new GlobalErrors starts with no GlobalError children. addNewGlobalError creates each
      // child in place.
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
    }
    
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parsing checks that the input is well formed and maps it onto this type, but it does not
      // enforce schema rules such as a required id or non-negative codes. Call validate() on the
      // result when the input is not known to conform. The other parse overloads behave the same
      // way.
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }
    
    /** @param xmlAsString the string value to parse */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }
    
    /** @param file the file from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader overloads add IOException for failures while
      // reading. A malformed document raises XmlException.
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }
    
    /** @param file the file from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }
    
    /** @param u the URL from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }
    
    /** @param u the URL from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // The XMLStreamReader and Node overloads take input that has already been read, so they
      // declare only XmlException.
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }
    
    /** @param node the Node from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }
    
    /** @param node the Node from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }
    
    /** @param xis the XMLInputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }
    
    /** @param xis the XMLInputStream from which to load an xml document */
    public static uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (uk.gov.ralvavo.internal.servicemapping.x1.GlobalErrors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
