package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

/**
 * Constants used by the error mapping logic,
 * 
 * 
 */
public class ErrorMappingConstants
{

    /**
     * JDOM element definition.
     */
    public static final String APPLICATION_ELEMENT = "Application";
    /**
     * JDOM element definition.
     */
    public static final String MESSAGES_ELEMENT = "Messages";
    /**
     * JDOM element definition.
     */
    public static final String DEVELOPER_MSG_ELEMENT = "DeveloperMessage";
    /**
     * GSL invalid content error number.
     */
    public static final int GSL_INVALID_CONTENT_CODE = 4065;
    /**
     * GSL incomplete content error number.
     */
    public static final int GSL_INCOMPLETE_CONTENT_CODE = 4066;
    /**
     * GSL incomplete content error text.
     */
    public static final String GSL_INCOMPLETE_CONTENT_TEXT = "Incomplete content found at element";
    /**
     * MISSING_ELEMENT_IDENT
     */
    public static final String MISSING_ELEMENT_IDENT = "cvc-complex-type.2.4.a";

    /**
     * Error indentifiers regarding empty element errors.
     */
    public static final String OLD_ERROR_CODES_FOR_EMPTY_ELEMENT_ERROR = "4065|4080|4020|4000|4082";
    /**
     * New error code to be provided for empty element error.
     */
    public static final int NEW_ERROR_CODE_FOR_EMPTY_ELEMENT_ERROR = 4085;
    /**
     * New text for the empty element error.
     */
    public static final String NEW_TEXT_FOR_EMPTY_ELEMENT_ERROR = "Value '' doesn't have the correct format";
    /**
     * Search patterns (case sensitive) unique to the error when an ESPS element is empty.
     */
    public static final String[] EMPTY_ELEMENT_ERROR_INDICATORS = { "cvc-type.3.1.3: The value '' of element",
            "cvc-enumeration-valid: Value '' is not facet-valid", "cvc-datatype-valid.1.2.1: '' is not a valid value",
            "cvc-attribute.3: The value '' of attribute", "cvc-minLength-valid: Value ''",
            "cvc-pattern-valid: Value '' is not facet-valid" };

    /**
     * String identifying mapped schema errors.
     */
    public static final String MAPPED_SCHEMA_ERRORS = "5012|5016";
    // common set of errors affected by Schema changes.

    /**
     * 'The value X is not a valid Y' error number.
     */
    public static final Integer SCHEMA_ERROR_INVALID_FORMAT = 5012;
    /**
     * Empty element error number.
     */
    public static final Integer SCHEMA_ERROR_EMPTY_ELEMENT = 5016;
    /**
     * 'Duplicate or out of sequence element' error number.
     */
    public static final Integer SCHEMA_ERROR_INVALID_STRUCTURE_ELEMENT = 6010;

    /**
     * List of validator schema errors.
     */
    public static final Integer[] SCHEMA_ERRORS = { SCHEMA_ERROR_INVALID_FORMAT, SCHEMA_ERROR_EMPTY_ELEMENT, SCHEMA_ERROR_INVALID_STRUCTURE_ELEMENT, 4000, 4001, 4002, 4003, 4020, 4050, 4051,
            4051, 4052, 4053, 4057, 4058, GSL_INVALID_CONTENT_CODE, GSL_INCOMPLETE_CONTENT_CODE, 4067, 4068, 4080, 4081, 4082, 4083, 4084, NEW_ERROR_CODE_FOR_EMPTY_ELEMENT_ERROR,
            NEW_ERROR_CODE_FOR_EMPTY_ELEMENT_ERROR, 4999 };

}
