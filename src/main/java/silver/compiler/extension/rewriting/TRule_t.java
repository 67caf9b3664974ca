/*
 * Terminal token of the rewriting grammar's Rule_t kind. It is built either from a VirtualLocation
 * with start and end indices or from a lexeme and an NLocation. It has a fixed grammar name and no
 * lexer classes, and its shared Terminalton can rebuild it from a lexeme and a location.
 */
package silver.compiler.extension.rewriting;

public class TRule_t extends common.Terminal {
	public TRule_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRule_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:rewriting:Rule_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created empty on the first call and cached in the static field, so callers
		// always receive the same zero-length array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRule_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TRule_t> {
		@Override
		public TRule_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRule_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:rewriting:Rule_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TRule_t> getTerminalton() {
		return terminalton;
	}
}
