/*
 * Lazily yields the first component of the lambda's pair argument, so that PnameToFunThunk can
 * pass it on to PnameToFun.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class ArgFirstThunk implements Thunk.Evaluable<Object> {
    final PnameToFunThunk this$43;

    ArgFirstThunk(final PnameToFunThunk parent) {
        this.this$43 = parent;
    }

    @Override
    public final Object eval() {
        // Element 0 of the parent's args is decorated with the context reached through the
        // parent's chain of links, because fst can be read only from a decorated pair.
        return ((Decorable)Util.demandIndex(this.this$43.val$lambda_95551_args, 0)).decorate(this.this$43.this$42.this$41.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
}
