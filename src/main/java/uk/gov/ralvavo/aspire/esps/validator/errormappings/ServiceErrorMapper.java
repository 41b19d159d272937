package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The Class ServiceErrorMapper.
 * <p />
 * <p>
 * This class holds the knowledge about how to build the error elements that need
 * to end up added to the Validator final response. These are the crowning
 * pieces of the mapping process.
 * </p>
 * <p>
 * ServiceErrorMapper class parses the validator response and builds the
 * tree structure of the response using JDOM. It parses the error elements using
 * the DOM traverse approach and for the matching ones adds the relevant data to
 * the output.
 * </p>
 * <p>
 * The errors appended match as follows:
 * <ul>
 * <li>When the error path matches the error mapping path and error number
 * matches the mapped error number</li>
 * <li>When the mapping contains a global error whose number matches the error
 * number.</li>
 * </ul>
 * These two very specific types of the match are the only one considered as
 * appropriate for the mapping to produce.
 */
public class ServiceErrorMapper {

    /**
     * Map service specific error details into the validator response.
     *
     * @param serviceMapping
     *            the service mapping
     * @param validatorResultStream
     *            the input source
     * @param out
     *            provides stream to the output response
     * @throws ErrorMappingsException
     *             the service mappings exception
     */
    public void mapServiceErrors(final ServiceMapping serviceMapping, final InputStream validatorResultStream,
            final OutputStream out) throws ErrorMappingsException {

        // The whole response is parsed into memory first. A read or parse failure throws
        // ErrorMappingsException before anything is written to out.
        Document doc = getValidatorResponseAsDocument(validatorResultStream);

        boolean errorResponseFound = false;

        Element root = doc.getRootElement();

        Namespace valNamespace = root.getNamespace();

        // This JDOM API returns raw lists, hence the Element casts below.
        List list = root.getChildren();
        Iterator it = list.iterator();
        Element errorResponseElement = null;

        // Only the first ErrorResponse child of the root is used, and its name is compared without
        // regard to namespace.
        while (it.hasNext()) {
            errorResponseElement = (Element) it.next();

            if (errorResponseElement.getName().equals(Constants.VALIDATOR_OUTPUT_ERROR_RESPONSE_ELEMENT)) {
                errorResponseFound = true;
                break;
            }
        }

        // With no ErrorResponse, the document is written back unmapped, so out still receives a
        // response.
        if (!errorResponseFound) {
            writeResponseToOutputStream(doc, out);
            return;
        }

        // Error children are looked up in the ErrorResponse's own namespace. The appended Messages
        // elements use the root's namespace, which may differ.
        Namespace errNamespace = errorResponseElement.getNamespace();

        // Only direct Error children are visited. The loop adds content inside each Error, never
        // siblings, so this list is not changed while iterating.
        list = errorResponseElement.getChildren(Constants.VALIDATOR_OUTPUT_ERROR_ELEMENT, errNamespace);
        it = list.iterator();

        Element errorElement = null;

        while (it.hasNext()) {
            errorElement = (Element) it.next();

            appendServiceSpecificError(serviceMapping, valNamespace, errNamespace, errorElement);
        }

        // write response to stream - ie convert document to the text
        writeResponseToOutputStream(doc, out);
    }

    /**
     * Append service specific error to the validator response.
     *
     * @param serviceMapping
     *            the service mapping
     * @param valNamespace
     *            the val namespace
     * @param errNamespace
     *            the err namespace
     * @param errorElement
     *            the error element
     */
    private void appendServiceSpecificError(final ServiceMapping serviceMapping, final Namespace valNamespace,
            final Namespace errNamespace, final Element errorElement) {

        // Each Error is expected to hold Location and Number children in the error namespace.
        String xpath = errorElement.getChild(Constants.VALIDATOR_OUTPUT_LOCATION_ELEMENT, errNamespace).getTextTrim();

        String numberId = errorElement.getChild(Constants.VALIDATOR_OUTPUT_NUMBER_ELEMENT, errNamespace).getTextTrim();

        // Strip ordinal predicates such as [1] so the path matches the paths
        // used in the error mappings.
        xpath = xpath.replaceAll(Constants.ORDINAL_NUMBERS_REGULAR_EXPRESSION, "");

        // For example "/Root/Item[2]/Value[10]" becomes "/Root/Item/Value"; "[]" is removed too.
        // An error with an empty location or number is left as the validator wrote it.
        if ((xpath == null) || xpath.length() == 0 || (numberId == null) || numberId.length() == 0) {
            // Here we need to skip writing this error into the response as
            // there is no error match. Will do nothing here, but leave
            // this comment to clarify why.
            return;
        }

        // A path-specific mapping takes precedence over a global error with the same number. An
        // error matching neither is left unchanged.
        String userCode = null;
        String userText = null;
        String location = null;

        // Find if there is an exact match on path to the error entry.
        if (serviceMapping.getError(xpath) != null && serviceMapping.getError(xpath).getErrorNumber(numberId) != null) {

            // Found an exact match and need to prepare all the data required to have this entry
            // added into the validation final response.
            userCode = serviceMapping.getUserCode(xpath, numberId);
            userText = serviceMapping.getUserText(xpath, numberId);
            // Taken from the path entry and may be null, in which case no UserLocation is written.
            location = serviceMapping.getLocation(xpath);

        } else if ((serviceMapping.getGlobalError(numberId)) == null) {

            // Here we need to skip writing this error into the response as
            // there is no error match. Will do nothing here, but leave
            // this comment to clarify why.
            return;

        } else {

            // Here we have no error for a path, but have a generic error that
            // needs to be put in the validator response instead.
            userCode = serviceMapping.getGlobalUserCode(numberId);
            userText = serviceMapping.getGlobalUserText(numberId);
            // Global errors carry no location, so UserLocation is omitted for them.
            location = null;
        }
        // Build service message elements.
        buildAndAppendError(valNamespace, errNamespace, errorElement, userCode, userText, location);
    }

