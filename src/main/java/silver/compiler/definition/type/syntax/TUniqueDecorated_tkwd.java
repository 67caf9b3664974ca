/*
 * Token type for the UniqueDecorated keyword, reported in the KEYWORD lexer class. Scanner code
 * uses the constructor with a virtual location and start and end indexes. The Terminalton, the one
 * shared factory that getTerminalton returns, builds tokens from a lexeme and a location.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword UniqueDecorated.
 */
public class TUniqueDecorated_tkwd extends Terminal {
	public TUniqueDecorated_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TUniqueDecorated_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"; }
	private static String[] lexerclasses = null;
	/**
	 * Built on the first call and cached in a static field, so all instances share one array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TUniqueDecorated_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TUniqueDecorated_tkwd> {
		public TUniqueDecorated_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TUniqueDecorated_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"; }
	}
	public RTTIManager.Terminalton<TUniqueDecorated_tkwd> getTerminalton() { return terminalton; }
}
