/*
 * Defines the token type named Monoid_kwd, built either from raw scanner positions (a
 * VirtualLocation with start and end index) or from an existing lexeme and NLocation. Every
 * instance reports the same three lexer classes and the same runtime name, and the shared
 * Terminalton lets runtime code build a token from a lexeme and location without naming this
 * class.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'monoid' keyword.
 */
public class TMonoid_kwd extends Terminal {

	public TMonoid_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMonoid_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Monoid_kwd";
	}

	/**
	 * Shared by all tokens of this type and filled on first request.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built lazily on first call; later calls return the same array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * One shared instance, also returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TMonoid_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMonoid_kwd> {

		@Override
		public TMonoid_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TMonoid_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:Monoid_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TMonoid_kwd> getTerminalton() {
		return terminalton;
	}
}
