package uk.gov.ralvavo.aspire.esps.validator.errormappings.processor;

import java.io.File;
import java.lang.reflect.Constructor;

import uk.gov.ralvavo.aspire.esps.common.schema.XMLSchemaInvalidException;
import uk.gov.ralvavo.aspire.esps.common.schema.XMLSchemaValidator;
import uk.gov.ralvavo.aspire.esps.validator.config.GlobalConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.Constants;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;

/**
 * Factory to create ServiceErrorMappingProcessor.
 */
public class ServiceErrorMappingProcessorFactory {

    /**
     * Global configuration data for the validator.
     */
    private GlobalConfiguration globalConfiguration;

    /**
     * Constructor
     *
     * @param globalConfiguration Global configuration data for the validator.
     */
    public ServiceErrorMappingProcessorFactory(GlobalConfiguration globalConfiguration) {
        this.globalConfiguration = globalConfiguration;
    }

    /**
     * Returns the global schema defined for error mappings.
     * @return Error mapping schema.
     * @throws ErrorMappingsException Global error mapping schema was not found.
     */
    private String getGlobalErrorMappingSchema() throws ErrorMappingsException {
        // The schema is looked up by the internal servicemapping namespace URI. A null result
        // means it is not configured, and that is treated as fatal.
        String globalErrorMappingSchema = globalConfiguration.getInternalSchema(Constants.ERROR_MAPPINGS_URI);
        if (globalErrorMappingSchema == null) {
            throw new ErrorMappingsException("Could not find internal errormappings schema for uri = " + Constants.ERROR_MAPPINGS_URI);
        }
        return globalErrorMappingSchema;
    }

    /**
     * Created an appropriate {@link IServiceErrorMappingProcessor}. If this processor is defined in the
     * service configuration then this self defined (custom) class will be used. Otherwise the
     * {@link DefaultServiceErrorMappingProcessor} will be returned. If the service error mapping file
     * cannot be found, then a null value will be returned.
     *
     * @param serviceConfig  Configuration associated with the service
     * @return IServiceErrorMappingProcessor to use with this service.
     * @throws ErrorMappingsException The error mapping file is invalid or the processor could not be created.
     */
    public IServiceErrorMappingProcessor createServiceErrorMappingProcessor(ServiceConfiguration serviceConfig) throws ErrorMappingsException {
        IServiceErrorMappingProcessor processor = null;
        // A null file means the service has no error mapping. In that case no processor is built
        // and null is returned, so callers must handle null.
        File serviceErrorMappingFile = getServiceErrorMappingFile(serviceConfig);
        if (serviceErrorMappingFile != null) {
            // The file is schema-validated before any processor is created, custom ones included.
            // An invalid file stops creation.
            validateErrorMapping(serviceConfig, serviceErrorMappingFile);
            if (serviceConfig.getErrorMappingProcessor() != null) {
                // A custom processor receives only the configuration, not the located file.
                processor = instantiateProcessor(serviceConfig);
            }
            else {
                processor = new DefaultServiceErrorMappingProcessor(serviceConfig, serviceErrorMappingFile);
            }
        }
        return processor;
    }

    /**
     * Gets the service error mapping file, either from the file name in the service
     * configuration or by searching the rim artefacts directory.
     *
     * @param serviceConfig Configuration associated with the service
     * @return The file or null if not defined
     * @throws ErrorMappingsException - Problem finding the error mapping file
     */
    private File getServiceErrorMappingFile(ServiceConfiguration serviceConfig) throws ErrorMappingsException {
        File errorMappingFile = null;

        // file name supplied in the service configuration
        if (serviceConfig.getErrorMappingFileName() != null
                && serviceConfig.getErrorMappingFileName().length()>0) {
            // The configured name is resolved against the rim artefacts directory. Its existence
            // is not checked here, so a missing file only shows up later, at validation.
            File rimDir = new File(serviceConfig.getRimArtefactsDirectory());
            errorMappingFile = new File(rimDir,serviceConfig.getErrorMappingFileName());
        }
        else {  // only when not supplied in the config - look for an 'Error_Mapping.xml' file
            // listFiles returns null when the path is not a readable directory, which leaves the
            // result null. Its ordering is unspecified, so if several files match, which one is
            // chosen is not fixed.
            File[] files = new File(serviceConfig.getRimArtefactsDirectory()).listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()
                            && f.getAbsolutePath().endsWith(".xml")) {
                        String filename = f.getAbsolutePath();
                        // This is a substring match on the whole absolute path, so a name such as
                        // "Foo_Error_Mapping.xml" also matches.
                        if (filename.indexOf(Constants.ERROR_MAPPING_FILENAME) >= 0) {
                            errorMappingFile = f;
                            break;
                        }
                    }
                }
            }
        }
        return errorMappingFile;
    }

    /**
     * Validates the supplied service error mapping file.
     *
     * @param serviceConfig  Config data for the ServiceErrorMappingProcessor
     * @param serviceErrorMappingFile The service specific error mappings file.
     * @throws ErrorMappingsException Error mapping files does not match global error mapping definition.
     */
    private void validateErrorMapping(ServiceConfiguration serviceConfig, File serviceErrorMappingFile) throws ErrorMappingsException {
        File errorMappingSchemaFile;
        // A schema location in the service configuration takes precedence over the global internal
        // schema.
        if (serviceConfig.isErrorMappingPresent()) {
            errorMappingSchemaFile = new File(serviceConfig.getErrorMappingSchemaLocation());
        }
        else {
            String globalErrorMappingSchema = getGlobalErrorMappingSchema();
            errorMappingSchemaFile = new File(globalErrorMappingSchema);
        }
        XMLSchemaValidator sv = new XMLSchemaValidator();
        try {
            sv.validate(serviceErrorMappingFile, errorMappingSchemaFile);
        } catch (XMLSchemaInvalidException e1) {
            throw new ErrorMappingsException("Schema validation failure. See wrapped exceptions for details.", e1);
        }
    }

    /**
     * Instantiates the service specific error mapping processor named in the service configuration.
     *
     * @param serviceConfig Service configuration data.
     * @return Service specific processor.
     * @throws ErrorMappingsException - Unable to instantiate service specific processor.
     */
    private IServiceErrorMappingProcessor instantiateProcessor(ServiceConfiguration serviceConfig) throws ErrorMappingsException {
        IServiceErrorMappingProcessor processor = null;
        final String processorClassName = serviceConfig.getErrorMappingProcessor();
        try {
            // Any failure is wrapped with the class name: a missing class, a class that does not
            // implement IServiceErrorMappingProcessor, or a constructor that throws.
            Class processorClass = Class.forName(processorClassName);
            Class[] constructorParams = {ServiceConfiguration.class};
            try {
                // A public constructor taking ServiceConfiguration is preferred. Without one, the
                // no-argument constructor is used and no configuration is passed.
                Constructor constructor = processorClass.getConstructor(constructorParams);
                processor = (IServiceErrorMappingProcessor) constructor.newInstance(serviceConfig);
            } catch (NoSuchMethodException nsmE) {  // use default constructor if there is none taking the service config
                processor = (IServiceErrorMappingProcessor)processorClass.newInstance();
            }
        } catch (Exception e) {
            throw new ErrorMappingsException("Unable to instantiate ServiceErrorMappingProcessor class ["
                    + processorClassName + "]", e);
        }
        return processor;
    }
}
