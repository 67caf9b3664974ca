/*
 * Lazily computes the fst of the snd of argument 0 of the FunSplitConsThunk behind the enclosing
 * PairThunk. The argument is decorated and its snd is read. That snd value is then decorated and
 * its fst is read.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class DecorateSndFstThunk implements Thunk.Evaluable<Object> {

final PairThunk outer;

 DecorateSndFstThunk(final PairThunk o) { this.outer = o; }

public final Object eval() {
// Both decorate calls reach their context through an identical field chain, so the inner value is
// decorated in the same context as the outer one.
return ((Decorable) ((Decorable) Util.demandIndex(outer.outer.args, 0)).decorate(outer.outer.parent.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(outer.outer.parent.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}

}
