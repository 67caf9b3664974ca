/*
 * Defines the token type named Biequality_kwd, built either from raw scanner positions (a
 * VirtualLocation plus start and end index) or from an existing lexeme and NLocation. Every
 * instance reports the same three lexer classes and the same runtime name, and the shared
 * Terminalton lets runtime code build a token from a lexeme and location without naming this
 * class.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'biequality' keyword.
 */
public class TBiequality_kwd extends Terminal {

	public TBiequality_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBiequality_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Biequality_kwd";
	}

	/**
	 * Shared by every token of this type and filled on first request.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built lazily on first call; after that every call returns the same array instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * One shared instance, also returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TBiequality_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TBiequality_kwd> {

		@Override
		public TBiequality_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TBiequality_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:Biequality_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TBiequality_kwd> getTerminalton() {
		return terminalton;
	}
}
