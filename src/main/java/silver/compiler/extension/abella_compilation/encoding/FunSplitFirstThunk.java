/*
 * Lazily extracts the fst of AppendDefinitions' funSplit, which is the list that FoldDefinesThunk
 * folds; by DefineStringFactory's type, its elements are pairs of a String and an AbellaType.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.Thunk;

import silver.core.NPair;

class FunSplitFirstThunk implements Thunk.Evaluable<Object> {
    final FoldDefinesThunk this$40;

    FunSplitFirstThunk(final FoldDefinesThunk parent) {
        this.this$40 = parent;
    }

    @Override
    public final Object eval() {
        // The cast throws unless funSplit holds an NPair; the pair is decorated with the context
        // reached through the owner chain before fst is read.
        return ((NPair)this.this$40.this$39.funSplit.eval()).decorate(this.this$40.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
}
