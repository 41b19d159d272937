/*
 * Rewrites a validation error response in place for SDLT submissions. processErrorResponse walks
 * each Error child once. Errors with a mapping are mapped through the base class's applyMapping
 * and tagged with a schedule occurrence, while unmapped schema errors are checked for a repeated
 * location. Any error still typed "schema" is then reworded as a business rule. Duplicates found
 * along the way are collected in shared sets, detached together after the loop, and the MIS error
 * count is rewritten from what remains. The sets are cleared at the start and end of each call, so
 * an instance handles one response at a time.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.sdlt;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Element;
import org.jdom.Namespace;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingEntry;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingInstance;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingProcessor;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingUtil;

public class SDLTErrorMappingProcessor extends ErrorMappingProcessor {

	protected static final String ATTRIBUTE_INDICATOR = "@";
	protected static final String SDLT2_ELEMENT = "SDLT2";
	protected static final String SDLT3_ELEMENT = "AdditionalProperty";
	protected static final String SDLT4_ELEMENT = "SDLT4";
	protected static final String SCHEDULE_OCCURRENCE_ELEMENT = "ScheduleOccurrence";
	protected static final String SDLT_SCHEMA_ERROR_CODE = "6010";
	protected static final String SDLT_ERROR_TYPE = "Business Rule";

	/**
	 * Mapped schema errors already seen, stored with their text and number nulled before they are
	 * compared.
	 */
	private final Set<ErrorMappingInstance> mappingInstances = new HashSet<ErrorMappingInstance>();
	/**
	 * Errors to detach. An insertion-ordered set, so an element marked twice is still detached and
	 * counted off only once.
	 */
	private final Set<Element> duplicateErrorElements = new LinkedHashSet<Element>();
	/**
	 * Raw Location texts of unmapped schema errors, compared before translateGSLSchemaError trims
	 * them.
	 */
	private final Set<String> schemaErrorLocations = new HashSet<String>();

	/**
	 * Starts as the number of Error children and drops by one per detached duplicate. It is
	 * written to MIS only when something was removed.
	 */
	private int totalErrorCount;
	private Namespace errorNamespace;

	public SDLTErrorMappingProcessor(final ServiceConfiguration serviceConfiguration) throws ErrorMappingsException {
		super(serviceConfiguration);
	}

	@Override
	public void processErrorResponse(final Element rootElement, final Element errorResponseElement)
			throws ErrorMappingsException {
		// When either element is null the response is left untouched and the collections keep
		// whatever they held.
		if (errorResponseElement != null && rootElement != null) {
			reset();

			final Namespace validationNamespace = rootElement.getNamespace();
			this.errorNamespace = errorResponseElement.getNamespace();

			final List<Element> elements = errorResponseElement.getChildren("Error",
					this.errorNamespace);
			this.totalErrorCount = elements.size();

			for (final Element currErrorElement : elements) {

				ErrorMappingUtil.translateStructuralInvalidContentError(currErrorElement, this.errorNamespace,
						validationNamespace);

				// Get the mapping for this error.
				final ErrorMappingEntry errorMapping = getErrorMapping(currErrorElement, this.errorNamespace);

				if (errorMapping != null) {
					// Replace this original error with the mapping elements
					final ErrorMappingInstance mappingInstance = processErrorMapping(currErrorElement, errorMapping);

					// Now do any final alterations on the mapped error
					postProcessErrorMapping(currErrorElement, mappingInstance);
				} else {
					schemaDuplicateCheck(currErrorElement);
				}

				// Runs after the mapping and duplicate checks, so those see the untranslated type
				// and location. Duplicates are translated too but are detached afterwards.
				translateGSLSchemaError(currErrorElement);
			}

			// Detaching waits until after the loop because elements is JDOM's live child list, and
			// removing from it while iterating would break the iteration.
			removeDuplicates();
			updateErrorCount(rootElement);
			cleanup();
		}
	}

	/**
	 * Only acts when Type is exactly "schema". It sets Type to "Business Rule" and Number to 6010,
	 * trims Location to its last step, and appends the developer message to Text.
	 */
	private void translateGSLSchemaError(final Element errorElement) {
		// Is this a GSL schema error or a real one?
		final String type = errorElement.getChildText("Type", this.errorNamespace);
		if (type.equals("schema")) {
			Element child = errorElement.getChild("Type", this.errorNamespace);
			if (child != null) {
				child.setText(SDLT_ERROR_TYPE);
			}

			child = errorElement.getChild("Number", this.errorNamespace);
			if (child != null) {
				child.setText(SDLT_SCHEMA_ERROR_CODE);
			}

			child = errorElement.getChild("Location", this.errorNamespace);
			if (child != null) {
				String location = child.getText();

				// remove all ordinal numbers
				location = ErrorMappingUtil.removeOrdinalNumbers(location);
				// using last instance of xpath indicator get rid of everything
				// before it
				int xpathDelimIndex = location.lastIndexOf("/");
				// With an attribute in the path, step back one more slash so the owning element is
				// kept. For example, "/AAAA[1]/BBBBB[1]/things:CCCCC[4]/stuff:DDDDD/@EEEEE" is cut
				// before "stuff:DDDDD", giving "stuff:DDDDD/@EEEEE". A single slash at index 0 is
				// not stepped back from.
				if (xpathDelimIndex > 0 && location.indexOf(SDLTErrorMappingProcessor.ATTRIBUTE_INDICATOR) > -1) {
					xpathDelimIndex = location.lastIndexOf("/",
							xpathDelimIndex - 1);
				}
				if (xpathDelimIndex > -1) {
					location = location.substring(xpathDelimIndex + 1);
				}
				// remove namespace prefix
				if (location.contains(":")) {
					// Only the text up to the first colon is dropped, so the example above becomes
					// "DDDDD/@EEEEE".
					location = location.substring(location.indexOf(":") + 1);
				}

				child.setText(location);
			}

			child = errorElement.getChild("Text", this.errorNamespace);
			final String[] xpath = {
					"Application",
					"Messages",
					"DeveloperMessage"
			};
			// Each namespace pairs with the xpath step at the same index.
			final String[] namespaces = {
					"http://www.govtalk.gov.uk/CM/errorresponse",
					"http://www.ralvavo.gov.uk/internal/validation/1",
					"http://www.ralvavo.gov.uk/internal/validation/1"
			};
			final String developerMessage = ErrorMappingUtil.getDescendantElementText(errorElement, xpath, namespaces);

			if (developerMessage != null && developerMessage.length() > 0) {
				// get the substring after ": " so that it says which attribute
				// has a problem
				int index = developerMessage.indexOf(": ");
				// A message "abc: def" contributes "def". With no ": " the whole message is
				// appended after ". ".
				if (index > -1) {
					index += 2;
				} else {
					index = 0;
				}
				child.setText(child.getText() + ". " + developerMessage.substring(index));
			}

		}
	}

	/**
	 * Only unmapped errors reach here. The first schema error at a location is kept, and each
	 * later one with exactly the same Location text is marked as a duplicate. Errors without a
	 * Location are never marked.
	 */
	private void schemaDuplicateCheck(final Element errorElement) {
		// Is this a schema error or a real one?
		final String type = errorElement.getChildText("Type", this.errorNamespace);
		if (type.equals("schema")) {
			final Element locationElement = errorElement.getChild("Location", this.errorNamespace);
			if (locationElement != null) {
				final String location = locationElement.getText();
				// has this schema error already been found
				if (this.schemaErrorLocations.contains(location)) {
					this.duplicateErrorElements.add(errorElement);
				} else {
					this.schemaErrorLocations.add(location);
				}
			}
		}
	}

	private ErrorMappingInstance processErrorMapping(final Element errorElement, final ErrorMappingEntry errorMapping)
			throws ErrorMappingsException {
		final ErrorMappingInstance mappingInstance = new ErrorMappingInstance(errorElement, this.errorNamespace,
				errorMapping);

		// Schema errors are de-duplicated ignoring their text and number
		if (ErrorMappingUtil.isSchemaError(mappingInstance.getNumber())) {
			// Nulling these before the contains check lets errors that differ only in text or
			// number be treated as the same.
			mappingInstance.setText(null);
			mappingInstance.setNumber(null);

			if (this.mappingInstances.contains(mappingInstance) == false) {
				this.mappingInstances.add(mappingInstance);

				applyMapping(this.errorNamespace, errorElement, errorMapping);
			} else {
				// A duplicate is left unmapped because it will be detached, but it is still
				// returned and post-processed.
				this.duplicateErrorElements.add(errorElement);
			}
		} else {
			applyMapping(this.errorNamespace, errorElement, errorMapping);
		}

		return mappingInstance;
	}

	/**
	 * The occurrence is the ordinal found for the first of SDLT2, AdditionalProperty or SDLT4 in
	 * the original location, or "1" if none is found. It is written to
	 * Application/ScheduleOccurrence.
	 */
	private void postProcessErrorMapping(final Element error, final ErrorMappingInstance mappingInstance) {
		// Now we need to add child elements, based upon the original error
		// location, to the mapped error
		// Try and get the first ordinal
		String ordinalNumber = ErrorMappingUtil.getOrdinalNumber(mappingInstance.getOriginalErrorLocation(),
				SDLT2_ELEMENT);
		if (ordinalNumber == null) {
			ordinalNumber = ErrorMappingUtil.getOrdinalNumber(mappingInstance.getOriginalErrorLocation(),
					SDLT3_ELEMENT);
			if (ordinalNumber == null) {
				ordinalNumber = ErrorMappingUtil.getOrdinalNumber(mappingInstance.getOriginalErrorLocation(),
						SDLT4_ELEMENT);
			}
		}

		// Default it
		if (ordinalNumber == null) {
			ordinalNumber = "1";
		}

		final String[] xpath = {
				"Application",
				SCHEDULE_OCCURRENCE_ELEMENT
		};
		final String[] namespaces = {
				"http://www.govtalk.gov.uk/CM/errorresponse",
				"http://www.govtalk.gov.uk/CM/errorresponse"
		};

		ErrorMappingUtil.setDescendantElementText(error, xpath, namespaces, ordinalNumber);
	}

	private void removeDuplicates() {
		for (final Element errorElement : this.duplicateErrorElements) {
			errorElement.detach();
			this.totalErrorCount--;
		}
	}

	/**
	 * Zeroes the count and namespace before a new response.
	 */
	private void reset() {
		this.totalErrorCount = 0;
		this.errorNamespace = null;
		// In case a previous call threw before its cleanup.
		cleanup();
	}

	private void cleanup() {
		this.mappingInstances.clear();
		this.duplicateErrorElements.clear();
		this.schemaErrorLocations.clear();
	}

	private void updateErrorCount(final Element rootElement) {
		// If we removed any duplicate schema errors we need to change the
		// count.

		if (this.duplicateErrorElements.size() > 0) {
			final String[] xpath = {
					"MIS",
					"ErrorCount"
			};
			final String[] namespaces = {
					"http://www.ralvavo.gov.uk/internal/validation/1",
					"http://www.govtalk.gov.uk/taxation/common/validation-MIS/1"
			};
			ErrorMappingUtil.setDescendantElementText(rootElement, xpath, namespaces, String.valueOf(this.totalErrorCount));
		}
	}

	public static void main(final String[] args) {
		String location = "/AAAA[1]/BBBBB[1]/things:CCCCC[4]/stuff:DDDDD/@EEEEE";

		// remove all ordinal numbers
		location = ErrorMappingUtil.removeOrdinalNumbers(location);
		// using last instance of xpath indicator get rid of everything before
		// it
		int xpathDelimIndex = location.lastIndexOf("/");
		if (xpathDelimIndex > 0 && location.indexOf(SDLTErrorMappingProcessor.ATTRIBUTE_INDICATOR) > -1) {
			xpathDelimIndex = location.lastIndexOf("/",
					xpathDelimIndex - 1);
		}
		if (xpathDelimIndex > -1) {
			location = location.substring(xpathDelimIndex + 1);
		}

		// remove namespace prefix
		if (location.contains(":")) {
			location = location.substring(location.indexOf(":") + 1);
		}
		System.out.println(location);
	}

}
