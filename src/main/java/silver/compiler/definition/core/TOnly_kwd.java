/*
 * Represents one Only_kwd token tagged with the KEYWORD lexer class, with one static Terminalton
 * that creates tokens from a lexeme and NLocation and returns the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOnly_kwd extends Terminal {

	public TOnly_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Takes a StringCatter lexeme and an NLocation; Terminalton.construct builds tokens this way.
	 */
	public TOnly_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Only_kwd";
	}

	/**
	 * Built on the first getLexerClasses call and cached, so every instance returns the same
	 * array.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOnly_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOnly_kwd> {

		@Override
		public TOnly_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TOnly_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Only_kwd";
		}

	}

	/**
	 * Returns the shared factory.
	 */
	@Override
	public RTTIManager.Terminalton<TOnly_kwd> getTerminalton() {
		return terminalton;
	}
}
