/*
 * Stands for the slash token around a regular expression, keeping its lexeme and location. Unlike
 * the keyword tokens here, it reports no lexer class. Its name and a shared construction factory
 * are exposed the same way as theirs.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The slash that opens or closes a regular expression.
 */
public class TRegexSlash_t extends Terminal {
	public TRegexSlash_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRegexSlash_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:concrete_syntax:RegexSlash_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// The zero length means this terminal belongs to no lexer class, so callers get an
			// empty array rather than null.
			lexerclasses = new String[0];

		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TRegexSlash_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRegexSlash_t> {
		/**
		 * Lets code that holds only the Terminalton make a TRegexSlash_t from a lexeme and an
		 * NLocation.
		 */
		public TRegexSlash_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRegexSlash_t(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:RegexSlash_t"; }
	}
	public RTTIManager.Terminalton<TRegexSlash_t> getTerminalton() { return terminalton; }
}
