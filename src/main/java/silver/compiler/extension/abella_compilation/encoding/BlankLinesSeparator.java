/*
 * Puts two newline characters after the InhAttrEquations text that EquationBlockTwo places before
 * it, then continues with LocalEquationRelationsHeader, so the local relations section is set
 * apart from the component and child equations.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class BlankLinesSeparator implements Thunk.Evaluable<Object> {

  final EquationBlockTwo outer;

  BlankLinesSeparator(final EquationBlockTwo outer) {
    this.outer = outer;
  }

  /**
   * Seven outer hops lead back to PgenerateContentsPart1, which is where the long context and
   * parent chain starts.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n\n"), new Thunk<Object>(new LocalEquationRelationsHeader(this))}, null);
  }
}
