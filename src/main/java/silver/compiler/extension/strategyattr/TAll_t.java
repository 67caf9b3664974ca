/*
 * Stores a scanned token as a Terminal. Construction runs through either Copper's
 * lexeme-location-index constructor or the StringCatter and NLocation constructor, which the
 * shared Terminalton calls. The token's getName and the factory's getName return one identical
 * qualified string. Lexer class membership is computed once and then shared by every instance.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'all' keyword of strategy expressions.
 */
public class TAll_t extends Terminal {

	public TAll_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAll_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:All_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// This branch runs only while the static field is still null, which means one allocation
		// across all calls.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * A single static factory is created when the class initialises and is returned unchanged by
	 * getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TAll_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAll_t> {

		@Override
		public TAll_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAll_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:All_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAll_t> getTerminalton() {
		return terminalton;
	}
}
