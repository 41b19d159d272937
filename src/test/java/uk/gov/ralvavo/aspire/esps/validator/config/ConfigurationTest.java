/*
 * Checks that Validator.initialise loads a configuration file and rejects a bad one. A rejected
 * file raises a ValidatorException whose cause names the problem, and nothing of the failed load
 * is kept. Each bad case is the file from TestSupport.config with one text swapped, so the same
 * test can write the good text back and load it. Other tests cover the ways the file can be given
 * and how relative paths resolve against the two root system properties. Those properties are
 * cleared around each test along with the singletons.
 */
package uk.gov.ralvavo.aspire.esps.validator.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import uk.gov.ralvavo.aspire.esps.validator.TestSupport;
import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

class ConfigurationTest {

	@TempDir
	Path dir;

	@BeforeEach
	@AfterEach
	void reset() {
		TestSupport.reset();
		// Only one test sets the root properties; clearing them keeps every other test resolving
		// paths exactly as written.
		System.clearProperty(Constants.SYS_PROP_HMRCTOOLS_ROOT);
		System.clearProperty(Constants.SYS_PROP_LTS_ROOT);
	}

	/** Each bad configuration is the good one with one text replaced; its message names the fault. */
	static Stream<Arguments> badConfigurations() {
		// String.replace swaps every occurrence. "TempDirectory>" therefore renames both tags,
		// "Envelope" leaves no Envelope element at all, and ">100<" hits only TotalErrorCap, which
		// then fails integer parsing. "/rim<" becomes a missing directory in one case and the tmp
		// directory in another. The added empty Service has a uri but no RIMArtefactsDirectory.
		return Stream.of(
				arguments("TempDirectory>", "Temp>", "Mandatory element 'TempDirectory' is missing or empty."),
				arguments(">STATIC<", ">FAST<", "Mandatory element 'ValidatorType' has unexpected value 'FAST'."),
				arguments("Envelope", "Other", "There are no Envelopes registered in configuration file."),
				arguments("/rim<", "/none<", "does not point to a valid directory"),
				arguments("/rim<", "/tmp<", "which does not contain any schema (.xsd) or business (.sch) rules."),
				arguments("servicemapping.xsd<", "none.xsd<", "none.xsd' does not point to a valid file"),
				arguments(">100<", ">many<", "For input string: \"many\""),
				arguments("</ValidationType>", "</ValidationType><ErrorMapping/>", "but no Schema element found!"),
				arguments("</Service>", "</Service><Service uri='x'/>", "Mandatory element 'RIMArtefactsDirectory' is missing."),
				arguments(">STATIC<", ">PRECOMPILED<", "Failed to create GSL Validator Factory"));
	}

	@ParameterizedTest
	@MethodSource("badConfigurations")
	void badConfigurationIsRejectedWithItsMessage(final String from, final String to, final String message) throws Exception {
		final File config = TestSupport.config(dir, "STATIC", "COMPLETE", 100, "");
		// Creates tmp holding only a text file, so the "/tmp<" case finds a real directory with no
		// .xsd or .sch files.
		Files.createDirectories(dir.resolve("tmp")).resolve("notes.txt").toFile().createNewFile();
		final String good = Files.readString(config.toPath());
		Files.writeString(config.toPath(), good.replace(from, to));

		// The outer message is fixed. The cause's message is matched by substring and passed as
		// the assertion message, so a mismatch prints it.
		final ValidatorException e = assertThrows(ValidatorException.class, () -> Validator.initialise(config));
		assertEquals("Failed to initialise configuration.", e.getMessage());
		assertTrue(e.getCause().getMessage().contains(message), e.getCause().getMessage());

		// Nothing of the failed load is kept: the corrected file loads in full.
		Files.writeString(config.toPath(), good);
		Validator.initialise(config);
		// Looking up the service's Schematron validator by envelope and service key shows the
		// reloaded service is registered.
		assertNotNull(Configuration.getInstance().getSchematronValidator(new ServiceKey(TestSupport.ENVELOPE, TestSupport.SERVICE)));
	}

	@Test
	void configFileMustBeAnXmlFileGivenUnderItsKey() throws Exception {
		// The text file exists, so the third case is rejected for not being XML rather than for a
		// missing file.
		final File text = Files.writeString(dir.resolve("config.txt"), "x").toFile();
		// An empty map lacks the configFile key. The second map holds a path String where a File
		// is expected.
		assertTrue(assertThrows(ValidatorException.class, () -> Validator.initialise(Map.of()))
				.getMessage().startsWith("Did not find configuration file key 'configFile'"));
		assertTrue(assertThrows(ValidatorException.class, () -> Validator.initialise(Map.of("configFile", "c.xml")))
				.getMessage().endsWith("does not refer to a valid File object."));
		assertTrue(assertThrows(ValidatorException.class, () -> Validator.initialise(text))
				.getMessage().startsWith("File object does not refer to a valid xml file"));
	}

	@Test
	void relativeDirectoriesResolveAgainstTheRootProperties() throws Exception {
		// The expected values below show the example configuration's relative paths becoming
		// absolute under these roots. The RIM and temp directories land under example, and the
		// internal schema under src/main/resources.
		System.setProperty(Constants.SYS_PROP_HMRCTOOLS_ROOT, "example");
		System.setProperty(Constants.SYS_PROP_LTS_ROOT, "src/main/resources");
		Validator.initialise(new File("example/config/validatorConfig.xml"));

		final ServiceConfiguration sconf = Configuration.getInstance().getServiceConfigurationMap()
				.get(new ServiceKey(TestSupport.ENVELOPE, TestSupport.SERVICE));
		assertEquals(TestSupport.EXAMPLE_RIM.toAbsolutePath().toString(), sconf.getRimArtefactsDirectory());
		assertEquals(new File("example/tmp").getAbsolutePath(),
				Configuration.getInstance().getGlobalConfiguration().getTempDirectory());
		assertEquals(new File("src/main/resources/schemas/servicemapping.xsd").getAbsolutePath(), Configuration
				.getInstance().getGlobalConfiguration().getInternalSchema("http://www.ralvavo.gov.uk/internal/servicemapping/1"));
	}
}
