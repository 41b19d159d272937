/*
 * Initialises Validator with each error mapping processor the configuration can name, then checks
 * how it rewrites the errors of a real response. The checks cover which errors remain, their
 * numbers, texts, locations and types, and the MIS count. Submissions are the example's valid file
 * with text replacements chosen to raise known schema errors and rule failures. TestSupport.config
 * copies the named mapping files into the temporary RIM directory. A mapping file that breaks its
 * schema must stop initialisation.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.BONUS_AND_WRONG_TOTAL;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.ERR;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.VAL;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.config;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errorCount;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errorMapping;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errors;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.submission;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.validate;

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

import uk.gov.ralvavo.aspire.esps.validator.TestSupport;
import uk.gov.ralvavo.aspire.esps.validator.Validator;

/**
 * Each processor that the configuration can name, run through Validator on a real response.
 */
class ErrorMappingProcessorsTest {

	/**
	 * The tests append a class name to this prefix, including ones in the paye and sdlt
	 * subpackages.
	 */
	private static final String V2 = "uk.gov.ralvavo.aspire.esps.validator.errormappings.v2.";

	/** An empty EmployerRef breaks its pattern: two schema errors of the empty-element kind. */
	private static final String[] EMPTY_REF = { "123/AB456", "" };

	@TempDir
	Path dir;

	@BeforeEach
	@AfterEach
	void reset() {
		TestSupport.reset();
	}

