/*
 * Indents the clause line by three spaces, then hands the clause itself to DefineClauseHeadThunk.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * The indented clause of the relation.
 */
class DefineClauseThunk implements Thunk.Evaluable<Object> {
  final DefineByThunk parent;

  DefineClauseThunk(final DefineByThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Five parent hops reach val$originCtx. The indent is a fixed literal and does not depend on
    // the length of any name.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.parent.val$originCtx, new Object[] {new StringCatter("   "), new Thunk<Object>(new DefineClauseHeadThunk(this))}, null);
  }
}
