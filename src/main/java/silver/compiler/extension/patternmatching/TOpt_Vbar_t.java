/*
 * A token that both the parser and the runtime's type information can build, reporting its Silver
 * name and its lexer classes, of which it has none.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the optional '|' before the first rule in case expressions.
 */
public class TOpt_Vbar_t extends Terminal {

	/**
	 * This constructor takes a parser location with start and end indexes; the one below rebuilds
	 * the token from a lexeme and an NLocation, which is the path Terminalton.construct takes.
	 */
	public TOpt_Vbar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOpt_Vbar_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The list is empty, unlike the three classes the other keyword tokens report, and the one
		// array is shared by every instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOpt_Vbar_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOpt_Vbar_t> {

		@Override
		public TOpt_Vbar_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOpt_Vbar_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TOpt_Vbar_t> getTerminalton() {
		return terminalton;
	}
}
