package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.paye.wnu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;
import org.jdom.Namespace;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingConstants;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingEntry;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingProcessor;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.ErrorMappingUtil;

/**
 * Rewrites PAYE WNU error responses in place: maps errors, drops duplicate schema errors, and
 * hides schema errors when business errors exist. Per-call state lives in fields and is emptied by
 * cleanup, so one instance handles one response at a time.
 */
public class PAYEWNUErrorMappingProcessor extends ErrorMappingProcessor {

	private static final String SCHEMA = "schema";
	private static final String BUSINESS = "business";

	private final Set<ErrorMappingSearchKey> mappingEntryKeySet = new HashSet<ErrorMappingSearchKey>();
	private final Set<Element> duplicateErrorElements = new LinkedHashSet<Element>();
	private final List<Element> schemaErrorElements = new LinkedList<Element>();
	private final List<Element> businessErrorElements = new LinkedList<Element>();
	private final Map<String, Element> locationElementMap = new HashMap<String, Element>();

	private Namespace errorNamespace;
	private int totalErrorCount;

	public PAYEWNUErrorMappingProcessor(final ServiceConfiguration serviceConfiguration)
			throws ErrorMappingsException {
		super(serviceConfiguration);
	}

	@Override
	public void processErrorResponse(final Element rootElement, final Element errorResponseElement)
			throws ErrorMappingsException {
		reset();

		final Namespace validationNamespace = rootElement.getNamespace();
		this.errorNamespace = errorResponseElement.getNamespace();

		final List<Element> elements = errorResponseElement.getChildren("Error",
				this.errorNamespace);
		// Starts from the raw Error count; every detached element takes one off, and the result is
		// written back into MIS/ErrorCount.
		this.totalErrorCount = elements.size();

		for (final Element currErrorElement : elements) {
			// Translation runs before the lookup, so the mapping is chosen from the translated
			// Number and Type.
			translateGSLErrors(currErrorElement, this.errorNamespace, validationNamespace);

			final ErrorMappingEntry errorMapping = getErrorMapping(currErrorElement, this.errorNamespace);
			if (errorMapping != null) {
				processErrorMapping(currErrorElement, errorMapping);
			}

			// Check the type element value.
			final String newType = currErrorElement.getChildText("Type", this.errorNamespace);
			// Read after mapping, so this is the mapped Type. It matches by substring; an error
			// with neither word (or no Type) stays and is never removed as a schema error.
			if (newType != null && newType.indexOf(SCHEMA) > -1) {
				this.schemaErrorElements.add(currErrorElement);
			} else if (newType != null && newType.indexOf(BUSINESS) > -1) {
				this.businessErrorElements.add(currErrorElement);
			}
		}

		filterErrorResults();
		rewriteMessageCount(rootElement, validationNamespace, this.totalErrorCount);
		cleanup();
	}

	private void processErrorMapping(final Element errorElement, final ErrorMappingEntry errorMapping)
			throws ErrorMappingsException {
		final String location = errorElement.getChildText("Location", this.errorNamespace);

		// if its a schema error
		// that we want to remove duplicates of
		if (ErrorMappingUtil.isSchemaError(errorMapping.getNumber())) {
			// Two raw errors that map to the same entry at the same Location give equal keys, so
			// only the first is kept.
			final ErrorMappingSearchKey searchKey = new ErrorMappingSearchKey(location, errorMapping);

			// Has this error been encountered before?
			if (this.mappingEntryKeySet.contains(searchKey) == false) {
				this.mappingEntryKeySet.add(searchKey);
				applyMapping(this.errorNamespace, errorElement, errorMapping);

				/*
				 * Cater for the following 2 SCHEMA types. One of which is
				 * expected to be empty:
				 * ErrorMappingConstants.SCHEMA_ERROR_EMPTY_ELEMENT and
				 * ErrorMappingConstants.SCHEMA_ERROR_INVALID_FORMAT
				 */
				final int mappedNumber = Integer.valueOf(errorElement.getChildText(
						"Number", this.errorNamespace));
				// The mapped number decides both the check and the preference below. Only the
				// first error at a location is stored, and a later winner does not replace it.
				if (mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_EMPTY_ELEMENT.intValue()
						|| mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_INVALID_FORMAT.intValue()) {
					// Have we seen a schema error from this location before?
					if (this.locationElementMap.containsKey(location)) {
						/*
						 * Yes, we've already seen an error from this location.
						 * Lets check the specific type to make sure we keep the
						 * correct one (SCHEMA_ERROR_EMPTY_ELEMENT always takes
						 * preference).
						 */
						if (mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_EMPTY_ELEMENT.intValue()) {
							// Remove the previous schema error...
							this.duplicateErrorElements.add(this.locationElementMap.get(location));
						} else {
							// Otherwise drop this one...
							this.duplicateErrorElements.add(errorElement);
						}

					} else {
						// No, first time we've seen an error from this
						// location, add it to the Map.
						this.locationElementMap.put(location, errorElement);
					}
				}
			} else {
				// Elements are only collected here. Detaching inside the loop would change the
				// live child list being iterated.
				this.duplicateErrorElements.add(errorElement);
			}
		} else {
			applyMapping(this.errorNamespace, errorElement, errorMapping);
		}
	}

