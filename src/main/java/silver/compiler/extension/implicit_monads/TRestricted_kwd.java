/*
 * Token class for Restricted_kwd. It has two constructors: one used by the lexer with a
 * VirtualLocation and start and end indices, and one used by its Terminalton with an NLocation. It
 * reports membership in the Silver, Keyword and KEYWORD lexer classes.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'restricted' keyword.
 */
public class TRestricted_kwd extends Terminal {

	public TRestricted_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRestricted_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:Restricted_kwd";
	}

	/**
	 * Created lazily on the first getLexerClasses call, after which the same array instance is
	 * always returned.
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
	 * Shared static Terminalton; construct rebuilds a token from a lexeme and an NLocation.
	 */
	public static final RTTIManager.Terminalton<TRestricted_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRestricted_kwd> {

		@Override
		public TRestricted_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRestricted_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:Restricted_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TRestricted_kwd> getTerminalton() {
		return terminalton;
	}
}
