/*
 * Joins the InhAttrChildEquations text with the NewlineSeparator chain, which makes it the group
 * between the SynAttrEquations output and the InhAttrEquations output.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class EquationBlockThree implements Thunk.Evaluable<Object> {

  final NewlineAfterBlock outer;

  EquationBlockThree(final NewlineAfterBlock outer) {
    this.outer = outer;
  }

  /**
   * Four outer hops back to PgenerateContentsPart1; the equations come before the separator, and
   * swapping the two array entries would put the newline ahead of them.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new InhAttrChildEquations(this)), new Thunk<Object>(new NewlineSeparator(this))}, null);
  }
}
