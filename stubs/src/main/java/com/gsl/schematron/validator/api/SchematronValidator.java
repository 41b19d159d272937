/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron.validator.api;

import com.gsl.docValidator.ValidationException;
import com.gsl.docValidator.ValidationResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.ValidatorHandler;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import net.sf.saxon.xpath.XPathFactoryImpl;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Validates one submission at a time against the schemas and business rules of its factory,
 * and writes the validation response.
 */
public final class SchematronValidator {

	private static final String NS_VALIDATION = "http://www.ralvavo.gov.uk/internal/validation/1";
	private static final String NS_ERROR = "http://www.govtalk.gov.uk/CM/errorresponse";
	private static final String NS_MIS = "http://www.govtalk.gov.uk/taxation/common/validation-MIS/1";
	private static final String NS_SVRL = "http://purl.oclc.org/dsdl/svrl";
	/** The Text of a schema error: a short fixed text for its number, the detail being in DeveloperMessage. */
	private static final String INVALID_CONTENT = "Invalid content found at element";
	private static final String INCOMPLETE_CONTENT = "Incomplete content found at element";
	/** The attribute an attribute error is about. */
	private static final Pattern ATTRIBUTE = Pattern.compile("of attribute '([^']+)'|Attribute '([^']+)' is not allowed");

	private final SchematronValidatorFactory factory;

	/** One error found: what the response says of it. */
	private static final class Finding {
		final int number;
		final String type;
		final String text;
		final String message;
		String location;
		final int event;

		Finding(final int number, final String type, final String text, final String message, final String location, final int event) {
			this.number = number;
			this.type = type;
			this.text = text;
			this.message = message;
			this.location = location;
			this.event = event;
		}
	}

	SchematronValidator(final SchematronValidatorFactory factory) {
		this.factory = factory;
	}

	/**
	 * Validates a submission as the factory's ValidationType says, and writes the response to
	 * the output stream (which is flushed, not closed).
	 *
	 * @param in  the submission
	 * @param out where the response goes
	 * @return the processing time and the number of errors written
	 * @throws ValidationException if the submission is not XML or the artefacts are unusable
	 */
	public ValidationResult validateSubmission(final InputStream in, final OutputStream out) throws ValidationException {
		final long start = System.currentTimeMillis();
		try {
			final byte[] submission = in.readAllBytes();
			final SchematronValidatorFactory.Artefacts artefacts = factory.getArtefacts();
			final ValidationType type = factory.getValidationType();
			final int limit = factory.getMaxErrors() > 0 ? factory.getMaxErrors() : Integer.MAX_VALUE;
			final List<Finding> errors = new ArrayList<Finding>();
			if (type != ValidationType.BUSINESS_ONLY) {
				checkSchema(submission, artefacts, errors, limit);
			}
			if (type != ValidationType.SCHEMA_ONLY && errors.size() < limit) {
				checkRules(submission, artefacts.rules, errors, limit);
			}
			writeResponse(out, errors);
			final long time = System.currentTimeMillis() - start;
			SchematronValidatorFactory.LOG.info("Submission validated: " + errors.size() + " error(s) in " + time + " ms");
			return new ValidationResult(time, errors.size());
		} catch (final IOException | XMLStreamException e) {
			throw fail(new ValidationException("Validation failed: " + e.getMessage(), e));
		} catch (final ValidationException e) {
			throw fail(e);
		}
	}

	private static ValidationException fail(final ValidationException e) {
		SchematronValidatorFactory.LOG.warning(e.getMessage());
		return e;
	}

	/** Runs the schema over the submission; without a schema, only checks that it is XML. */
	private static void checkSchema(final byte[] submission, final SchematronValidatorFactory.Artefacts artefacts,
			final List<Finding> errors, final int limit) throws ValidationException {
		final PathFilter filter = new PathFilter(errors, limit);
		try {
			final SAXParserFactory parsers = SAXParserFactory.newDefaultInstance();
			parsers.setNamespaceAware(true);
			parsers.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parsers.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parsers.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			filter.setParent(parsers.newSAXParser().getXMLReader());
			if (artefacts.schema != null) {
				final ValidatorHandler handler = artefacts.schema.newValidatorHandler();
				handler.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
				handler.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
				// The parser's base (English) messages whatever the default locale: attribute names are read from them.
				handler.setProperty("http://apache.org/xml/properties/locale", Locale.ROOT);
				handler.setErrorHandler(filter.collector);
				filter.setContentHandler(handler);
			}
			filter.parse(new InputSource(new ByteArrayInputStream(submission)));
		} catch (final SAXException e) {
			if (!filter.stopped) {
				throw new ValidationException("Submission is not well-formed XML: " + e.getMessage(), e);
			}
		} catch (final ParserConfigurationException | IOException e) {
			throw new ValidationException("Submission could not be read: " + e.getMessage(), e);
		}
	}

