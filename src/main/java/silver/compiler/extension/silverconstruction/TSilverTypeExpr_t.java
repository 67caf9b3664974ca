/*
 * Token type for the SilverTypeExpr_t terminal. An instance keeps one lexeme and where it occurs,
 * and reports the terminal's full name and its lexer classes, KEYWORD included. The static
 * terminalton lets runtime code make this token from a lexeme and a location.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'Silver_TypeExpr' keyword that starts a quoted piece of the language.
 */
public class TSilverTypeExpr_t extends Terminal {

	/**
	 * Used when the scanner creates the token; index and endIndex mark the lexeme's bounds.
	 */
	public TSilverTypeExpr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * The form Terminalton.construct calls with a prepared NLocation.
	 */
	public TSilverTypeExpr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Same string as Terminalton.getName, so the two name one terminal.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t";
	}

	/**
	 * Made on the first getLexerClasses call and reused; KEYWORD stands where the antiquote
	 * terminals list SPECOP and Antiquote.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverTypeExpr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverTypeExpr_t> {

		@Override
		public TSilverTypeExpr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSilverTypeExpr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSilverTypeExpr_t> getTerminalton() {
		return terminalton;
	}
}
