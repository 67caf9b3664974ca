/*
 * Defines the token type for another datalog-extension terminal, built the same way as its sibling
 * files. A token is made either from raw lexer output or from a StringCatter and NLocation. It
 * names itself, lists its lexer classes, and returns a static factory. That factory's construct
 * method uses the second constructor.
 */
package silver.compiler.extension.datalog;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDatalogDefOutputs extends Terminal {

	public TDatalogDefOutputs (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Builds a token from a StringCatter lexeme and an NLocation, and is the only constructor the
	 * factory below calls.
	 */
	public TDatalogDefOutputs (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	
	@Override
	public String getName() {
		return "silver:compiler:extension:datalog:DatalogDefOutputs";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is created lazily on the first call and cached in a static field, so every
		// token of this type shares one array.
		if(lexerclasses == null)
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver", 
				"silver:langutil:lsp:Keyword", 
				"silver:compiler:definition:core:KEYWORD"};

		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TDatalogDefOutputs> terminalton = new TDatalogDefOutputs.Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDatalogDefOutputs> {
		public Terminalton() {
			super();
		}

		public TDatalogDefOutputs construct(StringCatter lexeme, NLocation location) {
			return new TDatalogDefOutputs(lexeme, location);
		}

		/**
		 * Returns the same qualified name as the outer class's getName, and the two strings must
		 * stay equal.
		 */
		public String getName() {
			return "silver:compiler:extension:datalog:DatalogDefOutputs";
		}
	}

	public RTTIManager.Terminalton<TDatalogDefOutputs> getTerminalton() {
		return terminalton;
	}
}
