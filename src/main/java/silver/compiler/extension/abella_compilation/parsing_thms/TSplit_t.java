/*
 * Token type for the Split_t terminal, built either from a lexeme, a Copper VirtualLocation and
 * start and end indices, or from a StringCatter lexeme and NLocation via its Terminalton.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSplit_t extends Terminal {

  public TSplit_t(final String lexeme, final VirtualLocation vl,
      final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);

  }

																 public TSplit_t(final StringCatter lexeme,
																		  final NLocation location) {
																   super(lexeme, location);
																 }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Split_t";
  }

  /**
   * Static and shared; the first getLexerClasses call fills it with an empty array, and every
   * caller then gets that same array object.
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
   * The single shared Terminalton, also what getTerminalton returns; its getName string has to
   * equal the instance getName.
   */
  public static final common.RTTIManager.Terminalton<TSplit_t> terminalton = new Terminalton();

  public static final class Terminalton extends common.RTTIManager.Terminalton<TSplit_t> {
    @Override
    public TSplit_t construct(final StringCatter lexeme, final NLocation location) {
      return new TSplit_t(lexeme, location);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:Split_t";
    }
  }

  public common.RTTIManager.Terminalton<TSplit_t> getTerminalton() { return terminalton; }
}
