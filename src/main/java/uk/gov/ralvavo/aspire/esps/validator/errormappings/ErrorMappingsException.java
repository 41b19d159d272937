package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

/**
 * The Class ErrorMappingsException.
 * 
 * This is a specific exception class thrown by classes dealing with loading and
 * processing of the error mappings.
 */
public class ErrorMappingsException extends ValidatorException {

    /**
     * Changing this value makes instances serialised with the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new service mapping exception.
     *
     * @param message
     *            the message
     */
    public ErrorMappingsException(final String message) {
        super(message);
    }

    /**
     * Instantiates a new service mapping exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public ErrorMappingsException(final String message, final Throwable cause) {
        // ServiceErrorMapper uses this constructor to wrap JDOM and I/O failures, keeping them as
        // the cause.
        super(message, cause);
    }

}
