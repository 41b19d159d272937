/*
 * Wraps the validation of one input file into one response file as a Runnable, so an executor can
 * run many of them at once. Each run creates its own Validator instance, and tasks share no
 * fields.
 */
package uk.gov.ralvavo.aspire.esps.validator.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.gov.ralvavo.aspire.esps.validator.Validator;
import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

public class RunnableValidator implements Runnable {

    private File inFile = null;
    private File outFile = null;


    public RunnableValidator(File inFile, File outFile) {
        this.inFile = inFile;
        this.outFile = outFile;
    }
    
    @Override
    public void run() {
        try {
            // Exceptions are printed rather than thrown, so one failing file does not end the pool
            // worker that runs it.
            doValidation(this.inFile, this.outFile);
        } catch (ValidatorException e) {
            e.printStackTrace();
        }
    }

    private void doValidation(File inFile, File outFile) throws ValidatorException{
        // The output is closed before the input, whether validation succeeds or throws.
        try (InputStream in = new FileInputStream(inFile);
            OutputStream out = new FileOutputStream(outFile)) {
            // The thread id tags each line because output from concurrent tasks interleaves on
            // standard output.
            System.out.println("Thread = " + Thread.currentThread().getId() + ", Input = " + inFile.getAbsolutePath());
            Validator validator = new Validator();
            validator.validate(in, out, null);
            System.out.println("Thread = " + Thread.currentThread().getId() + ", Response = " + outFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
