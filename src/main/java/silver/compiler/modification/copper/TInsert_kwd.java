/*
 * Represents one keyword token as a Terminal, built from Copper scanner data (lexeme, virtual
 * location, start and end index) or from a StringCatter and an NLocation. Names and lexer classes
 * are fixed strings. A single static Terminalton acts as the factory that reflective or generic
 * code uses to create instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'insert' keyword.
 */
public class TInsert_kwd extends Terminal {

	/**
	 * Receives the scanner's match; index and endIndex mark where it begins and ends.
	 */
	public TInsert_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInsert_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Insert_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built the first time it is requested, then cached so all instances return the same array
		// object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TInsert_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInsert_kwd> {

		/**
		 * Builds the terminal from a lexeme and a location only.
		 */
		@Override
		public TInsert_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TInsert_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Insert_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TInsert_kwd> getTerminalton() {
		return terminalton;
	}
}
