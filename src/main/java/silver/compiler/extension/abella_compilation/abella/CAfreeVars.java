/*
 * Collects an attribute's value: the base contribution's list followed by each piece's list, in
 * piece order.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAfreeVars extends CollectionAttribute {

	public CAfreeVars(int att) {
		super(att);
	}

	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell result =((ConsCell) (getBase().eval(context)));
		for (int i = 0; i < getPieces().size(); ++i) {
			// With no pieces, the base list is returned as is.
			result = AppendCell.append(result,((ConsCell) (getPieces().get(i).eval(context))));
		}
		return result;
	}

}
