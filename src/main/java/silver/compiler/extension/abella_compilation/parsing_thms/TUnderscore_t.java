/*
 * Holds one token's lexeme and source position as a Terminal subtype with a fixed qualified name.
 * A scanner builds it from a Copper VirtualLocation plus line and column, while other code builds
 * it from a StringCatter and NLocation, either directly or through the static Terminalton factory
 * that getTerminalton returns.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUnderscore_t extends Terminal {
  /**
   * The Copper path hands the raw lexeme, virtual location, line and column straight to Terminal
   * without converting them.
   */
  public TUnderscore_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TUnderscore_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Underscore_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	public static final RTTIManager.Terminalton<TUnderscore_t> terminalton = new Terminalton();

	/**
	 * Lets code that has only the Terminalton, and not this class, create instances from a lexeme
	 * and an NLocation.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TUnderscore_t> {
	  @Override
	  public TUnderscore_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TUnderscore_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:Underscore_t";
	  }
	}

	public RTTIManager.Terminalton<TUnderscore_t> getTerminalton() {
	  return terminalton;
	}
}
