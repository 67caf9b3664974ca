/*
 * Connects ReverseDefinitions, SingleDefs, ReverseTail and DefsFactory around one reversed clause
 * list to produce the NDefs passed to Pdefinition.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Thunk;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NDefs;
import silver.core.Pfoldr;

// Conses all clauses but the last onto a single-element Defs holding the last one.
class FoldDefs implements Thunk.Evaluable<NDefs> {
    final DefinitionOrEmpty outer;

    FoldDefs(final DefinitionOrEmpty outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final NDefs eval() {
        // The same reversed-list Thunk goes to both SingleDefs and ReverseTail, so the seed and
        // the folded list come from one reversal.
        final Thunk<ConsCell> rev = new Thunk(new ReverseDefinitions(
            this));
        // Example: clauses [a, b, c] give rev [c, b, a]. The seed is single(c) and the folded list
        // is reverse([b, a]) = [a, b]. Folding from the right gives cons(a, cons(b, single(c))),
        // which keeps the original order.
        return Util.uncheckedCast(Pfoldr.invoke(
            outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Thunk(
            new DefsFactory(this)), new Thunk(new SingleDefs(this,
            rev)), new Thunk(new ReverseTail(this, rev))));
    }
}
