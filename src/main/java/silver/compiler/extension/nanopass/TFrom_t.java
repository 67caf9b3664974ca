/*
 * Represents the nanopass From_t terminal as a Terminal subclass. Both constructors hand their
 * arguments to the base class unchanged. A static Terminalton factory makes new instances from a
 * StringCatter and an NLocation. Lexer classes are cached in one static array.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TFrom_t extends Terminal {

  /**
   * The lexeme, VirtualLocation, id and line go to Terminal as given.
   */
  public TFrom_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  public TFrom_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:From_t"; }

  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The first call creates the three-entry array, and later calls skip straight to the return.
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TFrom_t> terminalton = new Terminalton();
  /**
   * Returned by getTerminalton. It builds From_t tokens through the second constructor and names
   * them with the same literal.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TFrom_t> {
    @Override
    public TFrom_t construct(final StringCatter lexeme, final NLocation loc) { return new TFrom_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:From_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TFrom_t> getTerminalton(){ return terminalton; }
}
