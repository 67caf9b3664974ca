/*
 * Assigns each decorated node named in Datalog facts a string ID and keeps both directions of the
 * mapping. The mapping is static, shared across the program, and entries are never removed.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import common.exceptions.SilverError;

/**
 * Decorated terms named in Datalog facts: each is given an ID, by which it is found again.
 */
public final class Datalog {
	private Datalog() {}

	/**
	 * byId and ids are kept in step: every entry in one has its inverse in the other.
	 */
	private static final Map<String, DecoratedNode> byId = new HashMap<String, DecoratedNode>();
	private static final Map<DecoratedNode, String> ids = new HashMap<DecoratedNode, String>();

	public static StringCatter toDatalogID(final DecoratedNode d) {
		return new StringCatter(ids.computeIfAbsent(d, k -> {
			// The ID is built from the number of nodes registered so far: the first is "ref0", the
			// next "ref1". computeIfAbsent hands an already known node its old ID. Because
			// DecoratedNode does not override equals, "known" means the same object.
			final String id = "ref" + byId.size();
			byId.put(id, k);
			return id;
		}));
	}

	public static DecoratedNode fromDatalogID(final StringCatter id) {
		final DecoratedNode d = byId.get(id.toString());
		// An ID that was never handed out is a language error.
		if (d == null) {
			throw new SilverError("No decorated term has the Datalog ID " + id);
		}
		return d;
	}
}
