/*
 * Token type for the TerminalId keyword, reported as a member of the KEYWORD lexer class. The
 * four-argument constructor takes a scanner location and an index span; the two-argument one takes
 * a lexeme and a location, and it is the one the Terminalton factory calls.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword TerminalId.
 */
public class TTerminalId_tkwd extends Terminal {
	public TTerminalId_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTerminalId_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:TerminalId_tkwd"; }
	private static String[] lexerclasses = null;
	/**
	 * The array is made and filled once, then the same array is handed back on every call.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TTerminalId_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTerminalId_tkwd> {
		public TTerminalId_tkwd construct(final StringCatter lexeme, final NLocation location) {
			return new TTerminalId_tkwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:TerminalId_tkwd"; }
	}
	public RTTIManager.Terminalton<TTerminalId_tkwd> getTerminalton() { return terminalton; }
}
