/*
 * Token class for one terminal. Both constructors hand the lexeme and its position, either a
 * VirtualLocation with start and end indices or an NLocation, straight to Terminal. The fully
 * qualified name and the lexer classes are constant strings, and the static Terminalton rebuilds
 * an instance from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'threaded' keyword.
 */
public class TThreaded_kwd extends Terminal {

	public TThreaded_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TThreaded_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Threaded_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is filled lazily on the first call and shared by every instance afterwards.
		// The returned reference is that same shared array, so changing its contents affects all
		// later callers.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TThreaded_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TThreaded_kwd> {

		@Override
		public TThreaded_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TThreaded_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:Threaded_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TThreaded_kwd> getTerminalton() {
		return terminalton;
	}
}
