/*
 * Combines the boolean contributions to a collection attribute on a decorated node.
 */
package silver.compiler.definition.env;

/**
 * The isTypeError collection attribute: true when the base or any piece is true.
 */
public class CAisTypeError extends common.CollectionAttribute {
	public CAisTypeError(final int index) {
		super(index);
	}
	public Object eval(final common.DecoratedNode context) {
		// A null base counts as false.
		boolean result = getBase() != null && ((Boolean) getBase().eval(context)).booleanValue();
		for (int i = 0; i < getPieces().size(); i++) {
			// Because of the short-circuit ||, once result is true the remaining pieces are not
			// evaluated.
			result = result || ((Boolean) getPieces().get(i).eval(context)).booleanValue();
		}
		return result;
	}
}
