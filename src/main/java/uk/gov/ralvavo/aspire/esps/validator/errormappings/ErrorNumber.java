package uk.gov.ralvavo.aspire.esps.validator.errormappings;

/**
 * The Class ErrorNumber.
 *
 * ErrorNumber is a JavaBean class which captures a single Number entry of an
 * error, or a GlobalError entry, in an error mappings file: its id (the
 * validator's error number) with the user code and user text it maps to.
 */
public class ErrorNumber {

    private String id;

    private String userCode;

    private String userText;

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id
     *            the new id
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Gets the user code.
     *
     * @return the user code
     */
    public String getUserCode() {
        return userCode;
    }

    /**
     * Sets the user code.
     *
     * @param userCode
     *            the new user code
     */
    public void setUserCode(final String userCode) {
        this.userCode = userCode;
    }

    /**
     * Gets the user text.
     *
     * @return the user text
     */
    public String getUserText() {
        return userText;
    }

    /**
     * Sets the user text.
     *
     * @param userText
     *            the new user text
     */
    public void setUserText(final String userText) {
        this.userText = userText;
    }

}
