/*
 * Token class for the terminal named by getName, with one constructor for lexer output
 * (VirtualLocation and index range) and one for a StringCatter lexeme with an NLocation. The
 * static terminalton constructs tokens through the second constructor.
 */
package silver.compiler.extension.treegen;

public class TGenArbTerminal_t extends common.Terminal {
	public TGenArbTerminal_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TGenArbTerminal_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:treegen:GenArbTerminal_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// This terminal belongs to no lexer class. The empty array is made once on the first call
		// and is shared by all tokens of this kind.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TGenArbTerminal_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TGenArbTerminal_t> {
		@Override
		public TGenArbTerminal_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TGenArbTerminal_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:treegen:GenArbTerminal_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TGenArbTerminal_t> getTerminalton() {
		return terminalton;
	}
}
