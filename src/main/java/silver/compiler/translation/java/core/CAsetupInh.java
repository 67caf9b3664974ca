/*
 * Concatenates the base text of a collection attribute, or the empty string when no base is set,
 * with each piece's text in index order. For example, base "p" with pieces "q" and "r" gives
 * "pqr".
 */
package silver.compiler.translation.java.core;

/**
 * Collection attribute setupInh: the Java that names a declaration's attribute occurrences, base first, then every piece in the order added.
 */
public class CAsetupInh extends common.CollectionAttribute {
	public CAsetupInh(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		common.StringCatter result = getBase() == null ? new common.StringCatter("") : (common.StringCatter) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Later pieces always land after earlier ones, so the order in which pieces are added
			// decides the output order.
			result = new common.StringCatter(result, (common.StringCatter) getPieces().get(i).eval(context));
		}
		return result;
	}
}
