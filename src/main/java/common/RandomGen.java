/*
 * Interprets RandomGen terms recursively. Pure yields its value, bind and map thread the same
 * Random through their steps in a fixed order, and Primitive leaves draw from it. Because draws
 * happen in this order, one seed always gives one sequence. The token variant seeds a fresh Random
 * per run and returns the next seed alongside the result.
 */
package common;

import java.util.Random;

import common.exceptions.SilverInternalError;

import silver.core.NPair;
import silver.core.NRandomGen;
import silver.core.PbindRandomGen;
import silver.core.PmapRandomGen;
import silver.core.PpureRandomGen;
import silver.core.Ppair;

/**
 * Runs the random-generation actions of the language (RandomGen terms) against a source of
 * random numbers. A run from the same seed gives the same values.
 */
public final class RandomGen {
	private RandomGen() {}

	/**
	 * A RandomGen term that draws its value directly from the source of random numbers.
	 */
	public static interface Primitive {
		public Object draw(Random rng);
	}

	public static Object runRandomGen(final OriginContext originCtx, final int seed, final NRandomGen gen) {
		return runRandomGen(originCtx, new Random(seed), gen);
	}

	/**
	 * The value of gen, drawing the random numbers it needs from rng.
	 */
	public static Object runRandomGen(final OriginContext originCtx, final Random rng, final NRandomGen gen) {
		if (gen instanceof PpureRandomGen) {
			// Pure draws nothing; its child is forced and returned.
			return Util.demand(gen.getChild(0));
		} else if (gen instanceof PbindRandomGen) {
			// The first generator runs before the continuation is called, so its draws come first.
			// f's result is then forced and run on the same rng.
			final Object a = runRandomGen(originCtx, rng, (NRandomGen) gen.getChild(0));
			final NodeFactory<?> f = (NodeFactory<?>) gen.getChild(1);
			return runRandomGen(originCtx, rng, (NRandomGen) Util.demand(f.invoke(originCtx, new Object[] {a}, null)));
		} else if (gen instanceof PmapRandomGen) {
			final NodeFactory<?> f = (NodeFactory<?>) gen.getChild(0);
			// The inner generator runs first; f's result is returned without being run as a
			// generator.
			final Object a = runRandomGen(originCtx, rng, (NRandomGen) gen.getChild(1));
			return f.invoke(originCtx, new Object[] {a}, null);
		} else if (gen instanceof Primitive) {
			// Leaf generators implement Primitive and consume rng directly.
			return ((Primitive) gen).draw(rng);
		}
		// Any other generator raises an internal error naming its production.
		throw new SilverInternalError("Unknown random generator " + gen.getName());
	}

	/**
	 * Runs op with a source of random numbers seeded by token: the pair of its result and the token
	 * for the next run.
	 */
	public static NPair evalRandomTokenOp(final Long token, final java.util.function.Function<Random, Object> op) {
		final Random rng = new Random(token.longValue());
		final Object result = op.apply(rng);
		// The next token is drawn from rng after op has run, so it depends on how many numbers op
		// consumed.
		return new Ppair(result, Long.valueOf(rng.nextLong()));
	}
}
