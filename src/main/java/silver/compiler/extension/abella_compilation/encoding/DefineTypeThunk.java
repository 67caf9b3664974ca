/*
 * Writes the colon, with a space on each side, that separates the name of the relation from its
 * type.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * " : ", then the type of the relation and its clause.
 */
class DefineTypeThunk implements Thunk.Evaluable<Object> {
  final DefineBodyThunk parent;

  DefineTypeThunk(final DefineBodyThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Two parent hops reach val$originCtx. The spaces are part of this literal, so the parts
    // around it add no spacing of their own.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.val$originCtx, new Object[] {new StringCatter(" : "), new Thunk<Object>(new DefineTypeRestThunk(this))}, null);
  }
}
