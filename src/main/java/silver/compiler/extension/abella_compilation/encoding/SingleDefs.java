/*
 * Builds the seed of the fold in FoldDefs, a one-element Defs whose only clause is the head of the
 * shared reversed list.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs;

class SingleDefs implements Thunk.Evaluable<Object> {
    final Thunk rev;
    final FoldDefs outer;

    SingleDefs(final FoldDefs outer, final Thunk rev) {
        super();
        this.outer = outer;
        this.rev = rev;
    }

    @Override
    public final Object eval() {
        return new PsingleAbellaDefs(new Thunk(new HeadOfReverse(
            this)));
    }
}
