/*
 * Computes a collection attribute's list value at a decorated node by threading the base list
 * through combineAssociations once for each contributed piece.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

/**
 * Collection attribute: folds each contributed piece into the base value.
 */
public class CAattrOccurrences extends CollectionAttribute {
    public CAattrOccurrences(final int attrOccurrence) {
        super(attrOccurrence);
    }

    @Override
    public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        ConsCell a = (ConsCell)getBase().eval(context);
        // This is a left fold: pieces p0 and p1 give combineAssociations(combineAssociations(base,
        // p0), p1). With no pieces, the base is returned unchanged.
        for (int i = 0; i < getPieces().size(); ++i) {
            a = (ConsCell)PcombineAssociations.factory.invoke(context.originCtx, new Object[]{a, (ConsCell)((Lazy)getPieces().get(i)).eval(context)}, null);
        }
        return a;
    }
}
