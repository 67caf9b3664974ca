/*
 * Represents one keyword token as a Terminal, built from Copper scanner data (lexeme, virtual
 * location and start/end indices) or from a StringCatter and an NLocation. getName and
 * getLexerClasses return fixed data. getTerminalton returns the single static factory that every
 * instance shares, so reflective code can construct tokens from a lexeme and a location.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'separator' keyword.
 */
public class TSeparator_kwd extends Terminal {

	/**
	 * Used with scanner output; index and endIndex are the start and end positions of the match.
	 */
	public TSeparator_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TSeparator_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Separator_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built once, on the first call, then cached, so all instances return the identical array
		// object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSeparator_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSeparator_kwd> {

		/**
		 * Factory method taking only a lexeme and a location.
		 */
		@Override
		public TSeparator_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TSeparator_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Separator_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSeparator_kwd> getTerminalton() {
		return terminalton;
	}
}
