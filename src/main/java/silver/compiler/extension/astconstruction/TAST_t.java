/*
 * Represents one AST_t token as a Terminal with only a lexeme and location. It is built by the
 * parser or, through the shared terminalton, from a lexeme and an NLocation.
 */
package silver.compiler.extension.astconstruction;

public class TAST_t extends common.Terminal {
	public TAST_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAST_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:astconstruction:AST_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built lazily and is empty, so this terminal reports no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * One Terminalton shared by all instances, returned by getTerminalton; its getName matches the
	 * token's own.
	 */
	public static final common.RTTIManager.Terminalton<TAST_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAST_t> {
		@Override
		public TAST_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAST_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:astconstruction:AST_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TAST_t> getTerminalton() {
		return terminalton;
	}
}
