package uk.gov.ralvavo.aspire.esps.validator;

/**
 * The Enum EngineType.
 *
 * The validation engines that the configuration may name as its RIMValidator.
 */
public enum EngineType {

	/** The GSL schematron validator. */
	GSL
}
