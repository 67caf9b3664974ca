/*
 * Token type for a literal tab in template text. The Copper runtime builds it from a lexeme and
 * span, and the shared Terminalton rebuilds it from a StringCatter and an NLocation. It has no
 * lexer classes.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralTab extends common.Terminal {
	/**
	 * Copper passes the lexeme, its virtual location and its start and end index.
	 */
	public TLiteralTab(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Called by Terminalton.construct.
	 */
	public TLiteralTab(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// The same name must come back from Terminalton.getName.
		return "silver:compiler:extension:templating:syntax:LiteralTab";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// An empty array, created on the first call and reused after that.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * Shared factory, returned by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TLiteralTab> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLiteralTab> {
		@Override
		public TLiteralTab construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLiteralTab(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:LiteralTab";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLiteralTab> getTerminalton() {
		return terminalton;
	}
}
