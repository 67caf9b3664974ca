package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class MatchingRelationsComponentThunk implements Thunk.Evaluable<Object> {

final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1 outer;

 MatchingRelationsComponentThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1 o) { this.outer = o; }

/**
 * Argument order matters: child 5 goes before child 10, as in StructureEqThunk. Each eval reruns
 * PgenerateMatchingRelationsComponent, because this class stores no result of its own.
 */
public final Object eval() {
return PgenerateMatchingRelationsComponent.invoke(outer.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(5), outer.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(10));
}

}
