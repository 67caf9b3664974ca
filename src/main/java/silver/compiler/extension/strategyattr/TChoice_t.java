/*
 * Represents one scanned operator token as a Terminal. Instances are built from Copper's
 * location-and-index arguments or from a StringCatter and an NLocation, and the shared Terminalton
 * uses the latter. Unlike keyword-style tokens, this one reports no lexer classes at all. Both it
 * and its factory answer getName with one qualified string.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '<+' choice operator of strategy expressions.
 */
public class TChoice_t extends Terminal {

	public TChoice_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TChoice_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:Choice_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The cached array is empty, so callers iterating the lexer classes see zero entries for
		// this token.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TChoice_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TChoice_t> {

		@Override
		public TChoice_t construct(final StringCatter lexeme, final NLocation location) {
			return new TChoice_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:Choice_t";
		}

	}

	/**
	 * Every instance returns the one static factory declared above.
	 */
	@Override
	public RTTIManager.Terminalton<TChoice_t> getTerminalton() {
		return terminalton;
	}
}
