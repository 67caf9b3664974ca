package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Evaluator that computes the synthesized-attribute equation component relations for this
 * production.
 */
class SynAttrEquations
        implements Thunk.Evaluable<Object> {
    final EquationBlockFour owner;

    SynAttrEquations(EquationBlockFour owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // All arguments come from the outermost part (ContentsPart_1): its origin context, the local
        // synAttrEqClauses and child 10. The local and the child are fetched in their lazy as-is
        // form, so neither is forced here.
        return PgenerateSynAttrEquationComponentRelations.invoke(owner.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, owner.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2300_2_synAttrEqClauses__ON__silver_compiler_extension_abella_compilation_encoding_generateContents), owner.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
    }
}
