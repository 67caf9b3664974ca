/*
 * Declares the nanopass Attributes_t token as a Terminal subclass with two constructors. A static
 * Terminalton builds instances from a StringCatter and an NLocation. getName and the factory's
 * getName return one qualified name, and getLexerClasses returns a fixed list of three class
 * names.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TAttributes_t extends Terminal {

  /**
   * Takes a Copper VirtualLocation plus an id and a line number, and passes all four straight to
   * Terminal.
   */
  public TAttributes_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  public TAttributes_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Attributes_t"; }

  /**
   * It stays null until the first getLexerClasses call fills it. After that, every instance gets
   * the same array object.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * getTerminalton returns this shared object, so each token of this type reports the same
   * factory.
   */
  public static final RTTIManager.Terminalton<TAttributes_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAttributes_t> {
    @Override
    public TAttributes_t construct(final StringCatter lexeme, final NLocation loc) { return new TAttributes_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Attributes_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TAttributes_t> getTerminalton(){ return terminalton; }
}
