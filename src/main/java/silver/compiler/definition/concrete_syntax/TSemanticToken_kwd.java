/*
 * Terminal used as the first child of productionModifierSemanticToken, built either from lexer
 * positions or from a lexeme and location, and reachable at runtime through its shared
 * Terminalton.
 */
package silver.compiler.definition.concrete_syntax;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TSemanticToken_kwd extends common.Terminal {

	public TSemanticToken_kwd(String lexeme, VirtualLocation location, int index, int endIndex) {
		super(lexeme, location, index, endIndex);
	}
	public TSemanticToken_kwd(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:SemanticToken_kwd";
	}
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is built on the first call and cached in a static field. Every caller then
		// receives the same array, so a change made by one caller is seen by all.
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD" };
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TSemanticToken_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TSemanticToken_kwd> {
		public Terminalton(){}
		/**
		 * Rebuilds the terminal from a lexeme and a location through the second constructor.
		 */
		public TSemanticToken_kwd construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TSemanticToken_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:SemanticToken_kwd";
		}
	}
	public common.RTTIManager.Terminalton<TSemanticToken_kwd> getTerminalton() {
		return terminalton;
	}
}
