/*
 * Builds the value in one pass from left to right by appending each contributed list to the
 * running result.
 */
package silver.compiler.driver.util;

/**
 * Collection attribute includedJars: the base list followed by every piece, in the order they were added.
 */
public class CAincludedJars extends common.CollectionAttribute {
	public CAincludedJars(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		common.ConsCell result = getBase() == null ? common.ConsCell.nil : (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// For example, base [a] with pieces [b] and [c] gives [a, b, c]; with no base and no
			// pieces the result is nil.
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
