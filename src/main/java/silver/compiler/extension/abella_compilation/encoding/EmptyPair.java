/*
 * Supplies the fold's starting value, a zero Integer paired with an empty StringCatter, built anew
 * on each evaluation.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Ppair;

class EmptyPair implements Thunk.Evaluable<Object> {
  final FoldArgs outer;
  EmptyPair(final FoldArgs outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    return new Ppair(Integer.valueOf(0), new StringCatter(""));
  }
  
}
