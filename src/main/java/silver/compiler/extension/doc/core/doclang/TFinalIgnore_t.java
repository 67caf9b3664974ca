/*
 * Wraps the token that ends a documentation comment in a Terminal subclass, with a fixed qualified
 * name, an empty lexer-class array and a shared static Terminalton factory.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the end of a documentation comment.
 */
public class TFinalIgnore_t extends Terminal {

	/**
	 * Constructor for scanner output; the lexeme, the Copper VirtualLocation and the start and end
	 * indices pass through unchanged.
	 */
	public TFinalIgnore_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFinalIgnore_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:FinalIgnore_t";
	}

	/**
	 * Set once, on the first getLexerClasses call.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TFinalIgnore_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFinalIgnore_t> {

		@Override
		public TFinalIgnore_t construct(final StringCatter lexeme, final NLocation location) {
			return new TFinalIgnore_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:FinalIgnore_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TFinalIgnore_t> getTerminalton() {
		return terminalton;
	}
}
