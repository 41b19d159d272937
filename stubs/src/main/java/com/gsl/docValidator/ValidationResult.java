/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.docValidator;

/**
 * The outcome of one validation: how long it took and how many errors were written.
 */
public final class ValidationResult {

	private final long processingTime;
	private final int errorCount;

	/**
	 * @param processingTime the time the validation took, in milliseconds
	 * @param errorCount     the number of errors written to the response
	 */
	public ValidationResult(final long processingTime, final int errorCount) {
		this.processingTime = processingTime;
		this.errorCount = errorCount;
	}

	/**
	 * @return the time the validation took, in milliseconds
	 */
	public long getProcessingTime() {
		return processingTime;
	}

	/**
	 * @return the number of errors written to the response
	 */
	public int getErrorCount() {
		return errorCount;
	}
}
