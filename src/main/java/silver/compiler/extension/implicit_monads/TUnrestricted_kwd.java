/*
 * Token class for Unrestricted_kwd. The lexer builds it from a lexeme, a VirtualLocation and
 * indices, and the Terminalton rebuilds one from a lexeme and an NLocation. Like the other keyword
 * tokens, it reports the Silver, Keyword and KEYWORD lexer classes.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'unrestricted' keyword.
 */
public class TUnrestricted_kwd extends Terminal {

	public TUnrestricted_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TUnrestricted_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:Unrestricted_kwd";
	}

	/**
	 * Stays null until the first getLexerClasses call allocates it; every later call returns that
	 * same array object.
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
	 * A single static instance, returned by getTerminalton for every token of this kind.
	 */
	public static final RTTIManager.Terminalton<TUnrestricted_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnrestricted_kwd> {

		@Override
		public TUnrestricted_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TUnrestricted_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:Unrestricted_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TUnrestricted_kwd> getTerminalton() {
		return terminalton;
	}
}
