/*
 * Implements the treemap primitives on java.util.TreeMap, copying the map before every change so
 * the caller's map stays untouched. Keys are forced before they are compared, stored or looked up,
 * and the ordering comes from a comparison function of the language wrapped by comparatorOf.
 * Values stay lazy. Each key maps to a non-empty cons list of its values, newest first, and update
 * keeps it that way by removing a key instead of storing an empty list.
 */
package common.rawlib;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import silver.core.NPair;
import silver.core.Ppair;

/**
 * Persistent ordered multimaps for silver:util:treemap: each key holds the list of its values, the
 * most recently added first. Every operation that changes a map returns a new one and leaves its
 * argument as it was. Keys are ordered by a comparison function of the language (a NodeFactory
 * returning an Integer: negative, zero or positive).
 */
public final class RawTreeMap {
	private RawTreeMap() {}

	/**
	 * Wraps a comparison function of the language as a Java comparator over evaluated keys.
	 */
	public static Comparator<Object> comparatorOf(final NodeFactory<Integer> comparator) {
		return new Comparator<Object>() {
			@Override
			public int compare(final Object a, final Object b) {
				// Calls the function in the global origin context with the two keys as children
				// and no annotations, then unboxes the Integer it returns.
				return comparator.invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {a, b}, null).intValue();
			}
		};
	}

	public static TreeMap<Object, ConsCell> empty(final NodeFactory<Integer> comparator) {
		return new TreeMap<Object, ConsCell>(comparatorOf(comparator));
	}

	/**
	 * Adds a list of (key, value) pairs; the values of one key keep the order in which they were
	 * added, the last first.
	 */
	public static TreeMap<Object, ConsCell> add(final ConsCell pairs, final TreeMap<Object, ConsCell> map) {
		// The copy constructor receives a sorted map, so the copy keeps the original comparator.
		final TreeMap<Object, ConsCell> result = new TreeMap<Object, ConsCell>(map);
		for (ConsCell c = pairs; !c.nil(); c = c.tail()) {
			final NPair p = (NPair) c.head();
			final Object key = Util.demand(p.getAnno_silver_core_fst());
			final ConsCell old = result.get(key);
			// Each value is consed in front of what the key already held, so adding (k,a) and then
			// (k,b) leaves b, a. The value itself is stored unforced.
			result.put(key, new ConsCell(p.getAnno_silver_core_snd(), old == null ? ConsCell.nil : old));
		}
		return result;
	}

	/**
	 * The values of a key, the most recently added first; the empty list if it has none.
	 */
	public static ConsCell lookup(final Object key, final TreeMap<Object, ConsCell> map) {
		final ConsCell result = map.get(Util.demand(key));
		return result == null ? ConsCell.nil : result;
	}

	/**
	 * Replaces the values of a key; an empty list removes the key.
	 */
	public static TreeMap<Object, ConsCell> update(final Object key, final ConsCell values, final TreeMap<Object, ConsCell> map) {
		final TreeMap<Object, ConsCell> result = new TreeMap<Object, ConsCell>(map);
		final Object k = Util.demand(key);
		if (values.nil()) {
			result.remove(k);
		} else {
			result.put(k, values);
		}
		return result;
	}

	/**
	 * Every (key, value) pair, keys in order, each key's values in the order lookup gives them.
	 */
	public static ConsCell toList(final TreeMap<Object, ConsCell> map) {
		ConsCell result = ConsCell.nil;
		// The list is built from its end. Keys are visited from greatest to least and each key's
		// values from last to first, so consing yields keys in ascending order. Key 1 with values
		// b, a gives (1,b), (1,a), then the next key's pairs.
		for (final Map.Entry<Object, ConsCell> e : map.descendingMap().entrySet()) {
			final Object[] values = e.getValue().toArray();
			for (int i = values.length - 1; i >= 0; i--) {
				result = new ConsCell(new Ppair(e.getKey(), values[i]), result);
			}
		}
		return result;
	}

	/**
	 * The keys, in order.
	 */
	public static ConsCell keys(final TreeMap<Object, ConsCell> map) {
		return ConsCell.fromIterable(map.keySet());
	}
}
