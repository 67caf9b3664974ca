/*
 * Models the nanopass Close_t terminal as a Terminal subclass. Both constructors only forward to
 * the base class. The nested Terminalton recreates tokens from a lexeme and an NLocation. The
 * static lexer-class array is filled on first request and then reused.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TClose_t extends Terminal {

  /**
   * Used with the Copper runtime's location type, with the numeric id and line forwarded
   * unchanged.
   */
  public TClose_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  public TClose_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Close_t"; }

  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The null check makes the array build once, and later calls return the cached copy.
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TClose_t> terminalton = new Terminalton();
  /**
   * construct delegates to the StringCatter/NLocation constructor, and getName repeats the outer
   * class's literal.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TClose_t> {
    @Override
    public TClose_t construct(final StringCatter lexeme, final NLocation loc) { return new TClose_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Close_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TClose_t> getTerminalton(){ return terminalton; }
}
