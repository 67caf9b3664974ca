/*
 * Represents one EscapeAST_t token as a Terminal with only a lexeme and location. It is built by
 * the parser or, through the shared terminalton, from a lexeme and an NLocation.
 */
package silver.compiler.extension.astconstruction;

public class TEscapeAST_t extends common.Terminal {
	public TEscapeAST_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TEscapeAST_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:astconstruction:EscapeAST_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built lazily and is empty, so this terminal reports no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * One Terminalton shared by every instance and returned by getTerminalton; its getName matches
	 * the token's own.
	 */
	public static final common.RTTIManager.Terminalton<TEscapeAST_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TEscapeAST_t> {
		@Override
		public TEscapeAST_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TEscapeAST_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:astconstruction:EscapeAST_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TEscapeAST_t> getTerminalton() {
		return terminalton;
	}
}
