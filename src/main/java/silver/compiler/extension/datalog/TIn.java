/*
 * Runtime terminal type for In tokens; it can be built from a lexer match or from a lexeme with a
 * Silver location, and its singleton descriptor can rebuild tokens from that second form.
 */
package silver.compiler.extension.datalog;

public class TIn extends common.Terminal {
	public TIn(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIn(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:datalog:In";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and the same array is returned after that; it is
		// always empty, so this terminal lists no lexer classes.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIn> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TIn> {
		@Override
		public TIn construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIn(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:datalog:In";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TIn> getTerminalton() {
		return terminalton;
	}
}
