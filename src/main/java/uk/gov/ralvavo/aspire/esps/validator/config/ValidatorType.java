package uk.gov.ralvavo.aspire.esps.validator.config;

/**
 * The Enum ValidatorType.
 * 
 * The Validator can work in different modes depending on how the business rules
 * have been compiled and they ready to cater for validation of all or any of
 * the existing services.
 */
public enum ValidatorType {

	/** The PRECOMPILED. */
	PRECOMPILED("PRECOMPILED"),

	/** The STATIC. */
	STATIC("STATIC"),

	/** The DYNAMIC. */
	DYNAMIC("DYNAMIC");

	/**
	 * Constructor.
	 *
	 * @param type
	 *            the type
	 */
	ValidatorType(final String type) {
		this.type = type;
	}

	/** The type. */
	private final String type;

	/**
	 * Gets the type of validator.
	 *
	 * @param type
	 *            the type
	 * @return the type
	 */
	public static ValidatorType getType(final String type) {
		// Matches exactly and case-sensitively against toString(). Null or an unknown name returns
		// null rather than throwing.
		ValidatorType returnValue = null;

		if (type != null) {
			if (PRECOMPILED.toString().equals(type)) {
				returnValue = PRECOMPILED;
			} else if (STATIC.toString().equals(type)) {
				returnValue = STATIC;
			} else if (DYNAMIC.toString().equals(type)) {
				returnValue = DYNAMIC;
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
		// getType matches against this name, so it must stay identical to the constructor
		// argument.
		return type;
	}
}