	/**
	 * Duplicates go first, then, if business errors exist, every collected schema error is
	 * detached.
	 */
	private void filterErrorResults() {
		removeDuplicates();
		removeSchemaErrors();
	}

	private void removeDuplicates() {
		// The LinkedHashSet holds each element once, so it is detached and counted once, in
		// encounter order.
		for (final Element errorElement : this.duplicateErrorElements) {
			errorElement.detach();
			this.totalErrorCount--;
		}
	}

	private void removeSchemaErrors() {
		/*
		 * If the SchemaErrors and Business errors exist, then remove
		 * all the SchemaErrors from the list of errors.
		 */
		if (this.schemaErrorElements.size() > 0 && this.businessErrorElements.size() > 0) {
			// A duplicate was already detached and counted off in removeDuplicates.
			this.schemaErrorElements.removeAll(this.duplicateErrorElements);
			for (final Element currErrorElement : this.schemaErrorElements) {
				currErrorElement.detach();
				this.totalErrorCount--;
			}
		}
	}

	private void translateGSLErrors(final Element errorElement, final Namespace errorNamespace,
			final Namespace validationNamespace) {
		ErrorMappingUtil.translateStructuralInvalidContentError(errorElement, errorNamespace, validationNamespace);

		ErrorMappingUtil.translateEmptyElementError(errorElement, errorNamespace, validationNamespace);
	}

	private void rewriteMessageCount(final Element rootElement, final Namespace validationNamespace,
			final int totalErrorCount) {
		// MIS must be in the root's namespace. ErrorCount is matched by local name in any
		// namespace, and only the first match is set. Without MIS the count is not written.
		final Element misElement = rootElement.getChild("MIS", validationNamespace);
		if (misElement != null) {
			final List<Element> elements = misElement.getChildren();
			for (final Element currElement : elements) {
				if ("ErrorCount".equals(currElement.getName())) {
					currElement.setText(String.valueOf(totalErrorCount));
					break;
				}
			}
		}
	}

	/**
	 * Collections are cleared here too, in case a previous call threw before its cleanup.
	 */
	private void reset() {
		this.totalErrorCount = 0;
		this.errorNamespace = null;
		clearCollections();
	}

	private void cleanup() {
		clearCollections();
	}

	private void clearCollections() {
		this.mappingEntryKeySet.clear();
		this.duplicateErrorElements.clear();
		this.schemaErrorElements.clear();
		this.businessErrorElements.clear();
		this.locationElementMap.clear();
	}

	/**
	 * Equal when location, number, type and text all match, with null equal to null. Keys from
	 * different processor instances are never equal.
	 */
	private class ErrorMappingSearchKey {
		private Integer number;
		private String type;
		private String text;
		private String location;

		public ErrorMappingSearchKey(final String location, final ErrorMappingEntry entry) {
			this.number = entry.getNumber();
			this.type = entry.getType();
			this.text = entry.getText();
			this.location = location;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Includes the outer instance so hashCode stays consistent with equals.
			result = prime * result + getOuterType().hashCode();
			result = prime * result + (this.location == null ? 0 : this.location.hashCode());
			result = prime * result + (this.number == null ? 0 : this.number.hashCode());
			result = prime * result + (this.text == null ? 0 : this.text.hashCode());
			result = prime * result + (this.type == null ? 0 : this.type.hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final ErrorMappingSearchKey other = (ErrorMappingSearchKey) obj;
			if (!getOuterType().equals(other.getOuterType())) {
				return false;
			}
			if (this.location == null) {
				if (other.location != null) {
					return false;
				}
			} else if (!this.location.equals(other.location)) {
				return false;
			}
			if (this.number == null) {
				if (other.number != null) {
					return false;
				}
			} else if (!this.number.equals(other.number)) {
				return false;
			}
			if (this.text == null) {
				if (other.text != null) {
					return false;
				}
			} else if (!this.text.equals(other.text)) {
				return false;
			}
			if (this.type == null) {
				if (other.type != null) {
					return false;
				}
			} else if (!this.type.equals(other.type)) {
				return false;
			}
			return true;
		}

		private PAYEWNUErrorMappingProcessor getOuterType() {
			return PAYEWNUErrorMappingProcessor.this;
		}
	}
}