	/**
	 * Passes SAX events on to the schema validator, keeping the path of the current element so
	 * that each error the validator raises is given the element it was raised on.
	 */
	private static final class PathFilter extends XMLFilterImpl {
		private final List<Finding> errors;
		private final int limit;
		private final Deque<String> paths = new ArrayDeque<String>();
		private final Deque<Map<String, Integer>> siblings = new ArrayDeque<Map<String, Integer>>();
		private int event;
		private boolean stopped;

		/** Records the validator's errors; stops the parse at the limit. */
		private final ErrorHandler collector = new ErrorHandler() {
			@Override
			public void warning(final SAXParseException e) {
				// Warnings are not errors.
			}

			@Override
			public void error(final SAXParseException e) throws SAXException {
				record(e.getMessage());
			}

			@Override
			public void fatalError(final SAXParseException e) throws SAXException {
				record(e.getMessage());
			}
		};

		PathFilter(final List<Finding> errors, final int limit) {
			this.errors = errors;
			this.limit = limit;
			siblings.push(new HashMap<String, Integer>());
		}

		@Override
		public void startElement(final String uri, final String localName, final String qName, final Attributes atts) throws SAXException {
			final Integer position = siblings.peek().merge(uri + '}' + localName, 1, Integer::sum);
			paths.push((paths.isEmpty() ? "" : paths.peek()) + '/' + (qName.isEmpty() ? localName : qName) + '[' + position + ']');
			siblings.push(new HashMap<String, Integer>());
			event++;
			super.startElement(uri, localName, qName, atts);
		}

		@Override
		public void endElement(final String uri, final String localName, final String qName) throws SAXException {
			event++;
			super.endElement(uri, localName, qName);
			paths.pop();
			siblings.pop();
		}

		private void record(final String message) throws SAXException {
			final int number = message.startsWith("cvc-complex-type.2.4.a:") ? 4065
					: message.startsWith("cvc-complex-type.2.4.b:") ? 4066 : 4000;
			final String text = number == 4066 ? INCOMPLETE_CONTENT : INVALID_CONTENT;
			final String element = paths.isEmpty() ? "/" : paths.peek();
			String location = element;
			final Matcher attribute = ATTRIBUTE.matcher(message);
			if (attribute.find()) {
				location = element + "/@" + (attribute.group(1) != null ? attribute.group(1) : attribute.group(2));
				// Xerces reports a bad attribute value first as a datatype or facet error that names
				// no attribute, then as the error naming it: give the first the same location.
				for (int i = errors.size() - 1; i >= 0 && errors.get(i).event == event
						&& errors.get(i).location.equals(element) && errors.get(i).message.matches("cvc-[A-Za-z]+-valid[.:].*"); i--) {
					errors.get(i).location = location;
				}
			}
			errors.add(new Finding(number, "schema", text, message, location, event));
			SchematronValidatorFactory.LOG.fine("Schema error at " + location + ": " + message);
			if (errors.size() >= limit) {
				stopped = true;
				throw new SAXException("Error limit of " + limit + " reached");
			}
		}
	}

	/** Runs each business rules stylesheet over the submission and records what failed. */
	private static void checkRules(final byte[] submission, final List<Templates> rules, final List<Finding> errors, final int limit)
			throws ValidationException {
		final Document document = parse(submission);
		final XPath xpath = new XPathFactoryImpl().newXPath();
		try {
			for (final Templates rule : rules) {
				final DOMResult svrl = new DOMResult();
				rule.newTransformer().transform(new DOMSource(document), svrl);
				final NodeList results = ((Document) svrl.getNode()).getElementsByTagNameNS(NS_SVRL, "*");
				for (int i = 0; i < results.getLength(); i++) {
					final Element result = (Element) results.item(i);
					if (!"failed-assert".equals(result.getLocalName()) && !"successful-report".equals(result.getLocalName())) {
						continue;
					}
					if (errors.size() >= limit) {
						return;
					}
					final NodeList texts = result.getElementsByTagNameNS(NS_SVRL, "text");
					final String text = texts.getLength() == 0 ? "" : texts.item(0).getTextContent().trim().replaceAll("\\s+", " ");
					final String location = locate(xpath, document, result.getAttribute("location"));
					errors.add(new Finding(number(result.getAttribute("id")), "business", text, text, location, 0));
					SchematronValidatorFactory.LOG.fine("Business error at " + location + ": " + text);
				}
			}
		} catch (final TransformerException e) {
			throw new ValidationException("Business rules could not be run: " + e.getMessage(), e);
		}
	}

	/** @return the path of the node an SVRL location selects in the submission, or that location as it is */
	private static String locate(final XPath xpath, final Document document, final String location) {
		try {
			final Node node = (Node) xpath.evaluate(location, document, XPathConstants.NODE);
			if (node != null) {
				return pathOf(node);
			}
		} catch (final XPathExpressionException e) {
			// Reported below.
		}
		SchematronValidatorFactory.LOG.warning("Business error location '" + location + "' selects no node of the submission");
		return location;
	}

