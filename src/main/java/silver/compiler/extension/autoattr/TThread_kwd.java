/*
 * Token class for a single terminal. It stores a lexeme together with either a Copper
 * VirtualLocation plus start and end indices, or an NLocation, and passes both straight to
 * Terminal. Its name and its lexer-class list are fixed strings, and the shared Terminalton builds
 * new instances from a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'thread' keyword.
 */
public class TThread_kwd extends Terminal {

	public TThread_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TThread_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Thread_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and then reused by every instance. Because the same
		// array object is returned each time, a caller that writes into it changes what all later
		// calls see.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TThread_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TThread_kwd> {

		@Override
		public TThread_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TThread_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:Thread_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TThread_kwd> getTerminalton() {
		return terminalton;
	}
}
