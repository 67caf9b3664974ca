/*
 * Represents one PlusPlus_t token holding a lexeme and location, with a shared static Terminalton
 * that builds such tokens and returns the matching grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPlusPlus_t extends Terminal {

	/**
	 * Accepts a String lexeme, a Copper VirtualLocation and start and end indices and hands them
	 * unchanged to Terminal.
	 */
	public TPlusPlus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPlusPlus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Agrees with Terminalton.getName, so token and factory report one name.
	 */
	public String getName() {
		return "silver:compiler:definition:core:PlusPlus_t";
	}

	public static final RTTIManager.Terminalton<TPlusPlus_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPlusPlus_t> {

		@Override
		public TPlusPlus_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPlusPlus_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:PlusPlus_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TPlusPlus_t> getTerminalton() {
		return terminalton;
	}
}
