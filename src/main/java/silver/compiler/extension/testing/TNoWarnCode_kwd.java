/*
 * Token class for the Silver terminal named in getName. The lexer-side constructor takes the
 * lexeme with a VirtualLocation and an index range, and the other builds the token from a
 * StringCatter and an NLocation. The static terminalton rebuilds tokens through that second
 * constructor, and getTerminalton exposes it.
 */
package silver.compiler.extension.testing;

public class TNoWarnCode_kwd extends common.Terminal {
	public TNoWarnCode_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TNoWarnCode_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:testing:NoWarnCode_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The three lexer class names are put into one static array on the first call, and that
		// same array is returned afterward, so every caller shares it.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TNoWarnCode_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TNoWarnCode_kwd> {
		@Override
		public TNoWarnCode_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TNoWarnCode_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:testing:NoWarnCode_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TNoWarnCode_kwd> getTerminalton() {
		return terminalton;
	}
}
