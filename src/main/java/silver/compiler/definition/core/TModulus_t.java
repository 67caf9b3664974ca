/*
 * Models one Modulus_t token, with its lexeme and source position held by Terminal and a shared
 * Terminalton factory for creating tokens and naming the terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TModulus_t extends Terminal {

	public TModulus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Takes a StringCatter lexeme and an NLocation; Terminalton.construct uses this form to build
	 * tokens.
	 */
	public TModulus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Matches Terminalton.getName, so a token and its factory report one name.
	 */
	public String getName() {
		return "silver:compiler:definition:core:Modulus_t";
	}

	public static final RTTIManager.Terminalton<TModulus_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TModulus_t> {

		@Override
		public TModulus_t construct(final StringCatter lexeme, final NLocation location) {
			return new TModulus_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Modulus_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TModulus_t> getTerminalton() {
		return terminalton;
	}
}
