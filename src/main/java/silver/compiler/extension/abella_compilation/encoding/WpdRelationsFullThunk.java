package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class WpdRelationsFullThunk implements Thunk.Evaluable<Object> {

final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1 outer;

 WpdRelationsFullThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1 o) { this.outer = o; }

public final Object eval() {
// Reads child 0. Both arguments come through the same this$ chain, so originCtx and the child
// always belong to one outermost context.
return PgenerateWpdRelationsFull.invoke(outer.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(0));
}

}
