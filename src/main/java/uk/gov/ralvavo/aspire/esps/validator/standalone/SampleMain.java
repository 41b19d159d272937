/*
 * Validates every .xml file in a directory one after another and writes a _response.xml file for
 * each into an output directory, which is created if missing. main checks the argument count
 * first, then checks that the configFile property is set and names a file. It calls
 * Validator.initialise once before the loop, so each per-file Validator instance is created after
 * that set-up. doValidation opens the input and output streams and passes them to a new Validator.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.gov.ralvavo.aspire.esps.validator.ValidationSummary;
import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

public class SampleMain {

    public static void main(String[] args) throws ValidatorException {

        if (args.length != 2) {
            StringBuffer usage = new StringBuffer();
            usage.append("Usage:-");
            usage.append("\n\n");
            usage.append("SampleMain <InputDirectory> <OutputDirectory>");
            usage.append("\n\n");
            System.out.println(usage.toString());
            System.exit(0);
        }

        //get config file
        String configFilePath = System.getProperty("configFile");
        if (configFilePath == null) {
            System.out.println("ConfigFile path property not set.");
            System.exit(0);
        }
        File configFile = new File(configFilePath);
        if (!configFile.isFile()) {
            System.out.println("Invalid Config file parameter supplied.");
            System.exit(0);
        }

        //intialise the validator
        Validator.initialise(configFile);

        //initialise the params
        File inDir = new File(args[0]);
        File outDir = new File(args[1]);


        //Validate inputs
        if (!inDir.isDirectory()) {
            throw new RuntimeException(inDir.getAbsolutePath() + " is not a direcory");
        }

        //perform some more checking on input parameters
        if (!inDir.exists()) {
            throw new RuntimeException("Input directory " + inDir.getAbsolutePath() + " does not exist.");
        }
        if (!outDir.exists()) {
            // mkdirs also creates missing parents, and any failure shows up at the isDirectory
            // check that follows.
            outDir.mkdirs();
        }
        if (!outDir.isDirectory()) {
            throw new RuntimeException("Output directory not found:  " + outDir);
        }

        //validate each xml file in turn
        File[] files = inDir.listFiles();
        for (int j=0; j<files.length; j++) {
            File xmlFile = files[j];
            File outFile = null;
            if (!xmlFile.isDirectory()) {
                if (xmlFile.getName().endsWith(".xml")) {
                    String outFilename = xmlFile.getName().replaceAll("\\.xml$", "_response.xml");
                    outFile = new File(outDir.getAbsoluteFile() + "/" + outFilename);
                    // A ValidatorException from this call is not caught in the loop, so it ends
                    // main and the remaining files stay unvalidated.
                    doValidation(xmlFile, outFile);
                }
            }
        }

    }

    /**
     * The input is opened before the output, so an unreadable input leaves no empty response file
     * behind. IOExceptions are printed, and the loop moves on to the next file.
     */
    private static void doValidation(File inFile, File outFile) throws ValidatorException {
        //validate the xml
        ValidationSummary summary = null;
        // Both streams are closed when the block ends, whether validation succeeds or throws.
        try (InputStream in = new FileInputStream(inFile);
            OutputStream out = new FileOutputStream(outFile)) {
            System.out.println("infile = " + inFile.getAbsolutePath());
            Validator validator = new Validator();
            summary = validator.validate(in, out, null);
            System.out.println("outfile = " + outFile.getAbsolutePath());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

}
