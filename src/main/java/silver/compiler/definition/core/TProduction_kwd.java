/*
 * Represents one Production_kwd token in the KEYWORD lexer class, with a shared static Terminalton
 * that creates tokens from a lexeme and NLocation and reports the grammar name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TProduction_kwd extends Terminal {

	/**
	 * Takes a String lexeme, a Copper VirtualLocation and start and end indices, all forwarded
	 * unchanged to Terminal.
	 */
	public TProduction_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TProduction_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Production_kwd";
	}

	/**
	 * Null until getLexerClasses first runs; that call caches a one-element KEYWORD array shared
	 * by every instance.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TProduction_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TProduction_kwd> {

		@Override
		public TProduction_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TProduction_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Production_kwd";
		}

	}

	/**
	 * Returns the shared static factory.
	 */
	@Override
	public RTTIManager.Terminalton<TProduction_kwd> getTerminalton() {
		return terminalton;
	}
}
