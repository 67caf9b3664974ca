/*
 * Defines a terminal token type that carries a lexeme and location, reports a fixed qualified name
 * and four lexer classes, and exposes a shared factory for building tokens from a lexeme and
 * location.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteAppExpr_t extends Terminal {
  /**
   * The scanner location and the start and end indices are passed straight to the Terminal base.
   */
  public TAntiquoteAppExpr_t(final String lexeme, final VirtualLocation location,
                             final int index, final int endIndex) {
    super(lexeme, location, index, endIndex);
  }
  public TAntiquoteAppExpr_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t";
  }

  /**
   * Built on the first call and cached, so every later call returns the same array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote" };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAntiquoteAppExpr_t> terminalton = new Terminalton();
  /**
   * construct delegates to the StringCatter/NLocation constructor, and getName matches the
   * terminal's own name string.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteAppExpr_t> {
    @Override
    public TAntiquoteAppExpr_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAntiquoteAppExpr_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t";
    }
  }
  /**
   * Returns the single static factory, so all instances share it.
   */
  public RTTIManager.Terminalton<TAntiquoteAppExpr_t> getTerminalton() {
    return terminalton;
  }
}
