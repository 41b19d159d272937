package uk.gov.ralvavo.aspire.esps.validator.config;

import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

/**
 * The Class ConfigurationException.
 *
 * Thrown when the validator configuration is invalid, cannot be read, or has not been
 * initialised.
 */
public class ConfigurationException extends ValidatorException {

	/**
	 * Changing this value makes instances serialised with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new configuration exception.
	 *
	 * @param message
	 *            the message
	 */
	public ConfigurationException(final String message) {
		super(message);
	}

	/**
	 * Instantiates a new configuration exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public ConfigurationException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
