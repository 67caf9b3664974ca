/*
 * Token class for the terminal "silver:compiler:extension:scopegraphs:Scope_t", made from a lexer
 * match or from a lexeme and location. The Terminalton singleton builds tokens through the
 * lexeme/location constructor and reports the same name. getTerminalton returns it.
 */
package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TScope_t extends common.Terminal {

 public TScope_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TScope_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:Scope_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // Like ScopeEdge_t, it lists three lexer classes and no RESERVED entry. The array is built once,
  // and every call returns that same cached array.
  if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD"};
  return lexerclasses;
 }
 
 public static final common.RTTIManager.Terminalton<TScope_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TScope_t> {
  @Override
  public TScope_t construct(final StringCatter lexeme, final NLocation location) {
   return new TScope_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:Scope_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TScope_t> getTerminalton() { return terminalton; }

}
