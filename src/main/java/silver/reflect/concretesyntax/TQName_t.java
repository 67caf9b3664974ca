/*
 * Represents a matched qualified name, colon-separated names, as one Terminal token whose lexeme
 * holds the whole name. Constructors forward the lexeme and position to Terminal, from a Copper
 * VirtualLocation with indices or from an NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * A qualified name: names separated by colons.
 */
public class TQName_t extends Terminal {
	public TQName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TQName_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:QName_t";
	}
	/**
	 * One Terminalton for all instances; getTerminalton returns it, and its getName equals the
	 * token's.
	 */
	public static final RTTIManager.Terminalton<TQName_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TQName_t> {
		@Override
		public final TQName_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TQName_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:QName_t";
		}
	}
	public RTTIManager.Terminalton<TQName_t> getTerminalton() {
		return TQName_t.terminalton;
	}
}
