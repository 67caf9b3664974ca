/*
 * Implements partial application. At invoke, the fixed positional arguments are merged with the
 * newly given ones by position, some trailing given arguments fill named slots, and remaining
 * named slots are filled in order. getType rebuilds a function type from the underlying one to
 * match: fixed positions are dropped, named parameters taken positionally are appended, and fixed
 * named parameters are removed.
 */
package common;

import java.util.Arrays;
import java.util.List;

/**
 * A function value made by partial application of another: some positional arguments fixed, some
 * named arguments fixed, and some named arguments taken as further positional ones.
 */
public final class Function<T> extends NodeFactory<T> {
	private final NodeFactory<T> fn;
	/**
	 * Positions of the fixed positional arguments, in ascending order as the merge loops require;
	 * args gives their values in the same order.
	 */
	private final int[] indices;
	private final Object[] args;
	/**
	 * Named slots that are filled from positional arguments given after the ordinary ones.
	 */
	private final int[] namedToPositional;
	private final int[] namedIndices;
	private final Object[] namedArgs;

	Function(final NodeFactory<T> fn, final int[] indices, final Object[] args, final int[] namedToPositional, final int[] namedIndices, final Object[] namedArgs) {
		this.fn = fn;
		this.indices = indices;
		this.args = args;
		// Null arrays become empty ones, so invoke and getType can read lengths without checks.
		this.namedToPositional = namedToPositional == null ? new int[0] : namedToPositional;
		this.namedIndices = namedIndices == null ? new int[0] : namedIndices;
		this.namedArgs = namedArgs == null ? new Object[0] : namedArgs;
	}

	@Override
	public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] moreNamed) {
		final Object[] given = rest == null ? new Object[0] : rest;
		// Trace with indices [1], args [a], namedToPositional [0] and given [p, q, n]: positional
		// = 3 - 1 + 1 = 3, full = [p, a, q], and r ends at 2.
		final int positional = given.length - namedToPositional.length + args.length;
		final Object[] full = new Object[positional];
		int r = 0;
		for (int i = 0, k = 0; i < positional; i++) {
			if (k < indices.length && indices[k] == i) {
				full[i] = args[k++];
			} else {
				full[i] = given[r++];
			}
		}
		Object[] named = null;
		final int namedCount = namedToPositional.length + namedIndices.length + (moreNamed == null ? 0 : moreNamed.length);
		if (namedCount > 0) {
			named = new Object[namedCount];
			for (int k = 0; k < namedToPositional.length; k++) {
				// Continuing the trace: named[0] = given[2] = n. The arguments taken as named
				// always come after the positional ones.
				named[namedToPositional[k]] = given[r++];
			}
			for (int k = 0; k < namedIndices.length; k++) {
				named[namedIndices[k]] = namedArgs[k];
			}
			if (moreNamed != null) {
				// Named arguments still open are given in order, in the slots left empty.
				int m = 0;
				for (int k = 0; k < named.length && m < moreNamed.length; k++) {
					// A slot is counted as still open when it is null.
					if (named[k] == null) {
						named[k] = moreNamed[m++];
					}
				}
			}
		}
		return fn.invoke(originCtx, full, named);
	}

	@Override
	public TypeRep getType() {
		// The parts are the function constructor, then the positional types, then the named types,
		// then the result, as the sublists below take them.
		final List<TypeRep> parts = functionTypeParts(fn.getType());
		final FunctionTypeRep f = (FunctionTypeRep) parts.get(0).resolve();
		final List<TypeRep> params = parts.subList(1, 1 + f.params);
		final List<TypeRep> named = parts.subList(1 + f.params, 1 + f.params + f.namedParams.length);
		final TypeRep result = parts.get(parts.size() - 1);
		final java.util.ArrayList<TypeRep> newParams = new java.util.ArrayList<TypeRep>();
		for (int i = 0, k = 0; i < params.size(); i++) {
			// Skips positional types that are already fixed, matching the merge loop in invoke.
			if (k < indices.length && indices[k] == i) {
				k++;
			} else {
				newParams.add(params.get(i));
			}
		}
		final java.util.ArrayList<String> newNamedNames = new java.util.ArrayList<String>();
		final java.util.ArrayList<TypeRep> newNamed = new java.util.ArrayList<TypeRep>();
		for (final int n : namedToPositional) {
			// These are appended after the remaining positional types, in namedToPositional order,
			// which is the order invoke reads them from given.
			newParams.add(named.get(n));
		}
		for (int n = 0; n < named.size(); n++) {
			final int idx = n;
			// A named parameter stays named only if it is neither taken positionally nor fixed.
			if (Arrays.stream(namedToPositional).noneMatch(x -> x == idx) && Arrays.stream(namedIndices).noneMatch(x -> x == idx)) {
				newNamedNames.add(f.namedParams[n]);
				newNamed.add(named.get(n));
			}
		}
		// Rebuilds the chain: the constructor, then each positional type, then each named type,
		// and finally the result.
		TypeRep t = new FunctionTypeRep(newParams.size(), newNamedNames.toArray(new String[0]));
		for (final TypeRep p : newParams) {
			t = new AppTypeRep(t, p);
		}
		for (final TypeRep p : newNamed) {
			t = new AppTypeRep(t, p);
		}
		return new AppTypeRep(t, result);
	}

	@Override
	public String toString() {
		return "partial application of " + fn;
	}
}
