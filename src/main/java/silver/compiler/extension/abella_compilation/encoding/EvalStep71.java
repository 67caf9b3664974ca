package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Appends the EvalWpdToAttrEquationTheorems text right after the WPD header, then the remainder built by EvalStep72.
 */
class EvalStep71 implements Thunk.Evaluable<Object> {
  final EvalStep70 outer;

  EvalStep71(final EvalStep70 outer) {
    this.outer = outer;
  }

  /**
   * Both arguments are Thunks; neither part is computed until forced.
   */
  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new Thunk(new EvalWpdToAttrEquationTheorems(this)), new Thunk(new EvalStep72(this))}, null);
  }
}
