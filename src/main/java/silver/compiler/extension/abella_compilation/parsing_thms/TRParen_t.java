/*
 * Defines the RParen_t token type as a Terminal subclass. A shared static Terminalton builds
 * RParen_t tokens from a StringCatter lexeme and an NLocation. It calls the second constructor,
 * while the parser uses the VirtualLocation one.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal RParen_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TRParen_t extends Terminal {

public TRParen_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

public TRParen_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * Keep this string identical to Terminalton.getName's, since both identify the RParen_t type.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:RParen_t";
}

private static String[] lexerclasses = null;

/**
 * Creates the empty array once, when the field is null, and returns the cached array on every
 * later call.
 */
public String[] getLexerClasses() {
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Single shared factory for RParen_t, also returned by getTerminalton.
 */
public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
  @Override
  public TRParen_t construct(final StringCatter lexeme, final NLocation location) {
    return new TRParen_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:RParen_t";
  }
}

public RTTIManager.Terminalton<TRParen_t> getTerminalton() { return terminalton; }

}
