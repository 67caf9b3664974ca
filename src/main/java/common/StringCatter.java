/*
 * Holds text of the language either as a flat String or as an unflattened pair of catters, so
 * joining costs constant time and the characters are copied only once. The first call of toString
 * walks the tree with an explicit stack, caches the flat string and drops the children. Every
 * other read (charAt, subSequence, equals, hashCode, compareTo) goes through toString, while
 * length is known from construction.
 */
package common;

/**
 * A string of the language, built by concatenation without copying: a catter is either a plain
 * string or the concatenation of two catters, flattened into one string the first time it is read.
 */
public final class StringCatter implements CharSequence, Comparable<StringCatter> {
	private String value;
	private StringCatter left;
	private StringCatter right;
	private final int length;

	public StringCatter(final String s) {
		this.value = s;
		this.length = s.length();
	}

	public StringCatter(final StringCatter l, final StringCatter r) {
		this.left = l;
		this.right = r;
		// The length is summed at construction, so length() never forces flattening.
		this.length = l.length + r.length;
	}

	@Override
	public String toString() {
		// A null value marks an unflattened concatenation. After flattening, left and right are
		// cleared so the subtrees can be collected and later calls return the cached string at
		// once.
		if (value == null) {
			final StringBuilder sb = new StringBuilder(length);
			appendTo(sb);
			value = sb.toString();
			left = null;
			right = null;
		}
		return value;
	}

	/**
	 * Appends the characters without recursion, so long chains of concatenations do not overflow
	 * the stack.
	 */
	private void appendTo(final StringBuilder sb) {
		final java.util.ArrayDeque<StringCatter> todo = new java.util.ArrayDeque<StringCatter>();
		todo.push(this);
		while (!todo.isEmpty()) {
			final StringCatter c = todo.pop();
			if (c.value != null) {
				sb.append(c.value);
			} else {
				// Right is pushed before left so left is popped first and the text stays in order:
				// for ("a"+"b")+"c" the pops give the inner pair, then "a", "b" and "c". A child
				// that was already flattened is appended whole.
				todo.push(c.right);
				todo.push(c.left);
			}
		}
	}

	@Override
	public int length() {
		return length;
	}

	@Override
	public char charAt(final int index) {
		return toString().charAt(index);
	}

	@Override
	public CharSequence subSequence(final int start, final int end) {
		return toString().subSequence(start, end);
	}

	@Override
	public boolean equals(final Object o) {
		// Any CharSequence with the same characters is equal, and hashCode uses the flat String's
		// hash, so equal catters hash alike.
		return o instanceof CharSequence && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(final StringCatter o) {
		return toString().compareTo(o.toString());
	}
}
