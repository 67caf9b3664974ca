/*
 * Token class for Implicit_kwd. The lexer builds it from a lexeme, a VirtualLocation and start and
 * end indices, while the Terminalton rebuilds one from a lexeme and an NLocation. Its lexer
 * classes place it in the Silver, Keyword and KEYWORD groups.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'implicit' keyword.
 */
public class TImplicit_kwd extends Terminal {

	public TImplicit_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TImplicit_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:Implicit_kwd";
	}

	/**
	 * Built on the first call to getLexerClasses and reused afterward. Every call returns this
	 * same array, so a change to it would be seen by all later callers.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * One shared Terminalton, returned by getTerminalton for every token instance.
	 */
	public static final RTTIManager.Terminalton<TImplicit_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TImplicit_kwd> {

		@Override
		public TImplicit_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TImplicit_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:Implicit_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TImplicit_kwd> getTerminalton() {
		return terminalton;
	}
}
