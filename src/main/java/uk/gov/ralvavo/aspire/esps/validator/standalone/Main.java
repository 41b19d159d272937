/*
 * Validates XML submissions from the command line, either one file or every .xml file in a
 * directory, and writes one response file per input. main reads the configFile system property and
 * checks that it names a file. It then checks for exactly two arguments and initialises the shared
 * Validator with a map holding that config file before any input is touched. A file input goes
 * through doProcessFile and a directory through doProcessDirectory. Both end in doValidation,
 * which opens the two streams and hands them to a new Validator instance.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import uk.gov.ralvavo.aspire.esps.validator.ValidationSummary;
import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;
import uk.gov.ralvavo.aspire.esps.validator.config.Constants;

public class Main {

    public static void main(String[] args) throws ValidatorException {

        //get config file
        String configFilePath = System.getProperty("configFile");
        if (configFilePath == null) {
            System.out.println("ConfigFile path property not set.");
            // System.exit ends the JVM here with status 0, so nothing after a failed check runs.
            System.exit(0);
        }
        File configFile = new File(configFilePath);
        if (!configFile.isFile()) {
            System.out.println("Invalid Config file parameter supplied.");
            System.exit(0);
        }

        if (args.length != 2) {
            StringBuffer usage = new StringBuffer();
            usage.append("Usage:-");
            usage.append("\n\n");
            usage.append("Main <InputXMLFile> <OutputXMLFile>");
            usage.append("\n");
            usage.append("--OR--");
            usage.append("\n");
            usage.append("Main <InputDirectory> <OutputDirectory>");
            usage.append("\n\n");
            System.out.println(usage.toString());
            System.exit(0);
        }

        File inFile = new File(args[0]);
        File outFile = new File(args[1]);

        //initialise the validator
        Map<String,File> params = new HashMap<String,File>();
        params.put(Constants.CONFIG_FILE_KEY, configFile);
        // This static set-up runs once, before doValidation creates any Validator instance.
        Validator.initialise(params);

        // isFile and isDirectory both return false for a path that does not exist, so a missing
        // input falls through to the RuntimeException below.
        if (inFile.isFile()) {
            try {
                doProcessFile(params, inFile, outFile);
            } catch (ValidatorException e) {
                e.printStackTrace();
            }
        }
        else if (inFile.isDirectory()) {
            try {
                doProcessDirectory(params, inFile, outFile);
            } catch (ValidatorException e) {
                e.printStackTrace();
            }
        }
        else {
            throw new RuntimeException("First input parameter must either be an xml file or a directory.");
        }
    }

    private static void doProcessDirectory(Map params, File inDir, File outDir) throws ValidatorException{
        if (!inDir.exists()) {
            throw new RuntimeException("Input directory " + inDir.getAbsolutePath() + " does not exist.");
        }

        if (!outDir.exists()) {
            // mkdirs also creates any missing parents. Its result is not checked, because the
            // isDirectory test below catches both a failure and an existing plain file.
            outDir.mkdirs();
        }
        if (!outDir.isDirectory()) {
            throw new RuntimeException("Output directory not found:  " + outDir);
        }

        File[] files = inDir.listFiles();
        for (int j=0; j<files.length; j++) {
            File xmlFile = files[j];
            File outFile = null;
            if (!xmlFile.isDirectory()) {
                // Subdirectories and files without the .xml ending are skipped, so the walk goes
                // only one level deep.
                if (xmlFile.getName().endsWith(".xml")) {
                   // The regex anchors on the final extension only. For example, claim.xml becomes
                   // claim_response.xml, and a.xml.xml becomes a.xml_response.xml.
                   String outFilename = xmlFile.getName().replaceAll("\\.xml$", "_response.xml");
                   outFile = new File(outDir.getAbsoluteFile() + "/" + outFilename);
                   doValidation(params, xmlFile, outFile);
                }
            }
        }
    }

    private static void doProcessFile(Map params, File inFile, File outFile) throws ValidatorException{
        if (!inFile.exists()) {
            System.out.println("Input file " + inFile.getAbsolutePath() + " does not exist.");
            System.exit(0);
        }
        //perform some minor sanity checking
        if (!inFile.getName().endsWith("xml")) {
            System.out.println("Invalid input file parameter supplied.");
            System.exit(0);
        }
        // Absolute paths are compared because opening the output stream would empty the input file
        // before it is read.
        if (outFile.getAbsoluteFile().equals(inFile.getAbsoluteFile())) {
            System.out.println("Output file cannot be same as input file.");
            System.exit(0);
        }

        doValidation(params, inFile, outFile);
    }

    /**
     * The input stream is opened before the output stream, so an input that cannot be opened
     * leaves no output file created. I/O and validation failures are printed rather than thrown,
     * so a directory run carries on with the next file.
     */
    private static void doValidation(Map params, File inFile, File outFile) throws ValidatorException{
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
        } catch (ValidatorException e) {
		    e.printStackTrace();
        }
    }

}
