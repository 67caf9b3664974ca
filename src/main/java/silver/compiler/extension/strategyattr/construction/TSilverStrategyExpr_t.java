/*
 * Token type for the keyword that opens a quoted strategy expression. The Copper runtime makes it
 * from a lexeme and span, and its shared Terminalton remakes it from a StringCatter and an
 * NLocation. Unlike the antiquote tokens, it uses the ordinary keyword lexer classes Silver,
 * Keyword and KEYWORD.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for 'Silver_StrategyExpr', which starts a quoted strategy expression.
 */
public class TSilverStrategyExpr_t extends Terminal {

	/**
	 * Copper passes the lexeme together with its virtual location and its index to endIndex span.
	 */
	public TSilverStrategyExpr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct.
	 */
	public TSilverStrategyExpr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Terminalton.getName returns this exact name, so the two must stay in step.
		return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created on the first call; every later call returns this same array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * Shared static factory, returned by getTerminalton for every instance.
	 */
	public static final RTTIManager.Terminalton<TSilverStrategyExpr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverStrategyExpr_t> {

		@Override
		public TSilverStrategyExpr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSilverStrategyExpr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSilverStrategyExpr_t> getTerminalton() {
		return terminalton;
	}
}
