/*
 * Runs Pfoldr over child 9 of the decorated context, which is funRelClauses in PgenerateContents'
 * numbering. It starts from a pair of two empty lists and applies FunSplitFactory to each entry.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Thunk;
import common.Util;
import silver.core.Pfoldr;
import silver.core.Ppair;

/**
 * Splits the function relations: the first list holds (name, type) of those without clauses, the
 * second list the whole entries of those with clauses. Both keep the input order.
 */
class FunSplitThunk implements Thunk.Evaluable<Object> {
  final SplitContents parent;

  FunSplitThunk(final SplitContents parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // foldr combines from the right and each step only prepends, so both lists keep the input
    // order. An empty funRelClauses returns the starting pair of two empty lists. The result is
    // cast unchecked.
    return Util.uncheckedCast(Pfoldr.invoke(this.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new FunSplitFactory(this), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Ppair(ConsCell.nil, ConsCell.nil);
      }
    }), this.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(9)));
  }
}
