/*
 * Token type for a strategy name. The Copper runtime creates it from a lexeme and span, and the
 * shared Terminalton recreates it from a StringCatter and an NLocation. It belongs to no lexer
 * class, so getLexerClasses yields an empty array.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a name in a strategy expression.
 */
public class TStrategyName_t extends Terminal {

	/**
	 * Copper passes the matched lexeme, its virtual location and the index to endIndex span.
	 */
	public TStrategyName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct to rebuild a name token at a known location.
	 */
	public TStrategyName_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Must stay identical to Terminalton.getName.
		return "silver:compiler:extension:strategyattr:StrategyName_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Lazily created as an empty array, then the same array is reused on every later call.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	/**
	 * Single factory instance handed out by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TStrategyName_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TStrategyName_t> {

		@Override
		public TStrategyName_t construct(final StringCatter lexeme, final NLocation location) {
			return new TStrategyName_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:StrategyName_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TStrategyName_t> getTerminalton() {
		return terminalton;
	}
}
