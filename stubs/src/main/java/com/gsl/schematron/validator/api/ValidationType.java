/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron.validator.api;

/**
 * What a validation runs.
 */
public enum ValidationType {
	/** Both the XML schemas (.xsd) and the business rules (.sch). */
	COMPLETE,
	/** The XML schemas (.xsd) only. */
	SCHEMA_ONLY,
	/** The business rules (.sch) only. */
	BUSINESS_ONLY
}
