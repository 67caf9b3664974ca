/*
 * Defines the parser terminal for the ScopeGraph_t keyword, giving its qualified name and three
 * lexer classes, and offers one shared static Terminalton factory that rebuilds tokens from a
 * lexeme and location.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the ScopeGraph_t keyword.
 */
public class TScopeGraph_t extends Terminal {
  /**
   * Builds the token from a lexeme, a Copper virtual location, and its start and end indices.
   */
  public TScopeGraph_t(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) { super(lexeme, loc, index, endIndex); }
  /**
   * The Terminalton's construct method uses this lexeme-and-NLocation form.
   */
  public TScopeGraph_t(final StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  public String getName() { return "silver:compiler:extension:scopegraphs:ScopeGraph_t"; }
  /**
   * Shared by all instances and null until the first getLexerClasses call fills it; later calls
   * return that same array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword" , "silver:compiler:definition:core:KEYWORD" };
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TScopeGraph_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TScopeGraph_t> {
    public TScopeGraph_t construct(final StringCatter lex, final NLocation loc) {
      return new TScopeGraph_t(lex, loc);
    }
    /**
     * Returns the same qualified name as the terminal's own getName.
     */
    public String getName() { return "silver:compiler:extension:scopegraphs:ScopeGraph_t"; }
  }
  public RTTIManager.Terminalton<TScopeGraph_t> getTerminalton() { return terminalton; }
}
