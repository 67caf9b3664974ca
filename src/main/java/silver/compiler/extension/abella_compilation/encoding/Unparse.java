package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

/**
 * Gives the unparsed text of the AbellaType held as the second component of the enclosing lambda's
 * first argument.
 */
class Unparse implements Thunk.Evaluable<Object> {
  final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1$2$2$1 outer;
  Unparse(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$2$2$1$1$2$2$1 outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    // There are two decorations: first the pair, to read snd, then the AbellaType, to read
    // unparse. Both use the enclosing context and no inherited attributes.
    return ((Decorable) ((Decorable)Util.<Object>demandIndex(this.outer.outer.outer.outer.lambdaArgs, 0)).decorate(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context, (Lazy[]) null)
              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
            .decorate(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context, (Lazy[]) null)
            .synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
  
}
