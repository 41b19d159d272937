package uk.gov.ralvavo.aspire.esps.validator.errormappings;

/**
 * The Class Constants.
 * 
 * This class is a collection of constants defined in use across several classes
 * that have been lumped together into this class.
 */
@SuppressWarnings("nls")
public class Constants {

	/** The Constant ERROR_MAPPING_FILENAME. */
	public static final String ERROR_MAPPING_FILENAME = "Error_Mapping.xml";

	/** The Constant ERROR_MAPPING_FORM_ATTRIBUTE. */
	public static final String ERROR_MAPPING_FORM_ATTRIBUTE = "form";

	/** The Constant ERROR_MAPPING_XPATH_ATTRIBUTE. */
	public static final String ERROR_MAPPING_XPATH_ATTRIBUTE = "xpath";

	/** The Constant ERROR_MAPPING_LOCATION_ELEMENT. */
	public static final String ERROR_MAPPING_LOCATION_ELEMENT = "Location";

	/** The Constant ERROR_MAPPING_ERRORNUMBERS_ELEMENT. */
	public static final String ERROR_MAPPING_ERRORNUMBERS_ELEMENT = "ErrorNumbers";

	/** The Constant ERROR_MAPPING_NUMBER_ELEMENT. */
	public static final String ERROR_MAPPING_NUMBER_ELEMENT = "Number";

	/** The Constant ERROR_MAPPING_ID_ATTRIBUTE. */
	public static final String ERROR_MAPPING_ID_ATTRIBUTE = "id";

	/** The Constant ERROR_MAPPING_USERCODE_ELEMENT. */
	public static final String ERROR_MAPPING_USERCODE_ELEMENT = "UserCode";

	/** The Constant ERROR_MAPPING_USERTEXT_ELEMENT. */
	public static final String ERROR_MAPPING_USERTEXT_ELEMENT = "UserText";

	/** The Constant ERROR_MAPPING_ERROR_ELEMENT. */
	public static final String ERROR_MAPPING_ERROR_ELEMENT = "Error";

	/** The Constant ERROR_MAPPING_GLOBALERRORS_ELEMENT. */
	public static final String ERROR_MAPPING_GLOBALERRORS_ELEMENT = "GlobalErrors";

	/** The Constant ERROR_MAPPING_GLOBALERROR_ELEMENT. */
	public static final String ERROR_MAPPING_GLOBALERROR_ELEMENT = "GlobalError";

	/** The Constant VALIDATOR_OUTPUT_APPLICATION_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_APPLICATION_ELEMENT = "Application";

	/** The Constant VALIDATOR_OUTPUT_ERROR_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_ERROR_ELEMENT = "Error";

	/** The Constant VALIDATOR_OUTPUT_ERROR_RESPONSE_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_ERROR_RESPONSE_ELEMENT = "ErrorResponse";

	/** The Constant VALIDATOR_OUTPUT_LOCATION_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_LOCATION_ELEMENT = "Location";

	/** The Constant VALIDATOR_OUTPUT_MESSAGES_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_MESSAGES_ELEMENT = "Messages";

	/** The Constant VALIDATOR_OUTPUT_DEVELOPER_MESSAGE_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_DEVELOPER_MESSAGE_ELEMENT = "DeveloperMessage";

	/** The Constant VALIDATOR_OUTPUT_NUMBER_ATTRIBUTE. */
	public static final String VALIDATOR_OUTPUT_NUMBER_ATTRIBUTE = "number";

	/** The Constant VALIDATOR_OUTPUT_NUMBER_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_NUMBER_ELEMENT = "Number";

	/** The Constant VALIDATOR_OUTPUT_RAISEDBY_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_RAISEDBY_ELEMENT = "RaisedBy";

	/** The Constant VALIDATOR_OUTPUT_SERVICEMESSAGE_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_SERVICEMESSAGE_ELEMENT = "ServiceMessage";

	/** The Constant VALIDATOR_OUTPUT_TEXT_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_TEXT_ELEMENT = "Text";

	/** The Constant VALIDATOR_OUTPUT_TYPE_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_TYPE_ELEMENT = "Type";

	/** The Constant VALIDATOR_OUTPUT_USERLOCATION_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_USERLOCATION_ELEMENT = "UserLocation";

	/** The Constant VALIDATOR_OUTPUT_USERTEXT_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_USERTEXT_ELEMENT = "UserText";

	/** The Constant VALIDATOR_OUTPUT_ERRORCOUNT_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_ERRORCOUNT_ELEMENT = "ErrorCount";

	/** The Constant VALIDATOR_OUTPUT_MIS_ELEMENT. */
	public static final String VALIDATOR_OUTPUT_MIS_ELEMENT = "MIS";

	/** The Constant VALIDATOR_OUTPUT_SCHEMA_TYPE_VALUE. */
	public static final String VALIDATOR_OUTPUT_SCHEMA_TYPE_VALUE = "schema";

	/** The Constant VALIDATOR_OUTPUT_BUSINESS_TYPE_VALUE. */
	public static final String VALIDATOR_OUTPUT_BUSINESS_TYPE_VALUE = "business";

	/** The Constant ORDINAL_NUMBERS_REGULAR_EXPRESSION. */
	public static final String ORDINAL_NUMBERS_REGULAR_EXPRESSION = "\\[[0-9]*\\]";

	/** The error mappings namespace URI. */
	public static final String ERROR_MAPPINGS_URI = "http://www.ralvavo.gov.uk/internal/servicemapping/1";

	/** The Constant MIS_NAMESPACE_URI. */
	public static final String MIS_NAMESPACE_URI = "http://www.govtalk.gov.uk/taxation/common/validation-MIS/1";

	/** The Constant VALIDATION_RESPONSE_NAMESPACE_URI. */
	public static final String VALIDATION_RESPONSE_NAMESPACE_URI = "http://www.ralvavo.gov.uk/internal/validation/1";

	/** The Constant ERROR_RESPONSE_NAMESPACE_URI. */
	public static final String ERROR_RESPONSE_NAMESPACE_URI = "http://www.govtalk.gov.uk/CM/errorresponse";

}
