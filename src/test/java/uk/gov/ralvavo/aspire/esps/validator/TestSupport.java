package uk.gov.ralvavo.aspire.esps.validator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

import uk.gov.ralvavo.aspire.esps.validator.config.Configuration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsCatalogue;

/**
 * Builds configurations and submissions from the shipped example, and reads responses.
 */
public final class TestSupport {

	public static final String ENVELOPE = "http://www.ralvavo.gov.uk/ChRIS/Envelope/2";
	public static final String SERVICE = "http://www.govtalk.gov.uk/taxation/PAYE/MOV/08-09/1";
	public static final Path EXAMPLE_RIM = Paths.get("example/RIMArtefacts/demoService/demoForm/demoYear/demoVersion");
	public static final Namespace ERR = Namespace.getNamespace("http://www.govtalk.gov.uk/CM/errorresponse");
	public static final Namespace VAL = Namespace.getNamespace("http://www.ralvavo.gov.uk/internal/validation/1");

	/** A submission with a schema error (4065 at Bonus) and a broken rule (5001 at Return). */
	public static final String[] BONUS_AND_WRONG_TOTAL = {
			"</r:Name>\n\t\t\t\t<r:Amount>50", "</r:Name><r:Bonus>5</r:Bonus><r:Amount>50",
			"<r:Total>150</r:Total>", "<r:Total>160</r:Total>" };

	public static final String RETURN = "/env:Message[1]/env:Body[1]/r:Return[1]";

	private TestSupport() {
	}

	/**
	 * Writes dir/config.xml for the example service, whose RIM artefacts are copied to dir/rim
	 * with the named mapping files of src/test/resources/mappings.
	 */
	public static File config(final Path dir, final String validatorType, final String validationType,
			final int cap, final String errorMapping, final String... mappingFiles) throws IOException {
		final Path rim = Files.createDirectories(dir.resolve("rim"));
		try (var files = Files.list(EXAMPLE_RIM)) {
			for (final Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, rim.resolve(file.getFileName()));
			}
		}
		for (final String name : mappingFiles) {
			Files.copy(Paths.get("src/test/resources/mappings", name), rim.resolve(name));
		}
		final String xml = "<ValidatorConfig><TempDirectory>" + dir.resolve("tmp") + "</TempDirectory>"
				+ "<ValidatorType>" + validatorType + "</ValidatorType>"
				+ "<InternalSchema uri=\"http://www.ralvavo.gov.uk/internal/servicemapping/1\">"
				+ new File("src/main/resources/schemas/servicemapping.xsd").getAbsolutePath() + "</InternalSchema>"
				+ "<Envelope uri=\"" + ENVELOPE + "\"><Service uri=\"" + SERVICE + "\">"
				+ "<RIMArtefactsDirectory>" + rim + "</RIMArtefactsDirectory>"
				+ "<TotalErrorCap>" + cap + "</TotalErrorCap><ValidationType>" + validationType + "</ValidationType>"
				+ errorMapping + "</Service></Envelope></ValidatorConfig>";
		return Files.writeString(dir.resolve("config.xml"), xml).toFile();
	}

	/** The ErrorMapping element naming a v2 processor, its mapping file and the errormapping schema. */
	public static String errorMapping(final String processor, final String mappingFile) {
		return "<ErrorMapping><Schema uri=\"http://www.ralvavo.gov.uk/internal/errormapping/1\">"
				+ new File("src/main/resources/schemas/errormapping.xsd").getAbsolutePath() + "</Schema>"
				+ "<MappingProcessor>" + processor + "</MappingProcessor>"
				+ "<MappingFile>" + mappingFile + "</MappingFile></ErrorMapping>";
	}

	/** The example's valid submission with each (from, to) pair of replacements applied. */
	public static byte[] submission(final String... replacements) throws IOException {
		String xml = Files.readString(Paths.get("example/input/valid.xml"));
		for (int i = 0; i < replacements.length; i += 2) {
			xml = xml.replace(replacements[i], replacements[i + 1]);
		}
		return xml.getBytes(StandardCharsets.UTF_8);
	}

	/** Validates the submission with a new Validator and parses the response. */
	public static Document validate(final byte[] submission) throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Validator().validate(new ByteArrayInputStream(submission), out, null);
		return parse(out.toByteArray());
	}

	public static Document parse(final byte[] response) throws Exception {
		return new SAXBuilder().build(new ByteArrayInputStream(response));
	}

	@SuppressWarnings("unchecked")
	public static List<Element> errors(final Document response) {
		return response.getRootElement().getChild("ErrorResponse", ERR).getChildren("Error", ERR);
	}

	/** The text of the response's MIS ErrorCount. */
	public static String errorCount(final Document response) {
		final Element mis = response.getRootElement().getChild("MIS", response.getRootElement().getNamespace());
		return ((Element) mis.getChildren().get(0)).getTextTrim();
	}

	/** Empties the configuration and error mapping singletons. */
	public static void reset() {
		Configuration.reset();
		ErrorMappingsCatalogue.reset();
	}
}
