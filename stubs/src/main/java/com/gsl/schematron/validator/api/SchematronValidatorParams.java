/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron.validator.api;

import java.util.logging.Level;

/**
 * The settings a factory is built from. A factory copies them when it is created.
 */
public class SchematronValidatorParams {

	private String temporaryDirpath;
	private String rimArtefactsDirectory;
	private Level loggingLevel;
	private ValidationType validationType = ValidationType.COMPLETE;
	private int maxErrors;

	/**
	 * @param temporaryDirpath a directory for temporary files (accepted; this stand-in writes none)
	 */
	public void setTemporaryDirpath(final String temporaryDirpath) {
		this.temporaryDirpath = temporaryDirpath;
	}

	/**
	 * @param rimArtefactsDirectory the directory holding the .xsd schemas and .sch business rules
	 */
	public void setRIMArtefactsDirectory(final String rimArtefactsDirectory) {
		this.rimArtefactsDirectory = rimArtefactsDirectory;
	}

	/**
	 * @return the directory holding the .xsd schemas and .sch business rules
	 */
	public String getRIMArtefactsDirectory() {
		return rimArtefactsDirectory;
	}

	/**
	 * @param loggingLevel the level of the library's logger ("com.gsl.schematron.validator")
	 */
	public void setLoggingLevel(final Level loggingLevel) {
		this.loggingLevel = loggingLevel;
	}

	/**
	 * @return the level of the library's logger, or null to leave it unchanged
	 */
	public Level getLoggingLevel() {
		return loggingLevel;
	}

	/**
	 * @param validationType what a validation runs; null means COMPLETE
	 */
	public void setValidationType(final ValidationType validationType) {
		this.validationType = validationType;
	}

	/**
	 * @return what a validation runs, COMPLETE by default
	 */
	public ValidationType getValidationType() {
		return validationType == null ? ValidationType.COMPLETE : validationType;
	}

	/**
	 * @param maxErrors the most errors one validation reports, schema and business together;
	 *                  0 or less means no limit
	 */
	public void setMaxErrors(final int maxErrors) {
		this.maxErrors = maxErrors;
	}

	/**
	 * @return the most errors one validation reports; 0 or less means no limit
	 */
	public int getMaxErrors() {
		return maxErrors;
	}
}
