/*
 * Token type for the SilverAGDcl_t terminal. Each token holds its lexeme and position, and reports
 * the terminal's qualified name and lexer classes, here including KEYWORD. The static terminalton
 * lets runtime code construct this token from a lexeme and location without naming the class.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the 'Silver_AGDcl' keyword that starts a quoted piece of the language.
 */
public class TSilverAGDcl_t extends Terminal {

	/**
	 * Built by the scanner; index and endIndex mark the lexeme's span.
	 */
	public TSilverAGDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Constructor that Terminalton.construct uses with a ready NLocation.
	 */
	public TSilverAGDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Same string as Terminalton.getName so both describe one terminal.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverAGDcl_t";
	}

	/**
	 * Made on the first getLexerClasses call and reused; KEYWORD is listed here in place of the
	 * SPECOP and Antiquote classes.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverAGDcl_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverAGDcl_t> {

		@Override
		public TSilverAGDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSilverAGDcl_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverAGDcl_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TSilverAGDcl_t> getTerminalton() {
		return terminalton;
	}
}
