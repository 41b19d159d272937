package uk.gov.ralvavo.aspire.esps.validator.errormappings.processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorNumber;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ServiceErrorMapper;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ServiceMapping;

/**
 * Default (aka base) service error mapping processor.
 */
public class DefaultServiceErrorMappingProcessor extends ServiceErrorMappingProcessor {

    /**
     * The service specific error mapping file.
     */
    private File serviceErrorMappingsFile;

    /**
     * The service mapping structure built from the service
     * error mapping file.
     */
    private ServiceMapping serviceMapping;

    /**
     * Constructor
     *
     * @param serviceConfiguration  Service configuration data
     * @param serviceErrorMappingsFile The service specific error mapping file.
     * @throws ErrorMappingsException  Unable to initialise processor
     */
    public DefaultServiceErrorMappingProcessor(ServiceConfiguration serviceConfiguration, File serviceErrorMappingsFile) throws ErrorMappingsException{
        super(serviceConfiguration);
        this.serviceErrorMappingsFile = serviceErrorMappingsFile;
        // Parsing happens during construction, so a missing, unreadable, malformed or incomplete
        // file fails here with ErrorMappingsException rather than on the first process call. The
        // file field must be set before this call because initialise reads it.
        initialise();
    }

    /**
     * Initialise the processor. Builds a ServiceMapping data
     * structure from the service error mapping file.
     *
     * @throws ErrorMappingsException Could not initialise the processor.
     */
    private void initialise() throws ErrorMappingsException {
        // A null service URI would throw at the comparison with the file's 'form' value below.
        String serviceURI = getServiceConfiguration().getServiceURI();

        // build a dom document from the supplied service error mapping file
        Document doc = buildDOM(serviceErrorMappingsFile);
        serviceMapping = new ServiceMapping();
        Element root = doc.getRootElement();
        String mappingURI = null;

        // The root 'form' attribute is mandatory. Its value is what gets stored, even when it
        // differs from the configured URI.
        Attribute currAttribute = root.getAttribute("form");
        if (currAttribute == null) {
            throw new ErrorMappingsException("Mandatory attribute 'form' is missing");
        }
        else {
            mappingURI = currAttribute.getValue();
            // A mismatch is only printed as a warning to standard output. Loading continues using
            // the URI taken from the file.
            if (!serviceURI.equals(mappingURI)) {
                System.out.println("WARNING - The 'form' uri "
                        + mappingURI + " inside file "
                + serviceErrorMappingsFile.getAbsolutePath()
                        + " did not match the expected uri " + serviceURI + " registered in the validator config for this service.");
            }
            serviceMapping.setForm(mappingURI);
        }

        // retrieve the global errors from the error mapping file
        loadGlobalErrorMappings(root, serviceMapping);

        // retrieve the service errors from the error mapping file
        loadServiceErrorMappings(root, serviceMapping);
    }

    /**
     * Extracts the global error data from the supplied
     * DOM root element.
     *
     * @param root The DOM root
     * @param smapping The service mapping built from the global data.
     * @throws ErrorMappingsException The global error mappings cannot be found/in error.
     */
    private void loadGlobalErrorMappings(Element root, ServiceMapping smapping) throws ErrorMappingsException {
        List gErrorChildren = null;
        Iterator gErrorIterator = null;
        ErrorNumber globalError;
        // The GlobalErrors section is optional; without it no global errors are loaded and nothing
        // is thrown. Children are looked up in the root's namespace, so elements in any other
        // namespace are not seen.
        Element gErrorsElement = root.getChild("GlobalErrors", root.getNamespace());

        if (gErrorsElement != null) {
            gErrorChildren = gErrorsElement.getChildren("GlobalError", root.getNamespace());
            if (gErrorChildren == null) {
                throw new ErrorMappingsException("Mandatory element GlobalError is missing");
            }
            Element currElement = null;
            Attribute currAttribute = null;
            gErrorIterator = gErrorChildren.iterator();

            while (gErrorIterator.hasNext()) {
                globalError = new ErrorNumber();
                Element gErrorChild = (Element)gErrorIterator.next();
                currAttribute = gErrorChild.getAttribute("id");
                // The id is checked untrimmed, so a whitespace-only id is accepted. It becomes the
                // key the global error is stored under.
                if (currAttribute == null
                        || currAttribute.getValue().length() <= 0) {
                    throw new ErrorMappingsException("Mandatory attribute 'id' is missing or empty");
                } else {
                    globalError.setId(currAttribute.getValue());
                }

                currElement = gErrorChild.getChild("UserCode", root.getNamespace());
                // UserCode is trimmed before the emptiness check, so whitespace-only text counts
                // as empty and is rejected.
                if (currElement == null
                        || currElement.getTextTrim().length() <= 0) {
                    throw new ErrorMappingsException("Mandatory element 'UserCode' is missing or empty");
                } else {
                    globalError.setUserCode(currElement.getTextTrim());
                }

                currElement = gErrorChild.getChild("UserText", root.getNamespace());
                // UserText must be present but, unlike UserCode, may be empty.
                if (currElement == null) {
                    throw new ErrorMappingsException("Mandatory element 'UserText' is missing");
                } else {
                    globalError.setUserText(currElement.getTextTrim());
                }
                smapping.setGlobalError(globalError.getId(), globalError);
            }
        }
    }

