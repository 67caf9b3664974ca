/*
 * Represents a matched closing parenthesis as a Terminal token. It keeps no fields and only passes
 * the lexeme and position to Terminal, either as a Copper VirtualLocation with indices or as a
 * StringCatter with an NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * A closing parenthesis.
 */
public class TRParen_t extends Terminal {
	public TRParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRParen_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:RParen_t";
	}
	/**
	 * Shared static Terminalton; construct makes a new token from lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
		@Override
		public final TRParen_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TRParen_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:RParen_t";
		}
	}
	public RTTIManager.Terminalton<TRParen_t> getTerminalton() {
		return TRParen_t.terminalton;
	}
}
