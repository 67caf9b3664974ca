/*
 * Token type for the PPTemplate keyword, carrying its lexeme and location. The Copper runtime
 * builds it from scan data, the shared Terminalton rebuilds it from a StringCatter and an
 * NLocation, and getLexerClasses places it in three keyword lexer classes.
 */
package silver.compiler.extension.templating;

public class TPPTemplate_kwd extends common.Terminal {
	/**
	 * index and endIndex bound the lexeme in the input; vl is Copper's virtual location.
	 */
	public TPPTemplate_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * The constructor Terminalton.construct calls.
	 */
	public TPPTemplate_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Must match the name Terminalton.getName returns.
		return "silver:compiler:extension:templating:PPTemplate_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled on the first call only, so all callers share one array.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	/**
	 * One static factory, returned by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TPPTemplate_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TPPTemplate_kwd> {
		@Override
		public TPPTemplate_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TPPTemplate_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:PPTemplate_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TPPTemplate_kwd> getTerminalton() {
		return terminalton;
	}
}
