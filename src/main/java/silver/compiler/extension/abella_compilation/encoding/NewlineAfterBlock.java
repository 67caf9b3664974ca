/*
 * Puts a single newline after the SynAttrEquations text and continues with EquationBlockThree,
 * which keeps that group separate from the InhAttrChildEquations text.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class NewlineAfterBlock implements Thunk.Evaluable<Object> {

  final EquationBlockFour outer;

  NewlineAfterBlock(final EquationBlockFour outer) {
    this.outer = outer;
  }

  /**
   * Three outer hops go through EquationBlockFour and ComponentRelationsHeader to
   * PgenerateContentsPart1, and that object's context and parent chain supplies the origin
   * context.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new EquationBlockThree(this))}, null);
  }
}
