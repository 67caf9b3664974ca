/*
 * Models one keyword token as a Terminal with two constructors: one taking Copper scanner data
 * (lexeme, virtual location, start and end index), the other a StringCatter and an NLocation. Its
 * name and lexer classes are constant strings. One static Terminalton serves as the factory that
 * generic code uses to build instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'token' keyword.
 */
public class TToken_kwd extends Terminal {

	/**
	 * Scanner constructor; the two indices mark the span of the matched text.
	 */
	public TToken_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TToken_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Token_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created on the first call and stored in the static field, so every later call returns
		// that same array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TToken_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TToken_kwd> {

		/**
		 * Builds the terminal for callers that hold only a lexeme and location.
		 */
		@Override
		public TToken_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TToken_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Token_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TToken_kwd> getTerminalton() {
		return terminalton;
	}
}
