/*
 * Token class for the terminal that getName reports. Lexer output enters through the
 * VirtualLocation constructor, and other tokens enter through the StringCatter and NLocation
 * constructor, which is also what the static terminalton calls.
 */
package silver.compiler.extension.tuple;

public class TIntConst extends common.Terminal {
	public TIntConst(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIntConst(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:tuple:IntConst";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// No lexer classes apply, so a single empty array is made on the first call and shared
		// afterward.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIntConst> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TIntConst> {
		@Override
		public TIntConst construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIntConst(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:tuple:IntConst";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TIntConst> getTerminalton() {
		return terminalton;
	}
}
