/*
 * Terminal token class for the Rec_kwd keyword. The parser can build it from a lexeme with
 * position and index data, or it can be built from a lexeme and a Location. It reports its name
 * and lexer classes and exposes a shared Terminalton for reflective construction.
 */
package silver.compiler.extension.do_notation;

import silver.core.NLocation;

public class TRec_kwd
       extends common.Terminal {
  public TRec_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
    super(lexeme, loc, index, endIndex);
  }
  public TRec_kwd(final common.StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:do_notation:Rec_kwd";
  }
  
  /**
   * Built on the first getLexerClasses call and reused on every later call.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<TRec_kwd> terminalton =
    new TRec_kwd.Terminalton();
  /**
   * Lets the runtime make tokens of this terminal from a lexeme and location.
   */
  public static final class Terminalton extends common.RTTIManager.Terminalton<TRec_kwd> {
    @Override
    public TRec_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
      return new TRec_kwd(lexeme, loc);
    }
    
    public String getName() {
      return "silver:compiler:extension:do_notation:Rec_kwd";
    }
  }
  
  @Override
  public common.RTTIManager.Terminalton<TRec_kwd> getTerminalton() {
    return terminalton;
  }
}
