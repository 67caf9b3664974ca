/*
 * Token type for the strategy keyword, carrying its lexeme and location. It comes either from the
 * Copper runtime, built from a lexeme and its span, or from the static Terminalton, built from a
 * StringCatter and an NLocation. getLexerClasses ties it to the Silver, Keyword and KEYWORD lexer
 * classes.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'strategy' keyword of strategy expressions.
 */
public class TStrategy_kwd extends Terminal {

	/**
	 * Scanner constructor: vl is the virtual location and index to endIndex marks the lexeme in
	 * the input.
	 */
	public TStrategy_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * The path Terminalton.construct takes.
	 */
	public TStrategy_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Terminalton.getName repeats this string, so the two must change together.
		return "silver:compiler:extension:strategyattr:Strategy_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Set on the first call only, so every later call returns the same array object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * Static factory shared by all tokens of this type; getTerminalton returns it.
	 */
	public static final RTTIManager.Terminalton<TStrategy_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TStrategy_kwd> {

		@Override
		public TStrategy_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TStrategy_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:Strategy_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TStrategy_kwd> getTerminalton() {
		return terminalton;
	}
}
