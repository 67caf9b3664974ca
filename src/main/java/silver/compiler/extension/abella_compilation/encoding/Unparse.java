/*
 * Lazily yields the unparse attribute of the AbellaType held as snd of the Pair at index 0 of the
 * captured lambda arguments, reached from DefineTypeRestThunk through three parent links. It
 * follows the same two-stage decoration as ArgumentTypes and differs only in the attribute read
 * last.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class Unparse implements Thunk.Evaluable<Object> {
  final DefineTypeRestThunk outer;
  Unparse(final DefineTypeRestThunk outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    // The inner decorate reads snd from the Pair; that value is itself an undecorated node, so it
    // is decorated again on the same context, and only then can unparse be synthesized from it.
    return ((Decorable) ((Decorable)Util.<Object>demandIndex(this.outer.parent.parent.parent.val$lambda_95549_args, 0)).decorate(this.outer.parent.parent.parent.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
            .decorate(this.outer.parent.parent.parent.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
            .synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
  
}
