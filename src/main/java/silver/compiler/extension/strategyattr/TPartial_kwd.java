/*
 * Wraps one scanned keyword token in a Terminal. It is built from Copper's lexeme, virtual
 * location and indices, or from a StringCatter and an NLocation through the shared static
 * Terminalton. getName gives one identical qualified name on both the token and the factory. Lexer
 * class names are cached in a static field on first request.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'partial' keyword of strategy expressions.
 */
public class TPartial_kwd extends Terminal {

	public TPartial_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPartial_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:Partial_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Only the first call allocates this three-entry array, and all later calls return the
		// stored instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	/**
	 * A single factory instance exists for this token type and is shared by every token.
	 */
	public static final RTTIManager.Terminalton<TPartial_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPartial_kwd> {

		@Override
		public TPartial_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPartial_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:Partial_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TPartial_kwd> getTerminalton() {
		return terminalton;
	}
}
