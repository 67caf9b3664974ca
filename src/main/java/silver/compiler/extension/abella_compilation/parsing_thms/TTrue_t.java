/*
 * Defines a Terminal for the parsing_thms grammar that keeps a lexeme and location and identifies
 * itself by a fixed qualified name. Two constructors feed the Terminal superclass, one from
 * Copper's VirtualLocation with line and column and one from StringCatter and NLocation, and the
 * shared Terminalton reaches the second.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTrue_t extends Terminal {
  public TTrue_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TTrue_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  /**
   * This name string is repeated in Terminalton.getName, and the two must stay identical.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:True_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	/**
	 * Created once when the class loads and returned by every getTerminalton call, so all callers
	 * share this one factory.
	 */
	public static final RTTIManager.Terminalton<TTrue_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTrue_t> {
	  @Override
	  public TTrue_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TTrue_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:True_t";
	  }
	}

	public RTTIManager.Terminalton<TTrue_t> getTerminalton() {
	  return terminalton;
	}
}
