/*
 * Validates a list of input streams directly with the schematron validator library, without using
 * the Validator class that the other drivers use. doValidation fixes the validator parameters,
 * builds a classpath-loading factory and prints its version. For each stream it then creates a
 * fresh validator, writes the validation output to standard output and prints the processing time.
 * main supplies a single file stream.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import com.gsl.docValidator.ValidationException;
import com.gsl.docValidator.ValidationResult;
import com.gsl.schematron.validator.api.SchematronValidator;
import com.gsl.schematron.validator.api.SchematronValidatorFactories;
import com.gsl.schematron.validator.api.SchematronValidatorFactory;
import com.gsl.schematron.validator.api.SchematronValidatorParams;
import com.gsl.schematron.validator.api.ValidationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Sample client
 *
 */
public class Sample
{


   public void doValidation(List<InputStream> inputs)
   {
	  SchematronValidatorParams params = new SchematronValidatorParams();

	  params.setTemporaryDirpath( "/temp");
      // use the path to the demoVersion directory here.
	  params.setRIMArtefactsDirectory( "C:/ESPSValidator/resources/RIMArtefacts/demoService/demoForm/demoYear/demoVersion");
	  params.setLoggingLevel( Level.OFF );
	  params.setValidationType( ValidationType.COMPLETE );
	  params.setMaxErrors( 100 );

      // Create the main validator factory
      SchematronValidatorFactory validatorFactory = SchematronValidatorFactories.createClasspathLoadingValidatorFactory( params );
      System.out.println( "\n*****************************************" );
      System.out.println( "***** GSL Validator - version: " +  validatorFactory.getVersionNumber() + " *****" );
      System.out.println( "*****************************************\n" );
      SchematronValidator validator = null;
      Iterator<InputStream> iter = inputs.iterator();
      while (iter.hasNext())
      {
         InputStream is = iter.next();
         validator = validatorFactory.createValidator();
         try
         {
    		 ValidationResult result = validator.validateSubmission( is, System.out );
	         System.out.println( result.getProcessingTime() );
         }
         catch ( ValidationException e )
         {
             // A failed submission is printed, and the loop goes on to the next stream.
             e.printStackTrace();
         }
      }
   }


   public static void main(String[] args)
   {
      Sample sample = new Sample();
      List<InputStream> inputs = new ArrayList<InputStream>();
      InputStream is = null;
      try
      {
         is = new FileInputStream("C:/ESPSValidator/testdata/input/case9003.xml");
         // If the file cannot be opened, the list stays empty, so doValidation prints the banner
         // but validates nothing.
         inputs.add(is);
      }
      catch (FileNotFoundException e1)
      {
         e1.printStackTrace();
      }

      sample.doValidation(inputs);
   }


}
