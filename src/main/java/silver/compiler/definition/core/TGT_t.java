/*
 * Token type for the terminal named GT_t. Both constructors only forward the lexeme and position
 * to Terminal. A static Terminalton builds instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGT_t extends Terminal {

	public TGT_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * The form used by Terminalton.construct, taking a StringCatter and an NLocation.
	 */
	public TGT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:GT_t";
	}

	public static final RTTIManager.Terminalton<TGT_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TGT_t> {

		@Override
		public TGT_t construct(final StringCatter lexeme, final NLocation location) {
			return new TGT_t(lexeme, location);
		}

		/**
		 * Same qualified name as the outer getName; the two must stay in step.
		 */
		public String getName() {
			return "silver:compiler:definition:core:GT_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TGT_t> getTerminalton() {
		return terminalton;
	}
}
