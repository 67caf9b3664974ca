/*
 * Computes the same value as FirstArg, fst of the Pair at index 0 of the lambda arguments, but
 * reaches that argument array from ClauseFunName through seven parent links.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class FirstNestedArg implements Thunk.Evaluable<Object> {
  final ClauseFunName outer;
  FirstNestedArg(final ClauseFunName outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    // Element 0 must be present and Decorable; the decoration context is the one found at the end
    // of the shared outer/owner/context/parent chain.
    return ((Decorable)Util.<Object>demandIndex(this.outer.parent.parent.parent.parent.parent.parent.parent.val$lambda_95549_args, 0))
        .decorate(this.outer.parent.parent.parent.parent.parent.parent.parent.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
        .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }
  
}
