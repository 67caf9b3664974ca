/*
 * Terminal token of the rewriting grammar's Choice_t kind. It can be built from a parser-supplied
 * VirtualLocation with start and end indices, or from a lexeme and an NLocation. It reports a
 * fixed name and belongs to no lexer class, and a shared Terminalton rebuilds it from a lexeme and
 * a location.
 */
package silver.compiler.extension.rewriting;

public class TChoice_t extends common.Terminal {
	public TChoice_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TChoice_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:rewriting:Choice_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call stores an empty array in the static field, and every later call returns
		// that same zero-length array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TChoice_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TChoice_t> {
		@Override
		public TChoice_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TChoice_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:rewriting:Choice_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TChoice_t> getTerminalton() {
		return terminalton;
	}
}
