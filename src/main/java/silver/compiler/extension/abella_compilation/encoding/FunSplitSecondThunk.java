package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.Thunk;

import silver.core.NPair;

/**
 * Reads snd of the funSplit pair. FoldDefinesThunk reads fst of the same pair.
 */
class FunSplitSecondThunk implements Thunk.Evaluable<Object> {
    final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$3$1 this$41;

    FunSplitSecondThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$3$1 parent) {
        this.this$41 = parent;
    }

    @Override
    public final Object eval() {
        // funSplit is evaluated here and decorated with the outermost context, since snd is read
        // as a synthesized attribute.
        return ((NPair)this.this$41.this$40.this$39.val$__SV_LOCAL_70028_funSplit.eval()).decorate(this.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
    }
}
