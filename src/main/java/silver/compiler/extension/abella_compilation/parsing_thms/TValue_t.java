/*
 * Represents a parsed token as a Terminal that keeps its lexeme and location and reports a fixed
 * qualified name. Both constructors delegate to Terminal, one taking Copper scanner data and the
 * other a StringCatter with an NLocation, and the static Terminalton wraps the second for generic
 * construction.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TValue_t extends Terminal {
  public TValue_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TValue_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Value_t";
  }

  private static String[] lexerclasses = null;

  /**
   * The first call fills the static cache with an empty array, and later calls return that cached
   * array, so it lists no lexer classes.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	public static final RTTIManager.Terminalton<TValue_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TValue_t> {
	  @Override
	  public TValue_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TValue_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:Value_t";
	  }
	}

	/**
	 * Always returns the single static instance created when the class is loaded.
	 */
	public RTTIManager.Terminalton<TValue_t> getTerminalton() {
	  return terminalton;
	}
}
