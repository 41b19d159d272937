package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import uk.gov.ralvavo.aspire.esps.validator.errormappings.Constants;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;

/**
 * Error mapping utilities
 * 
 * 
 */
public final class ErrorMappingUtil {

	private ErrorMappingUtil() {
	}

	/**
	 * General helper method for translating one set of elements into another namespace.
	 * 
	 * @param source
	 *            {@link Element} with contents to be moved.
	 * @param destinationParent
	 *            {@link Element} parent element which will be updated.
	 * @param destinationElementName
	 *            {@link String} name to give destination element if it does not exist.
	 * @param destinationElementNamespace
	 *            {@link Namespace} to set the copied elements too.
	 */
	public static void copyToChildElement(Element source, Element destinationParent, String destinationElementName, Namespace destinationElementNamespace) {

		// Firstly obtain (or create) the destination error element to move the mapped contents into.
		Element destination = destinationParent.getChild(destinationElementName, destinationElementNamespace);

		// An existing destination is emptied first, so a fragment replaces earlier content rather
		// than adding to it. A new destination is appended as the parent's last child.
		if (destination == null) {
			// If it wasn't there then create it.
			destination = new Element(destinationElementName, destinationElementNamespace);
			destinationParent.addContent(destination);
		} else {
			// If it's already there then clean out any orphaned elements.
			destination.removeContent();
		}

		// Get the contents of the "Application" element of the mapping fragment (these are the real elements we want to
		// write into the destination).
		final List<Element> sourceChildElements = source.getChildren();

		for (Element currElement : sourceChildElements) {
			// Only each child's own namespace changes, not its descendants'. The change is made on
			// the source element itself.
			currElement.setNamespace(destinationElementNamespace);
			// Cloned because the source child still belongs to the fragment document, and JDOM
			// refuses to add an element that already has a parent.
			destination.addContent((Element) currElement.clone());
		}
	}

	/**
	 * Read bytes from the specified stream and parse them as a JDOM document. XML is being parsed from the the validator
	 * response.
	 * 
	 * @param in
	 *            {@link InputStream} from which content can be read.
	 *
	 * @return {@link Document} JDOM document.
	 * @throws ErrorMappingsException
	 *             in the event of a problem. See wrapped exception for details.
	 */
	public static Document getStreamAsDocument(InputStream in) throws ErrorMappingsException {

		// Parse stream into a JDOM document.
		final SAXBuilder builder = new SAXBuilder();
		Document doc = null;

		// Any parse or setup failure, including an unsupported feature, is wrapped in
		// ErrorMappingsException.
		try {
			// Do not resolve external entities or DTDs.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = builder.build(in);
		} catch (Exception e) {
			// Throw a new exception if there was a problem.
			throw new ErrorMappingsException("There was a problem parsing xml from the Stream. See wrapped exception for details.", e);
		}

		return doc;
	}

	/**
	 * Get the ordinal number from from an Xpath string which matches the format specified. For example;
	 * </p>
	 * getOrdinalNumber("/GSCharacteristics[1]/NominalSize[2]/Percent[3]", "Percent"); = 3
	 * 
	 * @param xpath
	 *            String to be parsed.
	 * @return {@link String} ordinal position found if between the two demarkations '[' and ']', null if the specified
	 *         node was not present.
	 */
	public static String getOrdinalNumber(String xpath, String elementName) {
		// Example: ("/A[1]/B[2]", "B") gives "2". Uses the first occurrence of the name followed
		// by '['. Returns null for blank arguments, no match or no closing ']'.
		String ordinalValue = null;
		if (xpath != null && xpath.trim().length() > 0 && elementName != null && elementName.trim().length() > 0) {

			int startIndex = xpath.indexOf(elementName + "[");
			if (startIndex > -1) {
				startIndex += elementName.length() + 1;
				final int endIndex = xpath.indexOf(']', startIndex);
				if (endIndex > -1) {
					ordinalValue = xpath.substring(startIndex, endIndex);
				}
			}
		}

		return ordinalValue;
	}

