/*
 * Token for the Float keyword, constructed from a Copper lexeme with virtual location and indices,
 * or from a lexeme and location through the static Terminalton, which shares this class's
 * qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword Float.
 */
public class TFloat_tkwd extends Terminal {
	public TFloat_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFloat_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:Float_tkwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The cached array is allocated only on the first call; its one entry marks the token as a
		// member of the KEYWORD lexer class.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFloat_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_tkwd> {
		public TFloat_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TFloat_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:Float_tkwd"; }
	}
	public RTTIManager.Terminalton<TFloat_tkwd> getTerminalton() { return terminalton; }
}
