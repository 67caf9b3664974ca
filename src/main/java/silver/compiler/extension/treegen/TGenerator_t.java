/*
 * Token class for the terminal reported by getName. Tokens are built either from lexer data
 * (lexeme, VirtualLocation and indices) or from a StringCatter and an NLocation. The latter path
 * is what the shared terminalton uses.
 */
package silver.compiler.extension.treegen;

public class TGenerator_t extends common.Terminal {
	public TGenerator_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TGenerator_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:treegen:Generator_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The terminal has no lexer classes. The empty array is created on the first call and
		// returned from then on.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TGenerator_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TGenerator_t> {
		@Override
		public TGenerator_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TGenerator_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:treegen:Generator_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TGenerator_t> getTerminalton() {
		return terminalton;
	}
}
