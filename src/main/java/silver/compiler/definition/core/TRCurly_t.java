/*
 * Represents one RCurly_t token with its lexeme and location, plus a single static Terminalton
 * that builds these tokens and reports the same grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRCurly_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices, passed unchanged
	 * to Terminal.
	 */
	public TRCurly_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:RCurly_t";
	}

	public static final RTTIManager.Terminalton<TRCurly_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRCurly_t> {

		@Override
		public TRCurly_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRCurly_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:RCurly_t";
		}

	}

	/**
	 * Every instance returns the one static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TRCurly_t> getTerminalton() {
		return terminalton;
	}
}
