/*
 * Defines the Return_t terminal of the doclang grammar. It is made either by the lexer or by the
 * static Terminalton from a lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@return' block tag.
 */
public class TReturn_t extends Terminal {

	public TReturn_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Constructor reached through Terminalton.construct when the runtime rebuilds the terminal.
	 */
	public TReturn_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Return_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TReturn_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TReturn_t> {

		@Override
		public TReturn_t construct(final StringCatter lexeme, final NLocation location) {
			return new TReturn_t(lexeme, location);
		}

		/**
		 * Must stay the same string as getName above, since both name this terminal.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Return_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TReturn_t> getTerminalton() {
		return terminalton;
	}
}
