/*
 * Defines a terminal token type that the parser creates with a VirtualLocation and index range, or
 * that the shared Terminalton factory rebuilds from a lexeme and NLocation.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Cons_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TCons_t extends Terminal {

public TCons_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * This is the constructor that Terminalton.construct calls with its arguments unchanged.
 */
public TCons_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:Cons_t";
}

private static String[] lexerclasses = null;

public String[] getLexerClasses() {
  // Only the first call builds the array; it is empty, so no lexer classes are reported, and later
  // calls return the cached instance.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

public static final RTTIManager.Terminalton<TCons_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TCons_t> {
  @Override
  public TCons_t construct(final StringCatter lexeme, final NLocation location) {
    return new TCons_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Cons_t";
  }
}

/**
 * Returns the single static factory, the same for every instance.
 */
public RTTIManager.Terminalton<TCons_t> getTerminalton() { return terminalton; }

}
