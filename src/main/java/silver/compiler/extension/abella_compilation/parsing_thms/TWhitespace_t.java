/*
 * Models a token of the parsing_thms grammar as a Terminal storing a lexeme with its source
 * location under a fixed qualified name. Construction goes through Terminal either from Copper's
 * VirtualLocation, line and column or from a StringCatter and NLocation, and the static
 * Terminalton exposes the latter to code that builds terminals by their factory.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TWhitespace_t extends Terminal {
  public TWhitespace_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TWhitespace_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Whitespace_t";
  }

  /**
   * The static field starts null and getLexerClasses fills it with an empty array on first use.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	public static final RTTIManager.Terminalton<TWhitespace_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhitespace_t> {
	  @Override
	  public TWhitespace_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TWhitespace_t(lexeme, loc);
	  }
	  /**
	   * Must equal the string returned by the enclosing class's getName, since both name the same
	   * terminal.
	   */
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:Whitespace_t";
	  }
	}

	public RTTIManager.Terminalton<TWhitespace_t> getTerminalton() {
	  return terminalton;
	}
}
