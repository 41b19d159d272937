package uk.gov.ralvavo.aspire.esps.validator.errormappings.processor;

import java.io.InputStream;
import java.io.OutputStream;

import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;

/**
 * Interface to a ServiceErrorMappingProcessor.
 */
public interface IServiceErrorMappingProcessor {

    /**
     * Transforms the errors in the supplied validation result document into error mappings.
     *
     * @param validatorResultStream Xml input stream in xml validator result format.
     * @param transformedResultStream Xml output stream containing the transformed validator result errors.
     * @throws ErrorMappingsException Problem processing the errors.
     */
    public void process(InputStream validatorResultStream, OutputStream transformedResultStream) throws ErrorMappingsException;
}
