/*
 * Models one keyword token as a Terminal that can be built two ways: by the Copper runtime from a
 * lexeme, a virtual location and start/end indices, or from a StringCatter lexeme and an
 * NLocation. Code that only has a type handle can create instances through the static Terminalton.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'action' keyword.
 */
public class TAction_kwd extends Terminal {

	/**
	 * Used when the Copper scanner produces the token; index and endIndex mark where the match
	 * starts and ends.
	 */
	public TAction_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAction_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Action_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on the first call and kept in the static field, so every instance returns the same
		// array object after that.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAction_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAction_kwd> {

		/**
		 * Lets generic code make this terminal from a lexeme and location without naming the
		 * class.
		 */
		@Override
		public TAction_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TAction_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Action_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAction_kwd> getTerminalton() {
		return terminalton;
	}
}
