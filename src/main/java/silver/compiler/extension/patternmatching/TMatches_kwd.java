/*
 * A token that both the parser and the runtime's type information can build, reporting its Silver
 * name and the lexer classes it belongs to.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for 'matches' in case expressions.
 */
public class TMatches_kwd extends Terminal {

	/**
	 * This constructor takes a parser location with start and end indexes; the one below rebuilds
	 * the token from a lexeme and an NLocation, which is the path Terminalton.construct takes.
	 */
	public TMatches_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMatches_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Matches_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on the first call and then reused by every instance, so all callers share this one
		// array and must not change it.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TMatches_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMatches_kwd> {

		@Override
		public TMatches_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TMatches_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:Matches_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TMatches_kwd> getTerminalton() {
		return terminalton;
	}
}
