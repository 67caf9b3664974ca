/*
 * Writes the clause head from ClauseFunName and argList with the body false, then appends the
 * second argument of the enclosing lambda unchanged. Example: with FunName n, Unparse t,
 * ClauseFunName c and argList A1 A2, the whole chain gives n : t by, a newline, three spaces, c A1
 * A2 := false. and a newline, followed by that second argument.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;
import common.Util;

/**
 * The clause "name A.. := false.", followed by the definitions of the remaining relations.
 */
class DefineClauseHeadThunk implements Thunk.Evaluable<Object> {
  final DefineClauseThunk parent;

  DefineClauseHeadThunk(final DefineClauseThunk parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.parent.parent.val$originCtx, new Object[] {new Thunk<Object>(new ClauseFunName(this)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(DefineClauseHeadThunk.this.parent.parent.parent.parent.parent.parent.val$originCtx, new Object[] {new StringCatter(" "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // argList is read from DefineBodyThunk, five parent hops up. That is one hop fewer
            // than val$originCtx, which sits one level higher.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(DefineClauseHeadThunk.this.parent.parent.parent.parent.parent.parent.val$originCtx, new Object[] {DefineClauseHeadThunk.this.parent.parent.parent.parent.parent.argList, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Element 1 of val$lambda_95549_args is appended after the clause's newline, so
                // the text of this relation always comes before it.
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(DefineClauseHeadThunk.this.parent.parent.parent.parent.parent.parent.val$originCtx, new Object[] {new StringCatter(" := false.\n"), Util.demandIndex(DefineClauseHeadThunk.this.parent.parent.parent.parent.parent.parent.val$lambda_95549_args, 1)}, null);
              }
            })}, null);
          }
        })}, null);
      }
    })}, null);
  }
}
