/*
 * Wraps one call to PgenerateAccessUniquenessAxioms as a Thunk.Evaluable, so the call runs only
 * when eval is invoked. The thunk holds one reference to its enclosing PgenerateContentsPart54 and
 * shares no other state. eval walks out from that reference to the ancestor that supplies
 * originCtx and the lazy children, then passes them on.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

// Deferred call to generateAccessUniquenessAxioms with the enclosing generateContents arguments.
class AccessUniquenessAxiomsThunk implements Thunk.Evaluable<Object> {
  /**
   * Enclosing instance. The parent chain from it walks out to ContentsPart_1, which holds
   * originCtx and context.
   */
  final PgenerateContentsPart54 outer;
  /**
   * Keeps only the enclosing instance, so building the thunk reads no children and triggers no
   * work.
   */
  AccessUniquenessAxiomsThunk(PgenerateContentsPart54 outer) {
    this.outer = outer;
  }
  /**
   * Each call repeats the full walk and the invoke call, because no result is cached in this
   * class.
   */
  public final Object eval() {
    // The argument list matches the access-is thunk: originCtx, then children 2, 4, 0 and 11 in
    // that order. Only the number of outer hops at the start differs, because it depends on where
    // PgenerateContentsPart54 sits. The remaining context and parent hops reach the same ancestor
    // shape.
    return PgenerateAccessUniquenessAxioms.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(2), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(4), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0), outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(11));
  }
}
