/*
 * Terminal type for a comma token, built either by the scanner path with a virtual location and
 * start and end indices, or from a lexeme and a location. The Terminalton lets reflective code
 * create commas through the second form.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * A comma.
 */
public class TComma_t extends Terminal {
	public TComma_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TComma_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:Comma_t";
	}
	public static final RTTIManager.Terminalton<TComma_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TComma_t> {
		/**
		 * Builds the terminal from a lexeme and location only, without scanner indices.
		 */
		@Override
		public final TComma_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TComma_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:Comma_t";
		}
	}
	public RTTIManager.Terminalton<TComma_t> getTerminalton() {
		return TComma_t.terminalton;
	}
}
