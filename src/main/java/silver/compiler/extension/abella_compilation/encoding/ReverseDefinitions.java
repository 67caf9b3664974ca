/*
 * Lazily reverses the full clause list held by DefinitionOrEmpty, so that its last clause becomes
 * the head.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Thunk;

import silver.core.Preverse;

class ReverseDefinitions implements Thunk.Evaluable<ConsCell> {
    final FoldDefs outer;

    ReverseDefinitions(final FoldDefs outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final ConsCell eval() {
        // outer.outer is the DefinitionOrEmpty, whose allDefClauses Thunk is passed to Preverse
        // unevaluated; for [a, b, c] the result is [c, b, a].
        return Preverse.invoke(
            outer.outer.outer.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.outer.allDefClauses);
    }
}
