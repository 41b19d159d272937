package uk.gov.ralvavo.aspire.esps.validator.config;

import com.gsl.schematron.validator.api.SchematronValidator;
import com.gsl.schematron.validator.api.SchematronValidatorFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import uk.gov.ralvavo.aspire.esps.validator.ValidatorFactory;

/**
 * As a Singleton, this will hold configurations for the underlying services
 * as well as implement the logic required to build these configurations from the
 * underlying configuration file.
 */
public class Configuration {

	private static Configuration uniqueInstance = null;

	private static boolean firstTime = true;
	private GlobalConfiguration globalConfig = null;
	private Map<ServiceKey, ServiceConfiguration> serviceConfigMap = new HashMap<ServiceKey, ServiceConfiguration>();
	private Map<ServiceKey, SchematronValidatorFactory> factories = new HashMap<ServiceKey, SchematronValidatorFactory>();

	/**
	 * Constructor.
	 */
	private Configuration(){}

	/**
	 * Singleton retrieval. The config file is only read when no instance exists yet.
	 * @param configFile
	 * @return
	 * @throws ConfigurationException
	 */
	public synchronized static Configuration getInstance(final InputStream configFile) throws ConfigurationException {
		// The check runs under the class lock, so concurrent first calls load the file only once.
		if (uniqueInstance == null) {
				final Configuration conf = loadConfigXml(configFile);
				// Factories are built from the service map filled by loadConfigXml, so the XML
				// must be loaded first. The instance is kept only once its factories are built.
				loadSchematronFactories(conf);
				uniqueInstance = conf;
				// Cleared only after both steps succeed. assembleConfiguration uses this flag to
				// decide whether to read a stream.
				setFirstTime(false);
		}
		return uniqueInstance;
	}

	/**
	 * Loads all the SchematronValidatorFactory objects required for each service.
	 * @param conf
	 * @throws ConfigurationException
	 */
	private static void loadSchematronFactories(final Configuration conf) throws ConfigurationException {
		// One factory is built per ServiceKey. A failure for any service aborts the whole load.
		Iterator iterator = conf.serviceConfigMap.keySet().iterator();
		// here each factory is being created, one for each service.
		while (iterator.hasNext()) {
			ServiceKey serviceKey = (ServiceKey)iterator.next();
			ServiceConfiguration sconf  = conf.serviceConfigMap.get(serviceKey);
			conf.factories.put(serviceKey, ValidatorFactory.getSchematronValidatorFactory(
					serviceKey.getKeyAsString(), conf.globalConfig, sconf));
		}
		iterator = conf.factories.keySet().iterator();
		boolean isFirstTime = true;
		StringBuffer sb = new StringBuffer();
		sb.append("\n*********************************************************************");
		while (iterator.hasNext()) {
			ServiceKey serviceKey = (ServiceKey)iterator.next();
			// The version is printed once, taken from whichever factory the HashMap yields first.
			if (isFirstTime){
				sb.append("\nSchematron Validator - version: ");

				sb.append(conf.factories.get(serviceKey).getVersionNumber());
				isFirstTime=false;
			}
			sb.append("\nService = ");
			sb.append(serviceKey);
		}
		sb.append("\n*********************************************************************\n");
		System.out.println(sb.toString());
	}

	/**
	 * Singleton retrieval.
	 * @return the current instance, or null if not initialised
	 */
	public static Configuration getInstance()  {
		return uniqueInstance;
	}

	public synchronized static Configuration assembleConfiguration(final InputStream configFile) throws ConfigurationException {
		// The check runs under the class lock, so a concurrent reset() cannot clear the instance
		// between the check and the retrieval.
		if (isFirstTime()){
			return Configuration.getInstance(configFile);
		}else{
			return Configuration.getInstance();
		}
	}

	public static boolean isFirstTime() {
		return firstTime;
	}

	public static void setFirstTime(final boolean ft) {
		firstTime = ft;
	}

