/*
 * Joins two lists lazily: one new cell is made per element of the left list, and the rest of the
 * join is deferred in a thunk until a tail is read.
 */
package common;

/**
 * Lazy list append: a list cell whose tail continues into the second list once the first is used
 * up. Used to join the pieces of collection attributes without forcing them.
 */
public final class AppendCell {
	private AppendCell() {}

	/**
	 * The elements of l followed by those of r; r is only demanded when l is used up.
	 */
	public static ConsCell append(final Object l, final Object r) {
		final ConsCell left = (ConsCell) Util.demand(l);
		// When the left list is empty, the right list itself is returned, so no copy is made of
		// it.
		if (left.nil()) {
			return (ConsCell) Util.demand(r);
		}
		// The head is passed through unforced and the tail is a thunk. A consumer that stops early
		// therefore never forces the rest of l, or any of r.
		return new ConsCell(left.headLazy(), new Thunk<Object>(() -> append(left.tail(), r)));
	}
}
