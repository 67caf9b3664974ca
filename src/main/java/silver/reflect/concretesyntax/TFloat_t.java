/*
 * Represents a matched floating-point literal as a Terminal token whose lexeme is the literal's
 * text. Either constructor passes the lexeme and position straight to Terminal, given as a Copper
 * VirtualLocation with indices or as an NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * A floating-point literal.
 */
public class TFloat_t extends Terminal {
	public TFloat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFloat_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:Float_t";
	}
	/**
	 * Single static Terminalton; its construct method rebuilds a token from a lexeme and location
	 * through the StringCatter constructor.
	 */
	public static final RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {
		@Override
		public final TFloat_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TFloat_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:Float_t";
		}
	}
	/**
	 * Every instance returns the same static object.
	 */
	public RTTIManager.Terminalton<TFloat_t> getTerminalton() {
		return TFloat_t.terminalton;
	}
}
