/*
 * Defines the DatalogContent_t terminal, constructible from parser output or from a lexeme with a
 * location. It reports no lexer classes, unlike Computes and Datalog. A shared terminalton
 * constructs it by name.
 */
package silver.compiler.extension.datalog;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDatalogContent_t extends Terminal {

  /**
   * Called with the parser's virtual location and start and end indices.
   */
  public  TDatalogContent_t(String lexeme, VirtualLocation virtLoc, int index, int endIndex) {
    super(lexeme, virtLoc, index, endIndex);
  }

  /**
   * Rebuilds the token from a lexeme and a Silver location.
   */
  public TDatalogContent_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() {
    return "silver:compiler:extension:datalog:DatalogContent_t";
  }

  /**
   * Cached after the first call; the array is always empty, so this terminal belongs to no lexer
   * class.
   */
  private static String[] lexerclasses= null;  
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses= new String[] {};
    }
    return lexerclasses;
  }
  
  /**
   * Shared handle the runtime uses to construct this terminal from a lexeme and location.
   */
  public static final RTTIManager.Terminalton<TDatalogContent_t> terminalton = new TDatalogContent_t.Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TDatalogContent_t> {
    public TDatalogContent_t construct(final StringCatter lexeme, final NLocation location) {
      return new TDatalogContent_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:datalog:DatalogContent_t";
    }
  }

  public RTTIManager.Terminalton<TDatalogContent_t> getTerminalton() {
    return terminalton;
  }

}
