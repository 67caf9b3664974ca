/*
 * Produces the text of all definitions by folding the first half of AppendDefinitions' funSplit
 * with DefineStringFactory.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

// Folds the first component of funSplit into one string, starting from "".
class FoldDefinesThunk implements Thunk.Evaluable<Object> {
    final AppendDefinitions this$39;

    FoldDefinesThunk(final AppendDefinitions parent) {
        this.this$39 = parent;
    }

    @Override
    public final Object eval() {
        // foldr works from the right: for elements a and b the result is f(a, f(b, "")), so an
        // empty list yields "". The list itself is passed as a lazy thunk.
        return Util.uncheckedCast(Pfoldr.invoke(this.this$39.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new DefineStringFactory(this), new StringCatter(""), new Thunk(new FunSplitFirstThunk(this))));
    }
}
