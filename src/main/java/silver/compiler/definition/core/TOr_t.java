/*
 * Represents one Or_t token with its lexeme and location, plus a single static Terminalton that
 * constructs these tokens and reports the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOr_t extends Terminal {

	public TOr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Takes a StringCatter lexeme and an NLocation; this is the constructor Terminalton.construct
	 * uses.
	 */
	public TOr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Or_t";
	}

	public static final RTTIManager.Terminalton<TOr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOr_t> {

		@Override
		public TOr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Or_t";
		}

	}

	/**
	 * Returns the one static factory for any instance.
	 */
	@Override
	public RTTIManager.Terminalton<TOr_t> getTerminalton() {
		return terminalton;
	}
}
