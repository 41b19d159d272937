package uk.gov.ralvavo.aspire.esps.validator;

import com.gsl.schematron.validator.api.SchematronValidatorFactories;
import com.gsl.schematron.validator.api.SchematronValidatorFactory;
import com.gsl.schematron.validator.api.SchematronValidatorParams;

import uk.gov.ralvavo.aspire.esps.validator.config.ConfigurationException;
import uk.gov.ralvavo.aspire.esps.validator.config.GlobalConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.config.ServiceConfiguration;
import uk.gov.ralvavo.aspire.esps.validator.config.ValidatorType;

/**
 * Responsible for creating underlying sub-validator factory.
 * Only GSL factories are created, whatever engine is configured.
 */
public class ValidatorFactory {

	/**
	 * Constructor.
	 */
	public ValidatorFactory() {
	}

	/**
	 * @param serviceKey The service the factory is built for.
	 * @param gconf   Global configuration.
	 * @param sconf   Service specific configuration
	 * @return An instance of a SchematronValidatorFactory matching the provided configuration.
	 * A GSL factory is instantiated for every configured engine.
	 * @throws ConfigurationException
	 */
	public static SchematronValidatorFactory getSchematronValidatorFactory(
			final String serviceKey,
			final GlobalConfiguration gconf,
			final ServiceConfiguration sconf)
					throws ConfigurationException {

		// Either branch builds a GSL factory, so the configured engine name does not change the
		// result. The engine value must still be non-null for the comparison.
		if (gconf.getRIMValidator().equals(EngineType.GSL.toString())) {
			return gslFactory(serviceKey, gconf, sconf);

		} else {
			return gslFactory(serviceKey, gconf, sconf);
		}
	}

	/**
	 * @param serviceKey The service the GSL validator factory is built for.
	 * @param gconf   Global configuration.
	 * @param sconf   Service specific configuration
	 * @return A GSL implementation of a SchematronValidatorFactory.
	 * @throws ConfigurationException
	 */
	private static SchematronValidatorFactory gslFactory(
			final String serviceKey,
			final GlobalConfiguration gconf,
			final ServiceConfiguration sconf)
					throws ConfigurationException {
		// Stays null only when the switch matches no case. That null is turned into the "Invalid
		// ValidatorType" error below.
		SchematronValidatorFactory factory = null;
		try {
			ValidatorType validatorType = gconf.getValidatorType();
			// A null validator type throws inside the switch and is re-wrapped by the catch below.
			switch (validatorType) {
				// PRECOMPILED enables access to GSL compiled stylesheets that are available in the classpath.
				case PRECOMPILED:
					factory = SchematronValidatorFactories.createClasspathLoadingValidatorFactory(buildGSLParams(gconf, sconf));
					break;
				// STATIC enables the GSL compilation of stylesheets on start up.
				case STATIC:
					factory = SchematronValidatorFactories.createStaticCompilingValidatorFactory(buildGSLParams(gconf, sconf));
					break;
				// DYNAMIC enables the on the fly GSL compilation of stylesheets during validation only.
				case DYNAMIC:
					factory = SchematronValidatorFactories.createDynamicCompilingValidatorFactory(buildGSLParams(gconf, sconf));
					break;
				default:
					//not possible.
			}

			if (factory != null) {
				return factory;
			} else {
				throw new ConfigurationException("Invalid ValidatorType was specified in " +
						"the validator configuration file. Please refer to EPIDD document.");
			}

		} catch (final Exception e) {
			throw new ConfigurationException("Failed to create GSL Validator Factory for service " +
					serviceKey + ". A likely cause is that the GSL config files are not on the class path." , e);
		}
	}

	/**
	 * Builds up a set of GSL params with the global configurations.
	 * @param gconf  Global configuration.
	 * @param sconf   Service specific configuration
	 * @return An instance of GSL params for the service.
	 */
	private static SchematronValidatorParams buildGSLParams(
			final GlobalConfiguration gconf,
			final ServiceConfiguration sconf) {
		// A fresh params object is built for each factory, so services never share settings.
		final SchematronValidatorParams params = new SchematronValidatorParams();
		params.setTemporaryDirpath(gconf.getTempDirectory());
		params.setRIMArtefactsDirectory(sconf.getRimArtefactsDirectory());
		params.setLoggingLevel(gconf.getLoggingLevel());
		// The config enum is mapped to the GSL enum here. Passing the config value straight
		// through would not compile.
		params.setValidationType(getGSLValidationType(sconf.getValidationType()));
		params.setMaxErrors(sconf.getTotalErrorCap());
		return params;
	}

	/**
	 * Converts a CTS defined validation type into a GSL defined Validation type.
	 *
	 * @param validationType the configured validation type
	 * @return the matching GSL validation type, COMPLETE by default
	 */
	private static com.gsl.schematron.validator.api.ValidationType getGSLValidationType(
			final uk.gov.ralvavo.aspire.esps.validator.config.ValidationType validationType) {
		// A null validation type throws here. loadConfigXml always sets one, either from the file
		// or from the default.
		switch (validationType) {
			case COMPLETE:
				return com.gsl.schematron.validator.api.ValidationType.COMPLETE;
			case BUSINESS:
				// BUSINESS and SCHEMA map to the GSL "_ONLY" variants. COMPLETE runs both.
				return com.gsl.schematron.validator.api.ValidationType.BUSINESS_ONLY;
			case SCHEMA:
				return com.gsl.schematron.validator.api.ValidationType.SCHEMA_ONLY;
			default:
				//note:should never be reached.
				return com.gsl.schematron.validator.api.ValidationType.COMPLETE;
		}
	}
}
