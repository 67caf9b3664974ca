/*
 * Connects parser specifications to an external parser generator. In this build no generator is
 * run: compile reports the failure on standard error and returns a status through the IO value.
 */
package common;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserBean;

import silver.core.NIOVal;
import silver.core.Pioval;

/**
 * Hands parser specifications to the outside parser generator. The generator is not part of this
 * build (see stubs/), so no parser can be generated here: compiling a specification reports that
 * and gives a failing status through the IO result.
 */
public final class CopperUtil {
	private CopperUtil() {}

	/**
	 * Would write the parser parserName of package packageName for the specification parser to
	 * outFile (and an HTML dump to dumpHtmlTo if dumpHtml): reports, in order after io, that no
	 * parser generator is available, and gives status 1.
	 */
	public static NIOVal compile(final ParserBean parser, final String packageName, final String parserName, final String outFile, final Boolean dumpHtml, final String dumpHtmlTo, final IOToken io) {
		// The message names the package, the parser and the output file, so the failing parser can
		// be identified.
		System.err.println("Can't generate parser " + packageName + "." + parserName + " (" + outFile + "): no parser generator is available in this build.");
		// The token passed in is handed back as the next token, so later IO actions still run in
		// order; 1 is the status given.
		return new Pioval(io, Integer.valueOf(1));
	}
}
