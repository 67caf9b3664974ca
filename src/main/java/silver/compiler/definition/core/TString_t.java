/*
 * Represents one String_t token holding its lexeme and location, plus a single static Terminalton
 * that creates such tokens and reports the matching grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TString_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices, forwarded
	 * unchanged to Terminal.
	 */
	public TString_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TString_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:String_t";
	}

	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {

		@Override
		public TString_t construct(final StringCatter lexeme, final NLocation location) {
			return new TString_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:String_t";
		}

	}

	/**
	 * Every instance returns this one static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TString_t> getTerminalton() {
		return terminalton;
	}
}
