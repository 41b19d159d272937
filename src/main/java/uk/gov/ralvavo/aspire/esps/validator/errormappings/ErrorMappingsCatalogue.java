package uk.gov.ralvavo.aspire.esps.validator.errormappings;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.gov.ralvavo.aspire.esps.validator.config.Configuration;
import uk.gov.ralvavo.aspire.esps.validator.config.GlobalConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceKey;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.processor.IServiceErrorMappingProcessor;
import uk.gov.ralvavo.aspire.esps.validator.errormappings.processor.ServiceErrorMappingProcessorFactory;

/**
 * The Class ErrorMappingsCatalogue.
 * <p />
 * <p>
 * This is a singleton class which is pre loaded with error mappings catalogue.
 * The catalogue is loaded based on the service settings of the configuration.
 * For every service an error mapping processor is requested from the
 * ServiceErrorMappingProcessorFactory; each processor created is set in a map
 * against the ServiceKey (envelope and service URIs) of its service.
 */
public class ErrorMappingsCatalogue {

	/**
	 * Singleton instance of this class.
	 */
	private static ErrorMappingsCatalogue uniqueInstance;

	/** The first time. */
	private static boolean firstTime = true;

	/**
	 * Map of error processors by service key (envelope and service URIs).
	 */
	private Map<ServiceKey, IServiceErrorMappingProcessor> errorMappingProcessors = new HashMap<ServiceKey, IServiceErrorMappingProcessor>();

	/**
	 * Instantiates a new service mappings catalogue.
	 */
	private ErrorMappingsCatalogue() {

	}

	/**
	 * Gets a unique instance of this class.
	 * 
	 * @param config
	 *            the configuration
	 * @return the unique instance of this class
	 * @throws ErrorMappingsException
	 *             the service mappings exception
	 */
	private static synchronized ErrorMappingsCatalogue getInstance(final Configuration config) throws ErrorMappingsException {

		// Loads only once. Later calls return the existing catalogue and ignore the configuration
		// passed in. The method is synchronised so two concurrent first callers do not both load.
		if (uniqueInstance == null) {

			uniqueInstance = loadServiceMappings(config);
			// Reached only after loading succeeded. If loadServiceMappings throws, uniqueInstance
			// stays null and firstTime stays true, so the next assembleMappings call tries again.
			setFirstTime(false);

			// Must follow the assignment above, because displayErrorMappingsInfo reads the
			// catalogue through getInstance().
			displayErrorMappingsInfo();
		}

		return uniqueInstance;
	}

	/**
	 * Gets the unique instance to avoid reconstruction of the class
	 * 
	 * @return unique instance to avoid reconstruction of the class
	 */
	public static ErrorMappingsCatalogue getInstance() {
		// Returns null before the first successful assembleMappings call and after reset.
		return uniqueInstance;
	}

	/**
	 * Assemble mappings.
	 * 
	 * This method uses behind the scenes unique instance that is preloaded with
	 * loaded error mappings.
	 * 
	 * @param config
	 *            the configuration
	 * @return the ErrorMappingsCatalogue singleton instance based on what the
	 *         configuration settings provided.
	 * @throws ErrorMappingsException
	 *             the service mappings exception
	 */
	public static ErrorMappingsCatalogue assembleMappings(final Configuration config) throws ErrorMappingsException {
		// After the first load the configuration argument is ignored; reset must be called first
		// for a different configuration to take effect.
		if (isFirstTime()) {
			return getInstance(config);
		} else {
			return getInstance();
		}

	}

	/**
	 * Checks if is first time.
	 *
	 * @return true, if is first time
	 */
	private static boolean isFirstTime() {
		return firstTime;
	}

	/**
	 * Sets the first time.
	 *
	 * @param ft
	 *            the new first time
	 */
	private static void setFirstTime(final boolean ft) {
		firstTime = ft;
	}

