/*
 * Represents a matched opening parenthesis as a Terminal token. Both constructors forward to
 * Terminal, one with a Copper VirtualLocation and indices, the other with a StringCatter lexeme
 * and NLocation, and add no state of their own.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * An opening parenthesis.
 */
public class TLParen_t extends Terminal {
	public TLParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLParen_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:LParen_t";
	}
	/**
	 * Static shared Terminalton; construct goes through the StringCatter constructor, so tokens it
	 * makes carry an NLocation.
	 */
	public static final RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TLParen_t> {
		@Override
		public final TLParen_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TLParen_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:LParen_t";
		}
	}
	public RTTIManager.Terminalton<TLParen_t> getTerminalton() {
		return TLParen_t.terminalton;
	}
}
