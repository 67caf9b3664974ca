/*
 * Token class for MCase_kwd. The lexer creates it with a lexeme, a VirtualLocation and indices,
 * and the Terminalton recreates one from a lexeme and an NLocation. It belongs to the same three
 * lexer classes as the other keyword tokens here.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the keyword that starts a monadic case expression.
 */
public class TMCase_kwd extends Terminal {

	public TMCase_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMCase_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:MCase_kwd";
	}

	/**
	 * Filled on the first request and then handed out unchanged, so all callers share one array.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * A single static Terminalton; its construct method uses the lexeme-and-location constructor.
	 */
	public static final RTTIManager.Terminalton<TMCase_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMCase_kwd> {

		@Override
		public TMCase_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TMCase_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:MCase_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TMCase_kwd> getTerminalton() {
		return terminalton;
	}
}
