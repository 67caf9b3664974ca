/*
 * Token type for the terminal named IdLower_t. It adds no state beyond Terminal. It fixes its
 * qualified name and exposes a shared static Terminalton that constructs instances from a
 * StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLower_t extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation, and start and end indices.
	 */
	public TIdLower_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdLower_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdLower_t";
	}

	public static final RTTIManager.Terminalton<TIdLower_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdLower_t> {

		@Override
		public TIdLower_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLower_t(lexeme, location);
		}

		/**
		 * Must match the outer getName, because both name the same terminal.
		 */
		public String getName() {
			return "silver:compiler:definition:core:IdLower_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TIdLower_t> getTerminalton() {
		return terminalton;
	}
}
