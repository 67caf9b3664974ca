/*
 * A token for the And_t terminal, made from either a lexeme, VirtualLocation and index range or a
 * StringCatter and NLocation; it overrides no lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnd_t extends Terminal {

	public TAnd_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAnd_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:And_t";
	}

	public static final RTTIManager.Terminalton<TAnd_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAnd_t> {

		@Override
		public TAnd_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAnd_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:And_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAnd_t> getTerminalton() {
		return terminalton;
	}
}
