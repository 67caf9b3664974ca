/*
 * Defers a call to PgenerateEquationsFull until the value is demanded. It passes the origin
 * context and the fullEqs local, both taken from an ancestor reached by walking parent links up
 * from the enclosing contents part.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class EquationsFullThunk implements Thunk.Evaluable<Object> {

final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1 outer;

 EquationsFullThunk(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1 o) { this.outer = o; }

public final Object eval() {
// Both arguments go through the same parent chain, so they always belong to one ancestor.
return PgenerateEquationsFull.invoke(outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2278_2_new_fullEqs__ON__silver_compiler_extension_abella_compilation_encoding_generateContents));
}

}
