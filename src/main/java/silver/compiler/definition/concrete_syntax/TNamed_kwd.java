/*
 * Represents one token of the keyword named, holding its lexeme and location. Its name and lexer
 * class are reported through getName and getLexerClasses, and a static Terminalton lets code build
 * further tokens of this type.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword named.
 */
public class TNamed_kwd extends Terminal {
	public TNamed_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * This form, from a StringCatter lexeme and an NLocation, is the one Terminalton.construct
	 * calls.
	 */
	public TNamed_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * Must match the string in Terminalton.getName below, since both report the same
	 * colon-separated qualified name.
	 */
	public String getName() { return "silver:compiler:definition:concrete_syntax:Named_kwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TNamed_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TNamed_kwd> {
		public TNamed_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TNamed_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:Named_kwd"; }
	}
	public RTTIManager.Terminalton<TNamed_kwd> getTerminalton() { return terminalton; }
}
