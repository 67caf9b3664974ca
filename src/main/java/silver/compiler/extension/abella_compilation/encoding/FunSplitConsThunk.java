/*
 * Prepends the (name, type) pair from PairThunk to the first list of the accumulator. The second
 * list of the result is built by FunSplitFactory.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.Util;
import silver.core.NPair;
import silver.core.Pcons;

/**
 * The first list of a split step that takes the entry: (name, type) of the entry before the first
 * list of the rest.
 */
class FunSplitConsThunk implements Thunk.Evaluable<Object> {
  final FunSplitFactory parent;
  final OriginContext originCtx;
  /**
   * The argument array of the fold step: index 0 is the current entry and index 1 is the
   * accumulator pair of lists.
   */
  final Object[] args;

  FunSplitConsThunk(final FunSplitFactory parent, final OriginContext originCtx, final Object[] args) {
    this.parent = parent;
    this.originCtx = originCtx;
    this.args = args;
  }

  @Override
  public final Object eval() {
    return Pcons.invoke(originCtx, new Thunk<Object>(new PairThunk(this)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Reading fst requires a decorated pair, so the accumulator is decorated with no inherited
        // attributes, under the same context from which FunSplitThunk reads child 9. The tail of
        // the cons stays a thunk until the list is walked.
        return ((NPair) Util.demandIndex(args, 1)).decorate(FunSplitConsThunk.this.parent.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
      }
    }));
  }
}
