/*
 * Represents a single token of the terminal named silver:compiler:modification:list:LSqr_t. The
 * lexer builds it from a lexeme, a virtual location and start and end indices, or it is built from
 * a StringCatter and an NLocation. The shared Terminalton builds the same kind of token and
 * reports the same name.
 */
package silver.compiler.modification.list;

public class TLSqr_t extends common.Terminal {
	public TLSqr_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLSqr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:list:LSqr_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created on the first call and then shared by every instance; it is always
		// empty, so callers see no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLSqr_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TLSqr_t> {
		@Override
		public TLSqr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLSqr_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:list:LSqr_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLSqr_t> getTerminalton() {
		return terminalton;
	}
}
