/*
 * Token for the Boolean keyword, created either from a Copper lexeme with a virtual location and
 * index range, or from a lexeme and location through the static Terminalton, which reports the
 * same name as getName.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword Boolean.
 */
public class TBoolean_tkwd extends Terminal {
	public TBoolean_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TBoolean_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:Boolean_tkwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Filled on the first call and reused after that; the single entry puts the token in the
		// KEYWORD lexer class.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TBoolean_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TBoolean_tkwd> {
		public TBoolean_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TBoolean_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:Boolean_tkwd"; }
	}
	public RTTIManager.Terminalton<TBoolean_tkwd> getTerminalton() { return terminalton; }
}
