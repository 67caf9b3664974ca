/*
 * Represents one lexed occurrence of the BaseContains_t terminal. The parser builds it from a
 * lexeme, a virtual location and an index range; other code can rebuild it from a StringCatter
 * lexeme and an NLocation. The shared Terminalton singleton gives runtime type information the
 * terminal's name and a construct method, and getTerminalton returns that same singleton from
 * every instance.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the ':=' operator that gives a collection its base value.
 */
public class TBaseContains_t extends Terminal {

	public TBaseContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBaseContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns the same fully qualified name as Terminalton.getName, so the instance and its
	 * descriptor report one identity.
	 */
	public String getName() {
		return "silver:compiler:modification:collection:BaseContains_t";
	}

	/**
	 * Built on the first getLexerClasses call and reused after that; the array is empty, so this
	 * terminal belongs to no lexer class.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TBaseContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TBaseContains_t> {

		@Override
		public TBaseContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TBaseContains_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:collection:BaseContains_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TBaseContains_t> getTerminalton() {
		return terminalton;
	}
}
