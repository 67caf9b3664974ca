/*
 * Runtime terminal type for IdTickTick_t tokens, created by the lexer from a match or rebuilt from
 * a lexeme and location through the shared terminalton.
 */
package silver.compiler.extension.deprecation;

public class TIdTickTick_t extends common.Terminal {
	public TIdTickTick_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTickTick_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:deprecation:IdTickTick_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created lazily on the first call and then shared. Because it is always
		// empty, getLexerClasses never returns any lexer class names for this terminal.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdTickTick_t> terminalton = new Terminalton();

	/**
	 * Rebuilds a token from a lexeme and a Silver location through the second constructor.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTickTick_t> {
		@Override
		public TIdTickTick_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIdTickTick_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:deprecation:IdTickTick_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TIdTickTick_t> getTerminalton() {
		return terminalton;
	}
}
