/*
 * Defines the Prodattr_t terminal of the doclang grammar. The lexer constructs it with a position;
 * the runtime reconstructs it through the shared terminalton singleton.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@prodattr' block tag.
 */
public class TProdattr_t extends Terminal {

	/**
	 * Called by the Copper lexer with the matched text, its VirtualLocation and its index range.
	 */
	public TProdattr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TProdattr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Prodattr_t";
	}

	/**
	 * Static and lazily filled: the first getLexerClasses call stores an empty array, which every
	 * later call returns.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TProdattr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TProdattr_t> {

		@Override
		public TProdattr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TProdattr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Prodattr_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TProdattr_t> getTerminalton() {
		return terminalton;
	}
}
