/*
 * Loads the lookup mapping file into ErrorMappings and checks which entry get chooses for a given
 * error number, text and location. The choice is read through the chosen entry's new number, and
 * an unmatched number gives null.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.Test;

class ErrorMappingsTest {

	@Test
	void getPicksTheBestMatchingEntry() throws Exception {
		final ErrorMappings mappings = new ErrorMappings(new File("src/test/resources/mappings/lookup_mapping.xml"));

		// Both 4000 lookups share a location and differ only in text; the entry whose text matches
		// exactly wins over the general one.
		assertEquals(Integer.valueOf(1), newNumber(mappings, 4000, "other text", "/a/b"));
		assertEquals(Integer.valueOf(2), newNumber(mappings, 4000, "exact text", "/a/b"));
		assertEquals(Integer.valueOf(3), newNumber(mappings, 4065, "any", "/a/z"));
		assertEquals(Integer.valueOf(5), newNumber(mappings, 4002, "any", "/a/c"));
		assertNull(mappings.get(new ErrorMappingLookupData(9999, "any", "/a/b")));
	}

	private static Integer newNumber(final ErrorMappings mappings, final int number, final String text, final String location) {
		return mappings.get(new ErrorMappingLookupData(number, text, location)).getNumber();
	}
}
