package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Backslash_t, holding only a lexeme and the location where it was matched or given.
 */
public class TBackslash_t extends Terminal {

/**
 * Lexical production constructor
 * @param lexeme The string representation as matched by the terminal's matching pattern
 * @param virtualLocation The approximate virtual location of the terminal
 * @param index The index in the input string of the beginning of this terminal
 * @param endIndex The index in the input string of the end of this terminal
 */
public TBackslash_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * Constructor to create from a frontend location value (file/line/col) instead.
 * @param lexeme The string representation (lexeme) of this terminal
 * @param location A location AST value for representing origin information for this terminal.
 */
public TBackslash_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * @return the fully qualified name of this terminal.
 */
public String getName() {
  // Must stay equal to the terminalton's name, since both identify this terminal.
  return "silver:compiler:extension:abella_compilation:parsing_thms:Backslash_t";
}

private static String[] lexerclasses = null;

/**
 * @return the prioritized names of the lexer classes that this terminal should be recognized by.
 */
public String[] getLexerClasses() {
  // Created lazily on first call, then the same empty array is returned each time. No lexer
  // classes are listed.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Shared instance that rebuilds this terminal from a lexeme and location via the second
 * constructor.
 */
public static final RTTIManager.Terminalton<TBackslash_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TBackslash_t> {
  @Override
  public TBackslash_t construct(final StringCatter lexeme, final NLocation location) {
    return new TBackslash_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Backslash_t";
  }
}

public RTTIManager.Terminalton<TBackslash_t> getTerminalton() { return terminalton; }

}
