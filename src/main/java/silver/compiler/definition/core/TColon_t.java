/*
 * Token type for the terminal named Colon_t. Both constructors pass the lexeme and its position
 * straight to Terminal. A single static Terminalton can build instances from a StringCatter lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColon_t extends Terminal {

	/**
	 * Takes a plain String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TColon_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns the same string as Terminalton.getName, so the two must be changed together.
	 */
	public String getName() {
		return "silver:compiler:definition:core:Colon_t";
	}

	public static final RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TColon_t> {

		@Override
		public TColon_t construct(final StringCatter lexeme, final NLocation location) {
			return new TColon_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Colon_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TColon_t> getTerminalton() {
		return terminalton;
	}
}
