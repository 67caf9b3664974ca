/*
 * Defines the nanopass Include_t token type over Terminal. A static Terminalton factory can
 * rebuild these tokens from a StringCatter lexeme and an NLocation. getName returns a fixed
 * qualified name, and getLexerClasses returns a static array holding three lexer class names.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TInclude_t extends Terminal {

  public TInclude_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  /**
   * The factory creates tokens only with this StringCatter/NLocation constructor.
   */
  public TInclude_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Include_t"; }

  /**
   * One static array is shared across all instances. It is null until the first getLexerClasses
   * call.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * This shared factory object is what getTerminalton returns for every Include_t token.
   */
  public static final RTTIManager.Terminalton<TInclude_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TInclude_t> {
    @Override
    public TInclude_t construct(final StringCatter lexeme, final NLocation loc) { return new TInclude_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Include_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TInclude_t> getTerminalton(){ return terminalton; }
}
