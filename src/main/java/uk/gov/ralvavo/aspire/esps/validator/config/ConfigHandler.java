package uk.gov.ralvavo.aspire.esps.validator.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import uk.gov.ralvavo.aspire.esps.validator.ValidatorException;

/**
 * Handles initialisation of configuration.
 */
public class ConfigHandler {

	/**
	 * @param configFile stream of the configuration xml
	 * @return the configuration
	 * @throws ValidatorException if the configuration could not be built
	 */
	public static Configuration initialise(final InputStream configFile)
			throws ValidatorException {
		try {
			// Once a configuration has been loaded, this returns the existing singleton and
			// ignores the stream's content. Call Configuration.reset() to load a different file.
			return Configuration.assembleConfiguration(configFile);
		}catch(Exception e){
			// Runtime failures are wrapped too, such as a non-numeric TotalErrorCap.
			throw new ValidatorException("Failed to initialise configuration.", e);
		}
	}

	/**
	 * @param configFile the configuration xml file
	 * @return the configuration
	 * @throws ValidatorException if the file is invalid or the configuration could not be built
	 */
	public static Configuration initialise(final File configFile)
			throws ValidatorException {
		// The file is checked before it is opened. A directory or a non-xml name gets a specific
		// message rather than a stream error.
		validateConfigurationFile(configFile);
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(configFile));
		} catch(final FileNotFoundException nfe){
			throw new ValidatorException("Could not create input stream to file: " +
					configFile.getAbsolutePath(), nfe) ;
		}
		return initialise(in);
	}

	/**
	 * @param params map holding the configuration file under the key 'configFile'
	 * @return the configuration
	 * @throws ValidatorException if the key is missing or not a File
	 */
	public static Configuration initialise(final Map params)
			throws ValidatorException {
		// The value must be a java.io.File. A path given as a String is rejected below.
		final Object obj = params.get(Constants.CONFIG_FILE_KEY);
		if (obj == null) {
			throw new ValidatorException("Did not find configuration file key \'" +
					Constants.CONFIG_FILE_KEY + "\' in parameters map", null);
		}
		File configFile = null;
		if (obj instanceof File){
			configFile = (File)obj;
			return initialise(configFile);
		}
		throw new ValidatorException("Configuration file key \'" +
				Constants.CONFIG_FILE_KEY + "\' in parameters map " +
				"does not refer to a valid File object.", null);
	}

	/**
	 * Validate the passed in file as being an existing physical file and
	 * being in xml format.
	 *
	 * @param configFile
	 * @throws ValidatorException
	 */
	private static void validateConfigurationFile(final File configFile)
			throws ValidatorException {
		if (!configFile.isFile()) {
			throw new ValidatorException("File object does not refer to a valid file: " +
					configFile.getAbsolutePath(), null);
		}

		// Only the name's ending is checked, and only the spellings "xml" and "XML". "Xml" is
		// rejected. A name ending in "xml" without a dot passes.
		if (!configFile.getName().endsWith("xml") &&
				!configFile.getName().endsWith("XML")) {
			throw new ValidatorException("File object does not refer to a valid xml file: " +
					configFile.getAbsolutePath(), null);
		}
	}

}
