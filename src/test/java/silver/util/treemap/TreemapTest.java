/*
 * Tests the tree map library over Java TreeMaps that hold a list of values per key. It covers
 * building from pairs, lookup, listing in key order, and update and add, which return new maps.
 */
package silver.util.treemap;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import java.util.TreeMap;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.Isilver_core_Ord_String;
import silver.core.PgenericShow;
import silver.core.Ppair;

class TreemapTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	@Test
	void builtLookedUpAndListedInKeyOrder() {
		final TreeMap<Object, common.ConsCell> m = PfromList.invoke(O, new Isilver_core_Ord_String(), list(new Ppair(s("b"), 1), new Ppair(s("a"), 2), new Ppair(s("c"), 3), new Ppair(s("a"), 4)));
		assertEquals("[a, b, c]", str(Pkeys.invoke(O, m)));
		// The duplicate key a keeps both of its values, newest first, so 4 then 2; a missing key
		// gives the empty list.
		assertEquals("[4, 2]", str(Plookup.invoke(O, s("a"), m)));
		assertEquals("[]", str(Plookup.invoke(O, s("z"), m)));
		// toList goes in key order and lists each key's values in their stored order.
		assertEquals("[silver:core:pair(\"a\", 4), silver:core:pair(\"a\", 2), silver:core:pair(\"b\", 1), silver:core:pair(\"c\", 3)]",
			str(PgenericShow.invoke(O, PtoList.invoke(O, m))));
		// update and add give new maps and leave the old one as it was
		final TreeMap<Object, common.ConsCell> updated = Pupdate.invoke(O, s("a"), list(9), Padd.invoke(O, list(new Ppair(s("0"), 5)), m));
		// 0 sorts before a in string order, and update replaces a's whole list with [9].
		assertEquals("[0, a, b, c]", str(Pkeys.invoke(O, updated)));
		assertEquals("[9]", str(Plookup.invoke(O, s("a"), updated)));
		assertEquals("[4, 2]", str(Plookup.invoke(O, s("a"), m)));
		// Updating a key to the empty list drops it from the keys.
		assertEquals("[b, c]", str(Pkeys.invoke(O, Pupdate.invoke(O, s("a"), list(), m))));
	}
}
