/*
 * Defers a call to PgeneratePatternTypes until it is demanded. It walks one context link and then
 * parent links from the enclosing contents part, and passes the origin context and child 0 of the
 * ancestor it reaches.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PatternTypesThunk implements Thunk.Evaluable<Object> {

final PgenerateContentsPart11 outer;

 PatternTypesThunk(final PgenerateContentsPart11 o) { this.outer = o; }

public final Object eval() {
return PgeneratePatternTypes.invoke(outer.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0));
}

}
