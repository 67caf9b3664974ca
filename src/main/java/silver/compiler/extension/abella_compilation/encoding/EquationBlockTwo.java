/*
 * Joins the InhAttrEquations text with BlankLinesSeparator, which closes the component and child
 * section before the local equation relations header begins.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class EquationBlockTwo implements Thunk.Evaluable<Object> {

  final NewlineSeparator outer;

  EquationBlockTwo(final NewlineSeparator outer) {
    this.outer = outer;
  }

  /**
   * Six outer hops. After the header, the text so far is SynAttrEquations, "\n",
   * InhAttrChildEquations, "\n", InhAttrEquations, and then the "\n\n" that comes next.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new InhAttrEquations(this)), new Thunk<Object>(new BlankLinesSeparator(this))}, null);
  }
}
