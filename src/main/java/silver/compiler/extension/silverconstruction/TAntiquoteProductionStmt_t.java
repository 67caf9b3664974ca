/*
 * Token class for one antiquote marker terminal, used as the first child of the
 * antiquoteProductionStmt production. Tokens come from the scanner with a VirtualLocation and
 * index range, or from a lexeme and NLocation through the Terminalton. Both getName methods return
 * the same fully qualified terminal name, and getTerminalton links every token to one shared
 * singleton.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '$ProductionStmt' token that starts an antiquote.
 */
public class TAntiquoteProductionStmt_t extends Terminal {

	public TAntiquoteProductionStmt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAntiquoteProductionStmt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created on the first call and cached in a static field shared by all tokens of this
		// class, so later calls return the same array, which must stay unmodified.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote"};
		}
		return lexerclasses;
	}

	/**
	 * Single shared instance returned by every token's getTerminalton; construct builds from a
	 * lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteProductionStmt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteProductionStmt_t> {

		@Override
		public TAntiquoteProductionStmt_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAntiquoteProductionStmt_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteProductionStmt_t> getTerminalton() {
		return terminalton;
	}
}
