/*
 * Checks XMLSchemaValidator against mapping files on disk. validate returns normally when a file
 * conforms to the given schema and throws XMLSchemaInvalidException when it does not. All paths
 * are relative, so the tests must run from the project root.
 */
package uk.gov.ralvavo.aspire.esps.common.schema;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

class XMLSchemaValidatorTest {

	private final XMLSchemaValidator validator = new XMLSchemaValidator();

	@Test
	void conformingMappingFilesAreAccepted() {
		// The example's mapping file is checked against the service-mapping schema, and the lookup
		// mapping against the error-mapping schema.
		assertDoesNotThrow(() -> validator.validate(
				new File("example/RIMArtefacts/demoService/demoForm/demoYear/demoVersion/demo_Error_Mapping.xml"),
				new File("src/main/resources/schemas/servicemapping.xsd")));
		assertDoesNotThrow(() -> validator.validate(new File("src/test/resources/mappings/lookup_mapping.xml"),
				new File("src/main/resources/schemas/errormapping.xsd")));
	}

	@Test
	void brokenMappingFileIsRejected() {
		// broken_mapping.xml is also used elsewhere to make initialisation fail, so its schema
		// failure here underpins those tests.
		assertThrows(XMLSchemaInvalidException.class, () -> validator.validate(
				new File("src/test/resources/mappings/broken_mapping.xml"),
				new File("src/main/resources/schemas/errormapping.xsd")));
	}
}
