/*
 * Starts each standalone program in its own JVM, using the test's class path and the example's
 * root properties. Each run must exit with 0, and its console output or the response files it
 * writes are then checked. The directory programs are compared file by file against SampleMain's
 * output. Programs with fixed drive-letter paths get their files at those paths resolved under a
 * work directory, which becomes their working directory. PrecompileBusinessRules builds rules into
 * a directory that later runs add to their class path.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.ERR;
import static uk.gov.ralvavo.aspire.esps.validator.TestSupport.errors;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.gov.ralvavo.aspire.esps.validator.TestSupport;

/**
 * Each program started as its users start it: in its own JVM, on the shipped example.
 */
class ProgramsTest {

	/**
	 * run prefixes program names with this unless the name begins with "../".
	 */
	private static final String PACKAGE = "uk.gov.ralvavo.aspire.esps.validator.standalone.";
	private static final String EXAMPLE_CONFIG = "example/config/validatorConfig.xml";
	private static final Path INPUT = Paths.get("example/input");

	@TempDir
	Path dir;

	@Test
	void mainValidatesOneFile() throws Exception {
		final Path out = dir.resolve("out.xml");
		// Given one input file and one output path, Main validates just that file.
		run(null, null, EXAMPLE_CONFIG, "Main", "example/input/business_error.xml", out.toString());
		assertBusinessErrorResponse(out);
	}

	@Test
	void directoryProgramsWriteTheSameResponsesAsEachOther() throws Exception {
		final Path in = Files.createDirectories(dir.resolve("in"));
		// Three copies of three example inputs give nine files, the count each output directory
		// must hold.
		for (int copy = 1; copy <= 3; copy++) {
			for (final String name : new String[] { "valid", "schema_error", "business_error" }) {
				Files.copy(INPUT.resolve(name + ".xml"), in.resolve(name + copy + ".xml"));
			}
		}
		run(null, null, EXAMPLE_CONFIG, "Main", in.toString(), dir.resolve("main").toString());
		run(null, null, EXAMPLE_CONFIG, "SampleMain", in.toString(), dir.resolve("sample").toString());
		run(null, null, EXAMPLE_CONFIG, "MultiThreadedTester", in.toString(), dir.resolve("multi").toString(), "3");

		// SampleMain's responses are the reference; each file is named after its input with
		// _response.xml appended.
		assertBusinessErrorResponse(dir.resolve("sample/business_error1_response.xml"));
		assertEquals(0, errors(TestSupport.parse(Files.readAllBytes(dir.resolve("sample/valid2_response.xml")))).size());
		for (final String program : new String[] { "main", "multi" }) {
			final String[] names = dir.resolve(program).toFile().list();
			// main and multi must each write nine responses whose text equals SampleMain's
			// response of the same name.
			assertEquals(9, names.length);
			for (final String name : names) {
				assertEquals(Files.readString(dir.resolve("sample").resolve(name)), Files.readString(dir.resolve(program).resolve(name)));
			}
		}
	}

	/** Two services whose business rules files share a name (rules.sch): each is checked with its own rules. */
	@Test
	void precompiledRulesServeThePrecompiledValidatorType() throws Exception {
		final Path demo = dir.resolve("demo");
		copyTree(TestSupport.EXAMPLE_RIM, demo);
		// After the rename, both services have a business rules file named rules.sch.
		Files.move(demo.resolve("demo.sch"), demo.resolve("rules.sch"));
		final Path other = Files.createDirectories(dir.resolve("other"));
		// The second service's single rule, 7001, requires an o:Doc in urn:other to have an o:Name
		// child.
		Files.writeString(other.resolve("rules.sch"), "<sch:schema xmlns:sch='http://purl.oclc.org/dsdl/schematron'"
				+ " queryBinding='xslt2'><sch:ns prefix='o' uri='urn:other'/><sch:pattern><sch:rule context='o:Doc'>"
				+ "<sch:assert id='7001' test='o:Name'>A Doc needs a Name.</sch:assert></sch:rule></sch:pattern></sch:schema>");
		// Both services are precompiled into the same rules directory, which each later run adds
		// to its class path.
		final Path rules = precompile(demo, dir.resolve("rules"));
		precompile(other, rules);
		// The config is the example one switched to PRECOMPILED, with its RIM directory pointed at
		// demo and a urn:other service added under the same envelope.
		final Path config = Files.writeString(dir.resolve("precompiled.xml"), Files.readString(Paths.get(EXAMPLE_CONFIG))
				.replace(">STATIC<", ">PRECOMPILED<").replace(">demoService/demoForm/demoYear/demoVersion<", ">" + demo + "<")
				.replace("</Envelope>", "<Service uri='urn:other'><RIMArtefactsDirectory>" + other + "</RIMArtefactsDirectory>"
						+ "<ValidationType>COMPLETE</ValidationType></Service></Envelope>"));
		// An o:Doc with no Name, so rule 7001 is the only rule this submission can break.
		final Path in = Files.writeString(dir.resolve("other.xml"), "<env:Message xmlns:env='" + TestSupport.ENVELOPE
				+ "'><env:Body><o:Doc xmlns:o='urn:other'/></env:Body></env:Message>");

		run(null, rules, config.toString(), "Main", "example/input/business_error.xml", dir.resolve("out.xml").toString());
		assertBusinessErrorResponse(dir.resolve("out.xml"));
		run(null, rules, config.toString(), "Main", in.toString(), dir.resolve("other_out.xml").toString());
		final List<Element> errors = errors(TestSupport.parse(Files.readAllBytes(dir.resolve("other_out.xml"))));
		assertEquals(1, errors.size());
		// Only the other service's rule fired on its submission, so the two rules files named
		// rules.sch did not stand in for each other.
		assertEquals("7001", errors.get(0).getChildText("Number", ERR));
	}

