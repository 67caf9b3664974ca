package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class EquationsFullThunk implements Thunk.Evaluable<Object> {

final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1 outer;

 EquationsFullThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1 o) { this.outer = o; }

public final Object eval() {
// Unlike its siblings, this reads a local rather than a child. The local is the fullEqs index
// registered in Init, looked up on the same context that supplies originCtx.
return PgenerateEquationsFull.invoke(outer.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, outer.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2278_2_new_fullEqs__ON__silver_compiler_extension_abella_compilation_encoding_generateContents));
}

}
