/*
 * Wraps one call to PgeneratePrimaryComponentTheorems as a Thunk.Evaluable that computes only when
 * eval runs. The thunk holds its enclosing ContentsPart2 and walks out from it to the ancestor
 * that provides originCtx, a local value and a child.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generatePrimaryComponentTheorems with the enclosing generateContents arguments.
class PrimaryComponentTheoremsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance and the most deeply nested of these thunks, so its parent chain is the
   * longest before reaching originCtx and context.
   */
  final ContentsPart2 outer;
  /**
   * Stores the enclosing instance only, so creating the thunk reads no child or local.
   */
  PrimaryComponentTheoremsThunk(ContentsPart2 outer) {
    this.outer = outer;
  }
  /**
   * No caching in this class, so every eval call repeats the walk and the theorem generation.
   */
  public final Object eval() {
    // The arguments are originCtx, the local keyed by the allSynAttrEqInfo Init constant, and
    // child 10, in that order. The local comes from localAsIsLazy and the child from
    // childAsIsLazy, both on the ancestor's context field. This thunk has the most outer hops of
    // these thunks before the shared context and parent walk.
    return PgeneratePrimaryComponentTheorems.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2296_2_allSynAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
  }
}
