package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The Class Error.
 * 
 * Error is a JavaBean class which captures all settings related to a single
 * error entry in an error mappings file.
 * 
 * The attributes used by the class: xpath and location carry the same
 * information as in the error mappings file using the same name (how the file
 * labels them). The error numbers are encapsulated by getting and setting in
 * the sorted map of ErrorNumber objects.
 */
public class Error {
    private String xpath;

    private String location;

    /**
     * Instantiates a new error.
     */
    public Error() {
        // TreeMap keeps ids in natural String order, so "10" sorts before "9" when iterating
        // getErrorNumbers.
        errorNumbers = new TreeMap<>();
    }

    private SortedMap<String, ErrorNumber> errorNumbers;

    /**
     * Gets the xpath.
     *
     * @return the xpath
     */
    public String getXpath() {
        return xpath;
    }

    /**
     * Sets the xpath.
     *
     * @param xpath
     *            the new xpath
     */
    public void setXpath(final String xpath) {
        this.xpath = xpath;
    }

    /**
     * Gets the location.
     *
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the location.
     *
     * @param location
     *            the new location
     */
    public void setLocation(final String location) {
        this.location = location;
    }

    /**
     * Gets the error number.
     *
     * @param numberID
     *            the number id
     * @return the error number
     */
    public ErrorNumber getErrorNumber(final String numberID) {
        // Returns null when no entry exists for the id. A null id throws NullPointerException
        // under natural ordering.
        return errorNumbers.get(numberID);
    }

    /**
     * Sets the error number.
     *
     * @param numberID
     *            the number id
     * @param errorNumber
     *            the error number
     */
    public void setErrorNumber(final String numberID, final ErrorNumber errorNumber) {
        // A repeated id replaces the earlier entry.
        errorNumbers.put(numberID, errorNumber);
    }

    /**
     * Gets the error numbers.
     *
     * @return the error numbers
     */
    public SortedMap<String, ErrorNumber> getErrorNumbers() {
        // Returns the live map, so changes made through it change this Error.
        return errorNumbers;
    }

}
