/*
 * Token type for the terminal named Divide_t. It adds no fields to Terminal. It provides its
 * qualified name and a shared static Terminalton that creates instances from a StringCatter lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDivide_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TDivide_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDivide_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Divide_t";
	}

	/**
	 * Single factory instance for this terminal, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TDivide_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDivide_t> {

		@Override
		public TDivide_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDivide_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Divide_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDivide_t> getTerminalton() {
		return terminalton;
	}
}
