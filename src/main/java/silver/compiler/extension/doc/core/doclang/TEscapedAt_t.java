/*
 * Gives the escaped '@' its own Terminal subclass, with a qualified name, an empty lexer-class
 * list and a static Terminalton that constructs tokens from a lexeme and a location.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for an escaped '@'.
 */
public class TEscapedAt_t extends Terminal {

	/**
	 * Scanner path: the matched text, the Copper VirtualLocation and the start and end indices are
	 * passed on as given.
	 */
	public TEscapedAt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEscapedAt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:EscapedAt_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The empty array is allocated on first use and then returned on each later call.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TEscapedAt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEscapedAt_t> {

		@Override
		public TEscapedAt_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEscapedAt_t(lexeme, location);
		}

		/**
		 * Must match the outer getName exactly.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:EscapedAt_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEscapedAt_t> getTerminalton() {
		return terminalton;
	}
}
