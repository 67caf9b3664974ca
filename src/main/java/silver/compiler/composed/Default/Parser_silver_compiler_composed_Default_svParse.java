/*
 * Parser that answers every parse call with a failure whose message and second field both carry
 * the given file name.
 */
package silver.compiler.composed.Default;

import common.StringCatter;
import common.Util;

import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PunknownParseError;

/**
 * Stand-in for the parser of this language's source files that the outside parser generator made from the
 * concrete syntax of all the composed grammars. The generator is not part of this build, so this
 * parser answers every input with a parse failure that names the file.
 */
public final class Parser_silver_compiler_composed_Default_svParse implements Util.Parser {
	@Override
	public NParseResult parse(final String text, final String fileName) {
		// The result depends only on fileName; for example, "A.sv" gives message text ending in
		// A.sv and the string "A.sv" beside it.
		return new PparseFailed(new PunknownParseError(new StringCatter("No parser for this language's source files in this build: " + fileName), new StringCatter(fileName)));
	}
}