	@Test
	void sampleValidatesItsFixedCase() throws Exception {
		// Sample reads from fixed paths, so the RIM artefacts and case9003.xml are copied to those
		// paths under the work directory.
		final Path rules = precompile(TestSupport.EXAMPLE_RIM, dir.resolve("rules"));
		final Path work = dir.resolve("work");
		copyTree(TestSupport.EXAMPLE_RIM,
				work.resolve("C:/ESPSValidator/resources/RIMArtefacts/demoService/demoForm/demoYear/demoVersion"));
		copy(INPUT.resolve("business_error.xml"), work.resolve("C:/ESPSValidator/testdata/input/case9003.xml"));

		// No configFile property is passed; Sample prints its response and a version banner to the
		// console.
		final String output = run(work.toFile(), rules, null, "Sample");
		assertTrue(output.contains("<Number>5001</Number>"), output);
		assertTrue(output.contains("***** GSL Validator - version: "), output);
	}

	@Test
	void testErrorMappingsWritesItsFixedResponse() throws Exception {
		final Path work = dir.resolve("work");
		// TestErrorMappings uses fixed paths for its configuration, input and output, so each is
		// provided under the work directory. The output directory is created beforehand.
		copy(Paths.get(EXAMPLE_CONFIG), work.resolve("C:/HMRCTools/LTS/resources/config/NonConfigurable/validatorConfig.xml"));
		copy(INPUT.resolve("business_error.xml"), work.resolve(
				"C:/ESPS/CR007/testdata/input/UnitTestSubmission-PAYE-schema_valid-business_invalid-irmark_valid.xml"));
		Files.createDirectories(work.resolve("C:/ESPS/CR007/testdata/output"));

		run(work.toFile(), null, null, "TestErrorMappings");
		assertBusinessErrorResponse(work.resolve(
				"C:/ESPS/CR007/testdata/output/UnitTestResponse-PAYE-schema_valid-business_invalid-irmark_valid.xml"));
	}

	@Test
	void sdltMainPrintsTheShortLocation() throws Exception {
		// The "../" prefix runs the SDLT processor's own main; with no arguments it prints only
		// the short location.
		final String output = run(null, null, null,
				"../errormappings.v2.sdlt.SDLTErrorMappingProcessor");
		assertEquals("DDDDD/@EEEEE", output.trim());
	}

	@Test
	void missingConfigFilePropertyIsReported() throws Exception {
		// Without -DconfigFile, Main prints this message and still exits with 0, as run requires.
		final String output = run(null, null, null, "Main", "a.xml", "b.xml");
		assertEquals("ConfigFile path property not set.", output.trim());
	}

	/** The mapped response of the example's business_error.xml: 5001 with the service's user text. */
	private static void assertBusinessErrorResponse(final Path response) throws Exception {
		// Expects a single 5001 error whose response text carries the mapped user code in
		// number="1002".
		final List<Element> errors = errors(TestSupport.parse(Files.readAllBytes(response)));
		assertEquals(1, errors.size());
		assertEquals("5001", errors.get(0).getChildText("Number", ERR));
		assertTrue(new String(Files.readAllBytes(response)).contains("number=\"1002\""));
	}

	/**
	 * Returns the rules directory so that a second RIM directory can be precompiled into it.
	 */
	private static Path precompile(final Path rim, final Path rules) throws Exception {
		Files.createDirectories(rules);
		final String output = run(null, null, null, "PrecompileBusinessRules", rim.toString(), rules.toString());
		assertTrue(output.contains("Using GSL version "), output);
		return rules;
	}

	/**
	 * Runs a program of the standalone package (or, with a leading "../", of a sibling package) in a
	 * new JVM from workDir (the project when null), with the example's root properties.
	 */
	private static String run(final File workDir, final Path extraClasspath, final String configFile,
			final String program, final String... args) throws Exception {
		// The roots are made absolute from the test JVM's current directory because the child may
		// start in another working directory.
		final String project = new File("").getAbsolutePath();
		String classpath = System.getProperty("java.class.path");
		if (extraClasspath != null) {
			// Adding the precompiled rules directory lets the child find them on its class path.
			classpath += File.pathSeparator + extraClasspath.toAbsolutePath();
		}
		final List<String> command = new ArrayList<>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classpath,
				"-Dhmrctools.root=" + project + "/example", "-Dlts.root=" + project + "/src/main/resources"));
		if (configFile != null) {
			command.add("-DconfigFile=" + configFile);
		}
		command.add(program.startsWith("../") ? "uk.gov.ralvavo.aspire.esps.validator." + program.substring(3) : PACKAGE + program);
		command.addAll(Arrays.asList(args));
		// A null directory keeps the test JVM's working directory. Merging stderr into stdout
		// makes the returned output hold both streams.
		final Process process = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true).start();
		// Reading the whole output before waitFor keeps the child from blocking on a full pipe.
		final String output = new String(process.getInputStream().readAllBytes());
		// Printing the output on failure shows what the program wrote when its exit code is not 0.
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	private static void copy(final Path from, final Path to) throws IOException {
		// Parent directories are created first, as the fixed paths are several levels deep.
		Files.createDirectories(to.getParent());
		Files.copy(from, to);
	}

	private static void copyTree(final Path from, final Path to) throws IOException {
		// Files.list gives only the entries directly inside from, so the copy goes one level deep.
		try (var files = Files.list(from)) {
			for (final Path file : (Iterable<Path>) files::iterator) {
				copy(file, to.resolve(file.getFileName()));
			}
		}
	}
}
