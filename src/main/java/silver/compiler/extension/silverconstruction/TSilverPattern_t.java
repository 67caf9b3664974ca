/*
 * Token type for the SilverPattern_t terminal. An instance stores a lexeme and its location, and
 * answers the terminal's full name and the lexer classes it is in, including KEYWORD. Through the
 * static terminalton, runtime code can create this token from a lexeme and a location.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'Silver_Pattern' keyword that starts a quoted piece of the language.
 */
public class TSilverPattern_t extends Terminal {

	/**
	 * Constructor for tokens from the scanner; index and endIndex mark where the lexeme lies.
	 */
	public TSilverPattern_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct when the NLocation already exists.
	 */
	public TSilverPattern_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns the same name as Terminalton.getName so token and terminalton agree.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverPattern_t";
	}

	/**
	 * Set on the first getLexerClasses call and reused afterwards; the list holds KEYWORD, not
	 * SPECOP or Antiquote.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverPattern_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverPattern_t> {

		@Override
		public TSilverPattern_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSilverPattern_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverPattern_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSilverPattern_t> getTerminalton() {
		return terminalton;
	}
}
