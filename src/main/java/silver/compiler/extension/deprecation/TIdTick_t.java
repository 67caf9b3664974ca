/*
 * Runtime terminal type for IdTick_t tokens, with one constructor for lexer matches and one for a
 * lexeme and location, the second of which the shared terminalton uses.
 */
package silver.compiler.extension.deprecation;

public class TIdTick_t extends common.Terminal {
	public TIdTick_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTick_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:deprecation:IdTick_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// A static array is filled in on the first call and reused for every later call. It is
		// always empty, so no lexer class names are ever reported.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdTick_t> terminalton = new Terminalton();

	/**
	 * construct rebuilds a token from a lexeme and location through the second constructor.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTick_t> {
		@Override
		public TIdTick_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIdTick_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:deprecation:IdTick_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TIdTick_t> getTerminalton() {
		return terminalton;
	}
}
