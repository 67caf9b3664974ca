/*
 * Defines the token class for the nanopass Productions_t terminal. Instances come from either
 * constructor, and a static Terminalton factory creates them from a StringCatter lexeme and an
 * NLocation. getName and the factory's getName share one qualified name, and getLexerClasses
 * returns a static array holding three lexer class names.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TProductions_t extends Terminal {

  public TProductions_t(final String lexeme, final VirtualLocation loc, final int id, final int line) {
    super(lexeme, loc, id, line);
  }

  /**
   * The factory builds tokens only through this overload.
   */
  public TProductions_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:Productions_t"; }

  /**
   * The array is shared by all instances through this static field and is built on the first
   * getLexerClasses call.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) { //TODO does this backfire with interplay of things like copy()??
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }

  /**
   * This is the single factory object returned by getTerminalton for every Productions_t token.
   */
  public static final RTTIManager.Terminalton<TProductions_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TProductions_t> {
    @Override
    public TProductions_t construct(final StringCatter lexeme, final NLocation loc) { return new TProductions_t(lexeme, loc); }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:Productions_t"; }
  }

  @Override
  public RTTIManager.Terminalton<TProductions_t> getTerminalton(){ return terminalton; }
}
