/*
 * Defines the Newline_t terminal of the doclang grammar. The lexer builds it from a matched lexeme
 * and its position. The runtime rebuilds it through the static Terminalton singleton, which
 * getTerminalton returns for every instance.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a line break in a documentation comment.
 */
public class TNewline_t extends Terminal {

	/**
	 * Constructor used by the Copper lexer, which gives the position as a VirtualLocation plus
	 * start and end indices into the input.
	 */
	public TNewline_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TNewline_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Newline_t";
	}

	/**
	 * Shared by all instances. getLexerClasses fills it with an empty array on its first call, so
	 * this terminal belongs to no lexer class.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TNewline_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TNewline_t> {

		@Override
		public TNewline_t construct(final StringCatter lexeme, final NLocation location) {
			return new TNewline_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Newline_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TNewline_t> getTerminalton() {
		return terminalton;
	}
}
