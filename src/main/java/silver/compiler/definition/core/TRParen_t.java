/*
 * Models one RParen_t token, with lexeme and position held by Terminal and a shared static
 * Terminalton for creating tokens and naming the terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRParen_t extends Terminal {

	public TRParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Takes a StringCatter lexeme and an NLocation; Terminalton.construct builds tokens through
	 * it.
	 */
	public TRParen_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Matches Terminalton.getName, so token and factory report one name.
	 */
	public String getName() {
		return "silver:compiler:definition:core:RParen_t";
	}

	/**
	 * Created once at class load.
	 */
	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {

		@Override
		public TRParen_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRParen_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:RParen_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TRParen_t> getTerminalton() {
		return terminalton;
	}
}
