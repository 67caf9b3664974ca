/*
 * Decides the definition text by testing the clause list with Pnull. When the list has clauses, it
 * builds a Pdefinition from DefinitionNames and FoldDefs, decorates it and reads its unparse
 * attribute. The nested thunks reach the clause list and context through their outer links.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.StringCatter;
import common.Thunk;

import silver.compiler.extension.abella_compilation.abella.Pdefinition;
import silver.core.Pnull;

// Empty when there are no definition clauses, otherwise the unparsed definition.
class DefinitionOrEmpty implements Thunk.Evaluable<Object> {
    /**
     * Clause list created by AppendDefinitions; ReverseDefinitions reads this same Thunk through
     * its outer chain.
     */
    final Thunk allDefClauses;
    final AppendDefinitions outer;

    DefinitionOrEmpty(final AppendDefinitions outer, final Thunk allDefClauses) {
        super();
        this.outer = outer;
        this.allDefClauses = allDefClauses;
    }

    @Override
    public final Object eval() {
        // The emptiness test comes first because FoldDefs takes the head of the reversed list,
        // which needs at least one clause; the Pdefinition and its thunks are built only in the
        // non-empty branch.
        return Pnull.invoke(
            outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
            allDefClauses).booleanValue() ? new StringCatter("") : (StringCatter) ((Decorable) new Pdefinition(new Thunk(new DefinitionNames(this)), new Thunk(new FoldDefs(
            this)))).decorate(
            outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context,
            (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
    }
}
