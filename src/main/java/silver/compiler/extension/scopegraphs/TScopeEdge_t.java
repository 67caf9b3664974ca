/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:ScopeEdge_t". It is built
 * from a lexer match or from a lexeme and location. The static Terminalton creates tokens through
 * the second constructor under the same name, and getTerminalton exposes that singleton to the
 * runtime.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TScopeEdge_t extends common.Terminal {

 public TScopeEdge_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TScopeEdge_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:ScopeEdge_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // Three lexer classes, without the RESERVED entry listed by NewScope_t and Query_t. The array is
  // created on the first call and cached in the static field.
  if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD"};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TScopeEdge_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TScopeEdge_t> {
  @Override
  public TScopeEdge_t construct(final StringCatter lexeme, final NLocation location) {
   return new TScopeEdge_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:ScopeEdge_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TScopeEdge_t> getTerminalton() { return terminalton; }

}
