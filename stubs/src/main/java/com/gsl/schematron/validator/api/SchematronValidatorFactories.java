/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron.validator.api;

import java.util.Objects;

/**
 * Builds validator factories. Each method throws only unchecked exceptions:
 * NullPointerException for null params, IllegalStateException when the artefacts cannot be
 * loaded at creation.
 * <p>
 * Compiled business rules for the classpath-loading factory are found under the resource
 * name {@code <base name of the .sch file>_<SHA-256 of its content>.xsl} at the root of the
 * classpath, e.g. {@code rules.sch} is looked up as {@code rules_<64 hex digits>.xsl};
 * {@link com.gsl.schematron.SchematronCompiler} writes them under that name.
 */
public final class SchematronValidatorFactories {

	private SchematronValidatorFactories() {
	}

	/**
	 * Builds a factory that reads the schemas and compiles the business rules at every
	 * validation. Creating it reads no file.
	 *
	 * @param params the settings
	 * @return the factory
	 */
	public static SchematronValidatorFactory createDynamicCompilingValidatorFactory(final SchematronValidatorParams params) {
		return new SchematronValidatorFactory(SchematronValidatorFactory.Mode.DYNAMIC, Objects.requireNonNull(params, "params"));
	}

	/**
	 * Builds a factory that loads the schemas and compiles the business rules of the artefacts
	 * directory once, now.
	 *
	 * @param params the settings
	 * @return the factory
	 * @throws IllegalStateException if the directory is unusable or a schema or rule is broken
	 */
	public static SchematronValidatorFactory createStaticCompilingValidatorFactory(final SchematronValidatorParams params) {
		return new SchematronValidatorFactory(SchematronValidatorFactory.Mode.STATIC, Objects.requireNonNull(params, "params"));
	}

	/**
	 * Builds a factory that loads the schemas of the artefacts directory now, and for each of
	 * its .sch files the rules compiled by SchematronCompiler from the classpath resource
	 * named by {@link com.gsl.schematron.SchematronCompiler#compiledName}.
	 *
	 * @param params the settings
	 * @return the factory
	 * @throws IllegalStateException if the directory is unusable or a compiled rules resource is
	 *                               missing (the message names it) or broken
	 */
	public static SchematronValidatorFactory createClasspathLoadingValidatorFactory(final SchematronValidatorParams params) {
		return new SchematronValidatorFactory(SchematronValidatorFactory.Mode.CLASSPATH, Objects.requireNonNull(params, "params"));
	}
}
