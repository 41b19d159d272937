/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.docValidator;

/**
 * Raised when a submission cannot be validated: it is not XML, or the RIM artefacts directory
 * cannot be used (missing, holding no .xsd or .sch file, or holding broken rules).
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 */
	public ValidationException(final String message) {
		super(message);
	}

	/**
	 * @param message what went wrong
	 * @param cause   the underlying failure
	 */
	public ValidationException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
