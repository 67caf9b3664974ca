/*
 * Token type for the SilverProductionStmt_t terminal. Each token holds a lexeme with its position,
 * and reports the terminal's qualified name and its lexer classes, including KEYWORD. The static
 * terminalton lets runtime code build a token of this kind from a lexeme and location without
 * referring to the class directly.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'Silver_ProductionStmt' keyword that starts a quoted piece of the language.
 */
public class TSilverProductionStmt_t extends Terminal {

	/**
	 * Scanner constructor; index and endIndex delimit the lexeme in the input text.
	 */
	public TSilverProductionStmt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Called from Terminalton.construct with a location that has already been computed.
	 */
	public TSilverProductionStmt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Kept equal to Terminalton.getName so both report the same terminal.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t";
	}

	/**
	 * Built by the first getLexerClasses call and handed back unchanged afterwards; KEYWORD is
	 * listed instead of the antiquote classes.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverProductionStmt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverProductionStmt_t> {

		@Override
		public TSilverProductionStmt_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSilverProductionStmt_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSilverProductionStmt_t> getTerminalton() {
		return terminalton;
	}
}
