/*
 * Token type for UnderScore_t, with a shared Terminalton for rebuilding tokens. It adds no lexer
 * classes, so it inherits Terminal's getLexerClasses unchanged.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUnderScore_t extends Terminal {

	/**
	 * Takes the scanner's lexeme, VirtualLocation, index and endIndex and hands them all to
	 * Terminal.
	 */
	public TUnderScore_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TUnderScore_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:UnderScore_t";
	}

	/**
	 * One factory instance serves every UnderScore_t token.
	 */
	public static final RTTIManager.Terminalton<TUnderScore_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnderScore_t> {

		@Override
		public TUnderScore_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUnderScore_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:UnderScore_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TUnderScore_t> getTerminalton() {
		return terminalton;
	}
}
