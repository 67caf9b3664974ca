/*
 * Evaluates a list collection attribute on a decorated node by appending every piece in turn to
 * the base.
 */
package silver.compiler.definition.env;

/**
 * The condBuild collection attribute: its base list followed by each contributed list, in order.
 */
public class CAcondBuild extends common.CollectionAttribute {
	public CAcondBuild(final int index) {
		super(index);
	}
	public Object eval(final common.DecoratedNode context) {
		// A null base counts as the empty list, so pieces alone still produce a list.
		common.ConsCell result = getBase() == null ? common.ConsCell.nil : (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); ++i) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
