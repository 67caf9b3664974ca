/*
 * Lazily computes the fst attribute of argument 0 of the FunSplitConsThunk behind the enclosing
 * PairThunk. It decorates that argument with a context reached through a fixed chain of context
 * and parent fields, then reads fst from the result.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class DecorateFstThunk implements Thunk.Evaluable<Object> {

final PairThunk outer;

 DecorateFstThunk(final PairThunk o) { this.outer = o; }

public final Object eval() {
return ((Decorable) Util.demandIndex(outer.outer.args, 0)).decorate(outer.outer.parent.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}

}
