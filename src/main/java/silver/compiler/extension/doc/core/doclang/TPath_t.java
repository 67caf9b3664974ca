/*
 * Defines the Path_t terminal of the doclang grammar. It has two ways to be made: from the lexer's
 * match, or from a lexeme and NLocation through the static Terminalton.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a file path in a file link.
 */
public class TPath_t extends Terminal {

	public TPath_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Constructor for terminals rebuilt outside the lexer; Terminalton.construct calls it.
	 */
	public TPath_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Path_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TPath_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPath_t> {

		@Override
		public TPath_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPath_t(lexeme, location);
		}

		/**
		 * Kept identical to the instance getName, so a terminal and its Terminalton report the
		 * same qualified name.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Path_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TPath_t> getTerminalton() {
		return terminalton;
	}
}
