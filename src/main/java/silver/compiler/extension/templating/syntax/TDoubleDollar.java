/*
 * Token type for a doubled dollar sign inside template text. The Copper runtime creates it from a
 * lexeme and span, and the shared Terminalton recreates it from a StringCatter and an NLocation.
 * It belongs to no lexer class.
 */
package silver.compiler.extension.templating.syntax;

public class TDoubleDollar extends common.Terminal {
	/**
	 * vl plus index and endIndex locate the matched lexeme in the input.
	 */
	public TDoubleDollar(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Called by Terminalton.construct.
	 */
	public TDoubleDollar(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Must equal Terminalton.getName.
		return "silver:compiler:extension:templating:syntax:DoubleDollar";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// An empty array, created once and then reused, because the token has no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * Shared factory returned by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TDoubleDollar> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TDoubleDollar> {
		@Override
		public TDoubleDollar construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDoubleDollar(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:DoubleDollar";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDoubleDollar> getTerminalton() {
		return terminalton;
	}
}
