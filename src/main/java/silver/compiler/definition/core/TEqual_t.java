/*
 * Token type for the terminal named Equal_t. It adds nothing to Terminal's lexeme and position. It
 * gives its qualified name and a single static Terminalton that builds instances from a
 * StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEqual_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TEqual_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEqual_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Equal_t";
	}

	public static final RTTIManager.Terminalton<TEqual_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEqual_t> {

		@Override
		public TEqual_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEqual_t(lexeme, location);
		}

		/**
		 * Identical to the outer getName; a change to one needs the same change to the other.
		 */
		public String getName() {
			return "silver:compiler:definition:core:Equal_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEqual_t> getTerminalton() {
		return terminalton;
	}
}
