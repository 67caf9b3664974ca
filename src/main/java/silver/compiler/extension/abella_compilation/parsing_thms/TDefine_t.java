/*
 * Token type for the Define_t terminal, made either from a lexeme, a Copper VirtualLocation and
 * start and end indices, or from a StringCatter lexeme and NLocation through its Terminalton.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDefine_t extends Terminal {

  public TDefine_t(final String lexeme, final VirtualLocation vl,
      final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);

  }

																 public TDefine_t(final StringCatter lexeme,
																		  final NLocation location) {
																   super(lexeme, location);
																 }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Define_t";
  }

  /**
   * Static and shared by every instance; getLexerClasses fills it on first call with an empty
   * array and returns that same object afterwards.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {
        
      };
    }
    return lexerclasses;
  }

  /**
   * The sole Terminalton, also returned by getTerminalton; the name it reports must match the
   * instance getName string.
   */
  public static final common.RTTIManager.Terminalton<TDefine_t> terminalton = new Terminalton();

  public static final class Terminalton extends common.RTTIManager.Terminalton<TDefine_t> {
    @Override
    public TDefine_t construct(final StringCatter lexeme, final NLocation location) {
      return new TDefine_t(lexeme, location);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:Define_t";
    }
  }

  public common.RTTIManager.Terminalton<TDefine_t> getTerminalton() { return terminalton; }
}
