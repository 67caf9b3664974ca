/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:SGRegexBacktick_t", built
 * from a lexer match or from a lexeme and location. Its static Terminalton creates instances with
 * the lexeme/location constructor, and getTerminalton returns that one shared object. It belongs
 * to no lexer class.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSGRegexBacktick_t extends common.Terminal {

 public TSGRegexBacktick_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TSGRegexBacktick_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexBacktick_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // Returns an empty array, so no lexer class names apply. The array is still made only once and
  // then reused from the static field.
  if(lexerclasses == null) lexerclasses = new String[]{};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TSGRegexBacktick_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TSGRegexBacktick_t> {
  @Override
  public TSGRegexBacktick_t construct(final StringCatter lexeme, final NLocation location) {
   return new TSGRegexBacktick_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexBacktick_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TSGRegexBacktick_t> getTerminalton() { return terminalton; }

}
