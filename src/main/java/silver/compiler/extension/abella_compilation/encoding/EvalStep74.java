/*
 * Closes the structure equality section. Its eval appends the text of a NewlinePairThunk after the
 * text of a StructureEqNtTheoremsThunk, and hands both this step as their enclosing scope. Because
 * it is the tail of EvalStep73's append, its output comes right after the "%Structure equality
 * theorems" header line.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Innermost step: appends NewlinePairThunk's result after StructureEqNtTheoremsThunk's, ending the structure equality
 * section.
 */
class EvalStep74 implements Thunk.Evaluable<Object> {
  /**
   * EvalStep73 link through which the outer, context and parent path reaches originCtx; eval fails
   * if this is null.
   */
  final EvalStep73 outer;

  EvalStep74(final EvalStep73 outer) {
    this.outer = outer;
  }

  /**
   * Unlike the earlier steps, neither operand is a literal. If the theorem text were "T" and the
   * newline text "N", the result would be "TN".
   */
  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new Thunk(new StructureEqNtTheoremsThunk(this)), new Thunk(new NewlinePairThunk(this))}, null);
  }
}
