/*
 * Defines a lexer terminal kind for a keyword token. Each instance carries its lexeme and
 * position, built either from a scanner location with start and end indices or from a string and a
 * location. Its one lexer class is KEYWORD, and a shared static terminalton lets runtime type
 * lookups construct instances by name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInhSet_kwd extends Terminal {

	public TInhSet_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInhSet_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:InhSet_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and cached in the static field, so every later call
		// returns that same one-element array.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TInhSet_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInhSet_kwd> {

		@Override
		public TInhSet_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TInhSet_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:InhSet_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TInhSet_kwd> getTerminalton() {
		return terminalton;
	}
}
