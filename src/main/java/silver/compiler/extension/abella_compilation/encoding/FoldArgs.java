/*
 * Right-folds PairFactory over the argument types from ArgumentTypes, starting from EmptyPair's
 * zero-and-empty Pair, and returns the string half of the result.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

class FoldArgs implements Thunk.Evaluable<StringCatter> {
  final DefineStringThunk outer;
  FoldArgs(final DefineStringThunk outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final StringCatter eval() {
    // The fold returns a Pair node that must be decorated before snd can be read; the StringCatter
    // cast relies on snd being String, as PairFactory's declared type states.
    return (StringCatter)((Decorable)Util.<Object>uncheckedCast(Pfoldr.invoke(this.outer.val$originCtx, new PairFactory(this), new Thunk(new EmptyPair(this)), new Thunk(new ArgumentTypes(this)))))
        .decorate(this.outer.this$41.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null)
        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
  }
  
}
