/*
 * Models one LParen_t token, keeping the lexeme and source position in Terminal, with a shared
 * Terminalton factory for creating tokens and reporting the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLParen_t extends Terminal {

	/**
	 * Used with a plain String lexeme plus a Copper VirtualLocation and start and end indices,
	 * passed straight to Terminal.
	 */
	public TLParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLParen_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:LParen_t";
	}

	public static final RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLParen_t> {

		@Override
		public TLParen_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLParen_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:LParen_t";
		}

	}

	/**
	 * Hands back the shared static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TLParen_t> getTerminalton() {
		return terminalton;
	}
}
