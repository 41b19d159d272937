package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Element;
import org.jdom.Namespace;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;

/**
 * Default error mapping processor.
 *
 */
public class DefaultErrorMappingProcessor extends ErrorMappingProcessor {

	/*
	 * Collection of mapping keys. Used to keep track of potential for known duplicate error entries.
	 */
	private final Set<ErrorMappingSearchKey> mappingEntryKeySet = new HashSet<ErrorMappingSearchKey>();

	/**
	 * Elements to detach after the loop, because detaching inside it would change the live child
	 * list being iterated. The linked set holds each element once, so the count drops once per
	 * element.
	 */
	private final Set<Element> duplicateErrorElements = new LinkedHashSet<Element>();

	/*
	 * Expected namespace for the Error elements.
	 */
	private Namespace errorNamespace;

	/*
	 * Total error count.
	 */
	private int totalErrorCount;

	public DefaultErrorMappingProcessor(ServiceConfiguration serviceConfiguration) throws ErrorMappingsException {

		super(serviceConfiguration);
	}

	@Override
	protected void processErrorResponse(Element rootElement, Element errorResponseElement) throws ErrorMappingsException {

		// Per-call state is kept in fields, so an instance handles one response at a time. reset
		// clears the fields here, in case a previous call threw, and cleanup clears the sets at
		// the end.
		reset();

		// Get the namespace for all of the Error elements in the original validation results.
		final Namespace validationNamespace = rootElement.getNamespace();
		errorNamespace = errorResponseElement.getNamespace();

		final List<Element> elements = errorResponseElement.getChildren("Error", errorNamespace);
		// Starts as the number of Error children and drops by one for each detached duplicate,
		// e.g. 5 errors with 2 duplicates gives an ErrorCount of 3.
		totalErrorCount = elements.size();

		for (Element currErrorElement : elements) {

			final ErrorMappingEntry errorMapping = getErrorMapping(currErrorElement, errorNamespace);

			// If there was an entry in the mapping file, then apply it to the error element.
			if (errorMapping != null) {
				processErrorMapping(currErrorElement, errorMapping);
			}
		}

		// Perform neutralisation of matched errors if required.
		filterErrorResults();

		// Rewrite the count of messages to reflect any removed errors.
		rewriteMessageCount(rootElement, validationNamespace, totalErrorCount);

		// Tidy up after ourselves.
		cleanup();
	}

	/**
	 * Process the current mapping that was found to match the current error.
	 * 
	 * @param errorElement
	 *            current error element being processed.
	 * @param errorMapping
	 *            the mapping that was found to match this error.
	 * @throws ErrorMappingsException
	 *             in the event of a problem.
	 */
	private void processErrorMapping(Element errorElement, ErrorMappingEntry errorMapping) throws ErrorMappingsException {

		// Raw location with ordinals kept, so "/A[1]/B" and "/A[2]/B" form separate keys and both
		// errors are kept.
		final String location = errorElement.getChildText("Location", errorNamespace);

		// Keep track of processed schema errors and filter out duplicates.
		if (ErrorMappingUtil.isSchemaError(errorMapping.getNumber())) {
			// Only schema-error mappings are deduplicated. The first error for a location and
			// mapping is rewritten; later ones are detached without being mapped.
			final ErrorMappingSearchKey searchKey = new ErrorMappingSearchKey(location, errorMapping);
			if (!mappingEntryKeySet.contains(searchKey)) {
				// Not a duplicate.
				mappingEntryKeySet.add(searchKey);
				this.applyMapping(errorNamespace, errorElement, errorMapping);
			} else {
				// Duplicate found, so mark the error element for removal.
				duplicateErrorElements.add(errorElement);
			}
		} else {
			this.applyMapping(errorNamespace, errorElement, errorMapping);
		}
	}

	private void reset() {

		totalErrorCount = 0;
		errorNamespace = null;
		clearCollections();
	}

	private void filterErrorResults() {

		removeDuplicates();
	}

	/**
	 * Removes any Schema errors which have duplicate mapping entries raised by them.
	 */
	private void removeDuplicates() {

		for (Element errorElement : duplicateErrorElements) {
			errorElement.detach();
			totalErrorCount--;
		}
	}

	/**
	 * Re-write the message count to the purged results.
	 * 
	 * @param rootElement
	 *            {@link Element} the root element of the purged result. This should be the <Response>.
	 * @param validationNamespace
	 *            {@link Namespace} of the current validation results.
	 * @param totalErrorCount
	 *            count to set.
	 */
	private void rewriteMessageCount(Element rootElement, Namespace validationNamespace, int totalErrorCount) {

		// MIS is looked up in the root's namespace. Only its first child named ErrorCount, in any
		// namespace, is updated, and nothing is written without MIS.
		final Element misElement = rootElement.getChild("MIS", validationNamespace);
		if (misElement != null) {
			final List<Element> elements = misElement.getChildren();
			for (Element currElement : elements) {
				if ("ErrorCount".equals(currElement.getName())) {
					currElement.setText(String.valueOf(totalErrorCount));
					break;
				}
			}
		}
	}

	/**
	 * Clean up method.
	 */
	private void cleanup() {

		clearCollections();
	}

	/**
	 * Clear the collections used in processing.
	 */
	private void clearCollections() {

		mappingEntryKeySet.clear();
		duplicateErrorElements.clear();
	}
}
