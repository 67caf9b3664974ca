/*
 * Represents one LT_t token holding a lexeme and location, and a single static Terminalton that
 * constructs such tokens and reports the matching grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLT_t extends Terminal {

	public TLT_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Takes a StringCatter lexeme and a ready NLocation; this is the constructor
	 * Terminalton.construct calls.
	 */
	public TLT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:LT_t";
	}

	public static final RTTIManager.Terminalton<TLT_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLT_t> {

		@Override
		public TLT_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLT_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:LT_t";
		}

	}

	/**
	 * Returns the one shared static factory for every instance.
	 */
	@Override
	public RTTIManager.Terminalton<TLT_t> getTerminalton() {
		return terminalton;
	}
}
