/*
 * Inserts one newline between the InhAttrChildEquations text and the rest of the chain that
 * EquationBlockTwo builds, so the two equation groups stay on separate lines.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class NewlineSeparator implements Thunk.Evaluable<Object> {

  final EquationBlockThree outer;

  NewlineSeparator(final EquationBlockThree outer) {
    this.outer = outer;
  }

  /**
   * Five outer hops; the context and parent tail after them is the same one used by every other
   * link shown here.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new EquationBlockTwo(this))}, null);
  }
}
