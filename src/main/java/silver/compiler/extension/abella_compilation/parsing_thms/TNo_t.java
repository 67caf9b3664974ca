/*
 * Defines the No_t token as a Terminal subclass. The parser constructs it with a VirtualLocation
 * and indices. Other code calls construct on the shared static terminalton, which uses the
 * StringCatter and NLocation constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal No_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TNo_t extends Terminal {

public TNo_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

public TNo_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * Returns the same qualified name as Terminalton.getName, so both strings must be updated
 * together.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:No_t";
}

private static String[] lexerclasses = null;

/**
 * Creates the empty array once, on first use, and returns that cached array on every later call.
 */
public String[] getLexerClasses() {
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * Shared factory instance for No_t, returned unchanged by getTerminalton.
 */
public static final RTTIManager.Terminalton<TNo_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TNo_t> {
  @Override
  public TNo_t construct(final StringCatter lexeme, final NLocation location) {
    return new TNo_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:No_t";
  }
}

public RTTIManager.Terminalton<TNo_t> getTerminalton() { return terminalton; }

}
