package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Nothing is computed at construction. PgenerateStructureEqComponent runs only when eval is
 * called, with children 5 and 10 of the outermost context, in that order.
 */
class StructureEqThunk implements Thunk.Evaluable<Object> {

final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1 outer;

 StructureEqThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1 o) { this.outer = o; }

public final Object eval() {
return PgenerateStructureEqComponent.invoke(outer.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(5), outer.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(10));
}

}
