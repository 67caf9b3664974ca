/*
 * Token class for the terminal named in getName. The parser builds it from a lexeme and its scan
 * position, or the shared Terminalton factory builds it from a string and a location. It belongs
 * to no lexer class.
 */
package silver.compiler.extension.deriving;

public class TDerive_t extends common.Terminal {
	public TDerive_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDerive_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:deriving:Derive_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and kept in a static field, so every caller gets
		// the same empty array.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TDerive_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TDerive_t> {
		@Override
		public TDerive_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDerive_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:deriving:Derive_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDerive_t> getTerminalton() {
		return terminalton;
	}
}
