package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The Class ServiceMapping is JavaBean class for the ServiceMapping element in
 * error mappings file.
 * 
 * The class is a container for all error mapping entries and details of the
 * whole service mappings file.
 */
public class ServiceMapping {

    /** The form attribute. */
    private String form;

    /**
     * Keyed by xpath without ordinal predicates, because ServiceErrorMapper strips them before
     * lookup. A key holding "[1]" would never match.
     */
    private SortedMap<String, Error> errors;

    /**
     * Keyed by error number only; consulted when no path entry matches both path and number.
     */
    private SortedMap<String, ErrorNumber> globalErrors;

    {
        // An instance initialiser runs for every constructor, so neither map is ever null after
        // construction.
        errors = new TreeMap<String, Error>();

        globalErrors = new TreeMap<String, ErrorNumber>();

    }

    /**
     * Gets the form.
     *
     * @return the form
     */
    public String getForm() {
        return form;
    }

    /**
     * Sets the form.
     *
     * @param form
     *            the new form
     */
    public void setForm(final String form) {
        this.form = form;
    }

    /**
     * Gets the error.
     *
     * @param xpath
     *            the xpath which is key to the Error instance
     * @return the error
     */
    public Error getError(final String xpath) {
        return errors.get(xpath);
    }

    /**
     * Sets the error.
     *
     * @param xpath
     *            the xpath
     * @param error
     *            the error
     */
    public void setError(final String xpath, final Error error) {
        // A repeated xpath replaces the earlier Error; a null xpath throws NullPointerException
        // under TreeMap natural ordering.
        errors.put(xpath, error);
    }

    /**
     * Gets the location.
     *
     * @param xpath
     *            the xpath which is key to the Error instance
     * @return the location
     */
    public String getLocation(final String xpath) {
        Error error = getError(xpath);

        // Null both when no entry exists and when the entry has no location.
        return (error == null) ? null : error.getLocation();
    }

    /**
     * Gets the user code.
     *
     * @param xpath
     *            the xpath
     * @param numberID
     *            the number id
     * @return the user code
     */
    public String getUserCode(final String xpath, final String numberID) {

        Error error = getError(xpath);

        if (error == null) {
            return null;
        }

        ErrorNumber en = error.getErrorNumber(numberID);

        // Null when either the xpath or the number has no entry, so a null result does not tell
        // which one is missing.
        return (en == null) ? null : en.getUserCode();

    }

    /**
     * Gets the user text.
     *
     * @param xpath
     *            the xpath
     * @param numberID
     *            the number id
     * @return the user text
     */
    public String getUserText(final String xpath, final String numberID) {

        Error error = getError(xpath);

        if (error == null) {
            return null;
        }

        ErrorNumber en = error.getErrorNumber(numberID);

        return (en == null) ? null : en.getUserText();

    }

    /**
     * Gets the errors.
     *
     * @return the errors
     */
    public Map<String, Error> getErrors() {
        // Returns the live map, so changes made through it change this mapping.
        return errors;
    }

    /**
     * Gets the global error.
     *
     * @param id
     *            the id
     * @return the global error
     */
    public ErrorNumber getGlobalError(final String id) {
        return globalErrors.get(id);
    }

    /**
     * Sets the global error.
     *
     * @param id
     *            the id
     * @param globalError
     *            the global error
     */
    public void setGlobalError(final String id, final ErrorNumber globalError) {
        // A repeated id replaces the earlier global error.
        globalErrors.put(id, globalError);
    }

    /**
     * Gets the global user code.
     *
     * @param id
     *            the id
     * @return the global user code
     */
    public String getGlobalUserCode(final String id) {
        ErrorNumber globalError = getGlobalError(id);

        if (globalError == null) {
            return null;
        }

        return globalError.getUserCode();
    }

    /**
     * Gets the global user text.
     *
     * @param id
     *            the id
     * @return the global user text
     */
    public String getGlobalUserText(final String id) {
        ErrorNumber globalError = getGlobalError(id);

        if (globalError == null) {
            return null;
        }

        return globalError.getUserText();
    }

    /**
     * Gets the global errors.
     *
     * @return the global errors
     */
    public Map<String, ErrorNumber> getGlobalErrors() {
        return globalErrors;
    }
}
