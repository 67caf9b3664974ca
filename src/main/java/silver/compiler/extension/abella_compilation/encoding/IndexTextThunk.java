/*
 * Formats one numbering step from its accumulator pair, a count and a text, as the count, a space,
 * then the text. For example, an accumulator of (3, "x y") gives "3 x y".
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import silver.core.NPair;

/**
 * The text after "A" in a numbering step: the accumulator's count, a space, then its text.
 */
class IndexTextThunk implements Thunk.Evaluable<Object> {
  final AppendA parent;

  IndexTextThunk(final AppendA parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Both reads take lambdaArgs[1] and decorate it anew under the same context, once to get fst
    // and once to get snd. The pair is therefore decorated twice on each evaluation.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // fst must be an Integer, or the cast throws. String.valueOf writes it in decimal with a
        // leading minus sign when negative, so -1 gives "-1".
        return new StringCatter(String.valueOf((Integer) ((NPair) Util.demandIndex(IndexTextThunk.this.parent.lambdaArgs, 1)).decorate(IndexTextThunk.this.parent.outer.outer.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // A single space separates the count from the text. With an empty text the result still
        // ends in that space, so (0, "") gives "0 ".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(IndexTextThunk.this.parent.originCtx, new Object[] {new StringCatter(" "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((NPair) Util.demandIndex(IndexTextThunk.this.parent.lambdaArgs, 1)).decorate(IndexTextThunk.this.parent.outer.outer.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
            }
          })}, null);
      }
    })}, null);
  }
}
