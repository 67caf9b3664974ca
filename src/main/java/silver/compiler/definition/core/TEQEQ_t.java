/*
 * Token type for the terminal named EQEQ_t. It holds only what Terminal stores. It exposes its
 * qualified name and a single static Terminalton that constructs instances from a lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEQEQ_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TEQEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEQEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:EQEQ_t";
	}

	/**
	 * Shared factory instance, created once and returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TEQEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEQEQ_t> {

		@Override
		public TEQEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEQEQ_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:EQEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEQEQ_t> getTerminalton() {
		return terminalton;
	}
}
