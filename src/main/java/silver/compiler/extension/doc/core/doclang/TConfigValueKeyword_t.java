/*
 * Holds the token for a keyword-valued configuration setting as a Terminal subclass. A nested
 * static factory rebuilds these tokens from a lexeme and a location, and both report one qualified
 * name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a keyword value of a configuration setting.
 */
public class TConfigValueKeyword_t extends Terminal {

	/**
	 * Scanner constructor: the lexeme, the Copper VirtualLocation and the start and end indices go
	 * to Terminal as they are.
	 */
	public TConfigValueKeyword_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TConfigValueKeyword_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call stores an empty array and later calls reuse it, so this terminal lists no
		// lexer classes.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TConfigValueKeyword_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TConfigValueKeyword_t> {

		@Override
		public TConfigValueKeyword_t construct(final StringCatter lexeme, final NLocation location) {
			return new TConfigValueKeyword_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TConfigValueKeyword_t> getTerminalton() {
		return terminalton;
	}
}
