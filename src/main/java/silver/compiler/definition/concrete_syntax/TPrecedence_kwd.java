/*
 * Carries one scanned instance of the keyword precedence, with its text and position. It names
 * itself by its qualified grammar name, places itself in the KEYWORD lexer class, and shares one
 * factory object among all instances for building new tokens from a lexeme and location.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword precedence.
 */
public class TPrecedence_kwd extends Terminal {
	public TPrecedence_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TPrecedence_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:concrete_syntax:Precedence_kwd"; }
	/**
	 * Stays null until getLexerClasses first runs. Because it is private and static, one array
	 * serves every token of this type.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	/**
	 * There is one factory per class, and getTerminalton returns this same object from every
	 * instance.
	 */
	public static final RTTIManager.Terminalton<TPrecedence_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPrecedence_kwd> {
		public TPrecedence_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPrecedence_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:Precedence_kwd"; }
	}
	public RTTIManager.Terminalton<TPrecedence_kwd> getTerminalton() { return terminalton; }
}
