/*
 * Represents a Terminal_kwd token in the KEYWORD lexer class. A nested Terminalton builds
 * instances from a lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminal_kwd extends Terminal {

	public TTerminal_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Rebuilds a token from an existing lexeme and location instead of from scanner positions.
	 */
	public TTerminal_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Terminal_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The field is null only before the first call, so every later call returns the same
		// one-element array.
		if (lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTerminal_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTerminal_kwd> {

		@Override
		public TTerminal_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TTerminal_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Terminal_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TTerminal_kwd> getTerminalton() {
		return terminalton;
	}
}
