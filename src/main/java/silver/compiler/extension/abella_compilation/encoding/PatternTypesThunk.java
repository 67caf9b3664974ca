package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PatternTypesThunk implements Thunk.Evaluable<Object> {

final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1 outer;

 PatternTypesThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1 o) { this.outer = o; }

/**
 * Same shape as the other child-0 thunks, but forwards to PgeneratePatternTypes. Construction
 * stores only the enclosing reference, and the call is deferred to eval.
 */
public final Object eval() {
return PgeneratePatternTypes.invoke(outer.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(0));
}

}
