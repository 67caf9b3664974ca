/*
 * Folds the values of a collection attribute by list append. The base value comes first, or the
 * empty list when no base is set, then each piece's value in index order. For example, base [a]
 * with pieces [b] and [c] gives [a, b, c].
 */
package silver.compiler.translation.java.core;

/**
 * Collection attribute genFiles: the files generated for a declaration, as (name, text) pairs, base first, then every piece in the order added.
 */
public class CAgenFiles extends common.CollectionAttribute {
	public CAgenFiles(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		common.ConsCell result = getBase() == null ? common.ConsCell.nil : (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Every piece must evaluate to a ConsCell, or the cast fails.
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