	/** @return the rule's id as a number, or 0 (logged) when it is not a whole number */
	private static int number(final String id) {
		try {
			return Integer.parseInt(id.trim());
		} catch (final NumberFormatException e) {
			SchematronValidatorFactory.LOG.warning("Business rule id '" + id + "' is not a whole number; reported as 0");
			return 0;
		}
	}

	/** Parses the submission into a namespace-aware DOM, loading no external DTD or entity. */
	private static Document parse(final byte[] submission) throws ValidationException {
		try {
			final DocumentBuilderFactory builders = DocumentBuilderFactory.newDefaultInstance();
			builders.setNamespaceAware(true);
			builders.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builders.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builders.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			final DocumentBuilder builder = builders.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler()); // throws on fatal errors, prints nothing
			return builder.parse(new ByteArrayInputStream(submission));
		} catch (final SAXException e) {
			throw new ValidationException("Submission is not well-formed XML: " + e.getMessage(), e);
		} catch (final ParserConfigurationException | IOException e) {
			throw new ValidationException("Submission could not be read: " + e.getMessage(), e);
		}
	}

	/** @return the path of a node, e.g. /env:Message[1]/env:Body[1]/@id, with the names as written */
	private static String pathOf(final Node node) {
		switch (node.getNodeType()) {
			case Node.ATTRIBUTE_NODE:
				return pathOf(((Attr) node).getOwnerElement()) + "/@" + node.getNodeName();
			case Node.ELEMENT_NODE:
				int position = 1;
				for (Node sibling = node.getPreviousSibling(); sibling != null; sibling = sibling.getPreviousSibling()) {
					if (sibling.getNodeType() == Node.ELEMENT_NODE && sibling.getLocalName().equals(node.getLocalName())
							&& String.valueOf(sibling.getNamespaceURI()).equals(String.valueOf(node.getNamespaceURI()))) {
						position++;
					}
				}
				final Node parent = node.getParentNode();
				return (parent.getNodeType() == Node.ELEMENT_NODE ? pathOf(parent) : "") + '/' + node.getNodeName() + '[' + position + ']';
			case Node.DOCUMENT_NODE:
				return "/";
			default:
				return pathOf(node.getParentNode());
		}
	}

	/** Writes the response laid out in README.md. */
	private static void writeResponse(final OutputStream out, final List<Finding> errors) throws XMLStreamException {
		final XMLStreamWriter w = XMLOutputFactory.newDefaultFactory().createXMLStreamWriter(out, "UTF-8");
		w.writeStartDocument("UTF-8", "1.0");
		start(w, 0, NS_VALIDATION, "Response", true);
		start(w, 1, NS_ERROR, "ErrorResponse", true);
		for (final Finding error : errors) {
			start(w, 2, NS_ERROR, "Error", false);
			leaf(w, 3, NS_ERROR, "RaisedBy", "Validator", false);
			leaf(w, 3, NS_ERROR, "Number", String.valueOf(error.number), false);
			leaf(w, 3, NS_ERROR, "Type", error.type, false);
			leaf(w, 3, NS_ERROR, "Text", error.text, false);
			leaf(w, 3, NS_ERROR, "Location", error.location, false);
			start(w, 3, NS_ERROR, "Application", false);
			start(w, 4, NS_VALIDATION, "Messages", true);
			leaf(w, 5, NS_VALIDATION, "DeveloperMessage", error.message, false);
			end(w, 4);
			end(w, 3);
			end(w, 2);
		}
		end(w, 1);
		start(w, 1, NS_VALIDATION, "MIS", false);
		leaf(w, 2, NS_MIS, "ErrorCount", String.valueOf(errors.size()), true);
		end(w, 1);
		end(w, 0);
		w.writeEndDocument();
		w.flush();
		w.close();
		try {
			out.write('\n');
			out.flush();
		} catch (final IOException e) {
			throw new XMLStreamException(e);
		}
	}

	private static void start(final XMLStreamWriter w, final int depth, final String ns, final String name, final boolean declare)
			throws XMLStreamException {
		w.writeCharacters(depth == 0 ? "\n" : "\n" + "  ".repeat(depth));
		w.writeStartElement("", name, ns);
		if (declare) {
			w.writeDefaultNamespace(ns);
		}
	}

	private static void leaf(final XMLStreamWriter w, final int depth, final String ns, final String name, final String text,
			final boolean declare) throws XMLStreamException {
		start(w, depth, ns, name, declare);
		w.writeCharacters(text);
		w.writeEndElement();
	}

	private static void end(final XMLStreamWriter w, final int depth) throws XMLStreamException {
		w.writeCharacters("\n" + "  ".repeat(depth));
		w.writeEndElement();
	}
}
