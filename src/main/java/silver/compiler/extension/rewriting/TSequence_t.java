/*
 * Terminal token of the rewriting grammar's Sequence_t kind. It holds a lexeme with either a
 * VirtualLocation and its start and end indices, or an NLocation. It names itself by a fixed
 * grammar name and lists no lexer classes, and a shared Terminalton recreates it from a lexeme and
 * a location.
 */
package silver.compiler.extension.rewriting;

public class TSequence_t extends common.Terminal {
	public TSequence_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TSequence_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:rewriting:Sequence_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Allocated empty on the first call and then reused, so every caller gets the one shared
		// zero-length array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TSequence_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TSequence_t> {
		@Override
		public TSequence_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSequence_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:rewriting:Sequence_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TSequence_t> getTerminalton() {
		return terminalton;
	}
}
