package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Produces the text of FoldDefinesThunk followed by the unparsed definition, or by nothing when there
 * are no clauses.
 */
class AppendDefinitions implements Thunk.Evaluable<StringCatter> {
    final Thunk funSplit;
    final SplitContents outer;

    AppendDefinitions(final SplitContents outer, final Thunk funSplit) {
        super();
        this.outer = outer;
        this.funSplit = funSplit;
    }

    @Override
    public final StringCatter eval() {
        // A single thunk of all clauses is shared by the null test and the fold, so both see the
        // same list.
        final Thunk<ConsCell> allDefClauses = new Thunk(new AllDefinitions(
            this));
        // String append keeps FoldDefinesThunk's text before the definition text.
        return (StringCatter) new Isilver_core_Semigroup_String().
            getMember_append().invoke(
            outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk(new FoldDefinesThunk(
            this)), new Thunk(new DefinitionOrEmpty(this,
            allDefClauses))}, null);
    }
}
