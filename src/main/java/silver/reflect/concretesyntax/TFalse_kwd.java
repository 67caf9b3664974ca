/*
 * Represents a matched false keyword as a Terminal token. Both constructors only hand their data
 * to Terminal: one takes a Copper VirtualLocation with start and end indices, the other a
 * StringCatter lexeme with an NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * The keyword false.
 */
public class TFalse_kwd extends Terminal {
	public TFalse_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFalse_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	/**
	 * Returns the same string as Terminalton.getName, so a token and its Terminalton report one
	 * name.
	 */
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:False_kwd";
	}
	/**
	 * One shared instance, returned by getTerminalton for every token of this kind.
	 */
	public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
		@Override
		public final TFalse_kwd construct(final StringCatter lexeme, final NLocation loc) {
			return new TFalse_kwd(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:False_kwd";
		}
	}
	public RTTIManager.Terminalton<TFalse_kwd> getTerminalton() {
		return TFalse_kwd.terminalton;
	}
}
