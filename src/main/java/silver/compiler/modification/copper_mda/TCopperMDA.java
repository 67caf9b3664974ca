/*
 * Defines a lexer terminal whose instances carry a lexeme and a location. Instances are built
 * either from a parser VirtualLocation with start and end indices, or from a StringCatter plus an
 * NLocation. The Terminalton lets runtime reflection construct instances by name.
 */
package silver.compiler.modification.copper_mda;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'copper_mda' keyword that starts a modular determinism analysis declaration.
 */
public class TCopperMDA extends Terminal {

	public TCopperMDA(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCopperMDA(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:copper_mda:CopperMDA";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on the first call and cached in the static field; every caller receives the same
		// array instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TCopperMDA> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCopperMDA> {

		@Override
		public TCopperMDA construct(final StringCatter lexeme, final NLocation location) {
			return new TCopperMDA(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:copper_mda:CopperMDA";
		}

	}

	@Override
	public RTTIManager.Terminalton<TCopperMDA> getTerminalton() {
		return terminalton;
	}
}
