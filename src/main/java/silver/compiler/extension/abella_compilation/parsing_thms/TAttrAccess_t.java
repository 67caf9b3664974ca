package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal AttrAccess_t. Its lexeme is what split_AttrAccess_t cuts in two at the dotLoc position.
 */
public class TAttrAccess_t extends Terminal {

/**
 * Lexical production constructor
 * @param lexeme The string representation as matched by the terminal's matching pattern
 * @param virtualLocation The approximate virtual location of the terminal
 * @param index The index in the input string of the beginning of this terminal
 * @param endIndex The index in the input string of the end of this terminal
 */
public TAttrAccess_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * Constructor to create from a frontend location value (file/line/col) instead.
 * @param lexeme The string representation (lexeme) of this terminal
 * @param location A location AST value for representing origin information for this terminal.
 */
public TAttrAccess_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * @return the fully qualified name of this terminal.
 */
public String getName() {
  // Must match the name returned by the terminalton, since both identify this terminal.
  return "silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t";
}

private static String[] lexerclasses = null;

/**
 * @return the prioritized names of the lexer classes that this terminal should be recognized by.
 */
public String[] getLexerClasses() {
  // The array is made once and the same instance is returned on every later call. It lists no
  // lexer classes.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Shared instance used to rebuild this terminal from a lexeme and location through the second
 * constructor.
 */
public static final RTTIManager.Terminalton<TAttrAccess_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TAttrAccess_t> {
  @Override
  public TAttrAccess_t construct(final StringCatter lexeme, final NLocation location) {
    return new TAttrAccess_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t";
  }
}

public RTTIManager.Terminalton<TAttrAccess_t> getTerminalton() { return terminalton; }

}
