/*
 * Lazily yields the argumentTypes attribute of the AbellaType held as the second component of the
 * Pair at index 0 of the enclosing lambda's argument array. The decoration context is reached
 * through a fixed chain of outer, owner, context and parent links from the enclosing FoldArgs.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class ArgumentTypes implements Thunk.Evaluable<Object> {
  final FoldArgs outer;
  ArgumentTypes(final FoldArgs outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    // Decoration happens in two stages: the first decorate exposes snd of the Pair, and that value
    // is itself Decorable, so it is decorated again on the same context before argumentTypes can
    // be read.
    return ((Decorable) ((Decorable)Util.<Object>demandIndex(this.outer.outer.val$lambda_95549_args, 0)).decorate(this.outer.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
            .decorate(this.outer.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
            .synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
  
}
