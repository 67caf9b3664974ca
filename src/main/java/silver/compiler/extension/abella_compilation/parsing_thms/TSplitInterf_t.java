/*
 * Models a terminal of the parsing_thms grammar as a Terminal that holds a lexeme and its source
 * position and reports a fixed qualified name. It can be built from a Copper VirtualLocation with
 * line and column, or from a StringCatter and NLocation, which is also the path the shared
 * Terminalton factory takes.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSplitInterf_t extends Terminal {
  public TSplitInterf_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  public TSplitInterf_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  /**
   * Returns the same literal as Terminalton.getName below, so changing one means changing both.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:SplitInterf_t";
  }

  private static String[] lexerclasses = null;

  /**
   * The first call builds an empty array and caches it in the static field, and every later call
   * returns that same array.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	public static final RTTIManager.Terminalton<TSplitInterf_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSplitInterf_t> {
	  @Override
	  public TSplitInterf_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TSplitInterf_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:SplitInterf_t";
	  }
	}

	public RTTIManager.Terminalton<TSplitInterf_t> getTerminalton() {
	  return terminalton;
	}
}
