/*
 * Declares the token class for the nanopass Nonterminals_t terminal. Its two constructors forward
 * to Terminal. A nested Terminalton singleton constructs new tokens from a lexeme and an
 * NLocation. The name is one fixed string, and lexer classes are built once into a static array.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TNonterminals_t extends Terminal {

  /**
   * Passes the Copper VirtualLocation, the id and the line directly to the base constructor.
   */
  public TNonterminals_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  public TNonterminals_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Nonterminals_t"; }

  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The lazy check builds the array once, so repeated calls return the same object.
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TNonterminals_t> terminalton = new Terminalton();
  /**
   * construct goes through the StringCatter/NLocation constructor. getName must match the outer
   * class's literal exactly.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TNonterminals_t> {
    @Override
    public TNonterminals_t construct(final StringCatter lexeme, final NLocation loc) { return new TNonterminals_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Nonterminals_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TNonterminals_t> getTerminalton(){ return terminalton; }
}
