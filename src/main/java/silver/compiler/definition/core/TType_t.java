/*
 * Token type for Type_t with a static Terminalton factory. Unlike the keyword terminals, it does
 * not override getLexerClasses, so whatever Terminal provides applies.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TType_t extends Terminal {

	/**
	 * Scanner-side constructor; all of its arguments pass straight to Terminal.
	 */
	public TType_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TType_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Type_t";
	}

	/**
	 * One shared factory, which getTerminalton returns for every instance.
	 */
	public static final RTTIManager.Terminalton<TType_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TType_t> {

		@Override
		public TType_t construct(final StringCatter lexeme, final NLocation location) {
			return new TType_t(lexeme, location);
		}

		public String getName() {
			// Must match the outer getName string.
			return "silver:compiler:definition:core:Type_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TType_t> getTerminalton() {
		return terminalton;
	}
}
