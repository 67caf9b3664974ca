package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generateWpdNtRelationsComponent with the enclosing generateContents arguments.
class GenerateWpdNtRelationsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance, nested two levels deeper than the one used by the node-relations thunk, so
   * its chain starts at this$51 rather than this$49.
   */
  final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1 outer;
  GenerateWpdNtRelationsThunk(PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1 outer) {
    this.outer = outer;
  }
  public final Object eval() {
    // Only children 5 and 10 follow originCtx, in that order, matching the invoke parameters.
    // Child 10 is the same child the node-relations thunk passes last.
    return PgenerateWpdNtRelationsComponent.invoke(outer.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(5), outer.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(10));
  }
}
