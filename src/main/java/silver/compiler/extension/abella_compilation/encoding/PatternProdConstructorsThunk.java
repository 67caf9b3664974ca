/*
 * Defers a call to PgeneratePatternProdConstructors until it is demanded. It walks context and
 * then parent links from the enclosing contents part.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PatternProdConstructorsThunk implements Thunk.Evaluable<Object> {

final PgenerateContentsPart9 outer;

 PatternProdConstructorsThunk(final PgenerateContentsPart9 o) { this.outer = o; }

public final Object eval() {
// The origin context and child 5 are read through the same chain, so they belong to one ancestor.
return PgeneratePatternProdConstructors.invoke(outer.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, outer.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5));
}

}
