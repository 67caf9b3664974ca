/*
 * Wraps the token that opens a documentation comment in a Terminal subclass. It has a qualified
 * name, an empty lexer-class list and a single static Terminalton that builds tokens from a lexeme
 * and a location.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the start of a documentation comment.
 */
public class TInitialIgnore_t extends Terminal {

	/**
	 * Scanner constructor: the lexeme, the Copper VirtualLocation and the start and end indices
	 * pass unchanged to Terminal.
	 */
	public TInitialIgnore_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInitialIgnore_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:InitialIgnore_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call creates the empty array, and later calls return it.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TInitialIgnore_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInitialIgnore_t> {

		@Override
		public TInitialIgnore_t construct(final StringCatter lexeme, final NLocation location) {
			return new TInitialIgnore_t(lexeme, location);
		}

		/**
		 * Must equal the outer getName string.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:InitialIgnore_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TInitialIgnore_t> getTerminalton() {
		return terminalton;
	}
}
