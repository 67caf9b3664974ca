/*
 * Defers a call to PgenerateStructureEqComponent until it is demanded. It passes the origin
 * context and children 5 and 10 of an ancestor reached by parent links from the enclosing contents
 * part.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class StructureEqThunk implements Thunk.Evaluable<Object> {

final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1 outer;

 StructureEqThunk(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1 o) { this.outer = o; }

public final Object eval() {
// All three arguments use one parent chain, so they come from the same ancestor. Child 5 precedes
// child 10.
return PgenerateStructureEqComponent.invoke(outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5), outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
}

}
