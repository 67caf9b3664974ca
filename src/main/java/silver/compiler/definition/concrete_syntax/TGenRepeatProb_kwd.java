/*
 * Defines the token type for the genRepeatProb keyword, which lexers in the KEYWORD class produce.
 * It can be built from a lexer position or from a lexeme and a location, and Terminalton gives
 * reflection a way to build it from a lexeme and a location.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGenRepeatProb_kwd extends Terminal {
  public TGenRepeatProb_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TGenRepeatProb_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  
  public String getName() { return "silver:compiler:definition:concrete_syntax:GenRepeatProb_kwd"; }

  private static String[] lexerclasses = null;
  /**
   * Builds the one-element array on the first call and stores it in the static field, so every
   * instance returns that same array afterwards.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[1];
          lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGenRepeatProb_kwd> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TGenRepeatProb_kwd> {
    public TGenRepeatProb_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TGenRepeatProb_kwd(lexeme, location);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:GenRepeatProb_kwd"; }
  }
  
  public RTTIManager.Terminalton<TGenRepeatProb_kwd> getTerminalton() {
    return terminalton;
  }
}
