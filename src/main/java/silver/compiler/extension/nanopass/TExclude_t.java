/*
 * Provides the token class for the nanopass Exclude_t terminal. Instances are made either by
 * direct construction or through the static Terminalton, which calls the StringCatter/NLocation
 * constructor. The qualified name and three lexer class names are returned as fixed values.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TExclude_t extends Terminal {

  public TExclude_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  /**
   * This overload is the one the factory's construct method relies on.
   */
  public TExclude_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Exclude_t"; }

  /**
   * The array is static and built lazily, so all Exclude_t tokens share one array.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * The outer getName and Terminalton.getName must keep an identical string so that the factory
   * and its tokens agree.
   */
  public static final RTTIManager.Terminalton<TExclude_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TExclude_t> {
    @Override
    public TExclude_t construct(final StringCatter lexeme, final NLocation loc) { return new TExclude_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Exclude_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TExclude_t> getTerminalton(){ return terminalton; }
}
