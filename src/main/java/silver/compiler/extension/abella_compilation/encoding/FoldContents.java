/*
 * Lazily yields one String holding the unparsed text of all definitions in a child of an enclosing
 * node. AppendDefinitionFactory and UnparseDefinition reach back through this object to find that
 * node's context.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

// Right fold over child 8, appending each unparsed definition, starting from the empty string
class FoldContents
        implements Thunk.Evaluable<Object> {
    final RelationsBlockOne owner;

    FoldContents(RelationsBlockOne owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // The origin context and child 8 come from the same frame at the end of the
        // outer/context/parent chain. The child is passed lazily, so it is forced only as foldr
        // walks it. An empty list gives the seed, the empty string.
        return Util.<StringCatter>uncheckedCast(Pfoldr.invoke(owner.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new AppendDefinitionFactory(this), new StringCatter(""), owner.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(8)));
    }
}
