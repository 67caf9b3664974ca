/*
 * Puts the type of the relation, produced by Unparse, between the colon and the by keyword on the
 * header line.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * The type of the relation, then its clause.
 */
class DefineTypeRestThunk implements Thunk.Evaluable<Object> {
  final DefineTypeThunk parent;

  DefineTypeRestThunk(final DefineTypeThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Three parent hops reach val$originCtx. Unparse's text is placed before DefineByThunk's text.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.val$originCtx, new Object[] {new Thunk<Object>(new Unparse(this)), new Thunk<Object>(new DefineByThunk(this))}, null);
  }
}
