package silver.compiler.extension.scopegraphs;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Token class for the terminal "silver:compiler:extension:scopegraphs:Query_t". It has a
 * constructor for lexer matches and one for a lexeme and location. The Terminalton nested below
 * calls the second constructor and gives the same name as getName, and getTerminalton exposes it
 * for code that creates tokens through the runtime registry.
 */
public class TQuery_t extends common.Terminal {

 public TQuery_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
 }
 
 public TQuery_t(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
 }

 @Override
 public String getName() { return "silver:compiler:extension:scopegraphs:Query_t"; }

 private static String[] lexerclasses = null;
 @Override
 public String[] getLexerClasses() {
  // Built once and cached in the static field, and the same array is returned each time. It lists
  // four lexer classes, including RESERVED, which TScope_t and TScopeEdge_t do not list.
  if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD",
"silver:compiler:definition:core:RESERVED"};
  return lexerclasses;
 }
 
 /**
  * A single shared instance per class: getTerminalton returns this field, never a new object.
  */
 public static final common.RTTIManager.Terminalton<TQuery_t> terminalton = new Terminalton();
 public static final class Terminalton extends common.RTTIManager.Terminalton<TQuery_t> {
  @Override
  public TQuery_t construct(final StringCatter lexeme, final NLocation location) {
   return new TQuery_t(lexeme, location);
  }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:Query_t"; }
 }

 @Override
 public common.RTTIManager.Terminalton<TQuery_t> getTerminalton() { return terminalton; }

}
