package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

// First component of the second component of the lambda's pair argument.
class ArgSndFstThunk implements Thunk.Evaluable<Object> {
    final PairFactory this$42;
    final Object[] val$lambda_95551_args;

    ArgSndFstThunk(final PairFactory parent, final Object[] args) {
        this.this$42 = parent;
        this.val$lambda_95551_args = args;
    }

    @Override
    public final Object eval() {
        // Two decorations are needed, both with the same context. The argument is decorated to
        // read snd, and that snd pair is decorated again before its fst can be read. Given
        // PairFactory's type, this yields the AbellaType and drops the DefClause list.
        return ((Decorable)((Decorable)Util.demandIndex(this.val$lambda_95551_args, 0)).decorate(this.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(this.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
}
