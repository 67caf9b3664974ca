/*
 * Lazily derives a relation name by passing the first nested argument of a clause head, as
 * computed by FirstNestedArg, to nameToFun.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;
import silver.compiler.extension.abella_compilation.abella.PnameToFun;

/**
 * The name of the relation at the head of its clause.
 */
class ClauseFunName implements Thunk.Evaluable<Object> {
  final DefineClauseHeadThunk parent;

  ClauseFunName(final DefineClauseHeadThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The argument is wrapped in a Thunk, so FirstNestedArg runs only if nameToFun demands it. The
    // origin context is read seven parent links up.
    return PnameToFun.invoke(this.parent.parent.parent.parent.parent.parent.parent.val$originCtx, new Thunk<Object>(new FirstNestedArg(this)));
  }
}
