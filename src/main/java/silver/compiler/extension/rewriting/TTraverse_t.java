/*
 * Terminal token of the rewriting grammar's Traverse_t kind. It can be made from a VirtualLocation
 * plus start and end indices, or from a lexeme and an NLocation. It reports a fixed grammar name
 * and has no lexer classes, and a single shared Terminalton rebuilds it from a lexeme and a
 * location.
 */
package silver.compiler.extension.rewriting;

public class TTraverse_t extends common.Terminal {
	public TTraverse_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTraverse_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:rewriting:Traverse_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call caches an empty array in the static field, and later calls return that
		// same zero-length array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TTraverse_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TTraverse_t> {
		@Override
		public TTraverse_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTraverse_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:rewriting:Traverse_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TTraverse_t> getTerminalton() {
		return terminalton;
	}
}
