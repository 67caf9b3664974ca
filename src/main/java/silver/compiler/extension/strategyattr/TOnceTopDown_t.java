/*
 * Wraps a single scanned token in a Terminal. There are two construction routes: Copper's location
 * with an index range, or a StringCatter with an NLocation, and the static Terminalton factory
 * takes the latter. Both getName implementations return one identical qualified name. The lexer
 * class membership array is cached after its first use.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'onceTopDown' keyword of strategy expressions.
 */
public class TOnceTopDown_t extends Terminal {

	public TOnceTopDown_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOnceTopDown_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:OnceTopDown_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// A null field means the array is not yet built, so the first call allocates it and every
		// later call reuses it.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * One factory serves the whole type, created once when the class loads.
	 */
	public static final RTTIManager.Terminalton<TOnceTopDown_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOnceTopDown_t> {

		@Override
		public TOnceTopDown_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOnceTopDown_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:OnceTopDown_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TOnceTopDown_t> getTerminalton() {
		return terminalton;
	}
}
