/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:SGRegexOr_t". Instances come
 * from the lexer constructor or from the lexeme/location constructor, and the Terminalton
 * singleton uses the latter. That singleton reports the same name string as getName.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSGRegexOr_t extends common.Terminal {

 public TSGRegexOr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TSGRegexOr_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexOr_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // No lexer classes: the cached array has length zero. It is allocated on the first call only.
  if(lexerclasses == null) lexerclasses = new String[]{};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TSGRegexOr_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TSGRegexOr_t> {
  @Override
  public TSGRegexOr_t construct(final StringCatter lexeme, final NLocation location) {
   // Each call gives a new token. The singleton itself holds no per-token state.
   return new TSGRegexOr_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexOr_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TSGRegexOr_t> getTerminalton() { return terminalton; }

}
