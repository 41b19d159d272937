/*
 * Stand-in for the GSL schematron validator library, written for this project.
 */
package com.gsl.schematron;

import com.helger.commons.io.resource.FileSystemResource;
import com.helger.schematron.sch.SchematronProviderXSLTFromSCH;
import com.helger.schematron.sch.TransformerCustomizerSCH;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Locale;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Compiles business rules. A .sch file compiles to the XSLT that ph-schematron makes of it;
 * {@link #main} writes each {@code <name>.sch} directly in an artefacts directory under its
 * {@link #compiledName}, {@code <name>_<SHA-256 of the .sch content>.xsl}, in an output directory,
 * the resource name under which the classpath-loading factory looks for it once the output
 * directory is on the classpath. The digest tells apart rules files of the same name.
 */
public final class SchematronCompiler {

	/**
	 * Templates added to the generated XSLT so that the SVRL location of a rule fired on an
	 * attribute (or on text) is a path to that node too, not the node's value.
	 */
	private static final String LOCATION_TEMPLATES = "<xsl:stylesheet version='2.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
			+ "<xsl:template match='@*' mode='schematron-select-full-path'>"
			+ "<xsl:apply-templates select='..' mode='schematron-select-full-path'/>"
			+ "<xsl:value-of select=\"concat('/@*[local-name()=''', local-name(), ''' and namespace-uri()=''', namespace-uri(), ''']')\"/>"
			+ "</xsl:template>"
			+ "<xsl:template match='text()|comment()|processing-instruction()' mode='schematron-select-full-path'>"
			+ "<xsl:apply-templates select='..' mode='schematron-select-full-path'/>"
			+ "</xsl:template>"
			+ "</xsl:stylesheet>";

	private SchematronCompiler() {
	}

	/**
	 * Compiles each .sch file of an artefacts directory into an output directory (created if
	 * missing) under their {@link #compiledName}.
	 *
	 * @param args the artefacts directory and the output directory
	 * @throws IllegalArgumentException if the arguments are wrong or the artefacts directory is missing
	 * @throws IllegalStateException    if a .sch file cannot be compiled or its XSLT written
	 */
	public static void main(final String[] args) {
		if (args == null || args.length != 2) {
			throw new IllegalArgumentException("Usage: SchematronCompiler <artefactsDirectory> <outputDirectory>");
		}
		final File[] rules = new File(args[0]).listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".sch"));
		if (rules == null) {
			throw new IllegalArgumentException("Artefacts directory '" + args[0] + "' does not exist or is not a directory");
		}
		final File output = new File(args[1]);
		if (!output.isDirectory() && !output.mkdirs()) {
			throw new IllegalStateException("Output directory '" + output + "' could not be created");
		}
		Arrays.sort(rules);
		for (final File sch : rules) {
			try {
				final File target = new File(output, compiledName(sch));
				final Document xslt = toXslt(sch);
				// Compiling the stylesheet proves the rules before their XSLT is written.
				toTemplates(new DOMSource(xslt, sch.toURI().toString()));
				try (OutputStream out = new FileOutputStream(target)) {
					new TransformerFactoryImpl().newTransformer().transform(new DOMSource(xslt), new StreamResult(out));
				}
				System.out.println("Compiled " + sch + " to " + target);
			} catch (final TransformerException | IOException e) {
				throw new IllegalStateException("Business rules '" + sch + "' could not be compiled: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Names the compiled XSLT of a .sch file: {@code <sch base name>_<SHA-256 of its content in
	 * hex>.xsl}, so that rules files of the same name but other rules are told apart.
	 *
	 * @param sch the business rules file
	 * @return the file (and classpath resource) name of its compiled XSLT
	 * @throws IOException if the file cannot be read
	 */
	public static String compiledName(final File sch) throws IOException {
		final byte[] digest;
		try {
			digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(sch.toPath()));
		} catch (final NoSuchAlgorithmException e) {
			throw new IllegalStateException("SHA-256 is not available", e);
		}
		return sch.getName().substring(0, sch.getName().length() - ".sch".length()) + '_' + HexFormat.of().formatHex(digest) + ".xsl";
	}

	/**
	 * Turns a .sch file into the XSLT that ph-schematron makes of it (SVRL output).
	 *
	 * @param sch the business rules file
	 * @return the XSLT document
	 * @throws TransformerException if the rules cannot be converted
	 */
	public static Document toXslt(final File sch) throws TransformerException {
		final Document xslt = SchematronProviderXSLTFromSCH.createSchematronXSLT(new FileSystemResource(sch), new TransformerCustomizerSCH());
		if (xslt == null) {
			throw new TransformerException("ph-schematron could not convert '" + sch + "' to XSLT");
		}
		final DOMResult extra = new DOMResult();
		new TransformerFactoryImpl().newTransformer().transform(new StreamSource(new StringReader(LOCATION_TEMPLATES)), extra);
		for (Node template = extra.getNode().getFirstChild().getFirstChild(); template != null; template = template.getNextSibling()) {
			xslt.getDocumentElement().appendChild(xslt.importNode(template, true));
		}
		return xslt;
	}

	/**
	 * Compiles business rules XSLT with Saxon into thread-safe templates.
	 *
	 * @param xslt the XSLT made by {@link #toXslt}
	 * @return the compiled templates
	 * @throws TransformerException if the XSLT does not compile; the message holds Saxon's errors
	 */
	public static Templates toTemplates(final Source xslt) throws TransformerException {
		final StringBuilder problems = new StringBuilder();
		final TransformerFactoryImpl saxon = new TransformerFactoryImpl();
		saxon.setErrorListener(new ErrorListener() {
			@Override
			public void warning(final TransformerException e) {
				// Warnings do not stop compilation.
			}

			@Override
			public void error(final TransformerException e) {
				problems.append(problems.length() == 0 ? "" : "; ").append(e.getMessageAndLocation());
			}

			@Override
			public void fatalError(final TransformerException e) {
				error(e);
			}
		});
		try {
			return saxon.newTemplates(xslt);
		} catch (final TransformerConfigurationException e) {
			throw problems.length() == 0 ? e : new TransformerException(problems.toString(), e);
		}
	}
}
