/*
 * Token type for a literal newline in template text. The Copper runtime makes it from a lexeme and
 * span, and the shared Terminalton remakes it from a StringCatter and an NLocation. It belongs to
 * no lexer class.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralNewline extends common.Terminal {
	/**
	 * Receives the lexeme together with Copper's virtual location and its index span.
	 */
	public TLiteralNewline(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Used by Terminalton.construct to rebuild the token.
	 */
	public TLiteralNewline(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Kept identical to Terminalton.getName.
		return "silver:compiler:extension:templating:syntax:LiteralNewline";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// An empty array built on the first call and then shared; this token has no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * Static factory shared by all instances, returned by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TLiteralNewline> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLiteralNewline> {
		@Override
		public TLiteralNewline construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLiteralNewline(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:LiteralNewline";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLiteralNewline> getTerminalton() {
		return terminalton;
	}
}
