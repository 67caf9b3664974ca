/*
 * Defines the QString_t token as a Terminal subclass. The parser uses the constructor taking a
 * VirtualLocation and indices. Other code obtains tokens from the shared static terminalton, whose
 * construct method calls the StringCatter and NLocation constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal QString_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TQString_t extends Terminal {

public TQString_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

public TQString_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * Returns the same qualified name as Terminalton.getName, so both copies must be edited together.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:QString_t";
}

private static String[] lexerclasses = null;

/**
 * The static field gets an empty array on the first call. From then on the same array is returned.
 */
public String[] getLexerClasses() {
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * One factory instance for QString_t, shared and also returned by getTerminalton.
 */
public static final RTTIManager.Terminalton<TQString_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TQString_t> {
  @Override
  public TQString_t construct(final StringCatter lexeme, final NLocation location) {
    return new TQString_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:QString_t";
  }
}

public RTTIManager.Terminalton<TQString_t> getTerminalton() { return terminalton; }

}
