/*
 * Token class for one antiquote marker terminal. Tokens come either from the scanner, with a
 * VirtualLocation and start and end indexes, or from a lexeme and NLocation through the
 * Terminalton. Both getName methods return the same fully qualified terminal name, and
 * getTerminalton links every token to one shared singleton.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '$ConstraintList' token that starts an antiquote.
 */
public class TAntiquoteConstraintList_t extends Terminal {

	public TAntiquoteConstraintList_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAntiquoteConstraintList_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled on the first call and cached in a static field shared by every token of this
		// class, so later calls get that same array, which must stay unmodified.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote"};
		}
		return lexerclasses;
	}

	/**
	 * Single shared instance that every token's getTerminalton returns; construct builds tokens
	 * from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteConstraintList_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteConstraintList_t> {

		@Override
		public TAntiquoteConstraintList_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAntiquoteConstraintList_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteConstraintList_t> getTerminalton() {
		return terminalton;
	}
}
