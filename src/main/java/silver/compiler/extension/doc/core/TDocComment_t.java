/*
 * Defines the runtime terminal type DocComment_t, whose tokens parseComment reads for their lexeme
 * and location. A token can be built from parser positions or from a lexeme and a Location node,
 * and Terminalton.construct uses the second form. It reports no lexer classes.
 */
package silver.compiler.extension.doc.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a documentation comment, the text from its opening mark to its close.
 */
public class TDocComment_t extends Terminal {

	/**
	 * This form takes the lexeme, the virtual location and the start and end indices of the match.
	 */
	public TDocComment_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * This form takes a ready lexeme and Location, as Terminalton.construct does.
	 */
	public TDocComment_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:DocComment_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The empty array is built on the first call and is then shared by every DocComment_t
		// instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TDocComment_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDocComment_t> {

		@Override
		public TDocComment_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDocComment_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:DocComment_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDocComment_t> getTerminalton() {
		return terminalton;
	}
}
