/*
 * Represents one scanned token as a Terminal. Both constructors only forward their arguments to
 * the superclass: the Copper form takes a lexeme, virtual location and index range, and the other
 * takes a StringCatter and an NLocation. The static Terminalton uses the second form, and getName
 * gives the same qualified name at both levels.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'allTopDown' keyword of strategy expressions.
 */
public class TAllTopDown_t extends Terminal {

	public TAllTopDown_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAllTopDown_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:AllTopDown_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created lazily on the first request and then kept in the static field for
		// all instances.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAllTopDown_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAllTopDown_t> {

		@Override
		public TAllTopDown_t construct(final StringCatter lexeme, final NLocation location) {
			// This is the only route by which the factory makes tokens, and it always takes the
			// StringCatter and NLocation constructor.
			return new TAllTopDown_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:AllTopDown_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAllTopDown_t> getTerminalton() {
		return terminalton;
	}
}
