/*
 * Represents a keyword token for a parser. It can be built from scanner positions or from an
 * existing location. It reports its qualified name and a lexer-class list that is built once and
 * cached. A single shared factory object creates further instances and is returned by
 * getTerminalton.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDecOnly_kwd extends Terminal {

	/**
	 * Scanner-side constructor that takes the matched text plus a virtual location and start and
	 * end offsets.
	 */
	public TDecOnly_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDecOnly_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() { return "silver:compiler:definition:type:syntax:DecOnly_kwd"; }
	private static String[] lexerclasses = null;
	/**
	 * Builds the one-element array on the first call, stores it in the static field, and returns
	 * that same array on every later call.
	 */
	@Override public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" };
		return lexerclasses;
	}

	/**
	 * One shared factory for all instances of this token.
	 */
	public static final RTTIManager.Terminalton<TDecOnly_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDecOnly_kwd> {
		@Override
		public TDecOnly_kwd construct(StringCatter lexeme, NLocation loc) { return new TDecOnly_kwd(lexeme, loc);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:DecOnly_kwd";
		}
	}
	public RTTIManager.Terminalton<TDecOnly_kwd> getTerminalton() {
		return terminalton;
	}
}
