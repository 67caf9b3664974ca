/*
 * Wraps one scanned token in a Terminal. Its two constructors mirror each other: the Copper form
 * takes a lexeme, virtual location and indices, while the other form takes a StringCatter and an
 * NLocation and is used by the static Terminalton. The token and the factory share one qualified
 * name through getName.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'downUp' keyword of strategy expressions.
 */
public class TDownUp_t extends Terminal {

	public TDownUp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDownUp_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:DownUp_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is filled on the first call and returned as-is afterwards, one array for the
		// whole class.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * This factory is created once at class load, and every token of this type refers back to it.
	 */
	public static final RTTIManager.Terminalton<TDownUp_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDownUp_t> {

		@Override
		public TDownUp_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDownUp_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:DownUp_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TDownUp_t> getTerminalton() {
		return terminalton;
	}
}
