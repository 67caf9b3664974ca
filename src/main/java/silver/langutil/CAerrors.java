/*
 * Evaluates the base and every contributed piece against the same decorated node and joins them
 * with AppendCell.append.
 */
package silver.langutil;

/**
 * The errors collection attribute: its base list followed by each contributed list, in order.
 */
public class CAerrors extends common.CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}
	public Object eval(final common.DecoratedNode context) {
		common.ConsCell result = (common.ConsCell) ((common.Lazy) getBase()).eval(context);
		// Pieces are appended in index order; with no pieces the result is the base list alone.
		for (int i = 0; i < getPieces().size(); ++i) {
			result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
		}
		return result;
	}
}
