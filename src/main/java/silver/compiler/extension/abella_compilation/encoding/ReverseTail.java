/*
 * Produces the list that FoldDefs folds over, which is every clause except the last, back in its
 * original order.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Preverse;

class ReverseTail implements Thunk.Evaluable<Object> {
    final Thunk rev;
    final FoldDefs outer;

    ReverseTail(final FoldDefs outer, final Thunk rev) {
        super();
        this.outer = outer;
        this.rev = rev;
    }

    @Override
    public final Object eval() {
        // Reversing the tail of the reversed list undoes the first reversal: for rev [c, b, a],
        // the tail [b, a] becomes [a, b].
        return Preverse.invoke(
            outer.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Thunk(
            new TailOfReverse(this)));
    }
}
