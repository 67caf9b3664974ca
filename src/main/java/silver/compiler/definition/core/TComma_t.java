/*
 * Token type for the terminal named Comma_t. It carries only the lexeme and position held by
 * Terminal. Its static Terminalton lets runtime type code create new instances by name from a
 * StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComma_t extends Terminal {

	public TComma_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct below; this form takes a StringCatter lexeme and an NLocation.
	 */
	public TComma_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Comma_t";
	}

	/**
	 * The single shared factory instance, and the one that getTerminalton returns.
	 */
	public static final RTTIManager.Terminalton<TComma_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TComma_t> {

		@Override
		public TComma_t construct(final StringCatter lexeme, final NLocation location) {
			return new TComma_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Comma_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TComma_t> getTerminalton() {
		return terminalton;
	}
}
