/*
 * Implements the treeset primitives on java.util.TreeSet, and every change copies its set argument
 * and works on the copy. Elements taken from lists of the language are forced before they are
 * added, removed or tested. Membership is decided by the set's comparator rather than by equals.
 */
package common.rawlib;

import java.util.TreeSet;

import common.ConsCell;
import common.NodeFactory;
import common.Util;

/**
 * Persistent ordered sets for silver:util:treeset. Every operation that changes a set returns a new
 * one and leaves its arguments as they were. Elements are ordered by a comparison function of the
 * language, as in RawTreeMap.
 */
public final class RawTreeSet {
	private RawTreeSet() {}

	public static TreeSet<Object> empty(final NodeFactory<Integer> comparator) {
		return new TreeSet<Object>(RawTreeMap.comparatorOf(comparator));
	}

	public static TreeSet<Object> add(final ConsCell elems, final TreeSet<Object> set) {
		// Copying from a sorted set keeps its comparator, so the result orders elements as set
		// does. An element already present under that comparator is not added again.
		final TreeSet<Object> result = new TreeSet<Object>(set);
		for (ConsCell c = elems; !c.nil(); c = c.tail()) {
			result.add(Util.demand(c.head()));
		}
		return result;
	}

	public static boolean contains(final Object elem, final TreeSet<Object> set) {
		return set.contains(Util.demand(elem));
	}

	public static TreeSet<Object> union(final TreeSet<Object> l, final TreeSet<Object> r) {
		// The result takes l's comparator, and r's elements are added under it.
		final TreeSet<Object> result = new TreeSet<Object>(l);
		result.addAll(r);
		return result;
	}

	public static TreeSet<Object> intersect(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l);
		result.retainAll(r);
		return result;
	}

	public static TreeSet<Object> difference(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l);
		result.removeAll(r);
		return result;
	}

	public static TreeSet<Object> removeAll(final ConsCell elems, final TreeSet<Object> set) {
		final TreeSet<Object> result = new TreeSet<Object>(set);
		for (ConsCell c = elems; !c.nil(); c = c.tail()) {
			result.remove(Util.demand(c.head()));
		}
		return result;
	}

	public static ConsCell toList(final TreeSet<Object> set) {
		return ConsCell.fromIterable(set);
	}
}
