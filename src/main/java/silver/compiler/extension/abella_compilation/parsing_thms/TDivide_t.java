/*
 * Defines a terminal token type that the parser creates with a lexeme, VirtualLocation and index
 * range, or that the shared Terminalton factory rebuilds from a lexeme and NLocation.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Divide_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TDivide_t extends Terminal {

public TDivide_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

/**
 * Terminalton.construct calls this constructor and passes its lexeme and location straight
 * through.
 */
public TDivide_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:Divide_t";
}

private static String[] lexerclasses = null;

public String[] getLexerClasses() {
  // The empty array is created once, on first use, and then shared; this terminal therefore
  // reports no lexer classes.
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

public static final RTTIManager.Terminalton<TDivide_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TDivide_t> {
  @Override
  public TDivide_t construct(final StringCatter lexeme, final NLocation location) {
    return new TDivide_t(lexeme, location);
  }
  @Override
  public String getName() {
    // Same string as the instance getName, so a factory and its tokens never report different
    // names.
    return "silver:compiler:extension:abella_compilation:parsing_thms:Divide_t";
  }
}

public RTTIManager.Terminalton<TDivide_t> getTerminalton() { return terminalton; }

}
