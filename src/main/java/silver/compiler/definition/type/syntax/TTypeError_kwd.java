/*
 * Token type for the typeError keyword in the KEYWORD lexer class, built either by the scanner
 * from a virtual location and an index span, or from a lexeme and a location.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword typeError.
 */
public class TTypeError_kwd extends Terminal {
	public TTypeError_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTypeError_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:TypeError_kwd"; }
	private static String[] lexerclasses = null;
	/**
	 * The first call creates the one-element array; after that, the cached array is returned
	 * unchanged.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	/**
	 * Shared factory through which the runtime builds this token by name; both it and the token
	 * report the same qualified name.
	 */
	public static final RTTIManager.Terminalton<TTypeError_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTypeError_kwd> {
		public TTypeError_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TTypeError_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:TypeError_kwd"; }
	}
	public RTTIManager.Terminalton<TTypeError_kwd> getTerminalton() { return terminalton; }
}
