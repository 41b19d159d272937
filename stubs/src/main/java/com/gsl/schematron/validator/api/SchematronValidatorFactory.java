/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron.validator.api;

import com.gsl.docValidator.ValidationException;
import com.gsl.schematron.SchematronCompiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Makes validators for one RIM artefacts directory. The loaded schema and compiled rules are
 * immutable and thread-safe, so one factory serves several threads at once.
 */
public final class SchematronValidatorFactory {

	/** How the factory gets its artefacts. */
	enum Mode { DYNAMIC, STATIC, CLASSPATH }

	/** The library's logger; its level is set from the params. */
	static final Logger LOG = Logger.getLogger("com.gsl.schematron.validator");

	private static final String VERSION = "1.0-standin (ph-schematron 8.0.6)";

	private final Mode mode;
	private final File directory;
	private final ValidationType validationType;
	private final int maxErrors;
	private final Artefacts artefacts;

	/** The loaded schema (null when the directory holds no .xsd) and compiled rules. */
	static final class Artefacts {
		final Schema schema;
		final List<Templates> rules;

		Artefacts(final Schema schema, final List<Templates> rules) {
			this.schema = schema;
			this.rules = rules;
		}
	}

	SchematronValidatorFactory(final Mode mode, final SchematronValidatorParams params) {
		this.mode = mode;
		this.directory = params.getRIMArtefactsDirectory() == null ? null : new File(params.getRIMArtefactsDirectory());
		this.validationType = params.getValidationType();
		this.maxErrors = params.getMaxErrors();
		if (params.getLoggingLevel() != null) {
			LOG.setLevel(params.getLoggingLevel());
		}
		if (mode == Mode.DYNAMIC) {
			artefacts = null;
		} else {
			try {
				artefacts = load();
			} catch (final ValidationException e) {
				LOG.severe(e.getMessage());
				throw new IllegalStateException(e.getMessage(), e);
			}
		}
		LOG.info(mode + " validator factory created for " + directory);
	}

	/**
	 * @return the version of this library
	 */
	public String getVersionNumber() {
		return VERSION;
	}

	/**
	 * @return a new validator, to be used for one submission at a time
	 */
	public SchematronValidator createValidator() {
		return new SchematronValidator(this);
	}

	ValidationType getValidationType() {
		return validationType;
	}

	int getMaxErrors() {
		return maxErrors;
	}

	/** @return the artefacts loaded at creation, or (dynamic factory) freshly loaded ones */
	Artefacts getArtefacts() throws ValidationException {
		return artefacts != null ? artefacts : load();
	}

	/** Loads the .xsd files and compiles (or finds) the .sch rules that the validation type needs. */
	private Artefacts load() throws ValidationException {
		final File[] files = directory == null ? null : directory.listFiles();
		if (files == null) {
			throw new ValidationException("RIM artefacts directory '" + directory + "' does not exist or is not a directory");
		}
		Arrays.sort(files);
		final List<Source> xsds = new ArrayList<Source>();
		final List<File> schs = new ArrayList<File>();
		for (final File file : files) {
			final String name = file.getName().toLowerCase(Locale.ROOT);
			if (file.isFile() && name.endsWith(".xsd")) {
				xsds.add(new StreamSource(file));
			} else if (file.isFile() && name.endsWith(".sch")) {
				schs.add(file);
			}
		}
		if (xsds.isEmpty() && schs.isEmpty()) {
			throw new ValidationException("RIM artefacts directory '" + directory + "' holds no schema (.xsd) or business rules (.sch)");
		}
		Schema schema = null;
		if (!xsds.isEmpty() && validationType != ValidationType.BUSINESS_ONLY) {
			try {
				final SchemaFactory schemaFactory = SchemaFactory.newDefaultInstance();
				schemaFactory.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "file");
				schemaFactory.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "file");
				schema = schemaFactory.newSchema(xsds.toArray(new Source[0]));
			} catch (final SAXException e) {
				throw new ValidationException("Schemas in '" + directory + "' could not be loaded: " + e.getMessage(), e);
			}
		}
		final List<Templates> rules = new ArrayList<Templates>();
		if (validationType != ValidationType.SCHEMA_ONLY) {
			for (final File sch : schs) {
				rules.add(mode == Mode.CLASSPATH ? loadCompiled(sch) : compile(sch));
			}
		}
		return new Artefacts(schema, Collections.unmodifiableList(rules));
	}

	/** Compiles a .sch file into ph-schematron's XSLT, then into Saxon templates. */
	private static Templates compile(final File sch) throws ValidationException {
		try {
			return SchematronCompiler.toTemplates(new DOMSource(SchematronCompiler.toXslt(sch), sch.toURI().toString()));
		} catch (final TransformerException | RuntimeException e) {
			throw new ValidationException("Business rules '" + sch + "' could not be compiled: " + e.getMessage(), e);
		}
	}

	/** Loads the XSLT that SchematronCompiler made of a .sch file from the classpath. */
	private static Templates loadCompiled(final File sch) throws ValidationException {
		final String resource;
		try {
			resource = SchematronCompiler.compiledName(sch);
		} catch (final IOException e) {
			throw new ValidationException("Business rules '" + sch + "' could not be read: " + e.getMessage(), e);
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = SchematronValidatorFactory.class.getClassLoader();
		}
		final URL url = loader.getResource(resource);
		if (url == null) {
			throw new ValidationException("Compiled business rules resource '" + resource + "' for '" + sch
					+ "' is not on the classpath; compile the rules with com.gsl.schematron.SchematronCompiler"
					+ " and put its output directory on the classpath");
		}
		try {
			return SchematronCompiler.toTemplates(new StreamSource(url.toString()));
		} catch (final TransformerException e) {
			throw new ValidationException("Compiled business rules '" + url + "' could not be loaded: " + e.getMessage(), e);
		}
	}
}
