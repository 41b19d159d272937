/*
 * Runs one fixed submission through the Validator with an explicit envelope and service namespace,
 * and writes the response to a fixed output file. It also holds a helper that reports on the error
 * mappings catalogue. main initialises Validator from a fixed config file and then validates
 * inside a try-with-resources block.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import uk.gov.ralvavo.aspire.esps.validator.ValidationSummary;
import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceKey;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsCatalogue;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.processor.IServiceErrorMappingProcessor;

/**
 * Not a test - just a standalone util.
 */
public class TestErrorMappings {

	public static void main(String[] args) {

		String envelopeURI = "http://www.ralvavo.gov.uk/ChRIS/Envelope/2";
		String serviceURI = "http://www.govtalk.gov.uk/taxation/PAYE/MOV/08-09/1";

		try {
			//intialise the validator
			Validator.initialise(new File("C:/HMRCTools/LTS/resources/config/NonConfigurable/validatorConfig.xml"));


			ValidationSummary vs = null;
			// Both streams are closed when the block ends, whether validation succeeds or throws.
			try (InputStream in = new FileInputStream("C:/ESPS/CR007/testdata/input/UnitTestSubmission-PAYE-schema_valid-business_invalid-irmark_valid.xml");
				OutputStream out = new FileOutputStream(new File("C:/ESPS/CR007/testdata/output/UnitTestResponse-PAYE-schema_valid-business_invalid-irmark_valid.xml"))) {
			Validator validator = new Validator();

			// This overload receives the envelope and service URIs set above together with the two
			// streams.
			validator.validate(envelopeURI, serviceURI, in, out, null);
				System.out.println("End validation ...");
			} catch (FileNotFoundException e) {
				// FileNotFoundException must be caught before IOException, its supertype, because
				// catching it after IOException would make it unreachable and fail to compile.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}


		} catch (ValidatorException e) {
			// A ValidatorException from initialise or validate lands here and skips the rest of
			// main.
			e.printStackTrace();
		}

	}

	/**
	 * Prints the number of service error mappings and any service without one.
	 */
	private static void dumpErrorMappingsCatalogue(String namespace) {
		Map <ServiceKey, IServiceErrorMappingProcessor> serviceMappings =
			ErrorMappingsCatalogue.getInstance().getServiceErrorMappingProcessors();

		Iterator<ServiceKey> serviceKeys = serviceMappings.keySet().iterator();
		System.out.println("***** Number of serviceMappings = " + serviceMappings.size());
		while (serviceKeys.hasNext()) {
			ServiceKey serviceKey = serviceKeys.next();
			IServiceErrorMappingProcessor processor = serviceMappings.get(serviceKey);


			// Only keys present in the map with a null processor are reported, so services absent
			// from the map are never listed.
			if (processor == null) {
				System.out.println("Did not find any error mappings for " + serviceKey);
			}
		}
	}
}