	/**
	 * Removes all ordinal numbers from specified string by using a regular expression of \[[0-9]*\] (escaped square
	 * brackets with zero or more digits.)
	 * 
	 * @param xpath
	 *            xpath to parse.
	 * @return parsed string.
	 */
	public static String removeOrdinalNumbers(String xpath) {
		String result = null;

		if (xpath != null) {
			// Strips brackets holding only digits, including "[]": "/A[1]/B[23]/C" becomes
			// "/A/B/C". Other predicates such as "[@x]" stay.
			result = xpath.replaceAll(Constants.ORDINAL_NUMBERS_REGULAR_EXPRESSION, "");
		}
		return result;
	}

	/**
	 * Does nothing when any step of the path is missing.
	 */
	public static void setDescendantElementText(Element rootElement, String[] descendantTree, String[] namespaces, String newText) {

		final Element element = getDescendantElement(rootElement, descendantTree, namespaces);
		if (element != null) {
			element.setText(newText);
		}
	}

	public static Element getDescendantElement(Element parentElement, String[] descendantTree, String[] namespaces) {
		return getDescendantElement(parentElement, descendantTree, namespaces, 0);
	}

	/**
	 * When namespaces is given, it is indexed in step with descendantTree and must be at least as
	 * long. A null entry looks that step up with no namespace. An empty descendantTree throws.
	 * Returns null as soon as a step is missing, e.g. {"A","B"} returns root/A/B or null.
	 */
	private static Element getDescendantElement(Element parentElement, String[] descendantTree, String[] namespaces, int index) {
		Element child = null;

		if (parentElement != null && descendantTree != null) {
			if (namespaces == null || namespaces[index] == null) {
				child = parentElement.getChild(descendantTree[index]);
			} else {
				child = parentElement.getChild(descendantTree[index], Namespace.getNamespace(namespaces[index]));
			}

			if (child != null) {
				index++;
				if (index < descendantTree.length) {
					child = getDescendantElement(child, descendantTree, namespaces, index);
				}
			}
		}
		return child;
	}

	public static String getDescendantElementText(Element parentElement, String[] descendantTree, String[] namespaces) {
		String text = null;
		final Element element = getDescendantElement(parentElement, descendantTree, namespaces, 0);
		if (element != null) {
			text = element.getText();
		}
		return text;
	}

	/**
	 * Searches for an invalid structural error (duplicate or out of sequence element) which was incorrectly raised on
	 * an occurence of the last sub-element, and re-allocates this to the parent element.
	 * 
	 * @param errorElement
	 *            current {@link Element} error.
	 * @param errorNamespace
	 *            {@link Namespace} used in the original validator error messages.
	 * @param validationNamespace
	 *            {@link Namespace} used in the validation messages.
	 */
	public static void translateStructuralInvalidContentError(Element errorElement, Namespace errorNamespace, Namespace validationNamespace) {

		// Number must be present and numeric, or Integer.valueOf throws.
		final Integer number = Integer.valueOf(errorElement.getChildText("Number", errorNamespace));

		if (number.intValue() == ErrorMappingConstants.GSL_INVALID_CONTENT_CODE) {
			final Element applicationElem = errorElement.getChild(ErrorMappingConstants.APPLICATION_ELEMENT, errorNamespace);
			if (applicationElem != null) {
				final Element messagesElem = applicationElem.getChild(ErrorMappingConstants.MESSAGES_ELEMENT, validationNamespace);
				if (messagesElem != null) {
					final String devMsgTxt = messagesElem.getChildText(ErrorMappingConstants.DEVELOPER_MSG_ELEMENT, validationNamespace);

					// Only developer messages starting with the missing-element identifier move
					// the error to the parent, e.g. Location "/A/B/C" becomes "/A/B".
					if (devMsgTxt != null && devMsgTxt.startsWith(ErrorMappingConstants.MISSING_ELEMENT_IDENT)) {
						// Remove the last token from the location xpath.
						final Element locationElem = errorElement.getChild("Location", errorNamespace);

						// Location must exist and contain '/', otherwise this throws.
						final String parentXpath = locationElem.getText().substring(0, locationElem.getText().lastIndexOf('/'));
						locationElem.setText(parentXpath);

						// Set the Error[Number] and Error[Text] elements.
						final Element numberElem = errorElement.getChild("Number", errorNamespace);
						final Element textElem = errorElement.getChild("Text", errorNamespace);
						if (numberElem != null) {
							numberElem.setText(String.valueOf(ErrorMappingConstants.GSL_INCOMPLETE_CONTENT_CODE));
						}
						if (textElem != null) {
							textElem.setText(ErrorMappingConstants.GSL_INCOMPLETE_CONTENT_TEXT);
						}
					}
				}
			}
		}
	}

