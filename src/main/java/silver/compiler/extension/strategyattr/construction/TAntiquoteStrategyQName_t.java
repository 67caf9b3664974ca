/*
 * Token type for the antiquote that opens a strategy name inside quoted Silver code. It is created
 * by the Copper runtime from a lexeme and span, or through the static Terminalton from a
 * StringCatter and an NLocation. Like the expression antiquote, it belongs to the Silver, Keyword,
 * SPECOP and Antiquote lexer classes.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for '$strategyQName', which starts an antiquoted strategy name.
 */
public class TAntiquoteStrategyQName_t extends Terminal {

	/**
	 * Receives the matched lexeme, Copper's virtual location and the start and end index.
	 */
	public TAntiquoteStrategyQName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * The rebuild path that Terminalton.construct uses.
	 */
	public TAntiquoteStrategyQName_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Kept equal to the string that Terminalton.getName returns.
		return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled once, on the first call, with the four lexer classes shared with the expression
		// antiquote, and then returned unchanged.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote"};
		}
		return lexerclasses;
	}

	/**
	 * The single factory object for this type, given out by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteStrategyQName_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteStrategyQName_t> {

		@Override
		public TAntiquoteStrategyQName_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAntiquoteStrategyQName_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteStrategyQName_t> getTerminalton() {
		return terminalton;
	}
}
