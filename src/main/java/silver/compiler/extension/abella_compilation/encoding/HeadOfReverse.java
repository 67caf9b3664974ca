/*
 * Yields the last definition clause, as the head of the reversed list, for SingleDefs to wrap.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;
import common.Util;

import silver.core.Phead;

class HeadOfReverse implements Thunk.Evaluable<Object> {
    final SingleDefs outer;

    HeadOfReverse(final SingleDefs outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object eval() {
        // Phead is reached only after DefinitionOrEmpty has found the clause list non-empty, so
        // rev holds at least one element here; for [c, b, a] this yields c.
        return Util.uncheckedCast(Phead.invoke(
            outer.outer.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.rev));
    }
}
