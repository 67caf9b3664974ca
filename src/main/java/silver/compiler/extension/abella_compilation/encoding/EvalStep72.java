package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Puts a blank-line gap, two newlines, between the EvalWpdToAttrEquationTheorems text and the structure equality
 * header.
 */
class EvalStep72 implements Thunk.Evaluable<Object> {
  final EvalStep71 outer;

  EvalStep72(final EvalStep71 outer) {
    this.outer = outer;
  }

  /**
   * Parent is EvalStep71, so this outer chain is one hop longer than that class's.
   */
  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("\n\n"), new Thunk(new EvalStep73(this))}, null);
  }
}
