package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.util.Objects;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * One occurrence of a mapping: the Number, Text and Location that an error element held before
 * the mapping was applied, together with the mapping entry that matched it. Two instances are
 * equal when they hold equal values and the same entry, so clearing the number and text leaves
 * errors at the same original location with the same mapping equal.
 */
public class ErrorMappingInstance {

	private Integer number;
	private String text;
	private final String originalErrorLocation;
	private final ErrorMappingEntry mappingEntry;

	/**
	 * @param errorElement
	 *            the error element, read before the mapping is applied to it
	 * @param errorNamespace
	 *            the namespace of the error element's children
	 * @param mappingEntry
	 *            the mapping entry that matched the error
	 */
	public ErrorMappingInstance(final Element errorElement, final Namespace errorNamespace,
			final ErrorMappingEntry mappingEntry) {
		// A missing or non-numeric Number throws NumberFormatException, as in getErrorMapping.
		this.number = Integer.valueOf(errorElement.getChildText("Number", errorNamespace));
		this.text = errorElement.getChildText("Text", errorNamespace);
		this.originalErrorLocation = errorElement.getChildText("Location", errorNamespace);
		this.mappingEntry = mappingEntry;
	}

	/**
	 * @return the error number, as the error held it before mapping
	 */
	public Integer getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(final Integer number) {
		this.number = number;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(final String text) {
		this.text = text;
	}

	/**
	 * @return the Location text of the error before mapping
	 */
	public String getOriginalErrorLocation() {
		return originalErrorLocation;
	}

	@Override
	public int hashCode() {
		return Objects.hash(number, text, originalErrorLocation, mappingEntry);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorMappingInstance)) {
			return false;
		}
		final ErrorMappingInstance other = (ErrorMappingInstance) obj;
		return Objects.equals(number, other.number) && Objects.equals(text, other.text)
				&& Objects.equals(originalErrorLocation, other.originalErrorLocation)
				&& mappingEntry == other.mappingEntry;
	}
}
