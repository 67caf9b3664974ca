/*
 * Represents plain comment text as a Terminal subclass whose static Terminalton can rebuild a
 * token from a StringCatter lexeme and an NLocation; the class and its factory share one name
 * string.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a run of plain comment text.
 */
public class TCommentContent_t extends Terminal {

	public TCommentContent_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct calls this form, which passes the lexeme and location unchanged to
	 * Terminal.
	 */
	public TCommentContent_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:CommentContent_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	/**
	 * All instances share this one static factory, and getTerminalton always returns this same
	 * object.
	 */
	public static final RTTIManager.Terminalton<TCommentContent_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCommentContent_t> {

		@Override
		public TCommentContent_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCommentContent_t(lexeme, location);
		}

		/**
		 * This string must match the outer getName string exactly.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:CommentContent_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TCommentContent_t> getTerminalton() {
		return terminalton;
	}
}
