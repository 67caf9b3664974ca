package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

/**
 * Right fold over the argument types, starting from (0, ""). Only the String half of the final
 * pair is returned, and the Integer half is dropped.
 */
class FoldArgs implements Thunk.Evaluable<StringCatter> {
  final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1 outer;
  FoldArgs(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1 outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final StringCatter eval() {
    // With no argument types the result is the seed's "".
    return (StringCatter)((Decorable)Util.<Object>uncheckedCast(Pfoldr.invoke(this.outer.originCtx, new PairFactory(this), new Thunk(new EmptyPair(this)), new Thunk(new ArgumentTypes(this))))
        .decorate(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context, (Lazy[]) null)
        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
  }
  
}
