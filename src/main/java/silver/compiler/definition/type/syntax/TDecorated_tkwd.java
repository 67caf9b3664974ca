/*
 * Token for the Decorated keyword: one constructor takes a Copper lexeme with its virtual location
 * and index range, the other a lexeme and location, which the shared Terminalton uses to rebuild
 * tokens by name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword Decorated.
 */
public class TDecorated_tkwd extends Terminal {
	public TDecorated_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDecorated_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:Decorated_tkwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Created lazily on the first call and cached in the static field, the array holds one
		// entry assigning this token to the KEYWORD lexer class.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TDecorated_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDecorated_tkwd> {
		public TDecorated_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TDecorated_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:Decorated_tkwd"; }
	}
	public RTTIManager.Terminalton<TDecorated_tkwd> getTerminalton() { return terminalton; }
}
