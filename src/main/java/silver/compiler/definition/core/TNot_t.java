/*
 * Represents one Not_t token with its lexeme and location, and a shared static Terminalton that
 * builds these tokens and names the terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNot_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices and forwards all
	 * four to Terminal unchanged.
	 */
	public TNot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TNot_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Not_t";
	}

	public static final RTTIManager.Terminalton<TNot_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TNot_t> {

		@Override
		public TNot_t construct(final StringCatter lexeme, final NLocation location) {
			return new TNot_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Not_t";
		}

	}

	/**
	 * Every instance returns the same static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TNot_t> getTerminalton() {
		return terminalton;
	}
}
