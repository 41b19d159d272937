/*
 * Declares a single callback that receives the root element and its error response element.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import org.jdom.Element;

import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;

public interface IErrorResponseProcessor {

  
    void processErrorResponse( Element rootElement, Element errorResponseElement ) throws ErrorMappingsException;
    
}
