package uk.gov.ralvavo.aspire.esps.validator.errormappings.processor;

import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;

/**
 * Abstract base class used to build error mapping processors. Provides
 * access to the service configuration.
 */
public abstract class ServiceErrorMappingProcessor implements IServiceErrorMappingProcessor {

    /**
     * Service configuration data - needed as it is exposed
     * to custom processor implementations.
     */
    private ServiceConfiguration serviceConfiguration;

    /**
     * Constructor.
     *
     * @param serviceConfiguration Service configuration data.
     */
    public ServiceErrorMappingProcessor(ServiceConfiguration serviceConfiguration) {
        // Subclasses reach this through getServiceConfiguration. The default processor already
        // reads it while it is still being constructed.
        this.serviceConfiguration = serviceConfiguration;
    }

    /**
     * Returns the service configuration data.
     * @return  Service configuration data.
     */
    public ServiceConfiguration getServiceConfiguration() {
        return serviceConfiguration;
    }
}
