package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.util.Objects;

/**
 * Identifies duplicate schema errors: the Location of the error element plus the number, type
 * and text of the mapping entry that matched it. Two keys are equal when all four are equal, with
 * null equal to null.
 */
public class ErrorMappingSearchKey {

	private final Integer number;
	private final String type;
	private final String text;
	private final String location;

	/**
	 * @param location
	 *            the Location text of the error element
	 * @param entry
	 *            the mapping entry that matched the error
	 */
	public ErrorMappingSearchKey(final String location, final ErrorMappingEntry entry) {
		this.number = entry.getNumber();
		this.type = entry.getType();
		this.text = entry.getText();
		this.location = location;
	}

	@Override
	public int hashCode() {
		return Objects.hash(location, number, text, type);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorMappingSearchKey)) {
			return false;
		}
		final ErrorMappingSearchKey other = (ErrorMappingSearchKey) obj;
		return Objects.equals(location, other.location) && Objects.equals(number, other.number)
				&& Objects.equals(text, other.text) && Objects.equals(type, other.type);
	}
}
