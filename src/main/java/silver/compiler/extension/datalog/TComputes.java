/*
 * Defines the Computes terminal, which can be created from parser output or from a lexeme with a
 * source location. Its lexer classes put it in the Silver, LSP keyword and KEYWORD classes, and a
 * shared terminalton lets the runtime construct it by name.
 */
package silver.compiler.extension.datalog;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComputes extends Terminal {

  /**
   * Used when the token comes straight from the parser, with its location and start and end
   * indices.
   */
  public  TComputes(String lexeme, VirtualLocation virtLoc, int index, int endIndex) {
    super(lexeme, virtLoc, index, endIndex);
  }

  /**
   * Used when the token is rebuilt from a lexeme and a Silver location, as the terminalton does.
   */
  public TComputes(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() {
    return "silver:compiler:extension:datalog:Computes";
  }

  /**
   * Built on the first call to getLexerClasses and reused afterwards, so each call returns the
   * same array.
   */
  private static String[] lexerclasses= null;  
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses= new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }
  
  /**
   * Shared reflective handle that builds this terminal from a lexeme and location.
   */
  public static final RTTIManager.Terminalton<TComputes> terminalton = new TComputes.Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TComputes> {
    public TComputes construct(final StringCatter lexeme, final NLocation location) {
      return new TComputes(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:datalog:Computes";
    }
  }

  public RTTIManager.Terminalton<TComputes> getTerminalton() {
    return terminalton;
  }

}
