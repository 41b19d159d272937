package uk.gov.ralvavo.aspire.esps.validator.config;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 *
 * The Class GlobalConfiguration.
 *
 * This is global configuration that applies to the value of various parameters
 * across the whole Validator service.
 */
public class GlobalConfiguration {

    /** The RIM validator. */
    private String rimValidator;

    /** The temp directory. */
    private String tempDirectory;

    /** The logging level. */
    private Level loggingLevel;

    /** The validator type. */
    private ValidatorType validatorType;

    /** The internal schemas. */
    private Map<String, String> internalSchemas = new HashMap<String, String>();

    /**
     * Gets the RIM validator.
     *
     * @return the RIM validator
     */
    public String getRIMValidator() {
	return rimValidator;
    }

    /**
     * Sets the RIM validator.
     *
     * @param rimValidator
     *            the new RIM validator
     */
    public void setRIMValidator(final String rimValidator) {
	this.rimValidator = rimValidator;
    }

    /**
     * Gets the temp directory.
     *
     * @return the temp directory
     */
    public String getTempDirectory() {
	return tempDirectory;
    }

    /**
     * Sets the temp directory.
     *
     * @param tempDirectory
     *            the new temp directory
     */
    public void setTempDirectory(final String tempDirectory) {
	this.tempDirectory = tempDirectory;
    }

    /**
     * Gets the logging level.
     *
     * @return the logging level
     */
    public Level getLoggingLevel() {
	// Null until set; no default level is applied by this class.
	return loggingLevel;
    }

    /**
     * Sets the logging level.
     *
     * @param loggingLevel
     *            the new logging level
     */
    public void setLoggingLevel(final Level loggingLevel) {
	this.loggingLevel = loggingLevel;
    }

    /**
     * Gets the validator type.
     *
     * @return the validator type
     */
    public ValidatorType getValidatorType() {
	// Null until set, and ValidatorType.getType also gives null for an unrecognised name.
	return validatorType;
    }

    /**
     * Sets the validator type.
     *
     * @param validatorType
     *            the new validator type
     */
    public void setValidatorType(final ValidatorType validatorType) {
	this.validatorType = validatorType;
    }

    /**
     * Gets the internal schema based on the provided base URI.
     *
     * @param uri
     *            the uri
     * @return the internal schema
     */
    public String getInternalSchema(final String uri) {
	// Lookup is by exact string, so a URI that differs only by case or a trailing slash finds
	// nothing; returns null when no schema was registered.
	return internalSchemas.get(uri);
    }

    /**
     * Sets the internal schema with the provided base URI and its file name.
     *
     * @param uri
     *            the uri
     * @param filename
     *            the filename
     */
    public void setInternalSchema(final String uri, final String filename) {
	// A second call with the same URI replaces the earlier file name. The HashMap has no
	// synchronisation of its own, so concurrent registration and lookup are not guarded here.
	internalSchemas.put(uri, filename);
    }

}
