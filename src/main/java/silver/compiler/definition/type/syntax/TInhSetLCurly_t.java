/*
 * Token for the opening curly brace of an inherited-attribute set, built from a Copper lexeme with
 * virtual location and index range, or from a lexeme and location through the shared Terminalton
 * under the same qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The { that opens a set of inherited attributes.
 */
public class TInhSetLCurly_t extends Terminal {
	public TInhSetLCurly_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInhSetLCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:InhSetLCurly_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Allocated on the first call and then reused; unlike the keyword tokens, this one is in
		// no lexer class, so the array is empty.
		if (lexerclasses == null) {
			lexerclasses = new String[0];

		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TInhSetLCurly_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TInhSetLCurly_t> {
		public TInhSetLCurly_t construct(final StringCatter lexeme, final NLocation location) {
			return new TInhSetLCurly_t(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:InhSetLCurly_t"; }
	}
	public RTTIManager.Terminalton<TInhSetLCurly_t> getTerminalton() { return terminalton; }
}
