package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Append_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TAppend_t extends Terminal {

/**
 * Lexical production constructor
 * @param lexeme The string representation as matched by the terminal's matching pattern
 * @param virtualLocation The approximate virtual location of the terminal
 * @param index The index in the input string of the beginning of this terminal
 * @param endIndex The index in the input string of the end of this terminal
 */
public TAppend_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * Constructor to create from a frontend location value (file/line/col) instead.
 * @param lexeme The string representation (lexeme) of this terminal
 * @param location A location AST value for representing origin information for this terminal.
 */
public TAppend_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * @return the fully qualified name of this terminal.
 */
public String getName() {
  // Must equal the name returned by the terminalton below, since both identify the same terminal.
  return "silver:compiler:extension:abella_compilation:parsing_thms:Append_t";
}

private static String[] lexerclasses = null;

/**
 * @return the prioritized names of the lexer classes that this terminal should be recognized by.
 */
public String[] getLexerClasses() {
  // Built on first call and reused afterwards. The list is empty, so no lexer class is given for
  // this terminal.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Shared instance through which this terminal is rebuilt from a lexeme and location, using the
 * second constructor.
 */
public static final RTTIManager.Terminalton<TAppend_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TAppend_t> {
  @Override
  public TAppend_t construct(final StringCatter lexeme, final NLocation location) {
    return new TAppend_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Append_t";
  }
}

public RTTIManager.Terminalton<TAppend_t> getTerminalton() { return terminalton; }

}
