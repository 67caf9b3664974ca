/*
 * A token for the ColonColon_t terminal, built either from a lexeme with a VirtualLocation and
 * index range or from a StringCatter with an NLocation; unlike the keyword tokens, it overrides no
 * lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColonColon_t extends Terminal {

	public TColonColon_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TColonColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:ColonColon_t";
	}

	public static final RTTIManager.Terminalton<TColonColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TColonColon_t> {

		@Override
		public TColonColon_t construct(final StringCatter lexeme, final NLocation location) {
			return new TColonColon_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:ColonColon_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TColonColon_t> getTerminalton() {
		return terminalton;
	}
}
