/*
 * Lazily extracts the snd of the funSplit pair, reaching it from DefinitionNames two outer links
 * up.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Lazy;
import common.Thunk;

import silver.core.NPair;

class FunSplitSecondThunk implements Thunk.Evaluable<Object> {
    final DefinitionNames this$41;

    FunSplitSecondThunk(final DefinitionNames parent) {
        this.this$41 = parent;
    }

    @Override
    public final Object eval() {
        // Uses the same context as FunSplitFirstThunk, so both halves come from an identically
        // decorated pair; a value that is not an NPair makes the cast throw.
        return ((NPair)this.this$41.outer.outer.funSplit.eval()).decorate(this.this$41.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
    }
}
