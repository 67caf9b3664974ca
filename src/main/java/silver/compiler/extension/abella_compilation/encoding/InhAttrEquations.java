/*
 * Lazily computes the inherited-attribute equation component relations. It calls
 * PgenerateInhAttrEquationComponentRelations with values fetched from an enclosing frame. Its
 * EquationBlockTwo owner is the only link to that frame, so eval walks from it through fixed
 * outer, context and parent fields.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class InhAttrEquations
        implements Thunk.Evaluable<Object> {
    final EquationBlockTwo owner;

    InhAttrEquations(EquationBlockTwo owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // Three arguments come from the same frame at the end of the chain: its origin context,
        // the local holding inherited-attribute equation info, and child 10. The local and the
        // child are passed in lazy as-is form, so neither is forced here. The chain length matches
        // how owners nest, so changing the owner type breaks the path.
        return PgenerateInhAttrEquationComponentRelations.invoke(owner.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, owner.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2305_2_full_inhAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents), owner.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
    }
}
