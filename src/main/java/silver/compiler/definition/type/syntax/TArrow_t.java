/*
 * Token for the arrow terminal, built either from a Copper lexeme with a virtual location and
 * start and end indices, or from a lexeme and location through the shared Terminalton; both routes
 * report the same qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The arrow -> of kinds and types.
 */
public class TArrow_t extends Terminal {
	public TArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:Arrow_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built on the first call and then reused; this terminal belongs to no lexer class, so the
		// array stays empty.
		if (lexerclasses == null) {
			lexerclasses = new String[0];

		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_t> {
		public TArrow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TArrow_t(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:Arrow_t"; }
	}
	public RTTIManager.Terminalton<TArrow_t> getTerminalton() { return terminalton; }
}
