/*
 * Token for the InhSet keyword: the Copper-facing constructor takes a lexeme, virtual location and
 * index range, while the Terminalton builds tokens from a lexeme and location under the same name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword InhSet.
 */
public class TInhSet_tkwd extends Terminal {
	public TInhSet_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInhSet_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:InhSet_tkwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built once, on the first call, and returned from the static field afterwards; its only
		// entry places the token in the KEYWORD lexer class.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TInhSet_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TInhSet_tkwd> {
		public TInhSet_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TInhSet_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:InhSet_tkwd"; }
	}
	public RTTIManager.Terminalton<TInhSet_tkwd> getTerminalton() { return terminalton; }
}
