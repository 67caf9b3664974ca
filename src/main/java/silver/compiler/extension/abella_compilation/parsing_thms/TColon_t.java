package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Colon_t, holding only a lexeme and a location.
 */
public class TColon_t extends Terminal {

/**
 * Lexical production constructor
 * @param lexeme The string representation as matched by the terminal's matching pattern
 * @param virtualLocation The approximate virtual location of the terminal
 * @param index The index in the input string of the beginning of this terminal
 * @param endIndex The index in the input string of the end of this terminal
 */
public TColon_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * Constructor to create from a frontend location value (file/line/col) instead.
 * @param lexeme The string representation (lexeme) of this terminal
 * @param location A location AST value for representing origin information for this terminal.
 */
public TColon_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * @return the fully qualified name of this terminal.
 */
public String getName() {
  // Kept equal to the terminalton's name, since both identify this terminal.
  return "silver:compiler:extension:abella_compilation:parsing_thms:Colon_t";
}

private static String[] lexerclasses = null;

/**
 * @return the prioritized names of the lexer classes that this terminal should be recognized by.
 */
public String[] getLexerClasses() {
  // The array is made lazily once and the same instance is returned afterwards. It is empty, so
  // the terminal names no lexer class.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Shared instance that rebuilds this terminal from a lexeme and location using the second
 * constructor.
 */
public static final RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TColon_t> {
  @Override
  public TColon_t construct(final StringCatter lexeme, final NLocation location) {
    return new TColon_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Colon_t";
  }
}

public RTTIManager.Terminalton<TColon_t> getTerminalton() { return terminalton; }

}
