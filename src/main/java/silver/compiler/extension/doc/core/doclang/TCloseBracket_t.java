/*
 * Wraps the link-closing bracket token in a Terminal subclass and pairs it with one static
 * Terminalton factory that rebuilds such tokens. The class, its factory and every instance all
 * report the same fully qualified name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the bracket that closes a link.
 */
public class TCloseBracket_t extends Terminal {

	/**
	 * Takes the matched text, a Copper VirtualLocation and the start and end indices, and hands
	 * all four to Terminal unchanged.
	 */
	public TCloseBracket_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCloseBracket_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:CloseBracket_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The empty array is created on the first call, and every later call returns that same
		// instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TCloseBracket_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCloseBracket_t> {

		@Override
		public TCloseBracket_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCloseBracket_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:CloseBracket_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TCloseBracket_t> getTerminalton() {
		return terminalton;
	}
}
