/*
 * Gives the next count of a numbering step by adding one to fst of the accumulator in args[1], so
 * (4, s) gives 5.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.Thunk;
import common.Util;
import silver.core.NPair;

/**
 * The count of the numbering step: one more than the count of the accumulator.
 */
class NextIndexThunk implements Thunk.Evaluable<Object> {
  final PairFactory parent;
  final Object[] args;

  NextIndexThunk(final PairFactory parent, final Object[] args) {
    this.parent = parent;
    this.args = args;
  }

  @Override
  public final Object eval() {
    // The cast throws unless fst is an Integer. int addition wraps around, so Integer.MAX_VALUE
    // plus one gives Integer.MIN_VALUE.
    return ((Integer) ((NPair) Util.demandIndex(args, 1)).decorate(this.parent.outer.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).intValue() + 1;
  }
}
