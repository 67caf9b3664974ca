/*
 * Token type for a literal backslash in template text. It is built by the Copper runtime from a
 * lexeme and span, or through its static Terminalton from a StringCatter and an NLocation.
 * getLexerClasses reports no classes.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralBackslash extends common.Terminal {
	/**
	 * Copper supplies the lexeme, the virtual location vl and the index to endIndex bounds.
	 */
	public TLiteralBackslash(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * The constructor that Terminalton.construct uses.
	 */
	public TLiteralBackslash(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Terminalton.getName repeats this name, so the two must stay the same.
		return "silver:compiler:extension:templating:syntax:LiteralBackslash";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Lazily set to an empty array and returned as that same array from then on.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * The one factory object, exposed through getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TLiteralBackslash> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLiteralBackslash> {
		@Override
		public TLiteralBackslash construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLiteralBackslash(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:LiteralBackslash";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLiteralBackslash> getTerminalton() {
		return terminalton;
	}
}
