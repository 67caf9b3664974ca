/*
 * Models the nanopass Pass_t terminal on top of Terminal. Both constructors only forward their
 * arguments. A static Terminalton factory builds fresh tokens from a StringCatter and an
 * NLocation. The qualified name is fixed, and three lexer class names sit in a lazily created
 * static array.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TPass_t extends Terminal {

  /**
   * Accepts the Copper runtime's VirtualLocation along with an id and a line number.
   */
  public TPass_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  public TPass_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Pass_t"; }

  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The array is created only while the static field is null, and afterwards the cached array is
    // returned.
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TPass_t> terminalton = new Terminalton();
  /**
   * The factory's getName repeats the outer literal, and construct uses the second constructor.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TPass_t> {
    @Override
    public TPass_t construct(final StringCatter lexeme, final NLocation loc) { return new TPass_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Pass_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TPass_t> getTerminalton(){ return terminalton; }
}
