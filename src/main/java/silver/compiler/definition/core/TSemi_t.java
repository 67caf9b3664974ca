/*
 * Represents one Semi_t token with its lexeme and location, and a shared static Terminalton that
 * builds these tokens and returns the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSemi_t extends Terminal {

	public TSemi_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from a StringCatter lexeme and an NLocation, as Terminalton.construct does.
	 */
	public TSemi_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Semi_t";
	}

	/**
	 * Created once at class load.
	 */
	public static final RTTIManager.Terminalton<TSemi_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSemi_t> {

		@Override
		public TSemi_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSemi_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Semi_t";
		}

	}

	/**
	 * Returns the same static factory for every instance.
	 */
	@Override
	public RTTIManager.Terminalton<TSemi_t> getTerminalton() {
		return terminalton;
	}
}
