/*
 * Wraps one call to PgenerateWpdNtRelationsComponent as a Thunk.Evaluable. The thunk keeps its
 * enclosing PgenerateContentsPart51, and eval reads three arguments from the ancestor reached
 * through that instance.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generateWpdNtRelationsComponent with the enclosing generateContents arguments.
class GenerateWpdNtRelationsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance, nested two levels deeper than the one used by the node-relations thunk, so
   * its chain to ContentsPart_1 is two hops longer.
   */
  final PgenerateContentsPart51 outer;
  /**
   * Only the reference is kept, so no argument is read until eval.
   */
  GenerateWpdNtRelationsThunk(PgenerateContentsPart51 outer) {
    this.outer = outer;
  }
  /**
   * Each call walks the chain and invokes the generator again, since nothing is cached here.
   */
  public final Object eval() {
    // The call passes originCtx, then child 5, then child 10. That set differs from the other
    // generateContents thunks, which pass children such as 2, 4 and 11. All three expressions
    // share one walk, so the outer-hop count has to change in each copy together.
    return PgenerateWpdNtRelationsComponent.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
  }
}
