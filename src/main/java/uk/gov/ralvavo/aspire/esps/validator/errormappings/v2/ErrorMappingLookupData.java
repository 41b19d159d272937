package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

/**
 * Lookup data used to find an error mapping.
 * 
 * 
 */
public class ErrorMappingLookupData {
	Integer number = null;
	String text = null;
	String location = null;

	public ErrorMappingLookupData(Integer number, String text, String location) {

		this.number = number;
		this.text = text;
		this.location = location;
	}

	@Override
	public ErrorMappingLookupData clone() {
		return new ErrorMappingLookupData(this.number, this.text, this.location);
	}

	/**
	 * A null field on either side matches anything, so (5012, null, "/A") equals (5012, "x",
	 * "/A"). The relation is not transitive.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = super.equals(obj);

		if (!equal && obj instanceof ErrorMappingLookupData) {

			final ErrorMappingLookupData other = (ErrorMappingLookupData) obj;

			equal = number == null || other.number == null || number.equals(other.number);

			equal &= text == null || other.text == null || text.equals(other.text);

			equal &= location == null || other.location == null || location.equals(other.location);
		}

		return equal;
	}

	/**
	 * Constant because wildcard equality lets equal instances differ in every field. All instances
	 * share one hash bucket, so lookups fall back to equals.
	 */
	@Override
	public int hashCode() {
		return 123454321;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the number
	 */
	public Integer getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(Integer number) {
		this.number = number;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}
	
	@Override
	public String toString(){
		return number + ", " + text + ", " + location;
	}
}
