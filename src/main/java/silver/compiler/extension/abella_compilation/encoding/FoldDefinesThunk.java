package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

// Folds the first component of funSplit into one string, starting from "".
class FoldDefinesThunk implements Thunk.Evaluable<Object> {
    final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2 this$39;

    FoldDefinesThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2 parent) {
        this.this$39 = parent;
    }

    @Override
    public final Object eval() {
        // foldr applies DefineStringFactory from the right with "" as seed, so an empty list
        // yields "". The list is passed as a thunk and is read only when foldr demands it.
        return Util.uncheckedCast(Pfoldr.invoke(this.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, new DefineStringFactory(this), new StringCatter(""), new Thunk(new FunSplitFirstThunk(this))));
    }
}
