/*
 * Holds one keyword token as a Terminal, built either from Copper scanner data (lexeme, virtual
 * location, start/end index) or from a StringCatter lexeme and an NLocation. Its name and lexer
 * classes are constants, and a single static Terminalton creates instances for code that works
 * from the type rather than a direct constructor call.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'prefix' keyword.
 */
public class TPrefix_t extends Terminal {

	/**
	 * Takes the scanner match; index and endIndex delimit it in the input.
	 */
	public TPrefix_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPrefix_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Prefix_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Allocated on the first call and cached in the static field, so every instance returns
		// the same array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TPrefix_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPrefix_t> {

		/**
		 * Builds the terminal from just a lexeme and location.
		 */
		@Override
		public TPrefix_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPrefix_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Prefix_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TPrefix_t> getTerminalton() {
		return terminalton;
	}
}