	/** Bonus is a schema error (global 4065), Total a rule on the mapped path (5001), Amount 0 a rule with no mapping (5002). */
	@ParameterizedTest
	@ValueSource(strings = { "", "<ErrorMapping><Schema uri='u'>SCHEMA</Schema><MappingProcessor/><MappingFile>demo_Error_Mapping.xml</MappingFile></ErrorMapping>" })
	void defaultServiceProcessorAddsUserTextForPathAndGlobalMatches(final String errorMappingElement) throws Exception {
		// The SCHEMA placeholder becomes the absolute service-mapping schema path. The
		// empty-string case has nothing to replace and so configures no ErrorMapping element. Both
		// cases must give the same three errors.
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100, errorMappingElement.replace("SCHEMA",
				new java.io.File("src/main/resources/schemas/servicemapping.xsd").getAbsolutePath())));
		// One Employee gains a Bonus and has its Amount set to 0, and Total goes from 150 to 160.
		// These give 4065, 5001 and 5002 as the javadoc above describes.
		final List<Element> errors = errors(validate(submission(
				"</r:Name>\n\t\t\t\t<r:Amount>50", "</r:Name><r:Bonus>5</r:Bonus><r:Amount>0", "<r:Total>150<", "<r:Total>160<")));

		assertEquals(3, errors.size());
		// The global match for the schema error carries no UserLocation, so null is expected; the
		// path match on Return carries one.
		assertServiceMessage(errors.get(0), null, "1001", "The return holds an element that is not expected there.");
		assertServiceMessage(errors.get(1), "Return", "1002", "The total does not match the employees' amounts.");
		assertEquals("5002", errors.get(2).getChildText("Number", ERR));
		// 5002 has no mapping entry, so its Messages element holds no ServiceMessage at all.
		assertNull(errors.get(2).getChild("Application", ERR).getChild("Messages", VAL).getChild("ServiceMessage", VAL));
	}

	@Test
	void defaultProcessorRewritesMatchedErrorsAndDropsDuplicateSchemaErrors() throws Exception {
		// The trailing argument copies default_mapping.xml into the RIM directory, and MappingFile
		// refers to it by bare file name.
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100,
				errorMapping(V2 + "DefaultErrorMappingProcessor", "default_mapping.xml"), "default_mapping.xml"));
		// Turning Amount 50 into abc raises two schema errors on Amount and also breaks rules 5001
		// and 5002.
		final Document response = validate(submission("<r:Amount>50<", "<r:Amount>abc<"));
		final List<Element> errors = errors(response);

		// Two schema errors on Amount map to one entry; the rules 5001 and 5002 fail on it too.
		assertEquals(3, errors.size());
		// The count is 3, not 4, because the second schema error mapped to the same entry is
		// dropped.
		assertEquals("3", errorCount(response));
		// The kept schema error comes first, renumbered 5012 with the mapping's text.
		assertEquals("5012", errors.get(0).getChildText("Number", ERR));
		assertEquals("An employee's Amount must be a whole number.", errors.get(0).getChildText("Text", ERR));
		assertEquals("The total is wrong.", errors.get(1).getChildText("Text", ERR));
		// The rule error's text and location are both replaced; the location is shortened to
		// "Return/Total".
		assertEquals("Return/Total", errors.get(1).getChildText("Location", ERR));
	}

	@ParameterizedTest
	@ValueSource(strings = { "paye.exb.PAYEEXBErrorMappingProcessor", "paye.wnu.PAYEWNUErrorMappingProcessor" })
	void payeProcessorsTranslateEmptyElementsAndDropSchemaErrorsBesideBusinessErrors(final String processor)
			throws Exception {
		// Both PAYE processors are run on the same mapping file and must give identical results.
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100,
				errorMapping(V2 + processor, "default_mapping.xml"), "default_mapping.xml"));

		// Emptying EmployerRef causes no business errors, so both schema errors are kept and
		// translated.
		final List<Element> schemaOnly = errors(validate(submission(EMPTY_REF)));
		assertEquals(2, schemaOnly.size());
		for (final Element error : schemaOnly) {
			assertEquals("4085", error.getChildText("Number", ERR));
			// The text quotes the empty value as ''.
			assertEquals("Value '' doesn't have the correct format", error.getChildText("Text", ERR));
		}

		// Two schema errors on Amount map to one entry, so one is a duplicate; 5001 and 5002 fail too.
		final Document both = validate(submission("<r:Amount>50<", "<r:Amount>abc<"));
		// When business errors are present the schema errors are dropped, leaving 5001 then 5002;
		// the MIS count agrees.
		assertEquals(2, errors(both).size());
		assertEquals("5001", errors(both).get(0).getChildText("Number", ERR));
		assertEquals("5002", errors(both).get(1).getChildText("Number", ERR));
		assertEquals("2", errorCount(both));
	}

	@Test
	void sdltProcessorRewritesSchemaErrorsAsBusinessRules() throws Exception {
		Validator.initialise(config(dir, "STATIC", "COMPLETE", 100,
				errorMapping(V2 + "sdlt.SDLTErrorMappingProcessor", "sdlt_mapping.xml"), "sdlt_mapping.xml"));
		// Amount 100 becomes abc, and the BONUS_AND_WRONG_TOTAL pairs add the Bonus and change
		// Total. The pairs still apply because they match the Amount 50 of another Employee.
		final List<Element> errors = errors(validate(submission("<r:Amount>100<", "<r:Amount>abc<",
				BONUS_AND_WRONG_TOTAL[0], BONUS_AND_WRONG_TOTAL[1], BONUS_AND_WRONG_TOTAL[2], BONUS_AND_WRONG_TOTAL[3])));

		// Two schema errors on Amount, the second dropped as a duplicate; Bonus; then 5001 and 5002.
		assertEquals(4, errors.size());
		// The SDLT processor reports schema errors as type "Business Rule" with number 6010. It
		// reduces the location to the element's local name and rewrites the parser's wording.
		assertEquals("Business Rule", errors.get(0).getChildText("Type", ERR));
		assertEquals("6010", errors.get(0).getChildText("Number", ERR));
		assertEquals("Amount", errors.get(0).getChildText("Location", ERR));
		assertEquals("Invalid content found at element. 'abc' is not a valid value for 'integer'.",
				errors.get(0).getChildText("Text", ERR));
		// The Bonus error is placed at its parent Employee, and its text comes from the parser's
		// unexpected-element message.
		assertEquals("Employee", errors.get(1).getChildText("Location", ERR));
		assertTrue(errors.get(1).getChildText("Text", ERR)
				.startsWith("Incomplete content found at element. Invalid content was found starting with element"));
		// The third error, the first business one, is given a ScheduleOccurrence of 1.
		assertEquals("1", errors.get(2).getChild("Application", ERR).getChildText("ScheduleOccurrence", ERR));
	}

	@Test
	void mappingFileBreakingItsSchemaStopsInitialise() throws Exception {
		// broken_mapping.xml fails errormapping.xsd, so initialise throws ErrorMappingsException.
		assertThrows(ErrorMappingsException.class, () -> Validator.initialise(config(dir, "STATIC", "COMPLETE", 100,
				errorMapping(V2 + "DefaultErrorMappingProcessor", "broken_mapping.xml"), "broken_mapping.xml")));
	}

	private static void assertServiceMessage(final Element error, final String userLocation, final String userCode,
			final String userText) {
		// The ServiceMessage sits in the validation namespace under the error's Application
		// Messages element. Its UserText holds the user code in the number attribute.
		final Element message = error.getChild("Application", ERR).getChild("Messages", VAL).getChild("ServiceMessage", VAL);
		assertEquals(userLocation, message.getChildText("UserLocation", VAL));
		assertEquals(userCode, message.getChild("UserText", VAL).getAttributeValue("number"));
		assertEquals(userText, message.getChildText("UserText", VAL));
	}
}
