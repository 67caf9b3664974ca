package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class MatchingRelationsFullThunk implements Thunk.Evaluable<Object> {

final PgenerateContentsPart7 outer;

 MatchingRelationsFullThunk(final PgenerateContentsPart7 o) { this.outer = o; }

public final Object eval() {
// Reads child 0 of the outermost context. The parent chain runs 32 levels deep and must track the
// enclosing class's nesting exactly, or these field references stop compiling.
return PgenerateMatchingRelationsFull.invoke(outer.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0));
}

}
