/*
 * Defines the Whitespace_t terminal of the doclang grammar. Instances come from the lexer or from
 * the static Terminalton, which builds one from a lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for white space inside a documentation comment.
 */
public class TWhitespace_t extends Terminal {

	public TWhitespace_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Constructor that Terminalton.construct uses, taking a location rather than lexer indices.
	 */
	public TWhitespace_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Whitespace_t";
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
	 * A single shared Terminalton. getTerminalton returns it for every instance, so the runtime
	 * reaches this terminal's construct and name through it.
	 */
	public static final RTTIManager.Terminalton<TWhitespace_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhitespace_t> {

		@Override
		public TWhitespace_t construct(final StringCatter lexeme, final NLocation location) {
			return new TWhitespace_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Whitespace_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TWhitespace_t> getTerminalton() {
		return terminalton;
	}
}
