/*
 * Token type for the terminal named DecSite_t. It holds only the lexeme and position kept by
 * Terminal. It supplies its qualified name and a single static Terminalton that builds instances
 * from a StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDecSite_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TDecSite_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDecSite_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:DecSite_t";
	}

	public static final RTTIManager.Terminalton<TDecSite_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDecSite_t> {

		@Override
		public TDecSite_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDecSite_t(lexeme, location);
		}

		/**
		 * Must stay identical to the outer getName, because both name the same terminal.
		 */
		public String getName() {
			return "silver:compiler:definition:core:DecSite_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDecSite_t> getTerminalton() {
		return terminalton;
	}
}
