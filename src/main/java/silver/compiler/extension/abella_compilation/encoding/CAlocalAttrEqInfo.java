/*
 * Evaluates a collection attribute by taking its base value as a list and appending each
 * contributed piece's list after it, returning the combined list.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAlocalAttrEqInfo extends CollectionAttribute
{
	public CAlocalAttrEqInfo(int index)
	{
		super(index);
	}
	public Object eval(DecoratedNode context)
	{
		OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell)this.getBase().eval(context);
		// With no pieces the base list is returned as is; pieces are appended in their stored
		// order.
		for(int i = 0; i < this.getPieces().size(); i++)
		{
			result = AppendCell.append(result, (ConsCell)((Lazy)this.getPieces().get(i)).eval(context));
		}
		return result;
	}
}
