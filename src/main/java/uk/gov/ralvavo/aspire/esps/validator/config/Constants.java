package uk.gov.ralvavo.aspire.esps.validator.config;

import java.util.logging.Level;

/**
 * Contains Configuration Specifics for validator such as the XML format
 * for the configuration files.
 */
public class Constants {

	/**
	 * The name of the root node of config files
	 */
	public static final	String	CONFIG_ROOT= "ValidatorConfig" ;

	/**
	 * The name of the envelope node in the config file
	 */
	public static final String CONFIG_ENVELOPE = "Envelope";

	/**
	 * The name of the envelope URI attribute of envelope node in the config file
	 */
	public static final String CONFIG_ENVELOPE_URI = "uri";

	/**
	 * The name of the service node in the config file
	 */
	public static final String CONFIG_SERVICE = "Service";

	/**
	 * The name of the service URI attribute of service node in the config file
	 */
	public static final String CONFIG_SERVICE_URI = "uri";

	/**
	 * The name of the service name attribute of service node in the config file
	 */
	public static final String CONFIG_SERVICE_NAME = "Name";

	/**
	 * The name of the service description attribute of service node in the config file
	 */
	public static final String CONFIG_SERVICE_DESCRIPTION = "Description";

	/**
	 * The name of the RIMArtefactsDirectory node in the config file
	 */
	public static final String CONFIG_ARTEFACTS_LOCATION = "RIMArtefactsDirectory";


	/**
	 * The name of the TotalErrorCap node in the config file
	 */
	public static final String CONFIG_CAP_ERRORS = "TotalErrorCap";

	/**
	 * The name of the validation engine node in the config file
	 */
	public static final String CONFIG_VALIDATION_ENGINE = "RIMValidator";

	/**
	 * The name of the validationType node in the config file
	 */
	public static final String CONFIG_VALIDATION_TYPE = "ValidationType";

	/**
	 * The name of the logging level node in the config file
	 */
	public static final String CONFIG_LOGGING_LEVEL = "LoggingLevel";

	/**
	 * The name of the temp directory node in the config file
	 */
	public static final String CONFIG_TEMP_DIRECTORY = "TempDirectory";

	/**
	 * The name of the validator type node in the config file
	 */
	public static final String CONFIG_VALIDATOR_TYPE = "ValidatorType";

	/**
	 * The name of the internal schemas node in the config file
	 */
	public static final String CONFIG_INTERNAL_SCHEMA = "InternalSchema";

	/**
	 * The name of the optional error mapping node of a service
	 */
	public static final String CONFIG_SERVICE_ERROR_MAPPING = "ErrorMapping";

	/**
	 * The name of the schema node of the error mapping node
	 */
	public static final String CONFIG_SERVICE_ERROR_MAPPING_SCHEMA = "Schema";

	/**
	 * The name of the URI attribute of the error mapping schema node
	 */
	public static final String CONFIG_SERVICE_ERROR_MAPPING_SCHEMA_URI = "uri";

	/**
	 * The name of the mapping processor node of the error mapping node
	 */
	public static final String CONFIG_SERVICE_ERROR_MAPPING_PROCESSOR = "MappingProcessor";

	/**
	 * The name of the mapping file node of the error mapping node
	 */
	public static final String CONFIG_SERVICE_ERROR_MAPPING_FILE = "MappingFile";

	/**
	 * The name of config file to be passed to implementation
	 */
	public static final String CONFIG_FILE_KEY = "configFile";

	/**
	 * The name of the hmrctools root system property
	 */
	public static final String SYS_PROP_HMRCTOOLS_ROOT = "hmrctools.root" ;

	/**
	 * The name of the lts root system property
	 */
	public static final String SYS_PROP_LTS_ROOT = "lts.root" ;

	/**
	 * The relative path to RIM Artefacts directory from hmrctools.root system property
	 */
	public static final String ARTEFACTS_ROOT_DIRECTORY_NAME = "RIMArtefacts" ;

	/**
	 * The name of the default validation engine.
	 */
	public static final String  DEFAULT_VALIDATION_ENGINE = "GSL";

	/**
	 * The default logging level.
	 */
	public static final Level  DEFAULT_LOGGING_LEVEL = Level.OFF;

	/**
	 * The default validation type.
	 */
	public static final ValidationType DEFAULT_VALIDATION_TYPE = ValidationType.COMPLETE;

	/**
	 * The default total error cap.
	 */
	public static final int DEFAULT_ERROR_CAP = 100;

}
