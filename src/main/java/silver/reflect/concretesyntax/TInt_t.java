/*
 * Represents a matched integer literal as a Terminal token. The lexeme and position go unchanged
 * to Terminal, in either the scanner form (VirtualLocation plus start and end index) or the
 * StringCatter and NLocation form.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;

/**
 * An integer literal.
 */
public class TInt_t extends Terminal {
	public TInt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInt_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:Int_t";
	}
	/**
	 * Shared Terminalton whose construct builds a fresh token and whose getName matches the
	 * token's own getName.
	 */
	public static final RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TInt_t> {
		@Override
		public final TInt_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TInt_t(lexeme, loc);
		}
		public final java.lang.String getName() {
			return "silver:reflect:concretesyntax:Int_t";
		}
	}
	public RTTIManager.Terminalton<TInt_t> getTerminalton() {
		return TInt_t.terminalton;
	}
}
