/*
 * Represents a matched true keyword as a Terminal token. Both constructors hand the lexeme and
 * position to Terminal, from a Copper VirtualLocation with start and end indices or from an
 * NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * The keyword true.
 */
public class TTrue_kwd extends Terminal {
	public TTrue_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTrue_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:True_kwd";
	}
	/**
	 * Static shared Terminalton; construct builds a new token through the StringCatter
	 * constructor.
	 */
	public static final RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTrue_kwd> {
		@Override
		public final TTrue_kwd construct(final StringCatter lexeme, final NLocation loc) {
			return new TTrue_kwd(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:True_kwd";
		}
	}
	public RTTIManager.Terminalton<TTrue_kwd> getTerminalton() {
		return TTrue_kwd.terminalton;
	}
}
