/*
 * Token type for the terminal named GTEQ_t. It holds only the lexeme and position that Terminal
 * stores. It gives its qualified name and one static Terminalton that creates instances from a
 * StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGTEQ_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TGTEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TGTEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:GTEQ_t";
	}

	/**
	 * Single shared factory instance, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TGTEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TGTEQ_t> {

		@Override
		public TGTEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TGTEQ_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:GTEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TGTEQ_t> getTerminalton() {
		return terminalton;
	}
}
