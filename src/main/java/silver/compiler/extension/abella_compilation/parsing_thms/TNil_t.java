/*
 * Defines the Nil_t token type on top of Terminal. A single static Terminalton serves callers that
 * have a StringCatter and an NLocation rather than parser positions. Its construct method forwards
 * to the second constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal Nil_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TNil_t extends Terminal {

public TNil_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

public TNil_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * Must match the string in Terminalton.getName exactly, since both identify the Nil_t type.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:Nil_t";
}

private static String[] lexerclasses = null;

/**
 * The static field starts null, gets an empty array on first call, and that array is reused
 * afterwards.
 */
public String[] getLexerClasses() {
  if (lexerclasses == null) {
    lexerclasses = new String[]{
    };
  }
  return lexerclasses;
}

/**
 * The one factory for Nil_t tokens, also returned by getTerminalton.
 */
public static final RTTIManager.Terminalton<TNil_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TNil_t> {
  @Override
  public TNil_t construct(final StringCatter lexeme, final NLocation location) {
    return new TNil_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:Nil_t";
  }
}

public RTTIManager.Terminalton<TNil_t> getTerminalton() { return terminalton; }

}
