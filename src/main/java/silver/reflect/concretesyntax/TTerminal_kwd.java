/*
 * Represents a matched terminal keyword as a Terminal token. Neither constructor adds state: each
 * passes the lexeme and position to Terminal, one in the scanner's VirtualLocation form with
 * indices, one as a StringCatter and NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * The keyword terminal.
 */
public class TTerminal_kwd extends Terminal {
	public TTerminal_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTerminal_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:Terminal_kwd";
	}
	/**
	 * One shared Terminalton; getTerminalton returns this same object for every instance, and its
	 * getName equals the token's.
	 */
	public static final RTTIManager.Terminalton<TTerminal_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTerminal_kwd> {
		@Override
		public final TTerminal_kwd construct(final StringCatter lexeme, final NLocation loc) {
			return new TTerminal_kwd(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:Terminal_kwd";
		}
	}
	public RTTIManager.Terminalton<TTerminal_kwd> getTerminalton() {
		return TTerminal_kwd.terminalton;
	}
}
