/*
 * Represents one scanned token as a Terminal that carries its lexeme and location under a fixed
 * qualified name. Scanner-side code passes a Copper VirtualLocation plus line and column, while
 * runtime code passes a StringCatter and NLocation, either directly or through the static
 * Terminalton.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TStar_t extends Terminal {
  public TStar_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TStar_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Star_t";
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
	 * There is a single factory per class, and getTerminalton hands it out so that code holding
	 * only this type's Terminalton can construct new instances.
	 */
	public static final RTTIManager.Terminalton<TStar_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TStar_t> {
	  @Override
	  public TStar_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TStar_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:Star_t";
	  }
	}

	public RTTIManager.Terminalton<TStar_t> getTerminalton() {
	  return terminalton;
	}
}
