/*
 * Parses interface-file text into an NParseResult. The text argument is never read, so every call
 * yields a PparseFailed that wraps a PunknownParseError.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.StringCatter;
import common.Util;

import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PunknownParseError;

/**
 * Stand-in for the parser of interface files that the outside parser generator made from this grammar's
 * concrete syntax. The generator is not part of this build, so this parser answers every input
 * with a parse failure that names the file.
 */
public final class Parser_silver_compiler_extension_abella_compilation_parsing_thms_interface_parser implements Util.Parser {
	@Override
	public NParseResult parse(final String text, final String fileName) {
		// The file name appears twice: once inside the message, and again as the separate second
		// StringCatter argument.
		return new PparseFailed(new PunknownParseError(new StringCatter("No parser for interface files in this build: " + fileName), new StringCatter(fileName)));
	}
}
