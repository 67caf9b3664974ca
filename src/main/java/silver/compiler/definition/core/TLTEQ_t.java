/*
 * Represents one LTEQ_t token with its lexeme and location, plus a shared static Terminalton
 * through which tokens are built and the grammar name is read.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLTEQ_t extends Terminal {

	public TLTEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLTEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Gives the same qualified name as Terminalton.getName, so a token and its factory agree.
	 */
	public String getName() {
		return "silver:compiler:definition:core:LTEQ_t";
	}

	/**
	 * One factory created at class load, shared by all instances.
	 */
	public static final RTTIManager.Terminalton<TLTEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLTEQ_t> {

		@Override
		public TLTEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLTEQ_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:LTEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TLTEQ_t> getTerminalton() {
		return terminalton;
	}
}
