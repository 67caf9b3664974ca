/*
 * Checks seeded random generators. Running with the same seed repeats the result, and a chained
 * generator stays in its range. A shuffle is a permutation of its input, and a range whose low end
 * is above its high end fails.
 */
package silver.util.random;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.Isilver_core_Bind_silver_core_RandomGen;

class RandomTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	@Test
	void seededRunRepeats() {
		final Object range = new Isilver_util_random_RandomRange_Integer().getMember_randomRange();
		final Object bind = new Isilver_core_Bind_silver_core_RandomGen().getMember_bind();
		// a die roll, then a number from 100 up to 100 plus the roll
		final Object gen = call(bind, call(range, 1, 6), fn(a -> call(range, 100, 100 + (Integer) a[0])));
		// The roll is 1 to 6, so whatever the seed, the second number lies between 100 and 106.
		for (int seed = 0; seed < 20; seed++) {
			final int v = (Integer) PrunSeedRandomGen.invoke(O, seed, gen);
			assertEquals(v, (Integer) PrunSeedRandomGen.invoke(O, seed, gen));
			assertTrue(v >= 100 && v <= 106, "out of range: " + v);
		}
		// The shuffle is a generator, not a list. Each run with seed 3 must give the same order,
		// and sorting that order must give back the input.
		final Object shuffle = PrandomShuffle.invoke(O, list(1, 2, 3, 4, 5, 6));
		final String once = str(PrunSeedRandomGen.invoke(O, 3, shuffle));
		assertEquals(once, str(PrunSeedRandomGen.invoke(O, 3, shuffle)));
		assertEquals("[1, 2, 3, 4, 5, 6]", str(silver.core.Psort.invoke(O, new silver.core.Isilver_core_Ord_Integer(), PrunSeedRandomGen.invoke(O, 3, shuffle))));
		// A range from 6 down to 1 throws when it is run.
		assertThrows(RuntimeException.class, () -> PrunSeedRandomGen.invoke(O, 1, call(range, 6, 1)));
	}
}
