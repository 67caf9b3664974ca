/*
 * Exercises core library functions through their Java entry points: list and string operations,
 * sorting, the Maybe, Either, State and IO monads, and file IO. Results are forced with i or
 * turned into text with str and compared against literal expected forms. Decorated nodes are read
 * through the synthesized-attribute indices in Init.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.ConsCell;
import common.DecoratedNode;
import common.IOToken;
import common.Lazy;
import common.TopNode;
import common.Util;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Forces a possibly lazy value and casts it to Integer, so a result of any other type fails
	 * with ClassCastException.
	 */
	static int i(final Object o) {
		return (Integer) Util.demand(o);
	}

	@Test
	void lists() {
		final ConsCell l = list(3, 1, 2, 1, 4);
		assertEquals("[3, 1]", str(Ptake.invoke(O, 2, l)));
		// Taking or dropping more than the list holds is not an error: take returns the whole list
		// and drop returns the empty list.
		assertEquals("[3, 1, 2, 1, 4]", str(Ptake.invoke(O, 9, l)));
		assertEquals("[1, 4]", str(Pdrop.invoke(O, 3, l)));
		assertEquals("[]", str(Pdrop.invoke(O, 9, l)));
		assertEquals("[3, 1, 1]", str(Pfilter.invoke(O, fn(a -> i(a[0]) % 2 == 1), l)));
		assertEquals("[4, 1, 2, 1, 3]", str(Preverse.invoke(O, l)));
		// nub keeps the first occurrence of each value, so the second 1 is dropped and the order
		// is otherwise kept.
		assertEquals("[3, 1, 2, 4]", str(Pnub.invoke(O, new Isilver_core_Eq_Integer(), l)));
		// foldr associates to the right, foldl to the left
		assertEquals(3 - (1 - (2 - (1 - (4 - 0)))), i(Pfoldr.invoke(O, fn(a -> i(a[0]) - i(a[1])), 0, l)));
		// On the same input the right fold evaluates to 7 and this left fold to -11.
		assertEquals(0 - 3 - 1 - 2 - 1 - 4, i(Pfoldl.invoke(O, fn(a -> i(a[0]) - i(a[1])), 0, l)));
		// take and filter force only what they need of a long lazy list
		assertEquals("[0, 2, 4]", str(Ptake.invoke(O, 3, Pfilter.invoke(O, fn(a -> i(a[0]) % 2 == 0), Prange.invoke(O, 0, Integer.MAX_VALUE)))));
	}

	@Test
	void sortByKeepsEqualKeysInOrder() {
		final ConsCell l = list(s("b1"), s("a1"), s("c1"), s("a2"), s("b2"), s("a3"));
		// The comparator is less-or-equal on the first letter only, so a1, a2 and a3 compare
		// equal; the expected output keeps them in input order, which checks that the sort is
		// stable.
		final Object byLetter = fn(a -> a[0].toString().charAt(0) <= a[1].toString().charAt(0));
		assertEquals("[a1, a2, a3, b1, b2, c1]", str(PsortBy.invoke(O, byLetter, l)));
	}

	@Test
	void shuffleKeepsEveryElement() {
		final ConsCell shuffled = PrandShuffle.invoke(O, list(5, 3, 8, 1, 9, 2));
		// Sorting undoes whatever order the shuffle chose, so this checks only that no element was
		// lost or duplicated.
		assertEquals("[1, 2, 3, 5, 8, 9]", str(Psort.invoke(O, new Isilver_core_Ord_Integer(), shuffled)));
	}

	@Test
	void integersOfOppositeSignCompareByValue() {
		final COrd lists = new Isilver_core_Ord_List_a0(new Isilver_core_Ord_Integer());
		// In this pair a comparison computed as a difference, 2147483647 - (-2), would wrap to
		// -2147483647 and put the lists in the wrong order.
		assertEquals("[[-2], [2147483647]]", str(Psort.invoke(O, lists, list(list(Integer.MAX_VALUE), list(-2)))));
	}

	@Test
	void strings() {
		assertEquals("ell", str(Psubstring.invoke(O, 1, 4, s("hello"))));
		assertEquals(2, i(PindexOf.invoke(O, s("ll"), s("hello"))));
		assertEquals(3, i(PlastIndexOf.invoke(O, s("l"), s("hello"))));
		// The empty field between adjacent commas is kept and the dot is ordinary text; with an
		// empty separator the string splits into single characters.
		assertEquals("[a, , b.c]", str(Pexplode.invoke(O, s(","), s("a,,b.c"))));
		assertEquals("[a, b, c]", str(Pexplode.invoke(O, s(""), s("abc"))));
		assertEquals("a, b", str(Pimplode.invoke(O, s(", "), list(s("a"), s("b")))));
		assertEquals("xbxb", str(Psubstitute.invoke(O, s("a"), s("x"), s("abab"))));
		final String odd = "a\"b\\c\nd\te";
		// Quote, backslash, newline and tab each become a backslash sequence, and unescaping the
		// result must give back the original.
		assertEquals("a\\\"b\\\\c\\nd\\te", str(PescapeString.invoke(O, s(odd))));
		assertEquals(odd, str(PunescapeString.invoke(O, PescapeString.invoke(O, s(odd)))));
		assertThrows(RuntimeException.class, () -> Psubstring.invoke(O, 3, 9, s("hello")));
	}

	static Object fromJust(final NMaybe m) {
		return m.decorate().synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe);
	}

	@Test
	void maybeAndEitherBind() {
		final Object bindM = new Isilver_core_Bind_silver_core_Maybe().getMember_bind();
		final Object half = fn(a -> new Pjust(i(a[0]) / 2));
		// 12 is halved twice through two binds, giving 6 and then 3.
		assertEquals(3, i(fromJust(call(bindM, new Pjust(12), fn(a -> call(bindM, call(half, a[0]), half))))));
		// The continuation calls fail, so reaching it would end the test; nothing here, and left
		// below, must stop the bind before the continuation.
		assertInstanceOf(Pnothing.class, call(bindM, new Pnothing(), fn(a -> fail("continuation run on nothing"))));

		final Object bindE = new Isilver_core_Bind_silver_core_Either_a0().getMember_bind();
		final DecoratedNode right = ((NEither) call(bindE, new Pright(1), fn(a -> new Pright(i(a[0]) + 1)))).decorate();
		assertEquals(2, i(right.synthesized(Init.silver_core_fromRight__ON__silver_core_Either)));
		assertInstanceOf(Pleft.class, call(bindE, new Pleft(s("early")), fn(a -> fail("continuation run on left"))));
	}

	@Test
	void stateBindThreadsTheState() {
		final Object bind = new Isilver_core_Bind_silver_core_State_a0().getMember_bind();
		final Object pure = new Isilver_core_Applicative_silver_core_State_a0().getMember_pure();
		final Object doubled = new PmodifyState(fn(a -> i(a[0]) * 2));
		final Object plusOne = new PmodifyState(fn(a -> i(a[0]) + 1));
		// Worked: stateIn 5 is doubled to 10 and then incremented to 11, and the final pure sets
		// the value to done without changing the state.
		final Object st = call(bind, doubled, fn(a -> call(bind, plusOne, fn(b -> call(pure, s("done"))))));
		final Lazy[] inhs = new Lazy[NState.num_inh_attrs];
		inhs[Init.silver_core_stateIn__ON__silver_core_State] = context -> 5;
		final DecoratedNode run = ((NState) Util.demand(st)).decorate(TopNode.singleton, inhs);
		assertEquals(11, i(run.synthesized(Init.silver_core_stateOut__ON__silver_core_State)));
		assertEquals("done", str(run.synthesized(Init.silver_core_stateVal__ON__silver_core_State)));
	}

	@Test
	void fileWrittenAndReadBack(@TempDir final Path dir) {
		final String path = dir.resolve("out.txt").toString();
		// Passing the token returned by the write into the read orders the read after the write.
		final IOToken after = PwriteFileT.invoke(O, s(path), s("first line\nsecond"), IOToken.singleton);
		final NIOVal read = PreadFileT.invoke(O, s(path), after);
		assertEquals("first line\nsecond", str(read.decorate().synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal)));

		// the same through the IO monad: write, then read in the continuation
		final Object bind = new Isilver_core_Bind_silver_core_IO().getMember_bind();
		final String other = dir.resolve("other.txt").toString();
		// The read is built inside the continuation, so it runs only after bind has performed the
		// write; unsafeEvalIO runs the combined action and returns what was read.
		final Object io = call(bind, new PwriteFile(s(other), s("via IO")), fn(a -> new PreadFile(s(other))));
		assertEquals("via IO", str(PunsafeEvalIO.invoke(O, io)));

		final Exception e = assertThrows(RuntimeException.class, () -> PreadFileT.invoke(O, s(dir.resolve("missing").toString()), IOToken.singleton));
		assertTrue(rootMessage(e).startsWith("Could not read file " + dir.resolve("missing")), rootMessage(e));
	}
}
