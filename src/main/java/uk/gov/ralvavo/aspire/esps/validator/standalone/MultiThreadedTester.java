/*
 * Validates every .xml file in a directory in parallel, with one RunnableValidator task per file
 * on a fixed-size thread pool. The argument count is checked first, then the configFile property.
 * Validator is initialised once from that config file before any task is queued, so every task
 * starts after that set-up.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

public class MultiThreadedTester {

    public static void main(String[] args) throws ValidatorException {


        if (args.length != 3) {
            StringBuffer usage = new StringBuffer();
            usage.append("Usage:-");
            usage.append("\n\n");
            usage.append("MultiThreadedTester <InputDirectory> <OutputDirectory> <NumberOfThreads>");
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
        // parseInt throws NumberFormatException on a non-numeric count, and newFixedThreadPool
        // rejects a zero or negative count with IllegalArgumentException.
        int numberOfThreads = Integer.parseInt(args[2]);


        //Validate inputs
        if (!inDir.isDirectory()) {
            throw new RuntimeException(inDir.getAbsolutePath() + " is not a direcory");
        }

        //perform some more checking on input parameters
        if (!inDir.exists()) {
            throw new RuntimeException("Input directory " + inDir.getAbsolutePath() + " does not exist.");
        }
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        if (!outDir.isDirectory()) {
            throw new RuntimeException("Output directory not found:  " + outDir);
        }


        ExecutorService exec = Executors.newFixedThreadPool(numberOfThreads);
        //schedule the threads
        File[] files = inDir.listFiles();
        for (int j=0; j<files.length; j++) {
            File xmlFile = files[j];
            File outFile = null;
            if (!xmlFile.isDirectory()) {
                if (xmlFile.getName().endsWith(".xml")) {
                    String outFilename = xmlFile.getName().replaceAll("\\.xml$", "_response.xml");
                    // Output names follow the same rule as the sequential drivers, so claim.xml
                    // becomes claim_response.xml in the output directory.
                    outFile = new File(outDir.getAbsoluteFile() + "/" + outFilename);
                    exec.execute(new RunnableValidator(xmlFile, outFile));
                }
            }
        }
        // shutdown lets the queued tasks finish but does not wait for them. The pool's non-daemon
        // threads keep the JVM alive until the tasks end, so the message below prints before
        // validation is done.
        exec.shutdown();
        System.out.println("Threads scheduled ok.");



    }
}
