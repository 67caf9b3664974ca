/*
 * Provides the Open_t token type for the nanopass extension as a Terminal subclass. Tokens are
 * made directly or through the static Terminalton, which uses the StringCatter/NLocation
 * constructor. The qualified name and lexer class list are constants, and the list is cached
 * statically.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TOpen_t extends Terminal {

  public TOpen_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  /**
   * This is the constructor that Terminalton.construct calls.
   */
  public TOpen_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Open_t"; }

  /**
   * The field is static and filled on first use, so every Open_t instance returns this one array.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * getTerminalton hands out this single factory, which reports the same name as getName.
   */
  public static final RTTIManager.Terminalton<TOpen_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TOpen_t> {
    @Override
    public TOpen_t construct(final StringCatter lexeme, final NLocation loc) { return new TOpen_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Open_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TOpen_t> getTerminalton(){ return terminalton; }
}
