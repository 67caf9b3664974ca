/*
 * Holds one token of the terminal named "silver:compiler:extension:scopegraphs:NewScope_t", built
 * from a lexer match or from a lexeme and location. The static Terminalton builds instances
 * through the second constructor and reports the same name. getTerminalton returns that singleton,
 * so generic runtime code can make these tokens without naming this class.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNewScope_t extends common.Terminal {

 public TNewScope_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TNewScope_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:NewScope_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // The four lexer class names are built on the first call and kept in the static field, so every
  // later call returns that same array object.
  if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD",
"silver:compiler:definition:core:RESERVED"};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TNewScope_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TNewScope_t> {
  @Override
  public TNewScope_t construct(final StringCatter lexeme, final NLocation location) {
   return new TNewScope_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:NewScope_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TNewScope_t> getTerminalton() { return terminalton; }

}