	/**
	 * Loads the configuration file and constructs the global and service specific
	 * configuration objects.
	 *
	 * @param configFile
	 * @return
	 * @throws ConfigurationException
	 */
	private static Configuration loadConfigXml(final InputStream configFile) throws ConfigurationException{
		final Configuration conf = new Configuration();
		final GlobalConfiguration gconf = new GlobalConfiguration();

		SAXBuilder builder = new SAXBuilder();
		// external entities are not resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = null;
		try {
			doc = builder.build(configFile);
		}
		catch (JDOMException e) {
			throw new ConfigurationException("Configuration cannot get a Parser to parse the config file.", e);
		}
		catch (IOException e) {
			throw new ConfigurationException("Configuration could not parse input config file", e);
		}
		Element currElement = null;
		Element root = doc.getRootElement();
		Attribute currAttribute = null;

		if ((currElement = root.getChild(Constants.CONFIG_VALIDATION_ENGINE)) != null) {
			gconf.setRIMValidator((currElement.getTextTrim()));
		}else{
			// A missing engine element defaults to "GSL". ValidatorFactory builds a GSL factory
			// either way.
			gconf.setRIMValidator(Constants.DEFAULT_VALIDATION_ENGINE);
		}

		// temp directory - This is required. An exception is thrown if not found.
		currElement = root.getChild(Constants.CONFIG_TEMP_DIRECTORY);
		if ((currElement == null) || (currElement.getTextTrim().length() <= 0)) {
			throw new ConfigurationException("Mandatory element \'" + Constants.CONFIG_TEMP_DIRECTORY + "\' is missing or empty.");
		}
		// Stored as an absolute path after resolution against hmrctools.root.
		gconf.setTempDirectory(validateTempDirectory(currElement.getTextTrim()));

		// logging level is optional. Defaults are set if element is missing.
		if ((currElement = root.getChild(Constants.CONFIG_LOGGING_LEVEL)) != null){
			// Only the exact names SEVERE, WARNING and INFO are recognised. Anything else,
			// including FINE, turns logging off.
			setLoggingLevel(gconf, currElement.getTextTrim());
		}else{
			gconf.setLoggingLevel(Constants.DEFAULT_LOGGING_LEVEL);
		}

		// validator type - This is required. An exception is thrown if not found
		currElement = root.getChild(Constants.CONFIG_VALIDATOR_TYPE);
		if ((currElement == null) || (currElement.getTextTrim().length() <= 0)) {
			throw new ConfigurationException("Mandatory element \'" + Constants.CONFIG_VALIDATOR_TYPE + "\' is missing or empty.");
		}
		// Unlike ValidationType, an unknown ValidatorType value is an error rather than
		// defaulting.
		setValidatorType(gconf, currElement.getTextTrim());

		// internal xsd schemas
		List list = root.getChildren(Constants.CONFIG_INTERNAL_SCHEMA);
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			currElement = (Element) iterator.next();
			String uri    = null;
			String filename = null;

			// Each InternalSchema needs a non-empty uri attribute and non-empty text naming the
			// file. A later entry with the same uri is passed to setInternalSchema again.
			if ((currElement == null) || (currElement.getAttributeValue("uri") == null) || (currElement.getAttributeValue("uri").length() <= 0)) {
				throw new ConfigurationException("Mandatory attribute \'uri\' of element \'" + Constants.CONFIG_INTERNAL_SCHEMA + "\' is missing or empty.");
			}
			uri = currElement.getAttributeValue("uri") ;

			if ((currElement == null) || (currElement.getTextTrim().length() <= 0)) {
				throw new ConfigurationException("Mandatory element \'" + Constants.CONFIG_INTERNAL_SCHEMA + "\' is missing or empty.");
			}
			filename = currElement.getTextTrim() ;
			gconf.setInternalSchema( uri, validateInternalSchema(filename) );
		}
		conf.globalConfig = gconf;

