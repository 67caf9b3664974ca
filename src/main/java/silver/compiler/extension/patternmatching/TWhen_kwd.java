/*
 * Terminal token for the `when` keyword in case expressions. It holds the matched lexeme and its
 * location, reports a fixed grammar name and three lexer classes, and exposes a shared Terminalton
 * that can rebuild the token from a lexeme and a location.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for 'when' in case expressions.
 */
public class TWhen_kwd extends Terminal {

	public TWhen_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TWhen_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:When_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and kept in the static field, so every later call
		// returns the same three-element array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * One shared instance serves every `when` token and is what getTerminalton returns.
	 */
	public static final RTTIManager.Terminalton<TWhen_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhen_kwd> {

		@Override
		public TWhen_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TWhen_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:When_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TWhen_kwd> getTerminalton() {
		return terminalton;
	}
}
