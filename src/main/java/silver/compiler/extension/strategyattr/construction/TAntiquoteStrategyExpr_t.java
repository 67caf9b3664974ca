/*
 * Token type for the antiquote that opens a strategy expression inside quoted Silver code. The
 * Copper runtime builds it from a lexeme and span, and the shared Terminalton rebuilds it from a
 * StringCatter and an NLocation. Its lexer classes are Silver, Keyword, SPECOP and the Antiquote
 * class of silverconstruction, which sets it apart from the plain keyword tokens.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for '$StrategyExpr', which starts an antiquoted strategy expression.
 */
public class TAntiquoteStrategyExpr_t extends Terminal {

	/**
	 * Copper supplies the lexeme, its virtual location and the index to endIndex bounds.
	 */
	public TAntiquoteStrategyExpr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Called by Terminalton.construct when the token is rebuilt at a known location.
	 */
	public TAntiquoteStrategyExpr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Terminalton.getName must return this same qualified name.
		return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on the first call with four classes, including SPECOP and Antiquote rather than
		// KEYWORD, and reused on every call after that.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote"};
		}
		return lexerclasses;
	}

	/**
	 * Static factory shared across instances; getTerminalton returns it.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> {

		@Override
		public TAntiquoteStrategyExpr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAntiquoteStrategyExpr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> getTerminalton() {
		return terminalton;
	}
}
