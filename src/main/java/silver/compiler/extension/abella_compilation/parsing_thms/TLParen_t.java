/*
 * Defines the LParen_t token type on top of Terminal. A static Terminalton factory, shared by all
 * instances, builds tokens from a StringCatter lexeme and an NLocation. It does this by calling
 * the second constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal LParen_t. It holds only a lexeme and a location, built either by the parser or from a
 * frontend location.
 */
public class TLParen_t extends Terminal {

public TLParen_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
  super(lexeme, virtualLocation, index, endIndex);
}

public TLParen_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

/**
 * Keep this string identical to the one in Terminalton.getName, since both identify LParen_t.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:LParen_t";
}

private static String[] lexerclasses = null;

/**
 * Lazily fills the static field with an empty array on first use and returns that same array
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
 * Shared factory instance; getTerminalton returns this same object for every LParen_t.
 */
public static final RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TLParen_t> {
  @Override
  public TLParen_t construct(final StringCatter lexeme, final NLocation location) {
    return new TLParen_t(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:LParen_t";
  }
}

public RTTIManager.Terminalton<TLParen_t> getTerminalton() { return terminalton; }

}
