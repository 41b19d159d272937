package uk.gov.ralvavo.aspire.esps.validator.config;

/**
 * This is an enum which represents the type of validation that is configured be
 * performed: schema validation or business rules validation or both.
 */
public enum ValidationType {

	/** The COMPLETE. */
	COMPLETE("COMPLETE"),

	/** The SCHEMA. */
	SCHEMA("SCHEMA"),

	/** The BUSINESS. */
	BUSINESS("BUSINESS");

	/**
	 * Instantiates a new validation type.
	 *
	 * @param type
	 *            the type
	 */
	ValidationType(final String type) {
		this.type = type;
	}

	/** The type. */
	private final String type;

	/**
	 * Gets the type based on the type name that is passed in.
	 *
	 * @param type
	 *            the type
	 * @return the type
	 */
	public static ValidationType getType(final String type) {
		// Matches exactly and case-sensitively against toString(). Null, "complete" or any unknown
		// name returns null rather than throwing as valueOf would.
		ValidationType returnValue = null;

		if (type != null) {
			if (COMPLETE.toString().equals(type)) {
				returnValue = COMPLETE;
			} else if (SCHEMA.toString().equals(type)) {
				returnValue = SCHEMA;
			} else if (BUSINESS.toString().equals(type)) {
				returnValue = BUSINESS;
			}
		}

		return returnValue;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString() {
		// getType matches against this name, so the name must stay identical to the one passed to
		// the constructor.
		return type;
	}
}
