/*
 * Adds the keyword that ends the header line of the relation and begins its clause.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * " by", then the clause of the relation on its own line.
 */
class DefineByThunk implements Thunk.Evaluable<Object> {
  final DefineTypeRestThunk parent;

  DefineByThunk(final DefineTypeRestThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The newline after by puts the clause on a line of its own. Four parent hops reach the holder
    // of val$originCtx.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.val$originCtx, new Object[] {new StringCatter(" by\n"), new Thunk<Object>(new DefineClauseThunk(this))}, null);
  }
}