    /**
     * Extracts the non-global error data from the supplied
     * DOM root element.
     *
     * @param root The DOM root
     * @param smapping The service mapping built from the global data.
     * @throws ErrorMappingsException The service errors cannot be found/in error.
     */
    private void loadServiceErrorMappings(Element root, ServiceMapping smapping) throws ErrorMappingsException {
        // Error elements are read only as direct children of the root. If there are none, no
        // service errors are loaded.
        List errorElements = root.getChildren("Error",
                root.getNamespace());
        Iterator errorIterator = null;
        Element currElement;
        Attribute currAttribute;
        if (errorElements != null) {
            errorIterator = errorElements.iterator();
            while (errorIterator.hasNext()) {
                uk.gov.ralvavo.aspire.esps.validator.errormappings.Error error = new uk.gov.ralvavo.aspire.esps.validator.errormappings.Error();
                Element errorElement = (Element) errorIterator.next();

                // The xpath must be present but is not checked for emptiness. It is the key the
                // error is stored under in the mapping.
                currAttribute = errorElement.getAttribute("xpath");
                if (currAttribute == null) {
                    throw new ErrorMappingsException("Mandatory attribute 'xpath' is missing");
                } else {
                    error.setXpath(currAttribute.getValue());
                }

                // Location is optional. When it is absent, null is stored explicitly.
                if ((currElement = errorElement.getChild("Location",
                        root.getNamespace())) != null) {
                    error.setLocation(currElement.getTextTrim());
                }
                else {
                    error.setLocation(null);
                }

                // Every Error must have an ErrorNumbers element, but that element may contain no
                // Number children.
                currElement = errorElement.getChild("ErrorNumbers",
                        root.getNamespace());
                if (currElement == null) {
                    throw new ErrorMappingsException("Mandatory element ErrorNumbers is missing");
                }

                List numberChildren = currElement.getChildren("Number",
                        root.getNamespace());
                if (numberChildren == null) {
                    throw new ErrorMappingsException("Mandatory element Number is missing");
                }

                Iterator numberIterator = numberChildren.iterator();
                while (numberIterator.hasNext()) {
                    ErrorNumber errorNumber = new ErrorNumber();
                    Element numberChild = (Element) numberIterator.next();

                    // Each Number follows the same rules as a GlobalError: a non-empty id, a
                    // non-blank UserCode, and a UserText that is present.
                    currAttribute = numberChild.getAttribute("id");
                    if (currAttribute == null
                            || currAttribute.getValue().length() <= 0) {
                        throw new ErrorMappingsException("Mandatory attribute 'id' is missing or empty");
                    } else {
                        errorNumber.setId(currAttribute.getValue());
                    }

                    currElement = numberChild.getChild("UserCode", root.getNamespace());
                    if (currElement == null
                            || currElement.getTextTrim().length() <= 0) {
                        throw new ErrorMappingsException("Mandatory element 'UserCode' is missing or empty");
                    } else {
                        errorNumber.setUserCode(currElement.getTextTrim());
                    }

                    currElement = numberChild.getChild("UserText", root.getNamespace());
                    if (currElement == null) {
                        throw new ErrorMappingsException("Mandatory element 'UserText' is missing");
                    } else {
                        errorNumber.setUserText(currElement.getTextTrim());
                    }
                    // Numbers are keyed by id within their own Error, separate from the global
                    // errors.
                    error.setErrorNumber(errorNumber.getId(), errorNumber);
                }
                serviceMapping.setError(error.getXpath(), error);
            }
        }
    }

    /**
     * Builds a dom document from the supplied service error mapping file.
     * @param serviceErrorMappingsFile The service error mapping file.
     * @return The dom document
     */
    private Document buildDOM(File serviceErrorMappingsFile) throws ErrorMappingsException{
        Document doc = null;
        try {
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(serviceErrorMappingsFile);
        } catch (JDOMException e) {
            // Parse failures and I/O failures get different messages. Both carry the absolute file
            // path and the underlying cause.
            throw new ErrorMappingsException("There was a problem parsing file "
                    + serviceErrorMappingsFile.getAbsolutePath() + ". See wrapped exceptions for details.", e);
        } catch (IOException e) {
            throw new ErrorMappingsException("There was a problem accessing file "
                    + serviceErrorMappingsFile.getAbsolutePath() + ". See wrapped exceptions for details.", e);
        }
        return doc;
    }

    /**
     * Transforms the errors in the supplied validation result document into
     * error mappings using the service mapping built when this class was instantiated.
     *
     * @param validatorResultStream Xml input stream in xml validator result format.
     * @param transformedResultStream Xml output stream containing the transformed validator result errors.
     * @throws ErrorMappingsException Problem processing the errors.
     */
    public void process(InputStream validatorResultStream, OutputStream transformedResultStream) throws ErrorMappingsException {
        // A new mapper is created on each call, while the mapping built at construction is shared
        // by every call.
        ServiceErrorMapper sem = new ServiceErrorMapper();
        sem.mapServiceErrors(serviceMapping, validatorResultStream, transformedResultStream);
    }
}
