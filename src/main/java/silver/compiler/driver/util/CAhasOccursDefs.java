/*
 * Combines the base and each contributed Boolean with logical or, from left to right.
 */
package silver.compiler.driver.util;

/**
 * Collection attribute hasOccursDefs: true when the base or any piece is true.
 */
public class CAhasOccursDefs extends common.CollectionAttribute {
	public CAhasOccursDefs(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		boolean result = getBase() != null && ((Boolean) getBase().eval(context)).booleanValue();
		for (int i = 0; i < getPieces().size(); i++) {
			// || stops early, so later pieces are skipped once result is true; no base and no
			// pieces gives false.
			result = result || ((Boolean) getPieces().get(i).eval(context)).booleanValue();
		}
		return result;
	}
}
