/*
 * Joins the SynAttrEquations text with the NewlineAfterBlock chain, so that text is the first
 * content right after the component and child equation relations header.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class EquationBlockFour implements Thunk.Evaluable<Object> {

  final ComponentRelationsHeader outer;

  EquationBlockFour(final ComponentRelationsHeader outer) {
    this.outer = outer;
  }

  /**
   * Two outer hops, through ComponentRelationsHeader, reach PgenerateContentsPart1; both parts are
   * wrapped in Thunks and handed to the String append in this order, equations first.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new SynAttrEquations(this)), new Thunk<Object>(new NewlineAfterBlock(this))}, null);
  }
}
