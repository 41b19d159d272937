package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

/**
 * Object containing details of an error mapping, used to translate an error returned by the validator
 * into something more meaningful for presentation to external users.
 * 
 * 
 */
public class ErrorMappingEntry {

	/**
	 * Set only by the constructor, which rejects null, so it is never null afterwards.
	 */
	private ErrorMappingLookupData lookupData = null;
	private String raisedBy = null;
	private Integer number = 0;
	private String type = null;
	private String text = null;
	private String location = null;
	/*
	 * Additional XML which will be written into the 'Application' element of the error entry. No validation of the
	 * fragment should be done at any stage (ie. opaque to the application)
	 */
	private String applicationFragment = null;

	/**
	 * Leaves raisedBy, type and applicationFragment null, so applyMapping keeps those parts of the
	 * error unchanged.
	 */
	public ErrorMappingEntry(int number, String text, String location, ErrorMappingLookupData lookupData) {

		this(null, Integer.valueOf(number), null, text, location, null, lookupData);
	}

	public ErrorMappingEntry(String raisedBy, Integer number, String type, String text, String location,
			String applicationFragment, ErrorMappingLookupData lookupData) {

		if (lookupData == null) {
			throw new NullPointerException("lookupData");
		}

		this.raisedBy = raisedBy;
		this.number = number;
		this.type = type;
		this.text = text;
		this.location = location;
		this.lookupData = lookupData;
		this.applicationFragment = applicationFragment;
	}

	/**
	 * Uses the lookup data's wildcard equality: a null field on either side matches any value.
	 */
	public boolean isMatch(ErrorMappingLookupData lookupData) {

		if (this.lookupData == null) {
			return false;
		}

		return this.lookupData.equals(lookupData);
	}

	/**
	 * Compare the lookup data in current instance with the specified lookup data. Return a rating on how many of the
	 * attributes match.
	 * 
	 * @param lookupData
	 */
	public int compareLookupData(ErrorMappingLookupData lookupData) {

		// Scores 0 to 3, one point per equal field. A null field here scores 0 unless the other is
		// also null. E.g. (5012, null, "/A") against (5012, "x", "/A") scores 2.
		int rating = 0;

		if (this.lookupData != null && lookupData != null) {
			// Plus one for matching number.
			rating += this.lookupData.number == lookupData.number ? 1 : this.lookupData.number == null ? 0
					: this.lookupData.number.equals(lookupData.number) ? 1 : 0;
			// Plus one for matching text.
			rating += this.lookupData.text == lookupData.text ? 1 : this.lookupData.text == null ? 0
					: this.lookupData.text.equals(lookupData.text) ? 1 : 0;

			// Plus one for matching location.
			rating += this.lookupData.location == lookupData.location ? 1 : this.lookupData.location == null ? 0
					: this.lookupData.location.equals(lookupData.location) ? 1 : 0;
		}

		return rating;
	}

	@Override
	public String toString() {
		return raisedBy + ", " + number + ", " + type + ", " + text + ", " + location;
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
	 * @return the raisedBy
	 */
	public String getRaisedBy() {
		return raisedBy;
	}

	/**
	 * @param raisedBy
	 *            the raisedBy to set
	 */
	public void setRaisedBy(String raisedBy) {
		this.raisedBy = raisedBy;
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

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the applicationFragment
	 */
	public String getApplicationFragment() {
		return applicationFragment;
	}

	/**
	 * @param applicationFragment
	 *            the applicationFragment to set
	 */
	public void setApplicationFragment(String applicationFragment) {
		this.applicationFragment = applicationFragment;
	}

	/**
	 *
	 * @return returns a clone of the lookup data;
	 */
	public ErrorMappingLookupData getLookupData() {
		// Returns a copy so callers cannot change the key this entry is matched by.
		return this.lookupData.clone();
	}
}
