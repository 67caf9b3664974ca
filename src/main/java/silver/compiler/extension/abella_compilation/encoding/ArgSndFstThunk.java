package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

// First component of the second component of the lambda's pair argument.
class ArgSndFstThunk implements Thunk.Evaluable<Object> {
    final DefinitionNamesFirst this$42;
    final Object[] val$lambda_95551_args;

    ArgSndFstThunk(final DefinitionNamesFirst parent, final Object[] args) {
        this.this$42 = parent;
        this.val$lambda_95551_args = args;
    }

    @Override
    public final Object eval() {
        // Two decorations are needed, both with the same context. The argument is decorated to
        // read snd, and that snd pair is decorated again before its fst can be read. Given
        // DefinitionNamesFirst's type, this yields the AbellaType and drops the DefClause list.
        return ((Decorable)((Decorable)Util.demandIndex(this.val$lambda_95551_args, 0)).decorate(this.this$42.this$41.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(this.this$42.this$41.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
}
