package uk.gov.ralvavo.aspire.esps.validator;

import com.gsl.docValidator.ValidationException;
import com.gsl.docValidator.ValidationResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import uk.gov.ralvavo.aspire.esps.validator.config.ConfigHandler;
import uk.gov.ralvavo.aspire.esps.validator.config.Configuration;
import uk.gov.ralvavo.aspire.esps.validator.config.ConfigurationException;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceKey;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceNotRegisteredException;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsCatalogue;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.processor.IServiceErrorMappingProcessor;

/**
 * The entry point of the validator. It joins the configuration, the schematron validator of each
 * service and the service's error mapping processor.
 * <p>
 * The configuration is loaded once, with one of the initialise methods. Each submission is then
 * validated by a Validator instance: the response of the service's schematron validator is passed
 * through the service's error mapping processor, when it has one, into the output stream.
 */
public class Validator {

	/**
	 * Loads the configuration and builds the error mappings catalogue from it.
	 *
	 * @param params map holding the configuration File under the key 'configFile'
	 * @throws ValidatorException if the configuration or the error mappings could not be loaded
	 */
	public static void initialise(final Map params) throws ValidatorException {
		ErrorMappingsCatalogue.assembleMappings(ConfigHandler.initialise(params));
	}

	/**
	 * Loads the configuration and builds the error mappings catalogue from it.
	 *
	 * @param configFile the configuration xml file
	 * @throws ValidatorException if the configuration or the error mappings could not be loaded
	 */
	public static void initialise(final File configFile) throws ValidatorException {
		ErrorMappingsCatalogue.assembleMappings(ConfigHandler.initialise(configFile));
	}

	/**
	 * Validates a submission for the service that it names, and writes the mapped response.
	 * The envelope URI is the namespace of the root element; the service URI is the namespace of
	 * the first element, in document order, that is configured as a service of that envelope.
	 *
	 * @param in the submission
	 * @param out receives the validation response
	 * @param options options for this call; none is read
	 * @return the summary of the validation
	 * @throws ValidatorException if no configured service matches, or the validation failed
	 */
	public ValidationSummary validate(final InputStream in, final OutputStream out, final Map options)
			throws ValidatorException {
		final byte[] submission = readSubmission(in);
		final ServiceKey key = findServiceKey(getConfiguration(), submission);
		return validate(key, new ByteArrayInputStream(submission), out);
	}

	/**
	 * Validates a submission for the given service, and writes the mapped response.
	 *
	 * @param envelopeURI the envelope URI of the service
	 * @param serviceURI the service URI
	 * @param in the submission
	 * @param out receives the validation response
	 * @param options options for this call; none is read
	 * @return the summary of the validation
	 * @throws ValidatorException if the service is not configured, or the validation failed
	 */
	public ValidationSummary validate(final String envelopeURI, final String serviceURI,
			final InputStream in, final OutputStream out, final Map options) throws ValidatorException {
		return validate(new ServiceKey(envelopeURI, serviceURI), in, out);
	}

	/**
	 * Validates into a buffer, then maps the buffered response into the output stream.
	 */
	private ValidationSummary validate(final ServiceKey key, final InputStream in, final OutputStream out)
			throws ValidatorException {
		final ByteArrayOutputStream response = new ByteArrayOutputStream();
		final ValidationResult result;
		try {
			result = getConfiguration().getSchematronValidator(key).validateSubmission(in, response);
		} catch (final ValidationException e) {
			throw new ValidatorException("Failed to validate submission for service " + key, e);
		}

		final IServiceErrorMappingProcessor processor =
				ErrorMappingsCatalogue.getInstance().getServiceErrorMappingProcessor(key);
		try {
			if (processor != null) {
				// A processor keeps the state of the response it works on in fields, so it
				// handles one response at a time.
				synchronized (processor) {
					processor.process(new ByteArrayInputStream(response.toByteArray()), out);
				}
			} else {
				response.writeTo(out);
			}
		} catch (final IOException e) {
			throw new ValidatorException("Failed to write the validation response for service " + key, e);
		}
		return new ValidationSummary(key, result.getErrorCount(), result.getProcessingTime());
	}

	/**
	 * @return the loaded configuration
	 * @throws ConfigurationException if the validator has not been initialised
	 */
	private static Configuration getConfiguration() throws ConfigurationException {
		final Configuration conf = Configuration.getInstance();
		if (conf == null) {
			throw new ConfigurationException("Submission could not be processed. Configuration has not been initialised.");
		}
		return conf;
	}

	/**
	 * Reads the whole submission, since it is parsed once to find its service and again to
	 * validate it.
	 */
	private static byte[] readSubmission(final InputStream in) throws ValidatorException {
		try {
			return in.readAllBytes();
		} catch (final IOException e) {
			throw new ValidatorException("Could not read the submission.", e);
		}
	}

	/**
	 * Finds the configured service that the submission is for.
	 */
	private static ServiceKey findServiceKey(final Configuration conf, final byte[] submission)
			throws ValidatorException {
		final ServiceKey[] found = new ServiceKey[1];
		final String[] envelopeURI = new String[1];
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			final SAXParser parser = factory.newSAXParser();
			parser.parse(new ByteArrayInputStream(submission), new DefaultHandler() {
				@Override
				public void startElement(final String uri, final String localName, final String qName,
						final Attributes attributes) {
					if (envelopeURI[0] == null) {
						envelopeURI[0] = uri;
					}
					final ServiceKey key = new ServiceKey(envelopeURI[0], uri);
					if (found[0] == null && conf.getServiceConfigurationMap().containsKey(key)) {
						found[0] = key;
					}
				}
			});
		} catch (final SAXException | IOException | ParserConfigurationException e) {
			throw new ValidatorException("Could not parse the submission to find its service.", e);
		}
		if (found[0] == null) {
			throw new ServiceNotRegisteredException("No service is configured for the submission with envelope "
					+ envelopeURI[0]);
		}
		return found[0];
	}
}
