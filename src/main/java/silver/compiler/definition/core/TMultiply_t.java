/*
 * Represents one Multiply_t token with its lexeme and location, plus one static Terminalton that
 * constructs such tokens and returns the same grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMultiply_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices, handing all four
	 * unchanged to Terminal.
	 */
	public TMultiply_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMultiply_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Multiply_t";
	}

	public static final RTTIManager.Terminalton<TMultiply_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMultiply_t> {

		@Override
		public TMultiply_t construct(final StringCatter lexeme, final NLocation location) {
			return new TMultiply_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Multiply_t";
		}

	}

	/**
	 * Every instance, however built, returns this same static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TMultiply_t> getTerminalton() {
		return terminalton;
	}
}
