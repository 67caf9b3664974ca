/*
 * Token class for one terminal. A lexeme and its position go unchanged to Terminal, either as a
 * VirtualLocation with start and end indices or as an NLocation. The name and the three
 * lexer-class names are fixed, and the static Terminalton is the single object that constructs new
 * instances from a lexeme and an NLocation.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'unification' keyword.
 */
public class TUnification_kwd extends Terminal {

	public TUnification_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TUnification_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Unification_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created once on the first call and then shared by all instances. Callers
		// receive that same array rather than a copy, so a write into it would show up in every
		// later call.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TUnification_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnification_kwd> {

		@Override
		public TUnification_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TUnification_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:Unification_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TUnification_kwd> getTerminalton() {
		return terminalton;
	}
}
