/*
 * Token type for a literal quote in template text. It is created by the Copper runtime from a
 * lexeme and span, or by its static Terminalton from a StringCatter and an NLocation.
 * getLexerClasses returns an empty list.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralQuote extends common.Terminal {
	/**
	 * index to endIndex marks the lexeme in the input, and vl is its virtual location.
	 */
	public TLiteralQuote(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * The rebuild path taken by Terminalton.construct.
	 */
	public TLiteralQuote(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Must match the string Terminalton.getName returns.
		return "silver:compiler:extension:templating:syntax:LiteralQuote";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Set once to an empty array; every later call gets that same array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * Single factory instance handed out by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TLiteralQuote> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLiteralQuote> {
		@Override
		public TLiteralQuote construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLiteralQuote(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:LiteralQuote";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLiteralQuote> getTerminalton() {
		return terminalton;
	}
}
