/*
 * Defines a lexer token type whose instances carry a lexeme plus either a VirtualLocation with
 * start and end indices or an NLocation, and which belongs to no lexer classes. A shared
 * Terminalton singleton builds tokens from a lexeme and location, and getTerminalton hands back
 * that same instance.
 */
package silver.compiler.modification.lambda_fn;

public class TArrow_t extends common.Terminal {
	public TArrow_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TArrow_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:lambda_fn:Arrow_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built once on the first call and then reused; the empty array means this token is in no
		// lexer class.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TArrow_t> {
		@Override
		public TArrow_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TArrow_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Arrow_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TArrow_t> getTerminalton() {
		return terminalton;
	}
}
