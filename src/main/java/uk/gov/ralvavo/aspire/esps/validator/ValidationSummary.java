package uk.gov.ralvavo.aspire.esps.validator;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceKey;

/**
 * The Class ValidationSummary.
 *
 * What one validation reports: the service the submission was validated for, the number of
 * errors the validator found (before error mapping) and the validator's processing time.
 */
public class ValidationSummary {

	/** The service key. */
	private final ServiceKey serviceKey;

	/** The error count. */
	private final int errorCount;

	/** The processing time in milliseconds. */
	private final long processingTime;

	/**
	 * Instantiates a new validation summary.
	 *
	 * @param serviceKey
	 *            the service key
	 * @param errorCount
	 *            the error count
	 * @param processingTime
	 *            the processing time in milliseconds
	 */
	public ValidationSummary(final ServiceKey serviceKey, final int errorCount, final long processingTime) {
		this.serviceKey = serviceKey;
		this.errorCount = errorCount;
		this.processingTime = processingTime;
	}

	/**
	 * @return the service key
	 */
	public ServiceKey getServiceKey() {
		return serviceKey;
	}

	/**
	 * @return the number of errors the validator found
	 */
	public int getErrorCount() {
		return errorCount;
	}

	/**
	 * @return the processing time in milliseconds
	 */
	public long getProcessingTime() {
		return processingTime;
	}
}
