/*
 * Post-processes a validation error response in place. For each Error child it first runs the GSL
 * translations and then looks up a mapping and applies it. Schema mappings that repeat for the
 * same location, number, type and text are marked for removal. Conflicting empty-element and
 * invalid-format errors at one location are cut down to one. Once the loop ends, the marked
 * elements are detached, and all schema errors are also dropped when business errors are present.
 * The remaining count is then written into MIS ErrorCount. The working collections belong to the
 * instance and are reset at the start and cleared at the end of each call, so concurrent calls on
 * one instance would share them.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.paye.exb;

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

public class PAYEEXBErrorMappingProcessor extends ErrorMappingProcessor {

    /**
     * Counted as a schema error by isSchemaError in addition to the numbers
     * ErrorMappingUtil.isSchemaError accepts.
     */
    private static final Integer SCHEMA_5030 = 5030;

    private static final String SCHEMA = "schema";
    private static final String BUSINESS = "business";

    /**
     * Keys of schema mappings already applied during the current call, used to spot repeats.
     */
    private final Set<ErrorMappingSearchKey> mappingEntryKeySet = new HashSet<>();
    /**
     * Elements to detach; a set so that an element marked twice is detached and counted off once,
     * and linked so that removal follows marking order.
     */
    private final Set<Element> duplicateErrorElements = new LinkedHashSet<>();
    /**
     * Filled from each Error's Type after mapping and read only by removeSchemaErrors, together
     * with businessErrorElements.
     */
    private final List<Element> schemaErrorElements = new LinkedList<>();
    private final List<Element> businessErrorElements = new LinkedList<>();
    /**
     * First empty-element or invalid-format schema error seen at each location.
     */
    private final Map<String, Element> locationElementMap = new HashMap<>();

    /**
     * Starts as the number of Error children and drops by one for each detached element; the final
     * value goes into ErrorCount.
     */
    private int totalErrorCount;


    /**
     * Set at the start of each processErrorResponse call and read by processErrorMapping.
     */
    private Namespace errorNamespace;

    public PAYEEXBErrorMappingProcessor(ServiceConfiguration serviceConfiguration) throws ErrorMappingsException {
        super(serviceConfiguration);
    }

    @Override
    protected void processErrorResponse(Element rootElement, Element errorResponseElement) throws ErrorMappingsException {

        // Reset
        reset();

        // The root namespace serves both the GSL translation and the search for MIS.
        Namespace validationNamespace = rootElement.getNamespace();
        errorNamespace = errorResponseElement.getNamespace();

        List<Element> elements = errorResponseElement.getChildren("Error", errorNamespace);
        totalErrorCount = elements.size();

        for (Element currErrorElement : elements) {

            // Correct the GSL errors
            translateGSLErrors(currErrorElement, errorNamespace, validationNamespace);

            ErrorMappingEntry errorMapping = getErrorMapping(currErrorElement, errorNamespace);
            if (errorMapping != null) {
                processErrorMapping(currErrorElement, errorMapping);
            }

            // Read after the mapping is applied, so classification uses the mapped Type. It is a
            // case-sensitive substring match, and a Type containing neither word goes into neither
            // list.
            String newType = currErrorElement.getChildText("Type", errorNamespace);

            if (newType != null && newType.indexOf(SCHEMA) > -1) {
                schemaErrorElements.add(currErrorElement);
            } else if (newType != null && newType.indexOf(BUSINESS) > -1) {
                businessErrorElements.add(currErrorElement);
            }

        }

        // Must follow the loop, since a later error can mark an earlier element as a duplicate.
        filterErrorResults();

        // Written after filtering so the count reflects only the Errors left in the response.
        rewriteMessageCount(rootElement, validationNamespace, totalErrorCount);

        cleanup();

    }

    private void processErrorMapping(Element errorElement, ErrorMappingEntry errorMapping) throws ErrorMappingsException {

        // The Location is read before applyMapping, and that value is used both in the search key
        // and as the key of locationElementMap.
        String location = errorElement.getChildText("Location", errorNamespace);

        // Decided by the mapping entry's number, not by the element's Number text.
        if (isSchemaError(errorMapping.getNumber())) {

            ErrorMappingSearchKey searchKey = new ErrorMappingSearchKey(location, errorMapping);

            // A later error at the same location that maps to the same number, type and text still
            // has the mapping applied, but is marked for removal.
            if (!mappingEntryKeySet.contains(searchKey)) {
                mappingEntryKeySet.add(searchKey);
                applyMapping(errorNamespace, errorElement, errorMapping);
            } else {
                applyMapping(errorNamespace, errorElement, errorMapping);
                duplicateErrorElements.add(errorElement);
                return;
            }

            // Read after applyMapping, so this is the mapped number; a missing or non-numeric
            // Number throws NumberFormatException.
            int mappedNumber = Integer.valueOf(errorElement.getChildText("Number", errorNamespace));

            // Example: at one location, an invalid-format error stored first followed by an
            // empty-element error leaves only the empty-element error; in the reverse order, the
            // later invalid-format error is the one dropped.
            if (mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_EMPTY_ELEMENT ||
                    mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_INVALID_FORMAT) {

                // Only one empty-element or invalid-format error per location is kept. The current
                // one replaces the stored one only if it was mapped to the empty-element error.
                if (locationElementMap.containsKey(location)) {
                    if (mappedNumber == ErrorMappingConstants.SCHEMA_ERROR_EMPTY_ELEMENT) {
                        // Keep the current element, i.e. remove the element in the map
                        duplicateErrorElements.add(locationElementMap.get(location));
                        return;
                    } else {
                        // Keep the element in the map, i.e. remove the current element
                        duplicateErrorElements.add(errorElement);
                        return;
                    }
                } else {
                    locationElementMap.put(location, errorElement);
                }
            }

        } else {
            // Non-schema mappings are neither checked for repeats nor for location conflicts.
            applyMapping(errorNamespace, errorElement, errorMapping);
        }

    }

    private void filterErrorResults() {
        // Order matters, because removeSchemaErrors subtracts the duplicate set, which must be
        // complete by then.
        removeDuplicates();
        removeSchemaErrors();
    }

    private void removeDuplicates() {
        for (Element errorElement : duplicateErrorElements) {
            errorElement.detach();
            totalErrorCount--;
        }
    }

    private void removeSchemaErrors() {
        // Schema errors are dropped only when the response holds both kinds; for example, 3 schema
        // and 2 business errors with no duplicates take the count from 5 to 2.
        if (schemaErrorElements.size() > 0 && businessErrorElements.size() > 0) {
            // A duplicate was already detached and counted off in removeDuplicates.
            schemaErrorElements.removeAll(duplicateErrorElements);
            for (Element currErrorElement : schemaErrorElements) {
                currErrorElement.detach();
                totalErrorCount--;
            }
        }
    }

    private void translateGSLErrors(Element errorElement, Namespace errorNamespace, Namespace validationNamespace) {
        ErrorMappingUtil.translateStructuralInvalidContentError(errorElement, errorNamespace, validationNamespace);
        ErrorMappingUtil.translateEmptyElementError(errorElement, errorNamespace, validationNamespace);
    }

    private void rewriteMessageCount(Element rootElement, Namespace validationNamespace, int totalErrorCount) {

        // ErrorCount is matched by local name only, in any namespace, and only the first match is
        // updated; without MIS nothing is written.
        Element misElement = rootElement.getChild("MIS", validationNamespace);

        if (misElement != null) {

            List<Element> elements = misElement.getChildren();

            for (Element currElement : elements) {
                if ("ErrorCount".equals(currElement.getName())) {
                    currElement.setText(String.valueOf(totalErrorCount));
                    break;
                }
            }

        }
    }

    private void reset() {
        totalErrorCount = 0;
        errorNamespace = null;
        // In case a previous call threw before its cleanup.
        clearCollections();
    }

    private void cleanup() {
        clearCollections();
    }

    private void clearCollections() {
        mappingEntryKeySet.clear();
        duplicateErrorElements.clear();
        schemaErrorElements.clear();
        businessErrorElements.clear();
        locationElementMap.clear();
    }

    private boolean isSchemaError(Integer errorNumber) {
        boolean result = false;
        // A null number never counts as a schema error.
        if (errorNumber != null && (ErrorMappingUtil.isSchemaError(errorNumber) || errorNumber.equals(SCHEMA_5030))) {
            result = true;
        }
        return result;
    }

    /**
     * Identifies an applied schema mapping by the error's original location plus the mapped
     * number, type and text.
     */
    private class ErrorMappingSearchKey {

        private Integer number;
        private String type;
        private String text;
        private String location;

        public ErrorMappingSearchKey(String location, ErrorMappingEntry entry) {
            this.number = entry.getNumber();
            this.type = entry.getType();
            this.text = entry.getText();
            this.location = location;
        }


        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Includes the outer processor, so keys belonging to different processor instances
            // never compare equal; equals checks the same thing.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((location == null) ? 0 : location.hashCode());
            result = prime * result + ((number == null) ? 0 : number.hashCode());
            result = prime * result + ((text == null) ? 0 : text.hashCode());
            result = prime * result + ((type == null) ? 0 : type.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ErrorMappingSearchKey other = (ErrorMappingSearchKey) obj;
            if (!getOuterType().equals(other.getOuterType()))
                return false;
            if (location == null) {
                if (other.location != null)
                    return false;
            } else if (!location.equals(other.location))
                return false;
            if (number == null) {
                if (other.number != null)
                    return false;
            } else if (!number.equals(other.number))
                return false;
            if (text == null) {
                if (other.text != null)
                    return false;
            } else if (!text.equals(other.text))
                return false;
            if (type == null) {
                if (other.type != null)
                    return false;
            } else if (!type.equals(other.type))
                return false;
            return true;
        }

        private PAYEEXBErrorMappingProcessor getOuterType() {
            return PAYEEXBErrorMappingProcessor.this;
        }
    }

}
