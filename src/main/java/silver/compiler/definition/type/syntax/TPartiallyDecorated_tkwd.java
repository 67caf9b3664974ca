/*
 * Token for the PartiallyDecorated keyword, constructed either from a Copper lexeme with virtual
 * location and index range or from a lexeme and location; the static Terminalton uses the second
 * form and reports the same qualified name as getName.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword PartiallyDecorated.
 */
public class TPartiallyDecorated_tkwd extends Terminal {
	public TPartiallyDecorated_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TPartiallyDecorated_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazily allocated on the first call and reused after that, the array lists one lexer
		// class, KEYWORD, for this token.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TPartiallyDecorated_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPartiallyDecorated_tkwd> {
		public TPartiallyDecorated_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPartiallyDecorated_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"; }
	}
	public RTTIManager.Terminalton<TPartiallyDecorated_tkwd> getTerminalton() { return terminalton; }
}
