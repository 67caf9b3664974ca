/*
 * Token type for the terminal named IdUpper_t. Both constructors simply pass the lexeme and
 * position to Terminal. One static Terminalton creates instances from a StringCatter lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdUpper_t extends Terminal {

	public TIdUpper_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct; the other constructor takes a Copper VirtualLocation and
	 * indices.
	 */
	public TIdUpper_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdUpper_t";
	}

	/**
	 * Created once when the class loads and returned by every getTerminalton call.
	 */
	public static final RTTIManager.Terminalton<TIdUpper_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdUpper_t> {

		@Override
		public TIdUpper_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdUpper_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:IdUpper_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TIdUpper_t> getTerminalton() {
		return terminalton;
	}
}
