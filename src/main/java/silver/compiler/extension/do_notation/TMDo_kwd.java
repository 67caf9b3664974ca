/*
 * Token class for the keyword terminal named in getName. It comes either from the parser, given a
 * lexeme and its scan position, or from the shared Terminalton factory, given a string and a
 * location.
 */
package silver.compiler.extension.do_notation;

public class TMDo_kwd extends common.Terminal {
	public TMDo_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TMDo_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:do_notation:MDo_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is filled on the first call and held in a static field, so every token hands
		// back the same array of its three lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TMDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TMDo_kwd> {
		@Override
		public TMDo_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TMDo_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:do_notation:MDo_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TMDo_kwd> getTerminalton() {
		return terminalton;
	}
}
