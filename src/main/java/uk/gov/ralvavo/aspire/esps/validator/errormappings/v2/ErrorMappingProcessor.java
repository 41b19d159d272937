package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.processor.ServiceErrorMappingProcessor;

/**
 * Abstract error mapping processor. Performs the tasks common to iterating the error elements and applying the
 * corresponding mapping.
 * 
 * The mappings file name and the RIM artefacts directory containing it must be provided by the service
 * configuration.
 *
 */
public abstract class ErrorMappingProcessor extends ServiceErrorMappingProcessor {

	/**
	 * Loaded once at construction; every response processed by this instance uses the same
	 * mappings.
	 */
	private ErrorMappings mappings = null;

	public ErrorMappingProcessor(ServiceConfiguration serviceConfiguration) throws ErrorMappingsException {

		super(serviceConfiguration);

		// Checked after super has received the configuration, and before any of its getters are
		// called.
		if (serviceConfiguration == null) {
			throw new NullPointerException("serviceConfiguration");
		}

		final String filename = serviceConfiguration.getErrorMappingFileName();

		final String artefactsDir = serviceConfiguration.getRimArtefactsDirectory();
		
		// Blank or whitespace-only values are rejected as well as null.
		if (filename == null || filename.trim().length() == 0) {
			throw new ErrorMappingsException("Error mapping configuration file name is missing or empty: " + filename);
		}

		if (artefactsDir == null || artefactsDir.trim().length() == 0) {
			throw new ErrorMappingsException("RIM artefacts directory path is missing or empty: " + artefactsDir);
		}

		// Create an ErrorMappings object with the contents of the specified mappings file.
		mappings = new ErrorMappings(new File(artefactsDir, filename));
	}

	@Override
	public void process(InputStream validatorResultStream, OutputStream transformedResultStream) throws ErrorMappingsException {

		// Parse the stream.
		Document doc = ErrorMappingUtil.getStreamAsDocument(validatorResultStream);
		Element root = doc.getRootElement();

		// Take a reference to the <ErrorResponse> element.
		final List<Element> elements = root.getChildren();
		// Only the first direct child named ErrorResponse is used, in any namespace. Without one,
		// the document is written back unchanged apart from formatting.
		Element errorResponseElement = null;
		for (Element currElement : elements) {
			if ("ErrorResponse".equals(currElement.getName())) {
				errorResponseElement = currElement;
				break;
			}
		}

		if (errorResponseElement != null) {
			processErrorResponse(root, errorResponseElement);
		}

		// Reached whenever parsing succeeds, so output is produced even when no error was mapped.
		ErrorMappingUtil.writeResponseToOutputStream(doc, transformedResultStream);
	}

	/**
	 * Process the original validation error response. This method should contain the logic for iterating the original
	 * validation error node, specifically processing the individual error elements as required.
	 * 
	 * @param rootElement
	 *            {@link Element} root of the validation results.
	 * @param errorResponseElement
	 *            {@link Element} containing the original validation results.
	 * @throws ErrorMappingsException
	 */
	protected abstract void processErrorResponse(Element rootElement, Element errorResponseElement) throws ErrorMappingsException;

	/**
	 * Get the mappings loaded from the mappings configuration file.
	 * 
	 * @return the loaded mappings
	 */
	public ErrorMappings getMappings() {
		return this.mappings;
	}

	/**
	 * Applies the specified <code>ErrorMappingEntry</code> to a given JDOM element. No application of the mapping will
	 * occur if the destination element does not have the corresponding child elements present, for example,
	 * "&lt;RaisedBy&gt;".
	 * 
	 * @param namespace
	 *            {@link Namespace} to be used when checking for element names.
	 * @param parent
	 *            On the current working context. The element which will be updated with the mapping entry details.
	 * @param mapping
	 *            The mapping entry used for the update.
	 * @throws ErrorMappingsException
	 */
	protected void applyMapping(Namespace namespace, Element parent, ErrorMappingEntry mapping) throws ErrorMappingsException {

		Element child = null;

		// Each field overwrites only when the mapping value is non-null and the matching child
		// already exists in the given namespace. Missing children are not created.
		if (mapping != null && parent != null) {
			if ((mapping.getRaisedBy() != null)) {
				child = parent.getChild("RaisedBy", namespace);
				if (child != null) {
					child.setText(mapping.getRaisedBy());
				}
			}

			if ((mapping.getType() != null)) {
				child = parent.getChild("Type", namespace);
				if (child != null) {
					child.setText(mapping.getType());
				}
			}

			if ((mapping.getNumber() != null)) {
				child = parent.getChild("Number", namespace);
				if (child != null) {
					child.setText(mapping.getNumber().toString());
				}
			}

			// Set the text here if we have an error mapping.
			if ((mapping.getText() != null)) {
				child = parent.getChild("Text", namespace);
				if (child != null) {
					child.setText(mapping.getText());
				}
			}

			// Set the location here if we have an error mapping.
			if ((mapping.getLocation() != null)) {
				child = parent.getChild("Location", namespace);
				if (child != null) {
					child.setText(mapping.getLocation());
				}
			}

			// Write the XML if it's been specified, replacing the content of any existing "Application" element.
			if (mapping.getApplicationFragment() != null) {
				// UTF-8, the encoding the parser assumes without a declaration. The fragment must be
				// well-formed XML with one root, and only that root's child elements are copied into
				// Application.
				final InputStream fragmentStream = new ByteArrayInputStream(mapping.getApplicationFragment().getBytes(StandardCharsets.UTF_8));

				final Document doc = ErrorMappingUtil.getStreamAsDocument(fragmentStream);

				ErrorMappingUtil.copyToChildElement(doc.getRootElement(), // Fragment root.
						parent, // <Error element!
						ErrorMappingConstants.APPLICATION_ELEMENT, namespace);
			}
		}
	}

	/**
	 * Finds and returns an <code>ErrorMappingEntry</code> for the current error element.
	 * 
	 * @param errorElement
	 *            current error element to process.
	 * @param errorNamespace
	 *            current namespace in use.
	 */
	protected ErrorMappingEntry getErrorMapping(Element errorElement, Namespace errorNamespace) {

		// A missing or non-numeric Number throws NumberFormatException.
		final Integer number = Integer.valueOf(errorElement.getChildText("Number", errorNamespace));
		final String location = errorElement.getChildText("Location", errorNamespace);

		final String text = errorElement.getChildText("Text", errorNamespace);

		// Parse the contents of the location attribute to eliminate key
		// violation errors caused by occurrences having different predicates.
		// E.g. different occurrences of ESPS20608 generate different keys
		// because the index value of the predicate. We don't want to consider
		// these as being different so we rip out the predicate before lookup.
		final String parsedLocation = ErrorMappingUtil.removeOrdinalNumbers(location);

		// The key holds the ordinal-free location, e.g. "/A[2]/B[1]" is looked up as "/A/B".
		return this.getMappings().get(new ErrorMappingLookupData(number, text, parsedLocation));
	}
}
