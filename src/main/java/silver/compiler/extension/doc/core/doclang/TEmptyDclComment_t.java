/*
 * Represents an empty documentation comment as a Terminal subclass. Tokens come either from the
 * scanner constructor or from the static Terminalton, which calls the StringCatter and NLocation
 * constructor.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for an empty documentation comment.
 */
public class TEmptyDclComment_t extends Terminal {

	public TEmptyDclComment_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEmptyDclComment_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * The colon-separated qualified name is duplicated in Terminalton.getName, and the two must
	 * stay the same.
	 */
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:EmptyDclComment_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Only the first call allocates; every later call returns that same empty array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TEmptyDclComment_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEmptyDclComment_t> {

		@Override
		public TEmptyDclComment_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEmptyDclComment_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:EmptyDclComment_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEmptyDclComment_t> getTerminalton() {
		return terminalton;
	}
}
