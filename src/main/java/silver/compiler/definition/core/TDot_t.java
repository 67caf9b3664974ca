/*
 * Token type for the terminal named Dot_t. Both constructors only hand the lexeme and position to
 * Terminal. One static Terminalton builds instances from a StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDot_t extends Terminal {

	public TDot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * The form used by Terminalton.construct, taking a StringCatter and an NLocation.
	 */
	public TDot_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Dot_t";
	}

	public static final RTTIManager.Terminalton<TDot_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDot_t> {

		@Override
		public TDot_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDot_t(lexeme, location);
		}

		/**
		 * Returns the same qualified name as the outer getName; keep the two equal.
		 */
		public String getName() {
			return "silver:compiler:definition:core:Dot_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDot_t> getTerminalton() {
		return terminalton;
	}
}
