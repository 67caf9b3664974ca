/*
 * Wraps the failure of reifying one child in a trace frame.
 */
package common.exceptions;

/**
 * Reifying one child of a production failed; names the production, the child and its position.
 */
public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final Throwable cause) {
		// The position is printed one-based: child index 0 of 2, named l, gives "While reifying
		// child 1 of 2 (l) of production ...".
		super("While reifying child " + (childIndex + 1) + " of " + childCount + " (" + childName + ") of production " + prodName, cause);
	}
}
