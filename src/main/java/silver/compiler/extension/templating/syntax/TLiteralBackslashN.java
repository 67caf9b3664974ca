/*
 * Terminal LiteralBackslashN of the templating syntax, created either by the lexer from a lexeme,
 * a virtual location and lexer-class indices, or from a lexeme and Location through its
 * Terminalton when reifying. Its name is fixed and it reports one lexer class, LITERAL.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class  TLiteralBackslashN extends Terminal {
  public  TLiteralBackslashN(final String lexeme, final VirtualLocation vl, final int lexerClassIndex , final int dominatingTerminalLexerClassIndex) {
    super(lexeme, vl, lexerClassIndex, dominatingTerminalLexerClassIndex);
  }
  public  TLiteralBackslashN(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }
  public String getName() { return "silver:compiler:extension:templating:syntax:LiteralBackslashN"; }
  /**
   * Filled on the first getLexerClasses call and then shared by every instance; the array is
   * returned directly, so changing its contents affects all later callers.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:LITERAL" };
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TLiteralBackslashN> terminalton = new TLiteralBackslashN.Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TLiteralBackslashN> {
    public Terminalton() { super(); }
    @Override
    public TLiteralBackslashN construct(final StringCatter lexeme, final NLocation loc) {
      return new TLiteralBackslashN(lexeme, loc);
    }
    public String getName() { return "silver:compiler:extension:templating:syntax:LiteralBackslashN"; }
  }
  public RTTIManager.Terminalton<TLiteralBackslashN> getTerminalton() { return TLiteralBackslashN.terminalton; }

}
