package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

/**
 * Deferred unparse of the first fold argument, which is a Definition.
 */
class UnparseDefinition
        implements Thunk.Evaluable<Object> {
    final Object[] lambdaArgs;
    final AppendDefinitionFactory owner;

    UnparseDefinition(AppendDefinitionFactory owner, Object[] os) {
        this.owner = owner;
        lambdaArgs = os;
    }

    @Override
    public final Object eval() {
        // The Definition is decorated with the enclosing context and with no inherited attribute
        // values (null). Only its unparse attribute is then read.
        return ((Decorable) Util.demandIndex(this.lambdaArgs, 0)).decorate(owner.owner.owner.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
    }
}
