/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:SGRegexQuestion_t", made
 * from a lexer match or from a lexeme and location. A static Terminalton builds tokens through the
 * second constructor, and getTerminalton returns it so the runtime can create this terminal by
 * name.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSGRegexQuestion_t extends common.Terminal {

 public TSGRegexQuestion_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TSGRegexQuestion_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexQuestion_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // Lazily sets the static field to a zero-length array, so the token is listed under no lexer
  // class. Every later call reuses that array.
  if(lexerclasses == null) lexerclasses = new String[]{};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TSGRegexQuestion_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TSGRegexQuestion_t> {
  @Override
  public TSGRegexQuestion_t construct(final StringCatter lexeme, final NLocation location) {
   return new TSGRegexQuestion_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexQuestion_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TSGRegexQuestion_t> getTerminalton() { return terminalton; }

}
