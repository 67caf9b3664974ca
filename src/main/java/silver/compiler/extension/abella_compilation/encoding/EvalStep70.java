package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Emits the "%WPD to attribute equation relation theorems" header line ahead of the EvalWpdToAttrEquationTheorems text
 * and all later sections.
 */
class EvalStep70 implements Thunk.Evaluable<Object> {
  final EvalStep69 outer;

  EvalStep70(final EvalStep69 outer) {
    this.outer = outer;
  }

  /**
   * Each step returns prefix appended to rest; reordering sections means rewiring which step each
   * Thunk builds.
   */
  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("%WPD to attribute equation relation theorems\n"), new Thunk(new EvalStep71(this))}, null);
  }
}