	/**
	 * Load service mappings.
	 * 
	 * @param config
	 *            the config
	 * @return the service mappings catalogue
	 * @throws ErrorMappingsException
	 *             the service mappings exception
	 */
	@SuppressWarnings("synthetic-access")
	private static ErrorMappingsCatalogue loadServiceMappings(final Configuration config) throws ErrorMappingsException {

		ErrorMappingsCatalogue catalogue = new ErrorMappingsCatalogue();

		final Map<ServiceKey, ServiceConfiguration> serviceConfigMap = config.getServiceConfigurationMap();

		final GlobalConfiguration gconf = config.getGlobalConfiguration();

		final ServiceErrorMappingProcessorFactory serviceErrorMappingProcFactory = new ServiceErrorMappingProcessorFactory(
				gconf);

		IServiceErrorMappingProcessor serviceErrorMappingProcessor = null;

		final Collection<ServiceConfiguration> serviceConfigCollection = serviceConfigMap.values();
		for (ServiceConfiguration serviceConfig : serviceConfigCollection) {

			// The factory may return null for a service. Such services are left out of the map, so
			// getServiceErrorMappingProcessor returns null for them.
			serviceErrorMappingProcessor = serviceErrorMappingProcFactory.createServiceErrorMappingProcessor(serviceConfig);

			if (serviceErrorMappingProcessor != null) {
				catalogue.errorMappingProcessors.put(serviceConfig.getKey(), serviceErrorMappingProcessor);
			}
		}

		return catalogue;
	}

	/**
	 * Returns the service error mapping processors.
	 * 
	 * @return the service error mapping processors
	 */
	public Map<ServiceKey, IServiceErrorMappingProcessor> getServiceErrorMappingProcessors() {
		return errorMappingProcessors;
	}

	/**
	 * Returns the service error mapping processor relevant to the service key
	 * provided.
	 * 
	 * @param serviceKey
	 *            the service key
	 * @return the service error mapping processor
	 */
	public IServiceErrorMappingProcessor getServiceErrorMappingProcessor(final ServiceKey serviceKey) {
		return errorMappingProcessors.get(serviceKey);
	}

	/**
	 * Resets the configured unique instance before reconfiguring.
	 */
	public static void reset() {

		ErrorMappingsCatalogue emc = getInstance();
		// Does nothing when no catalogue has been loaded.
		if (emc != null) {
			// Unset the map of processors.
			emc.errorMappingProcessors = null;
			// Delete the unique instance.
			uniqueInstance = null;
			// Lets the next assembleMappings call build a new catalogue from the configuration it
			// is given.
			setFirstTime(true);
			// Only a request to the JVM; it may not collect anything.
			System.gc();
		}
	}

	/**
	 * Display error mappings info.
	 */
	public static void displayErrorMappingsInfo() {
		// Requires a loaded catalogue, since getInstance() returns null otherwise.
		Map<ServiceKey, IServiceErrorMappingProcessor> errorMappings = getInstance().getServiceErrorMappingProcessors();
		StringBuffer sb = new StringBuffer();
		boolean isFirstTime = true;

		if (!errorMappings.isEmpty()) {
			Set<ServiceKey> keys = errorMappings.keySet();
			Iterator<ServiceKey> it = keys.iterator();

			while (it.hasNext()) {
				ServiceKey key = it.next();

				IServiceErrorMappingProcessor processor = errorMappings.get(key);
				if (processor != null) {
					// The banner is opened before the first entry and closed only if an entry was
					// written. An empty map prints nothing; a map holding only null processors
					// prints a blank line.
					if (isFirstTime) {
						sb.append("*********************************************************************");

						isFirstTime = false;
					}

					sb.append("\n");
					sb.append("Error Mappings loaded for: " + key);
				}
			}

			if (!isFirstTime) {
				sb.append("\n");
				sb.append("*********************************************************************");
				sb.append("\n");
			}
			System.out.println(sb.toString());
		}
	}
}
