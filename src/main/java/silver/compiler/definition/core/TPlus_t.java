/*
 * Represents one Plus_t token with its lexeme and location, and a shared static Terminalton
 * through which tokens are created and the grammar name is read.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPlus_t extends Terminal {

	public TPlus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from a StringCatter lexeme and an NLocation, the form Terminalton.construct relies on.
	 */
	public TPlus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Plus_t";
	}

	/**
	 * Created once at class load and shared by all instances.
	 */
	public static final RTTIManager.Terminalton<TPlus_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPlus_t> {

		@Override
		public TPlus_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPlus_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Plus_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TPlus_t> getTerminalton() {
		return terminalton;
	}
}
