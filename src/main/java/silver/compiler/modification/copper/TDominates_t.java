/*
 * Represents one keyword token as a Terminal. The token can be created from Copper scanner output
 * (lexeme, virtual location, start and end index) or from a StringCatter and an NLocation. getName
 * and getLexerClasses return constant data, and getTerminalton returns the single static factory
 * that builds instances from a lexeme and a location.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'dominates' keyword.
 */
public class TDominates_t extends Terminal {

	/**
	 * Filled from the scanner match; the two indices give its start and end.
	 */
	public TDominates_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDominates_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Dominates_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The static array is created on the first call and then reused, so every instance shares
		// one array object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TDominates_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDominates_t> {

		/**
		 * Used when code builds the terminal knowing only its lexeme and location.
		 */
		@Override
		public TDominates_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDominates_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Dominates_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDominates_t> getTerminalton() {
		return terminalton;
	}
}
