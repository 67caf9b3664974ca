/*
 * Models an integer configuration value as a Terminal subclass. It can be built from scanner
 * output, or through its static Terminalton from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for an integer value of a configuration setting.
 */
public class TConfigValueInt_t extends Terminal {

	public TConfigValueInt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TConfigValueInt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns the colon-separated qualified name. The Terminalton's getName returns the same
	 * string, so a rename must change both.
	 */
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:ConfigValueInt_t";
	}

	/**
	 * Stays null until getLexerClasses first runs; only that method assigns it.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TConfigValueInt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TConfigValueInt_t> {

		@Override
		public TConfigValueInt_t construct(final StringCatter lexeme, final NLocation location) {
			return new TConfigValueInt_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:ConfigValueInt_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TConfigValueInt_t> getTerminalton() {
		return terminalton;
	}
}
