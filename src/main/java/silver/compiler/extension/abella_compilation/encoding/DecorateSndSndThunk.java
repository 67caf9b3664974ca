/*
 * Lazily computes the snd of the snd of the first element of an argument array passed in at
 * construction. Both decorations use one context, reached from the creating FunSplitFactory.
 * Unlike its siblings, it keeps its own array instead of reading one through a PairThunk.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class DecorateSndSndThunk implements Thunk.Evaluable<Object> {

  /**
   * Only index 0 of this array is ever read.
   */
  final Object[] args;
  final FunSplitFactory outer;

   DecorateSndSndThunk(final FunSplitFactory o, final Object[] os) { this.outer = o; args = os; }

    public final Object eval() {
      // The same context chain is used for both decorate calls, so the pair and its snd component
      // are decorated in one context.
      return ((Decorable) ((Decorable) Util.demandIndex(args, 0)).decorate(outer.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(outer.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
    }

}
