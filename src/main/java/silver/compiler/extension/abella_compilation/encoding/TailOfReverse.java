/*
 * Drops the head of the shared reversed clause list, which removes the last original clause that
 * SingleDefs already holds.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Ptail;

class TailOfReverse implements Thunk.Evaluable<Object> {
    final ReverseTail outer;

    TailOfReverse(final ReverseTail outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object eval() {
        // outer.rev is the Thunk that FoldDefs gave to ReverseTail, so this reads the same
        // reversal as HeadOfReverse; for [c, b, a] it yields [b, a].
        return Ptail.invoke(
            outer.outer.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.rev);
    }
}
