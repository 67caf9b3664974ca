/*
 * Supplies, on demand, the names argument of the Pdefinition built in DefinitionOrEmpty by
 * applying DefinitionNamesFirst to each element of the list that FunSplitSecondThunk yields.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Functor_List;

/**
 * Lazily builds the list of names handed to the definition, by mapping DefinitionNamesFirst over
 * the list from FunSplitSecondThunk.
 */
class DefinitionNames implements Thunk.Evaluable<Object> {
    final DefinitionOrEmpty outer;

    DefinitionNames(final DefinitionOrEmpty outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object eval() {
        // The mapping function is passed directly, but the list is wrapped in a Thunk, so it is
        // computed only when map needs it.
        return new Isilver_core_Functor_List().getMember_map().invoke(
            outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new DefinitionNamesFirst(
            this), new Thunk(new FunSplitSecondThunk(
            this))}, null);
    }
}
