package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class WpdRelationsFullThunk implements Thunk.Evaluable<Object> {

final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1 outer;

 WpdRelationsFullThunk(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1 o) { this.outer = o; }

public final Object eval() {
// Reads child 0. Both arguments come through the same parent chain, so originCtx and the child
// always belong to one outermost context.
return PgenerateWpdRelationsFull.invoke(outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0));
}

}
