/*
 * Ends this part of the chain by joining the FoldContents text with the output of
 * PgenerateContentsPart47, and both come right after the local equation relations header.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class RelationsBlockOne implements Thunk.Evaluable<Object> {

  final LocalEquationRelationsHeader outer;

  RelationsBlockOne(final LocalEquationRelationsHeader outer) {
    this.outer = outer;
  }

  /**
   * Nine outer hops lead back to PgenerateContentsPart1; both thunks get this link as their
   * argument, and the FoldContents output comes first in the appended result.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new FoldContents(this)), new Thunk<Object>(new PgenerateContentsPart47(this))}, null);
  }
}
