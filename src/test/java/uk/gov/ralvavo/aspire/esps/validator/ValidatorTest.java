/*
 * Runs whole submissions through Validator and checks the response it writes: the Error elements
 * and the MIS error count. Each test first initialises Validator from a configuration that
 * TestSupport.config writes into a temporary directory. Configuration and the error mapping
 * catalogue are static singletons, so they are emptied before and after each test; otherwise one
 * test's setup would carry into the next. The tests cover a clean submission, mixed schema and
 * business errors, the ValidationType filter, the total error cap, an unregistered service, and a
 * call to validate before initialise.
 */
package uk.gov.ralvavo.aspire.esps.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.BONUS_AND_WRONG_TOTAL;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.ERR;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.RETURN;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.VAL;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.config;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errorCount;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errors;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.submission;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.validate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import uk.gov.ralvavo.aspire.esps.validator.config.Configuration;
import uk.gov.ralvavo.aspire.esps.validator.config.ConfigurationException;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceKey;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceNotRegisteredException;
import uk.gov.ralvavo.aspire.esps.validator.config.ValidationType;

class ValidatorTest {

	@TempDir
	Path dir;

	@BeforeEach
	@AfterEach
	void reset() {
		TestSupport.reset();
	}

	@Test
	void validSubmissionGivesNoError() throws Exception {
		// The empty last argument leaves out the ErrorMapping element, so errors come back without
		// mapping.
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100, ""));
		final Document response = validate(submission());
		assertEquals(0, errors(response).size());
		assertEquals("0", errorCount(response));
	}

	@Test
	void schemaAndBusinessErrorsAreReported() throws Exception {
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100, ""));
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// This overload takes the envelope and service URIs directly and returns a
		// ValidationSummary as well as writing the response.
		final ValidationSummary summary = new Validator().validate(TestSupport.ENVELOPE, TestSupport.SERVICE,
				new ByteArrayInputStream(submission(BONUS_AND_WRONG_TOTAL)), out, null);
		final List<Element> errors = errors(TestSupport.parse(out.toByteArray()));

		assertEquals(2, summary.getErrorCount());
		assertEquals(2, errors.size());
		// Schema errors come before business errors. The Bonus inserted into the second Employee
		// gives 4065 at that element, and the Total changed from 150 to 160 breaks rule 5001 on
		// Return.
		assertError(errors.get(0), "4065", "schema", RETURN + "/r:Employee[2]/r:Bonus[1]");
		// The developer message carries the XML parser's own message, which starts with its cvc
		// code.
		assertTrue(errors.get(0).getChild("Application", ERR).getChild("Messages", VAL)
				.getChildText("DeveloperMessage", VAL).startsWith("cvc-complex-type.2.4.a: "));
		assertError(errors.get(1), "5001", "business", RETURN);
		assertEquals("Total must equal the sum of the employees' amounts.", errors.get(1).getChildText("Text", ERR));
	}

	@ParameterizedTest
	@ValueSource(strings = { "SCHEMA", "BUSINESS" })
	void validationTypeLeavesOutTheOtherKind(final String validationType) throws Exception {
		// With SCHEMA only the 4065 error remains, and with BUSINESS only 5001 remains. Either way
		// the single error's Type equals the lower-cased validation type.
		Validator.initialise(config(dir, "DYNAMIC", validationType, 100, ""));
		final List<Element> errors = errors(validate(submission(BONUS_AND_WRONG_TOTAL)));
		assertEquals(1, errors.size());
		assertEquals(validationType.toLowerCase(), errors.get(0).getChildText("Type", ERR));
		assertEquals(ValidationType.valueOf(validationType),
				Configuration.getValidationType(new ServiceKey(TestSupport.ENVELOPE, TestSupport.SERVICE)));
	}

	@Test
	void totalErrorCapCapsTheErrors() throws Exception {
		// A cap of 1 with two errors present keeps one Error element, and the MIS count reports
		// the capped 1, not 2.
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 1, ""));
		final Document response = validate(submission(BONUS_AND_WRONG_TOTAL));
		assertEquals(1, errors(response).size());
		assertEquals("1", errorCount(response));
	}

	@Test
	void submissionForNoConfiguredServiceIsRejected() throws Exception {
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100, ""));
		// Swapping the service namespace in the submission gives an envelope and service pair that
		// the configuration does not hold.
		assertThrows(ServiceNotRegisteredException.class,
				() -> validate(submission("http://www.govtalk.gov.uk/taxation/PAYE/MOV/08-09/1", "urn:other")));
	}

	@Test
	void validateBeforeInitialiseIsRejected() {
		// There is no initialise call here, and reset has emptied Configuration, so validate
		// throws ConfigurationException.
		assertThrows(ConfigurationException.class, () -> validate(submission()));
	}

	private static void assertError(final Element error, final String number, final String type, final String location) {
		assertEquals(number, error.getChildText("Number", ERR));
		assertEquals(type, error.getChildText("Type", ERR));
		assertEquals(location, error.getChildText("Location", ERR));
	}
}
