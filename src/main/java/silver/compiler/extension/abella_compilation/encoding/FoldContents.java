package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Pfoldr;

// Right fold over child 8, appending each unparsed definition, starting from the empty string
class FoldContents
        implements Thunk.Evaluable<Object> {
    final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1 owner;

    FoldContents(PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1 owner) {
        this.owner = owner;
    }

    @Override
    public final Object eval() {
        // For child 8 = [d1, d2] the result is unparse(d1) ++ (unparse(d2) ++ ""). List order is
        // kept and nothing is inserted between definitions. An empty child 8 gives "".
        return Util.<StringCatter>uncheckedCast(Pfoldr.invoke(owner.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, new AppendDefinitionFactory(this), new StringCatter(""), owner.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(8)));
    }
}
