/*
 * Gives the string-valued configuration setting its own Terminal subclass, with a fixed qualified
 * name, an empty lexer-class list and a shared static Terminalton that constructs instances.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a string value of a configuration setting.
 */
public class TConfigValueString_t extends Terminal {

	public TConfigValueString_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct reaches this constructor when a token is rebuilt from a StringCatter
	 * and an NLocation.
	 */
	public TConfigValueString_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:ConfigValueString_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call creates the empty array, and later calls reuse it.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TConfigValueString_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TConfigValueString_t> {

		@Override
		public TConfigValueString_t construct(final StringCatter lexeme, final NLocation location) {
			return new TConfigValueString_t(lexeme, location);
		}

		/**
		 * Keep this equal to the outer class's getName string.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:ConfigValueString_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TConfigValueString_t> getTerminalton() {
		return terminalton;
	}
}
