package uk.gov.ralvavo.aspire.esps.validator.config;

/**
 * The Class ServiceConfiguration.
 *
 * Service settings are persisted in instances of this class. Service settings
 * include the service key (envelope and service URIs), the type of validation
 * required, capping for errors, the RIM artefacts directory and information
 * about the error mapping file.
 */
public class ServiceConfiguration {

    /** The Key composing of envelope and service URI's. */
    private ServiceKey key;

    /** The total error cap. */
    private int totalErrorCap;

    /** The validation type. */
    private ValidationType validationType;

    /** The rim artefacts directory. */
    private String rimArtefactsDirectory;

    /** The error mapping schema uri. */
    private String errorMappingSchemaURI;

    /** The error mapping schema location. */
    private String errorMappingSchemaLocation;

    /** The error mapping present. */
    private boolean errorMappingPresent;

    /** The error mapping processor. */
    private String errorMappingProcessor;

    /** The error mapping file name. */
    private String errorMappingFileName;

    /**
     * Instantiates a new service configuration.
     *
     * @param key
     *            the service key
     */
    public ServiceConfiguration(final ServiceKey key) {
	// The key is fixed at construction. getServiceURI and getEnvelopeURI delegate to it, so they
	// throw NullPointerException when the key is null. The catalogue stores this service's
	// processor under the same key.
	this.key = key;
    }

    /**
     * Gets the rim artefacts directory.
     *
     * @return the rim artefacts directory
     */
    public String getRimArtefactsDirectory() {
	return rimArtefactsDirectory;
    }

    /**
     * Sets the rim artefacts directory.
     *
     * @param rimArtefactsDirectory
     *            the new rim artefacts directory
     */
    public void setRimArtefactsDirectory(final String rimArtefactsDirectory) {
	this.rimArtefactsDirectory = rimArtefactsDirectory;
    }

    /**
     * Gets the service URI.
     *
     * @return the service URI
     */
    public String getServiceURI() {
	return key.getServiceURI();
    }

    /**
     * Gets the validation type.
     *
     * @return the validation type
     */
    public ValidationType getValidationType() {
	// Null until set. A value taken from ValidationType.getType is also null for an unrecognised
	// name, so null covers both unset and unrecognised.
	return validationType;
    }

    /**
     * Sets the validation type.
     *
     * @param validationType
     *            the new validation type
     */
    public void setValidationType(final ValidationType validationType) {
	this.validationType = validationType;
    }

    /**
     * Gets the total error cap.
     *
     * @return the total error cap
     */
    public int getTotalErrorCap() {
	// An int field, so it is 0 until set; nothing here checks that the value is positive.
	return totalErrorCap;
    }

    /**
     * Sets the total error cap.
     *
     * @param totalErrorCap
     *            the new total error cap
     */
    public void setTotalErrorCap(final int totalErrorCap) {
	this.totalErrorCap = totalErrorCap;
    }

    /**
     * Gets the envelope URI.
     *
     * @return the envelope URI
     */
    public String getEnvelopeURI() {
	return key.getEnvelopeURI();
    }

    /**
     * Gets the key object for this service settings.
     *
     * @return the key object for this service settings
     */
    public ServiceKey getKey() {
	// Returns the same key instance this configuration holds, not a copy.
	return key;
    }

    /**
     * Gets the error mapping schema location.
     *
     * @return the error mapping schema location
     */
    public String getErrorMappingSchemaLocation() {
	return errorMappingSchemaLocation;
    }

    /**
     * Sets the error mapping schema location.
     *
     * @param errorMappingSchemaLocation
     *            the new error mapping schema location
     */
    public void setErrorMappingSchemaLocation(final String errorMappingSchemaLocation) {
	this.errorMappingSchemaLocation = errorMappingSchemaLocation;
    }

    /**
     * Gets the error mapping schema uri.
     *
     * @return the error mapping schema uri
     */
    public String getErrorMappingSchemaURI() {
	return errorMappingSchemaURI;
    }

    /**
     * Sets the error mapping schema uri.
     *
     * @param errorMappingURI
     *            the new error mapping schema uri
     */
    public void setErrorMappingSchemaURI(final String errorMappingURI) {
	this.errorMappingSchemaURI = errorMappingURI;
    }

    /**
     * Checks if any error mappings exist for this service.
     *
     * @return true, if error mappings exist
     */
    public boolean isErrorMappingPresent() {
	// False until set. It is a separate flag and is not derived from whether the other
	// error-mapping fields hold values.
	return errorMappingPresent;
    }

    /**
     * Sets whether service error mappings exist or not.
     *
     * @param errorMappingPresent
     *            the new error mapping present
     */
    public void setErrorMappingPresent(final boolean errorMappingPresent) {
	this.errorMappingPresent = errorMappingPresent;
    }

    /**
     * Gets the error mapping processor class name.
     *
     * @return the error mapping processor class name
     */
    public String getErrorMappingProcessor() {
	// Holds a class name only; this class does not check that it names a loadable class.
	return errorMappingProcessor;
    }

    /**
     * Sets the error mapping processor class name.
     *
     * @param errorMappingClass
     *            the new error mapping processor class name
     */
    public void setErrorMappingProcessor(final String errorMappingClass) {
	this.errorMappingProcessor = errorMappingClass;
    }

    /**
     * Gets the error mapping file name.
     *
     * @return the error mapping file name
     */
    public String getErrorMappingFileName() {
	// Null until set; no default file name is applied here.
	return errorMappingFileName;
    }

    /**
     * Sets the error mapping file name.
     *
     * @param errorMappingFile
     *            the new error mapping file name
     */
    public void setErrorMappingFileName(final String errorMappingFile) {
	this.errorMappingFileName = errorMappingFile;
    }

}
