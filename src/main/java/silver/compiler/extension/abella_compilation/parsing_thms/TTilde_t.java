/*
 * Wraps a lexeme and its position in a Terminal subtype whose identity is the qualified name
 * string returned by getName. Instances come either from the Copper-scanner constructor or from
 * the StringCatter/NLocation constructor, and the static Terminalton's construct method calls the
 * latter.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTilde_t extends Terminal {
  public TTilde_t(final String lexeme, final VirtualLocation vl, final int line, final int column) {
    super(lexeme, vl, line, column);
  }

  /**
   * Used by Terminalton.construct, so its signature must stay in line with that override.
   */
  public TTilde_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Tilde_t";
  }

  private static String[] lexerclasses = null;

  /**
   * Lazily sets the cached array to an empty one and reports no lexer classes for this terminal.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{
      };
    }
    return lexerclasses;
  }

	public static final RTTIManager.Terminalton<TTilde_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTilde_t> {
	  @Override
	  public TTilde_t construct(final StringCatter lexeme, final NLocation loc) {
	    return new TTilde_t(lexeme, loc);
	  }
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:Tilde_t";
	  }
	}

	public RTTIManager.Terminalton<TTilde_t> getTerminalton() {
	  return terminalton;
	}
}
