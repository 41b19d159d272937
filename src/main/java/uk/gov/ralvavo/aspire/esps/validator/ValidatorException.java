package uk.gov.ralvavo.aspire.esps.validator;

/**
 * The Class ValidatorException.
 *
 * The checked base exception of the validator. Configuration, service lookup and error mapping
 * failures are all reported as this type or one of its subclasses.
 */
public class ValidatorException extends Exception {

	/**
	 * Changing this value makes instances serialised with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new validator exception.
	 *
	 * @param message
	 *            the message
	 */
	public ValidatorException(final String message) {
		super(message);
	}

	/**
	 * Instantiates a new validator exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause, may be null
	 */
	public ValidatorException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
