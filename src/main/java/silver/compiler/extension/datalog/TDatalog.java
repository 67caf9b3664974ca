/*
 * Defines the Datalog terminal for the parser and runtime. It is created either from parser
 * positions or from a lexeme and location. On first request it reports membership in the Silver,
 * LSP keyword and KEYWORD lexer classes, and a shared terminalton lets the runtime rebuild it by
 * name.
 */
package silver.compiler.extension.datalog;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDatalog extends Terminal {

  /**
   * Used for tokens coming from the parser, carrying its virtual location and index range.
   */
  public  TDatalog(String lexeme, VirtualLocation virtLoc, int index, int endIndex) {
    super(lexeme, virtLoc, index, endIndex);
  }

  /**
   * Used when rebuilding the token from a lexeme and a Silver location.
   */
  public TDatalog(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() {
    return "silver:compiler:extension:datalog:Datalog";
  }

  /**
   * Built on the first call to getLexerClasses and returned on every later call.
   */
  private static String[] lexerclasses= null;  
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses= new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }
  
  /**
   * Shared reflective constructor handle for this terminal kind.
   */
  public static final RTTIManager.Terminalton<TDatalog> terminalton = new TDatalog.Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TDatalog> {
    public TDatalog construct(final StringCatter lexeme, final NLocation location) {
      return new TDatalog(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:datalog:Datalog";
    }
  }

  public RTTIManager.Terminalton<TDatalog> getTerminalton() {
    return terminalton;
  }

}
