/*
 * Token type that stores its lexeme and location through common.Terminal and answers with a fixed
 * name and a fixed list of lexer classes; its Terminalton lets runtime reflection rebuild a token
 * from a lexeme and a location.
 */
package silver.compiler.modification.let_fix;

public class TLet_kwd extends common.Terminal {
	/**
	 * Takes a Copper virtual location together with start and end indices.
	 */
	public TLet_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLet_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:let_fix:Let_kwd";
	}

	/**
	 * Filled on the first getLexerClasses call, then shared by every instance.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLet_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLet_kwd> {
		@Override
		public TLet_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLet_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:let_fix:Let_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLet_kwd> getTerminalton() {
		return terminalton;
	}
}
