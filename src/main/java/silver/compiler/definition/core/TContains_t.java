/*
 * Token type for the terminal named Contains_t. It adds no state beyond Terminal. It fixes the
 * terminal's qualified name and exposes one static Terminalton that rebuilds tokens from a lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TContains_t extends Terminal {

	/**
	 * Takes the lexeme as a String, with a Copper VirtualLocation and start and end indices.
	 */
	public TContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Contains_t";
	}

	public static final RTTIManager.Terminalton<TContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TContains_t> {

		@Override
		public TContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TContains_t(lexeme, location);
		}

		public String getName() {
			// This name must equal the one from the outer getName, because both describe the same
			// terminal.
			return "silver:compiler:definition:core:Contains_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TContains_t> getTerminalton() {
		return terminalton;
	}
}