		// service specific configuration.
		List envelopeList = root.getChildren(Constants.CONFIG_ENVELOPE);
		// At least one Envelope is required, and each Envelope needs a uri and at least one
		// Service.
		if (envelopeList.size() == 0) {
			throw new ConfigurationException("There are no Envelopes registered in configuration file.");
		}
		for (int j = 0; j < envelopeList.size(); j++) {
			Element envelopeElement = (Element) envelopeList.get(j);
			Attribute envelopeAttr = envelopeElement.getAttribute(Constants.CONFIG_ENVELOPE_URI);
			String envelopeURI = null;
			if (envelopeAttr == null) {
				throw new ConfigurationException("Envelope URI attribute is missing in configuration file.");
			} else {
				envelopeURI = envelopeAttr.getValue();
			}

			// service
			List serviceElements = envelopeElement.getChildren(Constants.CONFIG_SERVICE);
			if (serviceElements.size() == 0) {
				throw new ConfigurationException("There are no Services registered for Envelope " + envelopeURI + " in config");
			}
			// NOTE one service node per service key - many nodes per envelope
			for (int i = 0; i < serviceElements.size(); i++){
				Element serviceNode = (Element) serviceElements.get(i);
				if ((currAttribute = serviceNode.getAttribute(Constants.CONFIG_SERVICE_URI)) == null) {
					throw new ConfigurationException("Service URI attribute is missing in configuration file.");
				}
				String serviceURI = currAttribute.getValue();
				ServiceKey serviceConfigKey = new ServiceKey(envelopeURI, serviceURI);
				// The key combines the envelope and service URIs. The same service URI may appear
				// under different envelopes, but not twice under one.
				if (conf.serviceConfigMap.containsKey(serviceConfigKey)) {
					throw new ConfigurationException("Duplicate service entries in configuration file for: " + serviceConfigKey);
				}
				ServiceConfiguration sconf = new ServiceConfiguration(serviceConfigKey);

				// rim artefacts - this is required
				currElement = serviceNode.getChild(Constants.CONFIG_ARTEFACTS_LOCATION);
				if ((currElement == null) || (currElement.getTextTrim().length() <= 0)) {
					throw new ConfigurationException("Mandatory element \'" + Constants.CONFIG_ARTEFACTS_LOCATION + "\' is missing.");
				}
				else {
					sconf.setRimArtefactsDirectory(validateArtefactsDirectory(currElement.getTextTrim()));
				}

				// total error cap - optional, default to 100
				if ((currElement = serviceNode.getChild(Constants.CONFIG_CAP_ERRORS)) != null){
					// A non-numeric value throws NumberFormatException, not
					// ConfigurationException. ConfigHandler wraps it.
					sconf.setTotalErrorCap(Integer.parseInt(currElement.getTextTrim()));
				}else{
					sconf.setTotalErrorCap(Constants.DEFAULT_ERROR_CAP);
				}

				// validation type - optional, default to complete.
				if ((currElement = serviceNode.getChild(Constants.CONFIG_VALIDATION_TYPE)) != null){
					setValidationType(sconf, currElement.getTextTrim());
				}else{
					sconf.setValidationType(Constants.DEFAULT_VALIDATION_TYPE);
				}

				// Must follow setRimArtefactsDirectory, because the mapping file is resolved
				// inside that directory.
				loadErrorMappingConfig(sconf, serviceNode);

				// The service is registered only after every check for it has passed.
				conf.serviceConfigMap.put(sconf.getKey(), sconf);
			}
		}
		return conf;
	}

	/**
	 * Optional. When ErrorMapping is present, it needs a Schema element with a uri attribute and
	 * location text, a MappingProcessor element and a MappingFile element. The mapping file must
	 * exist.
	 */
	private static void loadErrorMappingConfig(ServiceConfiguration serviceConfig, Element serviceNode)
			throws ConfigurationException{
		// look for an element called ErrorMapping under the service node
		Element errorMappingElement   = serviceNode.getChild(Constants.CONFIG_SERVICE_ERROR_MAPPING);

		if (errorMappingElement != null){
			// we need to get the error mapping schema - we need a URI and the
			// actual location of the schema.
			Element tempElement= errorMappingElement.getChild(Constants.CONFIG_SERVICE_ERROR_MAPPING_SCHEMA);
			if (tempElement == null){
				// ah - error mapping defined but no schema!!
				throw new ConfigurationException("ErrorMapping defined for Service[" +
						serviceConfig.getKey() +"] but no Schema element found!");
			}
			Attribute attribute = tempElement.getAttribute(Constants.CONFIG_SERVICE_ERROR_MAPPING_SCHEMA_URI);
			if (attribute == null){
				// ah - error mapping schema but no URI!!
				throw new ConfigurationException("ErrorMapping defined for Service[" +
						serviceConfig.getKey() +"] but no URI found!");
			}
			serviceConfig.setErrorMappingSchemaURI(attribute.getValue());
			// the schema location
			String errorMappingSchemaLocation = tempElement.getTextTrim();
			if ((errorMappingSchemaLocation == null) ||
					(errorMappingSchemaLocation.length() <= 0)){
				// ah - error mapping schema but no schema location!!
				throw new ConfigurationException("ErrorMapping defined for Service[" +
						serviceConfig.getKey() +"] but no schema location found!");
			}
			serviceConfig.setErrorMappingSchemaLocation(errorMappingSchemaLocation);

			tempElement= errorMappingElement.getChild(Constants.CONFIG_SERVICE_ERROR_MAPPING_PROCESSOR);
			if (tempElement == null){
				// ah - error mapping defined but no processor!!
				throw new ConfigurationException("ErrorMapping defined for Service[" +
						serviceConfig.getKey() +"] but no MappingProcessor element found!");
			}
			String errorMappingProcessor = tempElement.getTextTrim();
			// Empty processor text leaves the processor unset without an error.
			if ((errorMappingProcessor != null) && (errorMappingProcessor.length() > 0)) {
				serviceConfig.setErrorMappingProcessor(errorMappingProcessor);
			}

			// get the actual error mapping file from the directory specified by the error mapping
			// config - this should be directly under the rim artefacts directory
			tempElement= errorMappingElement.getChild(Constants.CONFIG_SERVICE_ERROR_MAPPING_FILE);
			if (tempElement == null){
				// ah - error mapping defined but no mapping file!!
				throw new ConfigurationException("ErrorMapping defined for Service[" +
						serviceConfig.getKey() +"] but no MappingFile element found!");
			}

			String errorMappingFile   = tempElement.getTextTrim();
			if ((errorMappingFile != null) && (errorMappingFile.length() > 0)) {
				serviceConfig.setErrorMappingFileName(errorMappingFile);
			}
			File rimDir = new File(serviceConfig.getRimArtefactsDirectory());
			// Resolved relative to the absolute artefacts directory. For example, "map.xml" under
			// "/r/RIMArtefacts/svc" becomes "/r/RIMArtefacts/svc/map.xml".
			File resolvedErrorMappingFile = new File (rimDir, serviceConfig.getErrorMappingFileName());
			if (!resolvedErrorMappingFile.exists()){
				throw new ConfigurationException("ErrorMapping File [" + resolvedErrorMappingFile.getAbsolutePath() +
						"] defined for Service[" + serviceConfig.getKey() +"] could not be found!");

			}
			// set the flag of error mapping for this service
			serviceConfig.setErrorMappingPresent(true);


		}
	}

	/**
	 * A relative path is resolved against hmrctools.root when set: "tmp" with root "/r" gives
	 * "/r/tmp". A directory that does not exist yet is accepted. Only an existing non-directory is
	 * rejected.
	 */
	private static String validateTempDirectory( String dir ) throws ConfigurationException
	{
		File tempDir = new File(dir);
		String hmrcToolsRoot = System.getProperty(Constants.SYS_PROP_HMRCTOOLS_ROOT);

		if ((hmrcToolsRoot != null) &&
				(hmrcToolsRoot.trim().length() > 0) &&
				!tempDir.isAbsolute())
		{
			tempDir = new File(hmrcToolsRoot, dir);
		}

		if (tempDir.exists() && !tempDir.isDirectory())
		{
			throw new ConfigurationException("TempDirectory \'" + dir + "\' does not point to a valid directory");
		}

		return tempDir.getAbsolutePath() ;
	}

	/**
	 * @param dir the configured artefacts directory
	 * @return the absolute path of the artefacts directory
	 * @throws ConfigurationException if the directory is missing, empty or holds no rules
	 */
	private static String validateArtefactsDirectory( String dir ) throws ConfigurationException
	{
		File artefactDir = new File(dir);
		String hmrcToolsRoot = System.getProperty(Constants.SYS_PROP_HMRCTOOLS_ROOT);

		if ((hmrcToolsRoot != null) &&
				(hmrcToolsRoot.trim().length() > 0) &&
				!artefactDir.isAbsolute())
		{
			// Relative paths go under the RIMArtefacts subfolder of hmrctools.root: "svc" with
			// root "/r" gives "/r/RIMArtefacts/svc".
			artefactDir = new File(new File(hmrcToolsRoot, Constants.ARTEFACTS_ROOT_DIRECTORY_NAME), dir);
		}

		if (!artefactDir.exists() || !artefactDir.isDirectory())
		{
			throw new ConfigurationException("RIMArtefactsDirectory \'" + artefactDir.getPath() + "\' does not point to a valid directory");
		}

		// If we're here then the directory at least exists.
		// Check that the directory contains the expected artefact files.

		final File[] children = artefactDir.listFiles();

		// listFiles returns null on an I/O error, which is treated like an empty directory.
		if ((children == null) || (children.length == 0)) {
			throw new ConfigurationException("RIMArtefactsDirectory \'" + artefactDir.getPath() + "\' points to an empty directory");
		}

		int count = 0;
		for (int i = 0; i < children.length; ++i) {
			final File file = children[i];
			// Only direct children count, matched by name suffix. Subdirectories are not searched.
			if (file.isFile() && (file.getName().endsWith("xsd") || file.getName().endsWith("XSD") ||
					file.getName().endsWith("sch") || file.getName().endsWith("SCH")) ) {
				++count;
			}
		}

		if (count == 0) {
			throw new ConfigurationException("RIMArtefactsDirectory \'" + artefactDir.getPath() +
					"\' points to a directory which does not contain any schema (.xsd) or business (.sch) rules.");
		}

		return artefactDir.getAbsolutePath();
	}

	/**
	 * Converts a configured validation type string to a CTS defined validation type.
	 *
	 * @param sconf the service configuration to update
	 * @param validationType the configured value
	 */
	private static void setValidationType(final ServiceConfiguration sconf, final String validationType) {
		ValidationType vt = null;
		if (validationType.equals("COMPLETE")) {
			vt = ValidationType.COMPLETE;
		}
		else if (validationType.equals("SCHEMA")) {
			vt = ValidationType.SCHEMA;
		}
		else if (validationType.equals("BUSINESS")) {
			vt = ValidationType.BUSINESS;
		}
		else { //unknown values default to complete.
			vt = ValidationType.COMPLETE;
		}
		sconf.setValidationType(vt);
	}

	/**
	 * @param gconf
	 * @param validatorType
	 * @throws ConfigurationException
	 */
	private static void setValidatorType(final GlobalConfiguration gconf, final String validatorType) throws ConfigurationException {
		ValidatorType vt = null;
		if (validatorType.equals("PRECOMPILED")) {
			vt = ValidatorType.PRECOMPILED;
		}
		else if (validatorType.equals("STATIC")) {
			vt = ValidatorType.STATIC;
		}
		else if (validatorType.equals("DYNAMIC")) {
			vt = ValidatorType.DYNAMIC;
		}
		else {
			throw new ConfigurationException("Mandatory element \'" + Constants.CONFIG_VALIDATOR_TYPE +
					"\' has unexpected value \'" + validatorType + "\'.");
		}
		gconf.setValidatorType(vt);
	}

	private static void setLoggingLevel(final GlobalConfiguration gconf, final String loggingLevel) {
		Level level = null;
		// Comparison is with the Level names, so the config must use upper case.
		if (loggingLevel.equals(Level.SEVERE.toString())) {
			level = Level.SEVERE;
		}
		else if (loggingLevel.equals(Level.WARNING.toString())) {
			level = Level.WARNING;
		}
		else if (loggingLevel.equals(Level.INFO.toString())) {
			level = Level.INFO;
		}
		else {  //any other default state, we'll just switch the logging OFF.
			level = Level.OFF;
		}
		gconf.setLoggingLevel(level);
	}

	/**
	 * @return the service configurations by service key
	 */
	public Map<ServiceKey, ServiceConfiguration> getServiceConfigurationMap() {
		return serviceConfigMap;
	}

	/**
	 * @param key the service
	 * @return the validation type set for the given service
	 */
	public synchronized static ValidationType getValidationType(final ServiceKey key){
		ServiceConfiguration config =
				uniqueInstance.serviceConfigMap.get(key);
		return (config != null) ? config.getValidationType() : null;
	}


	/**
	 * @return the global configuration
	 */
	public GlobalConfiguration getGlobalConfiguration(){
		return globalConfig;
	}

	public synchronized static String getGSLVersion(){
		String version = null;
		// Returns null before initialisation, or when no factories were built.
		if (uniqueInstance == null){
			return null;
		}
		Iterator iterator = uniqueInstance.factories.keySet().iterator();
		if (iterator.hasNext()) {
			ServiceKey serviceKey = (ServiceKey)iterator.next();
			version = uniqueInstance.factories.get(serviceKey).getVersionNumber();
		}
		return version;
	}


	/**
	 *
	 * @param key the service to validate for
	 * @return a new validator for the service
	 */
	public SchematronValidator getSchematronValidator(final ServiceKey key)
			throws ServiceNotRegisteredException, ConfigurationException {
		SchematronValidatorFactory svf = null;
		// Read under the class lock, so a concurrent reset() cannot clear the instance or its
		// factories between the check and the lookup.
		synchronized (Configuration.class) {
			// This checks the static instance, not this object. A reference held across reset()
			// therefore fails here.
			if (uniqueInstance == null){
				throw new ConfigurationException("Submission for envelope:" + key.getEnvelopeURI() + " and service: " + key.getServiceURI() +
						" could not be processed. Configuration has not been initialised.");
			}

			svf = uniqueInstance.factories.get(key);
		}
		if (svf == null){
			throw new ServiceNotRegisteredException(key.getKeyAsString());
		}
		// A new validator is created on every call, one per submission.
		return svf.createValidator();
	}

	/**
	 * Reset factories in singleton.
	 *
	 */
	public synchronized static void reset(){
		final Configuration conf = Configuration.getInstance();
		if (conf != null){
			// Fields are nulled so that references held to the old instance cannot reach stale
			// factories.
			conf.factories = null;
			conf.globalConfig = null;
			conf.serviceConfigMap = null;
			uniqueInstance = null;
			// The next assembleConfiguration call will read its stream and build a new instance.
			setFirstTime(true);
			System.gc();
		}
	}

	/**
	 *
	 * @param filename the configured internal schema file
	 * @return the absolute path of the schema file
	 */
	private static String validateInternalSchema(final String filename)
			throws ConfigurationException    {
		File file = new File(filename);
		// Internal schemas resolve against lts.root, not hmrctools.root.
		String ltsRoot = System.getProperty(Constants.SYS_PROP_LTS_ROOT);
		if ((ltsRoot != null) && (ltsRoot.trim().length() > 0) && ! file.isAbsolute() )
		{
			file = new File(ltsRoot, filename);
		}
		if( file.isFile() && file.exists() )
		{
			return file.getAbsolutePath();
		}
		throw new ConfigurationException("InternalSchema \'" + file.getAbsolutePath() + "\' does not point to a valid file");
	}
}
