/*
 * Wraps one call to PgenerateWpdNodeRelationsComponent as a Thunk.Evaluable that does its work
 * only in eval. The thunk holds just its enclosing PgenerateContentsPart49. eval walks from it to
 * one ancestor and gathers six arguments there: originCtx, four children fetched by index, and one
 * local value fetched by an Init key. No other state is involved.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generateWpdNodeRelationsComponent with the enclosing generateContents arguments.
class GenerateWpdNodeRelationsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance. Every argument is reached by walking its parent chain out to the part that
   * holds originCtx and context. The chain length is tied to how deeply this class's outer type is
   * nested, so moving the class changes every access path.
   */
  final PgenerateContentsPart49 outer;
  /**
   * Stores the reference and nothing more. All lookups wait for eval, so this constructor cannot
   * fail on a missing child or local.
   */
  GenerateWpdNodeRelationsThunk(PgenerateContentsPart49 outer) {
    this.outer = outer;
  }
  /**
   * Not memoised here, so a repeated eval call walks the chain and invokes the generator again.
   */
  public final Object eval() {
    // The arguments are, in order, originCtx, child 2, child 4, the local keyed by the
    // associatedAttrs Init constant, child 11 and child 10. The local goes through localAsIsLazy
    // rather than childAsIsLazy, so it is found by that Init key, not by a child index. Each
    // argument repeats the identical outer, context and parent walk, so any change to the nesting
    // depth must be made in all six copies.
    return PgenerateWpdNodeRelationsComponent.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(2), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(4), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2267_2_associatedAttrs__ON__silver_compiler_extension_abella_compilation_encoding_generateContents), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(11), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
  }
}
