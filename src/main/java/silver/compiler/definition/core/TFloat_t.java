/*
 * Token type for the terminal named Float_t. Both constructors pass the lexeme and position
 * straight to Terminal. A shared static Terminalton creates instances from a StringCatter lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TFloat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFloat_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Float_t";
	}

	/**
	 * The one factory instance for this terminal, handed out by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {

		@Override
		public TFloat_t construct(final StringCatter lexeme, final NLocation location) {
			return new TFloat_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Float_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TFloat_t> getTerminalton() {
		return terminalton;
	}
}
