/*
 * Defines the token type for the nanopass Annotate_t terminal on top of the shared Terminal base.
 * Tokens come from either constructor, and a static Terminalton factory rebuilds them from a
 * StringCatter lexeme and an NLocation. The name and the lexer-class list are fixed strings.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TAnnotate_t extends Terminal {

  public TAnnotate_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  /**
   * Terminalton.construct builds tokens only through this constructor.
   */
  public TAnnotate_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Annotate_t"; }

  /**
   * The field is static, so one lazily built array is shared by every instance and handed to each
   * caller.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * This is the single factory instance, and its getName must return the same literal as the outer
   * getName.
   */
  public static final RTTIManager.Terminalton<TAnnotate_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAnnotate_t> {
    @Override
    public TAnnotate_t construct(final StringCatter lexeme, final NLocation loc) { return new TAnnotate_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Annotate_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TAnnotate_t> getTerminalton(){ return terminalton; }
}
