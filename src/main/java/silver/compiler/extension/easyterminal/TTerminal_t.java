/*
 * Defines the Terminal_t terminal of the easyterminal grammar. It is built by the lexer or by the
 * static Terminalton, and it reports a fixed qualified name and no lexer classes.
 */
package silver.compiler.extension.easyterminal;

public class TTerminal_t extends common.Terminal {
	/**
	 * Constructor for lexer matches: the lexeme, its VirtualLocation and its start and end
	 * indices.
	 */
	public TTerminal_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTerminal_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:easyterminal:Terminal_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled with an empty array on first call and then shared by every instance.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TTerminal_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TTerminal_t> {
		@Override
		public TTerminal_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTerminal_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:easyterminal:Terminal_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TTerminal_t> getTerminalton() {
		return terminalton;
	}
}
