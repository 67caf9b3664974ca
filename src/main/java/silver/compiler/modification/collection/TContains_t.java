/*
 * Represents one lexed occurrence of the Contains_t terminal, built by the parser from position
 * data or from a StringCatter lexeme and an NLocation. A single static Terminalton describes the
 * terminal at runtime, and its construct method creates instances through the second constructor.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '<-' operator that contributes to a collection.
 */
public class TContains_t extends Terminal {

	public TContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:collection:Contains_t";
	}

	/**
	 * Shared by all instances: created lazily once as an empty array and returned on every later
	 * call, so any change to it would affect every caller.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TContains_t> {

		@Override
		public TContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TContains_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:collection:Contains_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TContains_t> getTerminalton() {
		return terminalton;
	}
}
