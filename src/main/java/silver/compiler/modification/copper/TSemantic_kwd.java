/*
 * Wraps one keyword token in the Terminal base class. Instances come either from the Copper
 * scanner (lexeme, virtual location, start and end index) or from a StringCatter and an NLocation.
 * The name and lexer-class list are constants, and the static Terminalton, shared by every
 * instance, creates new tokens for code that has only the type.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'semantic' keyword.
 */
public class TSemantic_kwd extends Terminal {

	/**
	 * Fed from the scanner; index and endIndex give the extent of the matched text.
	 */
	public TSemantic_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TSemantic_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper:Semantic_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Allocated lazily on the first call; every call after that returns the same cached array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSemantic_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSemantic_kwd> {

		/**
		 * Lets generic code create this terminal from a lexeme and location alone.
		 */
		@Override
		public TSemantic_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TSemantic_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper:Semantic_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSemantic_kwd> getTerminalton() {
		return terminalton;
	}
}