    /**
     * Builds the ServiceMessage element and appends UserLocation and UserText.
     *
     * @param valNamespace
     *            the val namespace
     * @param errNamespace
     *            the err namespace
     * @param errorElement
     *            the error element
     * @param userCode
     *            the user code
     * @param userText
     *            the user text
     * @param location
     *            the location
     */
    private void buildAndAppendError(final Namespace valNamespace, final Namespace errNamespace,
            final Element errorElement, final String userCode, final String userText, final String location) {

        // Existing Application, Messages and ServiceMessage elements are reused
        // so that each error holds a single service message element.
        Element appElement = errorElement.getChild(Constants.VALIDATOR_OUTPUT_APPLICATION_ELEMENT, errNamespace);

        // If the input already holds a ServiceMessage, for example output mapped before, the new
        // UserLocation and UserText are appended after its existing content.
        if (appElement == null) {
            appElement = new Element(Constants.VALIDATOR_OUTPUT_APPLICATION_ELEMENT, errNamespace);
            errorElement.addContent(appElement);
        }

        // Application sits in the error namespace, while Messages and everything below it use the
        // root's namespace.
        Element msgElement = appElement.getChild(Constants.VALIDATOR_OUTPUT_MESSAGES_ELEMENT, valNamespace);
        if (msgElement == null) {
            msgElement = new Element(Constants.VALIDATOR_OUTPUT_MESSAGES_ELEMENT, valNamespace);
            appElement.addContent(msgElement);
        }

        Element serviceMsgElement = msgElement.getChild(Constants.VALIDATOR_OUTPUT_SERVICEMESSAGE_ELEMENT,
                valNamespace);
        if (serviceMsgElement == null) {
            serviceMsgElement = new Element(Constants.VALIDATOR_OUTPUT_SERVICEMESSAGE_ELEMENT, valNamespace);
            msgElement.addContent(serviceMsgElement);
        }

        // Build UserLocation element (first addition - because this can be null).
        if (location != null) {
            Element locElement = new Element(Constants.VALIDATOR_OUTPUT_USERLOCATION_ELEMENT, valNamespace);
            locElement.setText(location);
            serviceMsgElement.addContent(locElement);
        }

        // Build UserText elements.
        Element txtElement = new Element(Constants.VALIDATOR_OUTPUT_USERTEXT_ELEMENT, valNamespace);
        // The number attribute carries the mapped user code, not the validator's error number.
        Attribute numAttribute = new Attribute(Constants.VALIDATOR_OUTPUT_NUMBER_ATTRIBUTE, userCode);
        txtElement.setAttribute(numAttribute);
        txtElement.setText(userText);
        serviceMsgElement.addContent(txtElement);
    }

    /**
     * Converts InputStream into Document.
     *
     * @param in
     *            the input stream to translate into Document
     * @return the validator response as document
     * @throws ErrorMappingsException
     *             the service mappings exception
     */
    private Document getValidatorResponseAsDocument(final InputStream in) throws ErrorMappingsException {

        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities or load external DTDs.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
        Document doc = null;

        try {
            doc = builder.build(in);
        } catch (JDOMException e) {
            throw new ErrorMappingsException(
                    "There was a problem parsing validator response. See wrapped exception for details.", //$NON-NLS-1$
                    e);
        } catch (IOException e) {
            throw new ErrorMappingsException(
                    "There was a problem accessing the validator response that was written to memory. See wrapped exception for details.", //$NON-NLS-1$
                    e);
        }

        return doc;
    }

    /**
     * Converts Document into string and then writes it to the output stream.
     *
     * @param doc
     *            the JDOM document
     * @param out
     *            the output stream
     * @throws ErrorMappingsException
     *             the service mappings exception
     */
    private void writeResponseToOutputStream(final Document doc, final OutputStream out) throws ErrorMappingsException {
        // Pretty format reindents and trims text, so the layout differs from the validator's input
        // even when no error was mapped.
        Format format = Format.getPrettyFormat();
        XMLOutputter serializer = new XMLOutputter(format);

        try {
            // out is left open for the caller.
            serializer.output(doc, out);
        } catch (IOException e) {
            throw new ErrorMappingsException(
                    "There was a problem trying to write contents of JDOM Document to the output stream following errors match. See wrapped exception for details.", //$NON-NLS-1$
                    e);
        }
    }
}
