package uk.gov.ralvavo.aspire.esps.common.schema;

/**
 * The Class XMLSchemaInvalidException.
 *
 * Thrown when an xml file does not conform to its schema, or when either file cannot be read.
 */
public class XMLSchemaInvalidException extends Exception {

	/**
	 * Changing this value makes instances serialised with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new xml schema invalid exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public XMLSchemaInvalidException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
