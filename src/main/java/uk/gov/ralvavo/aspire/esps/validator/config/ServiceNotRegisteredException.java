package uk.gov.ralvavo.aspire.esps.validator.config;

import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

/**
 * 
 * The Class ServiceNotRegisteredException.
 * 
 * Thrown when a message cannot be matched to a registered service.
 */
public class ServiceNotRegisteredException extends ValidatorException {

	/**
	 * Changing this value makes instances serialised with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new service not registered exception.
	 *
	 * @param message
	 *            the message
	 */
	public ServiceNotRegisteredException(final String message) {
		super(message);
	}

	/**
	 * Instantiates a new service not registered exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public ServiceNotRegisteredException(final String message, final Throwable cause) {
		// Keeps the underlying failure as the cause so it is reported with this exception.
		super(message, cause);
	}
}
