package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

/**
 * Reads the first component of the first argument of a lambda many levels out, not the nearest
 * one. Changing the outer chain changes which argument is read.
 */
class FirstNestedArg implements Thunk.Evaluable<Object> {
  final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1$2$2$1$2$1$1$1 outer;
  FirstNestedArg(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1$2$2$1$2$1$1$1 outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    return ((Decorable)Util.<Object>demandIndex(this.outer.outer.outer.outer.outer.outer.outer.outer.lambdaArgs, 0))
        .decorate(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context, (Lazy[]) null)
        .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }
  
}
