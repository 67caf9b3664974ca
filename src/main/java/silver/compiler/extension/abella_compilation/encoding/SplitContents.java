/*
 * Computes the contents text by building an unforced FunSplitThunk pair and handing it to
 * AppendDefinitions, whose result is forced at once.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.NPair;

class SplitContents
        implements Thunk.Evaluable<StringCatter> {
    final PgenerateContentsPart2 owner;

    SplitContents(PgenerateContentsPart2 owner) {
        this.owner = owner;
    }

    @Override
    public final StringCatter eval() {
        Thunk<NPair> funSplit = new Thunk(new FunSplitThunk(this));
        return (StringCatter) new Thunk(new AppendDefinitions(this, funSplit)).eval();
    }
}
