/*
 * Concatenates the base text of a collection attribute, or the empty string when no base is set,
 * with each piece's text in index order. For example, base "i" with pieces "j" and "k" gives
 * "ijk".
 */
package silver.compiler.translation.java.core;

/**
 * Collection attribute valueWeaving: the Java that declares a declaration's attribute indices, base first, then every piece in the order added.
 */
public class CAvalueWeaving extends common.CollectionAttribute {
	public CAvalueWeaving(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		common.StringCatter result = getBase() == null ? new common.StringCatter("") : (common.StringCatter) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each piece must evaluate to a StringCatter, or the cast fails.
			result = new common.StringCatter(result, (common.StringCatter) getPieces().get(i).eval(context));
		}
		return result;
	}
}
