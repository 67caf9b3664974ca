/*
 * Token class for Undec_t and its static Terminalton factory. It declares no lexer classes of its
 * own, so Terminal's getLexerClasses is used.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUndec_t extends Terminal {

	public TUndec_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Builds a token from a lexeme and location; the factory's construct method calls this.
	 */
	public TUndec_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Undec_t";
	}

	/**
	 * Static factory shared by every Undec_t token through getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TUndec_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUndec_t> {

		@Override
		public TUndec_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUndec_t(lexeme, location);
		}

		public String getName() {
			// Kept equal to the outer getName so both report the same terminal.
			return "silver:compiler:definition:core:Undec_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TUndec_t> getTerminalton() {
		return terminalton;
	}
}
