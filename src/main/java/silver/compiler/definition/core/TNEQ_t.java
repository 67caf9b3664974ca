/*
 * Represents one NEQ_t token holding a lexeme and location; a shared static Terminalton builds
 * further tokens and reports the matching grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNEQ_t extends Terminal {

	public TNEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from a StringCatter lexeme and an NLocation, which is how Terminalton.construct
	 * creates tokens.
	 */
	public TNEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:NEQ_t";
	}

	/**
	 * One factory instance, created at class load and shared.
	 */
	public static final RTTIManager.Terminalton<TNEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TNEQ_t> {

		@Override
		public TNEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TNEQ_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:NEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TNEQ_t> getTerminalton() {
		return terminalton;
	}
}
