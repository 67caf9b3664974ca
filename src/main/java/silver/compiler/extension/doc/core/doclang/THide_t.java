/*
 * Models the '@hide' tag token as a Terminal subclass, with a static Terminalton factory, a
 * qualified name and no lexer classes.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@hide' block tag.
 */
public class THide_t extends Terminal {

	/**
	 * The scanner arguments (the text, the Copper VirtualLocation and the start and end indices)
	 * go to Terminal as given.
	 */
	public THide_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public THide_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Terminalton.getName returns this string as well, so keep the two equal.
	 */
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Hide_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Allocated only on the first call; later calls reuse it.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<THide_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<THide_t> {

		@Override
		public THide_t construct(final StringCatter lexeme, final NLocation location) {
			return new THide_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Hide_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<THide_t> getTerminalton() {
		return terminalton;
	}
}
