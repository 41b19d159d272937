/*
 * Compiles the business rules held in an artefacts directory into an output directory, driven from
 * the command line. Both directories must already exist, because unlike the validation drivers
 * this one does not create the output directory. A dynamically compiling validator factory is
 * built only to print the library version. The work is then handed to SchematronCompiler.main with
 * the two paths as typed.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import com.gsl.schematron.SchematronCompiler;
import com.gsl.schematron.validator.api.SchematronValidatorFactories;
import com.gsl.schematron.validator.api.SchematronValidatorFactory;
import com.gsl.schematron.validator.api.SchematronValidatorParams;
import com.gsl.schematron.validator.api.ValidationType;

import java.io.File;
import java.util.logging.Level;

/**
 * A simple driver class.
 * <p/>
 * It precompiles the business rules found in a RIM artefacts directory into an output directory.
 */
public class PrecompileBusinessRules {


    public static void main(String[] args) {

        if (args.length != 2) {
            StringBuffer usage = new StringBuffer();
            usage.append("Usage:-");
            usage.append("\n\n");
            usage.append("PrecompileBusinessRules <RIMArtefactsDirectory> <OutputDirectory>");
            usage.append("\n\n");
            System.out.println(usage.toString());
            // A wrong argument count exits with status 0, while the directory checks below exit
            // with status 1.
            System.exit(0);
        }


        String artefactsDirectory = args[0];
        String outputDirectory = args[1];

        File artefactsDir = new File(artefactsDirectory);
        if (!artefactsDir.exists()) {
            System.out.println("Input artefacts directory " + artefactsDirectory + " does not exist");
            System.exit(1);
        }


        if (!artefactsDir.isDirectory()) {
            System.out.println(artefactsDirectory + " is not a valid directory");
            System.exit(1);
        }

        System.out.println("Input artefacts directory = " + artefactsDir.getAbsolutePath());

        File outputDir = new File(outputDirectory);
        if (!outputDir.exists()) {
            System.out.println("Output directory " + outputDirectory + " does not exist");
            System.exit(1);
        }


        if (!outputDir.isDirectory()) {
            System.out.println(outputDirectory + " is not a valid directory");
            System.exit(1);
        }


        System.out.println("Output directory for compiled rules = " + outputDir.getAbsolutePath());

        SchematronValidatorParams params = new SchematronValidatorParams();
        // These params feed only the factory used for the version print. The compiler call below
        // takes its directories from the command line instead.
        params.setTemporaryDirpath("/temp");
        params.setRIMArtefactsDirectory("/any/old/directory");
        params.setLoggingLevel(Level.OFF);
        params.setValidationType(ValidationType.COMPLETE);
        params.setMaxErrors(100);
        SchematronValidatorFactory validatorFactory = SchematronValidatorFactories.createDynamicCompilingValidatorFactory(params);
        System.out.println("Using GSL version "
                + validatorFactory.getVersionNumber());

        // The factory reference is dropped once its version has been read.
        validatorFactory = null;

		System.out.println("Starting business rule compilation.....");
		// The paths are passed as typed, not in the absolute form printed above.
		SchematronCompiler.main(new String[]{artefactsDirectory, outputDirectory});
		System.out.println("Finished business rule compilation.....");



    }

}
