/*
 * Represents one LCurly_t token holding its lexeme and location; a single static Terminalton lets
 * code create more of them and read the grammar name without naming this class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLCurly_t extends Terminal {

	public TLCurly_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Builds from a StringCatter lexeme and an NLocation; Terminalton.construct creates tokens
	 * through this form.
	 */
	public TLCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:LCurly_t";
	}

	public static final RTTIManager.Terminalton<TLCurly_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLCurly_t> {

		@Override
		public TLCurly_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLCurly_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:LCurly_t";
		}

	}

	/**
	 * Always the one static terminalton, whatever the instance.
	 */
	@Override
	public RTTIManager.Terminalton<TLCurly_t> getTerminalton() {
		return terminalton;
	}
}
