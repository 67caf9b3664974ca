/*
 * Evaluates this list collection attribute at a node by appending each contributed list, in order,
 * onto the base list.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

/**
 * Collection attribute: folds each contributed piece into the base value.
 */
public class CAinheritedAttrs extends CollectionAttribute {
    public CAinheritedAttrs(final int attrOccurrence) {
        super(attrOccurrence);
    }

    @Override
    public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        ConsCell a = (ConsCell)getBase().eval(context);
        // Pieces are read by position and evaluated in the node's context. For example, base []
        // with pieces [p] and [q] gives [p, q], and zero pieces gives the base unchanged.
        for (int i = 0; i < getPieces().size(); ++i) {
            a = AppendCell.append(a, (ConsCell)((Lazy)getPieces().get(i)).eval(context));
        }
        return a;
    }
}
