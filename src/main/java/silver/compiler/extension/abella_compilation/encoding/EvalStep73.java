/*
 * Places the structure equality header between the blank-line gap from EvalStep72 and the text
 * built by EvalStep74. Its eval appends "%Structure equality theorems\n" in front of an EvalStep74
 * thunk and passes itself along, so EvalStep74 can reach the same originCtx through one more outer
 * link.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class EvalStep73 implements Thunk.Evaluable<Object> {
  /**
   * Each step holds the step before it, so the path to originCtx gets one outer longer at every
   * level.
   */
  final EvalStep72 outer;

  EvalStep73(final EvalStep72 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("%Structure equality theorems\n"), new Thunk(new EvalStep74(this))}, null);
  }
}
