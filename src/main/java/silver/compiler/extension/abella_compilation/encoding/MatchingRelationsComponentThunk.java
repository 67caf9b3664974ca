/*
 * Defers a call to PgenerateMatchingRelationsComponent until it is demanded. From the enclosing
 * contents part it walks context links and then parent links to one ancestor. It passes that
 * ancestor's origin context along with children 5 and 10 of its context.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class MatchingRelationsComponentThunk implements Thunk.Evaluable<Object> {

final PgenerateContentsPart5 outer;

 MatchingRelationsComponentThunk(final PgenerateContentsPart5 o) { this.outer = o; }

public final Object eval() {
// Child 5 comes before child 10, matching the parameter order of the invoke call. The three
// arguments share one field chain, so they come from the same ancestor.
return PgenerateMatchingRelationsComponent.invoke(outer.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5), outer.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
}

}
