package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Unlike InhAttrEquations, this evaluator passes only the full_inhAttrEqInfo local and never child
 * 10.
 */
class InhAttrChildEquations
        implements Thunk.Evaluable<Object> {
    final EquationBlockThree owner;

    InhAttrChildEquations(EquationBlockThree owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // The origin context and the local both come from the outermost frame, reached through the
        // parent chain. The local is taken lazily, so it is not forced here.
        return PgenerateInhAttrChildEquationRelations.invoke(owner.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, owner.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2305_2_full_inhAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents));
    }
}