	/**
	 * Ammends the number and text for the error codes in OLD_ERROR_CODES_FOR_EMPTY_ELEMENT_ERROR, if the error is one
	 * of the errors returned by the validator when an element is empty, eg. '<GSProduct></GSProduct>'
	 * 
	 * @param errorElement
	 *            {@link Element} error response element
	 * @param errorNamespace
	 *            {@link Namespace} of the error response element
	 * @param validationNamespace
	 *            {@link Namespace} of the validator messages.
	 */
	public static void translateEmptyElementError(Element errorElement, Namespace errorNamespace, Namespace validationNamespace) {

		final String number = errorElement.getChildText("Number", errorNamespace);

		// Number must equal one of the codes of the pipe-separated list.
		if (Arrays.asList(ErrorMappingConstants.OLD_ERROR_CODES_FOR_EMPTY_ELEMENT_ERROR.split("\\|")).contains(number)) {
			final Element applicationElem = errorElement.getChild(ErrorMappingConstants.APPLICATION_ELEMENT, errorNamespace);
			if (applicationElem != null) {
				final Element messagesElem = applicationElem.getChild(ErrorMappingConstants.MESSAGES_ELEMENT, validationNamespace);
				if (messagesElem != null) {
					final String devMsgTxt = messagesElem.getChildText(ErrorMappingConstants.DEVELOPER_MSG_ELEMENT, validationNamespace);

					// Check if any of the search patterns exist in the developer message returned by validation
					boolean isEmptyElement = false;
					// Case-sensitive prefix match. A null developer message skips the loop and
					// leaves the error unchanged.
					for (int index = 0; devMsgTxt != null && index < ErrorMappingConstants.EMPTY_ELEMENT_ERROR_INDICATORS.length; index++) {
						if (devMsgTxt.startsWith(ErrorMappingConstants.EMPTY_ELEMENT_ERROR_INDICATORS[index])) {
							isEmptyElement = true;
							break;
						}
					}

					if (isEmptyElement) {
						// Set the Error[Number] and Error[Text] elements.
						final Element numberElem = errorElement.getChild("Number", errorNamespace);
						final Element textElem = errorElement.getChild("Text", errorNamespace);
						if (numberElem != null) {
							numberElem.setText(String.valueOf(
									ErrorMappingConstants.NEW_ERROR_CODE_FOR_EMPTY_ELEMENT_ERROR));
						}
						if (textElem != null) {
							textElem.setText(ErrorMappingConstants.NEW_TEXT_FOR_EMPTY_ELEMENT_ERROR);
						}
					}
				}
			}
		}
	}

	/**
	 * Writes the {@link Document} to the specified {@link OutputStream}.
	 * 
	 * @param doc
	 *            {@link Document}
	 * @param out
	 *            {@link OutputStream}.
	 * @throws ErrorMappingsException
	 */
	public static void writeResponseToOutputStream(Document doc, OutputStream out) throws ErrorMappingsException {

		// Get a serializer for our output.
		final Format format = Format.getPrettyFormat();
		// Pretty format reindents the whole document, so output whitespace differs from the input.
		// This method does not close the stream.
		final XMLOutputter serializer = new XMLOutputter(format);

		try {
			// Write the document to the output stream.
			serializer.output(doc, out);
		} catch (IOException e) {
			throw new ErrorMappingsException(
					"There was a problem trying to write contents of JDOM Document to the output stream following errors match. See wrapped exception for details.", e);
		}
	}

	/**
	 * Checks to see whether a supplied error is one of the schema errors to be handled.
	 * 
	 * @param errorNumber
	 *            {@link Integer} error number.
	 * @return {@link Boolean}
	 */
	public static boolean isSchemaError(Integer errorNumber) {
		
		boolean result = false;
		
		// A null number is never a schema error. The scan is linear, and repeated entries in
		// SCHEMA_ERRORS have no effect.
		if (errorNumber != null) {
			for (Integer schemaError : ErrorMappingConstants.SCHEMA_ERRORS) {
				
				if (errorNumber.equals(schemaError)) {
					result = true;
					break;
				}
			}
		}
		
		return result;
	}
}
