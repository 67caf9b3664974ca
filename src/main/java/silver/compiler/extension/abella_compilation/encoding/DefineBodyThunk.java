/*
 * Starts the chain that writes one function relation with no clauses. Each Define thunk after it
 * adds one piece of text and reaches val$originCtx by climbing parents back through this part.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * What follows "Define " for a function relation without clauses: its name, then its type and a
 * clause that is always false.
 */
class DefineBodyThunk implements Thunk.Evaluable<Object> {
  final DefineStringThunk parent;
  /**
   * argList is stored here and read by DefineClauseHeadThunk, five parent hops down, to build the
   * clause head.
   */
  final Thunk<StringCatter> argList;

  DefineBodyThunk(final DefineStringThunk parent, final Thunk<StringCatter> argList) {
    this.parent = parent;
    this.argList = argList;
  }

  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.val$originCtx, new Object[] {new Thunk<Object>(new FunName(this)), new Thunk<Object>(new DefineTypeThunk(this))}, null);
  }
}
