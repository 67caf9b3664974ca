/*
 * Token type for the terminal named CtxArrow_t. Both constructors only pass the lexeme and
 * position to Terminal. A shared static Terminalton creates instances from a StringCatter lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCtxArrow_t extends Terminal {

	public TCtxArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct; the other constructor takes a Copper VirtualLocation and
	 * indices instead.
	 */
	public TCtxArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:CtxArrow_t";
	}

	/**
	 * Created once when the class loads and returned by every getTerminalton call.
	 */
	public static final RTTIManager.Terminalton<TCtxArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCtxArrow_t> {

		@Override
		public TCtxArrow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCtxArrow_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:CtxArrow_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TCtxArrow_t> getTerminalton() {
		return terminalton;
	}
}
