/*
 * Represents a matched double-quoted string literal as a Terminal token. The lexeme goes to
 * Terminal as matched, quotes and backslash escapes included. Position comes either as a Copper
 * VirtualLocation with start and end indices or as an NLocation.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * A string literal in double quotes, with backslash escapes.
 */
public class TString_t extends Terminal {
	public TString_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TString_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:String_t";
	}
	/**
	 * Static Terminalton shared by all tokens; its construct always goes through the StringCatter
	 * and NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {
		@Override
		public final TString_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TString_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:String_t";
		}
	}
	public RTTIManager.Terminalton<TString_t> getTerminalton() {
		return TString_t.terminalton;
	}
}
