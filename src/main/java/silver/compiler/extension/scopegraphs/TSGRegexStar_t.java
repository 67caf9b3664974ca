/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:SGRegexStar_t", with a
 * lexer-match constructor and a lexeme/location constructor. The nested Terminalton singleton
 * builds tokens with the latter and shares the class's name string. getTerminalton returns that
 * singleton.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSGRegexStar_t extends common.Terminal {

 public TSGRegexStar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TSGRegexStar_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexStar_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // The array is empty and built once. It means no lexer classes, and the same object is returned
  // from then on.
  if(lexerclasses == null) lexerclasses = new String[]{};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TSGRegexStar_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TSGRegexStar_t> {
  @Override
  public TSGRegexStar_t construct(final StringCatter lexeme, final NLocation location) {
   return new TSGRegexStar_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexStar_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TSGRegexStar_t> getTerminalton() { return terminalton; }

}
