/*
 * Token class for the keyword terminal named in getName. The parser builds it from a lexeme with
 * its scan position, or the shared Terminalton factory builds it from a string and a location.
 */
package silver.compiler.extension.do_notation;

public class TDo_kwd extends common.Terminal {
	public TDo_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDo_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:do_notation:Do_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and cached in a static field, so every token
		// returns the same array naming the three lexer classes this keyword belongs to.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TDo_kwd> {
		@Override
		public TDo_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDo_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:do_notation:Do_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDo_kwd> getTerminalton() {
		return terminalton;
	}
}
