/*
 * Represents one Int_t token with its lexeme and location, and exposes a shared static Terminalton
 * factory that builds tokens and reports the same grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInt_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices, all handed
	 * unchanged to Terminal.
	 */
	public TInt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Int_t";
	}

	public static final RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInt_t> {

		@Override
		public TInt_t construct(final StringCatter lexeme, final NLocation location) {
			return new TInt_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Int_t";
		}

	}

	/**
	 * Every instance returns the same static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TInt_t> getTerminalton() {
		return terminalton;
	}
}
