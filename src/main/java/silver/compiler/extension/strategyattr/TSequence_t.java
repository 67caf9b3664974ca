/*
 * Token type for the sequence operator, built by the Copper runtime from a raw lexeme or rebuilt
 * by its Terminalton from a StringCatter and an NLocation. Unlike the keyword tokens, it reports
 * no lexer classes.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '<*' sequence operator of strategy expressions.
 */
public class TSequence_t extends Terminal {

	/**
	 * vl plus the index to endIndex span locate the lexeme in the scanned input.
	 */
	public TSequence_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct to rebuild the token at a known location.
	 */
	public TSequence_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Must equal the name given by Terminalton.getName.
		return "silver:compiler:extension:strategyattr:Sequence_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created lazily as an empty array because the operator belongs to no lexer class; later
		// calls return that same array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	/**
	 * Shared singleton factory, handed out by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TSequence_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSequence_t> {

		@Override
		public TSequence_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSequence_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:Sequence_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSequence_t> getTerminalton() {
		return terminalton;
	}
}
