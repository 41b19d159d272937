package uk.gov.ralvavo.aspire.esps.common.schema;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Validates an xml file against an XML Schema file.
 */
public class XMLSchemaValidator {

	/**
	 * Validates the xml file against the schema file.
	 *
	 * @param xml
	 *            the xml file
	 * @param xsd
	 *            the XML Schema file
	 * @throws XMLSchemaInvalidException
	 *             the xml file does not conform to the schema, or a file cannot be read
	 */
	public void validate(final File xml, final File xsd) throws XMLSchemaInvalidException {
		try {
			final SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			factory.newSchema(xsd).newValidator().validate(new StreamSource(xml));
		} catch (SAXException e) {
			throw new XMLSchemaInvalidException("File " + xml.getAbsolutePath()
					+ " is not valid against schema " + xsd.getAbsolutePath(), e);
		} catch (IOException e) {
			throw new XMLSchemaInvalidException("Could not read file " + xml.getAbsolutePath()
					+ " or schema " + xsd.getAbsolutePath(), e);
		}
	}
}
