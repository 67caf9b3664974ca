/*
 * A lexer terminal type whose tokens carry a lexeme and a source location. They come either from a
 * Copper virtual location with a start and end index, or from a StringCatter with an NLocation.
 * One shared Terminalton builds new tokens from a lexeme and a location.
 */
package silver.compiler.extension.constructparser;

public class TUsing_t extends common.Terminal {
	public TUsing_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TUsing_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:constructparser:Using_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and then shared by every token of this type. The
		// list is always empty.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	/**
	 * getTerminalton returns this single shared instance, so runtime code can construct this
	 * terminal without naming its class.
	 */
	public static final common.RTTIManager.Terminalton<TUsing_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TUsing_t> {
		@Override
		public TUsing_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TUsing_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:constructparser:Using_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TUsing_t> getTerminalton() {
		return terminalton;
	}
}
