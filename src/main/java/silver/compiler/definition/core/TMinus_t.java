/*
 * Represents one Minus_t token with its lexeme and location, together with a shared static
 * Terminalton that builds these tokens and reports the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMinus_t extends Terminal {

	/**
	 * Accepts a String lexeme, a Copper VirtualLocation and start and end indices and forwards
	 * them unchanged to Terminal.
	 */
	public TMinus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMinus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Minus_t";
	}

	/**
	 * Created once at class load and shared by all instances.
	 */
	public static final RTTIManager.Terminalton<TMinus_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMinus_t> {

		@Override
		public TMinus_t construct(final StringCatter lexeme, final NLocation location) {
			return new TMinus_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Minus_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TMinus_t> getTerminalton() {
		return terminalton;
	}
}
