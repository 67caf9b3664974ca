/*
 * Wraps one call to PgenerateAccessIsAxioms as a Thunk.Evaluable, so the call happens only when
 * eval is invoked. The constructor keeps the enclosing ContentsPart5 and does nothing else. eval
 * walks that object's outer, context and parent links to one ancestor, then reads every argument
 * of the call from that ancestor.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generateAccessIsAxioms with the enclosing generateContents arguments.
class AccessIsAxiomsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance. Its parent chain ends at ContentsPart_1, which holds originCtx and
   * context, so moving this class to another nesting level changes every access path in eval.
   */
  final ContentsPart5 outer;
  /**
   * Only the reference is stored. Every argument is looked up later in eval, so values reached
   * through the chain are read as they stand when eval runs, not when the thunk is built.
   */
  AccessIsAxiomsThunk(ContentsPart5 outer) {
    this.outer = outer;
  }
  /**
   * Nothing here caches the result, so each call to eval repeats the whole walk and the invoke
   * call.
   */
  public final Object eval() {
    // All five arguments share one walk. The last parent hop yields the object that supplies
    // originCtx directly, and its context field supplies the children by index. The order is
    // originCtx, then children 2, 4, 0 and 11, which is not ascending. Because the arguments are
    // positional, changing an index or swapping two of them passes the wrong child.
    return PgenerateAccessIsAxioms.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(2), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(4), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(11));
  }
}
