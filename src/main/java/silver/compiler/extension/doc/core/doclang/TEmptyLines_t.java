/*
 * Turns a run of empty lines into a Terminal subclass token, with a fixed qualified name, an empty
 * lexer-class array and one static Terminalton for rebuilding tokens.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a run of empty lines between comment blocks.
 */
public class TEmptyLines_t extends Terminal {

	/**
	 * All four scanner arguments (the text, the Copper VirtualLocation and the start and end
	 * indices) pass to Terminal unchanged.
	 */
	public TEmptyLines_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEmptyLines_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:EmptyLines_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TEmptyLines_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEmptyLines_t> {

		@Override
		public TEmptyLines_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEmptyLines_t(lexeme, location);
		}

		/**
		 * Returns the same string as the outer getName.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:EmptyLines_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEmptyLines_t> getTerminalton() {
		return terminalton;
	}
}
