/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:SGRegexPlus_t". It mirrors
 * the other terminal classes here: two constructors, a name, a cached lexer-class array, and a
 * Terminalton singleton that builds tokens from a lexeme and location.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSGRegexPlus_t extends common.Terminal {

 public TSGRegexPlus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TSGRegexPlus_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexPlus_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // The cached array is empty, so this terminal is in no lexer class. Callers get the same
  // zero-length array on every call.
  if(lexerclasses == null) lexerclasses = new String[]{};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TSGRegexPlus_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TSGRegexPlus_t> {
  @Override
  public TSGRegexPlus_t construct(final StringCatter lexeme, final NLocation location) {
   return new TSGRegexPlus_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:SGRegexPlus_t"; }
 }

 /**
  * Returns the static singleton, whose getName matches this class's getName.
  */
 @Override
 public common.RTTIManager.Terminalton<TSGRegexPlus_t> getTerminalton() { return terminalton; }

}
