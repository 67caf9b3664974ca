/*
 * Defines the runtime terminal type AtSign_t. A token of it can be built from a parser lexeme and
 * virtual location with start and end indices, or from a lexeme and a Location node;
 * Terminalton.construct uses the second form. It reports no lexer classes.
 */
package silver.compiler.extension.doc.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@' that starts a standalone documentation comment.
 */
public class TAtSign_t extends Terminal {

	/**
	 * This form takes the lexeme, the virtual location and the start and end indices of the match.
	 */
	public TAtSign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * This form is used when the lexeme and Location already exist, as in Terminalton.construct.
	 */
	public TAtSign_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:AtSign_t";
	}

	/**
	 * The array is created on the first call, is always empty, and is then shared by all
	 * instances.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAtSign_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAtSign_t> {

		@Override
		public TAtSign_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAtSign_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:AtSign_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAtSign_t> getTerminalton() {
		return terminalton;
	}
}
