/*
 * Defines a keyword token type that carries a lexeme and a source location, built either from a
 * VirtualLocation with start and end indices or from a StringCatter and NLocation. Its three lexer
 * class names are built on first request and cached. The static Terminalton constructs new tokens
 * from a lexeme and location.
 */
package silver.compiler.modification.lambda_fn;

public class TLambda_kwd extends common.Terminal {
	public TLambda_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLambda_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:lambda_fn:Lambda_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created on the first call and kept in the static field, so every caller gets the same
		// three-element array; changing its contents would affect every token of this type.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLambda_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLambda_kwd> {
		@Override
		public TLambda_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLambda_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Lambda_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLambda_kwd> getTerminalton() {
		return terminalton;
	}
}
