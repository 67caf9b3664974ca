/*
 * Token class for the terminal named in getName. The parser creates it from a lexeme with its scan
 * position, or the shared Terminalton factory creates it from a string and a location. It belongs
 * to no lexer class.
 */
package silver.compiler.extension.do_notation;

public class TDoDoubleColon_t extends common.Terminal {
	public TDoDoubleColon_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDoDoubleColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:do_notation:DoDoubleColon_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The empty array is created on the first call and cached in a static field, so every
		// token of this type returns the same instance.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TDoDoubleColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TDoDoubleColon_t> {
		@Override
		public TDoDoubleColon_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDoDoubleColon_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:do_notation:DoDoubleColon_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDoDoubleColon_t> getTerminalton() {
		return terminalton;
	}
}
