package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Shares the full_inhAttrEqInfo local with InhAttrChildEquations, so both relation sets come from
 * the same equation info. This evaluator also takes child 10.
 */
class InhAttrEquations
        implements Thunk.Evaluable<Object> {
    final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1 owner;

    InhAttrEquations(PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1 owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // The local and child 10 are both taken in lazy as-is form. The order (origin, local,
        // child) must match the parameters of PgenerateInhAttrEquationComponentRelations.invoke.
        return PgenerateInhAttrEquationComponentRelations.invoke(owner.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, owner.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2305_2_full_inhAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents), owner.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(10));
    }
}
