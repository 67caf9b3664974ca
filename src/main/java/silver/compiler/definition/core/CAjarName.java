/*
 * Starts from the base, or nothing when there is none. Pieces are evaluated in order only while
 * the result is still a Pnothing. For example, with no base and pieces nothing, just x and just y,
 * the result is just x, and just y is never evaluated.
 */
package silver.compiler.definition.core;

/**
 * The jarName collection attribute: the first of its base and contributed values that is a just.
 */
public class CAjarName extends common.CollectionAttribute {
	public CAjarName(final int index) {
		super(index);
	}
	public Object eval(final common.DecoratedNode context) {
		Object result = getBase() == null ? new silver.core.Pnothing(false) : getBase().eval(context);
		for (int i = 0; i < getPieces().size() && result instanceof silver.core.Pnothing; i++) {
			result = getPieces().get(i).eval(context);
		}
		return result;
	}
}
