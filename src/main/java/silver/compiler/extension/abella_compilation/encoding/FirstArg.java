/*
 * Lazily reads the fst component of the Pair at index 0 of the lambda arguments held by the object
 * two levels out, reached via FunName.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class FirstArg implements Thunk.Evaluable<Object> {
  final FunName outer;
  FirstArg(final FunName outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    // demandIndex fetches element 0, which must be Decorable or the cast throws
    // ClassCastException; it is decorated with no inherited attributes supplied (null array)
    // before fst is read.
    return ((Decorable)Util.<Object>demandIndex(this.outer.outer.parent.val$lambda_95549_args, 0))
        .decorate(this.outer.outer.parent.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
        .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }
  
}
