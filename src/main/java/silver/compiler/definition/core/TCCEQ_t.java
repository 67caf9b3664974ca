/*
 * A token for the CCEQ_t terminal, built either from a lexeme with a VirtualLocation and index
 * range or from a StringCatter with an NLocation; it overrides no lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCCEQ_t extends Terminal {

	public TCCEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCCEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:CCEQ_t";
	}

	public static final RTTIManager.Terminalton<TCCEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCCEQ_t> {

		@Override
		public TCCEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCCEQ_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:CCEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TCCEQ_t> getTerminalton() {
		return terminalton;
	}
}
