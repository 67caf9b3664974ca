/*
 * Implements the language's lazy singly linked list. Each cell stores its head and tail either as
 * values or as thunks, and replaces a thunk with its value the first time it is read. All list
 * walks end at the shared nil cell, and the conversions build cells from the back so the order is
 * kept.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of the language: a cell holding a (possibly lazy) head and a (possibly lazy) tail, or the
 * empty list nil. Head and tail are demanded on first read and kept.
 */
public class ConsCell implements Iterable<Object>, Typed {
	/**
	 * The empty list.
	 */
	public static final ConsCell nil = new ConsCell() {
		@Override
		public boolean nil() {
			return true;
		}
		@Override
		public Object head() {
			// Reading from the empty list is a language error, not a Java exception from a null.
			throw new common.exceptions.SilverError("Requested head of empty list");
		}
		@Override
		public ConsCell tail() {
			throw new common.exceptions.SilverError("Requested tail of empty list");
		}
		@Override
		public String toString() {
			return "[]";
		}
	};

	/**
	 * Either a value or a thunk; head() and tail() overwrite it with the demanded value.
	 */
	protected Object head;
	protected Object tail;

	private ConsCell() {}

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return false;
	}

	public Object head() {
		// Demanded once, then stored back, so later reads do not go through the thunk again.
		final Object h = Util.demand(head);
		head = h;
		return h;
	}

	public ConsCell tail() {
		// The demanded tail must be a ConsCell (possibly nil), or the cast fails.
		final ConsCell t = (ConsCell) Util.demand(tail);
		tail = t;
		return t;
	}

	/**
	 * The head as it is stored, possibly still a thunk.
	 */
	public Object headLazy() {
		return head;
	}

	public int length() {
		int n = 0;
		// Forces every tail along the way but no heads.
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			n++;
		}
		return n;
	}

	public Object[] toArray() {
		final List<Object> l = new ArrayList<Object>();
		// Forces every head, so one failing element makes the whole conversion fail.
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			l.add(c.head());
		}
		return l.toArray();
	}

	@Override
	public Iterator<Object> iterator() {
		return new Iterator<Object>() {
			private ConsCell c = ConsCell.this;
			@Override
			public boolean hasNext() {
				return !c.nil();
			}
			@Override
			public Object next() {
				// The head is demanded before moving on, and the cursor then forces the next tail.
				final Object h = c.head();
				c = c.tail();
				return h;
			}
		};
	}

	public static ConsCell fromArray(final Object[] a) {
		ConsCell result = nil;
		// Built from the last element back, so {a, b} becomes cons(a, cons(b, nil)).
		for (int i = a.length - 1; i >= 0; i--) {
			result = new ConsCell(a[i], result);
		}
		return result;
	}

	public static ConsCell fromIterable(final Iterable<?> it) {
		final List<Object> l = new ArrayList<Object>();
		for (final Object o : it) {
			l.add(o);
		}
		return fromArray(l.toArray());
	}

	@Override
	public TypeRep getType() {
		// The element type is taken from the first element only. The empty list gets a fresh type
		// variable, giving "[a]" for some a.
		final TypeRep elem = nil() ? new VarTypeRep() : Reflection.getType(head());
		return new AppTypeRep(new BaseTypeRep("[]"), elem);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("[");
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			// A separator is placed before every element except the first.
			if (c != this) {
				sb.append(", ");
			}
			sb.append(c.head());
		}
		return sb.append("]").toString();
	}
}
