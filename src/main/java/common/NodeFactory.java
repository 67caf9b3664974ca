/*
 * Represents callable values: invoke takes the origin context and the positional and named
 * argument arrays. The partial-application helpers wrap this factory in a Function that records
 * which arguments are fixed and supplies the remaining ones on a later invoke. functionTypeParts
 * splits a nested type application into its head and its argument types.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A function value of the language: a production's or function's constructor, a lambda, a type
 * class member. Called with its positional arguments and its named arguments (annotations), each
 * possibly lazy.
 */
public abstract class NodeFactory<T> implements Typed {
	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	@Override
	public abstract TypeRep getType();

	/**
	 * Partial application: fixes the positional arguments at the positions indices (ascending) to
	 * args; the function that results takes the other positional arguments, in order.
	 */
	@SuppressWarnings("rawtypes")
	public NodeFactory invokePartial(final int[] indices, final Object[] args) {
		// No named argument is remapped or fixed, so the last three arguments are null.
		return new Function<T>(this, indices, args, null, null, null);
	}

	/**
	 * Partial application of named arguments: the named arguments at namedToPositional become
	 * further positional arguments (after the others), and those at namedIndices are fixed to
	 * namedArgs. Either array may be null for none.
	 */
	@SuppressWarnings("rawtypes")
	public NodeFactory invokeNamedPartial(final int[] namedToPositional, final int[] namedIndices, final Object[] namedArgs) {
		// Empty positional arrays mean no positional argument is fixed; only the named arguments
		// change.
		return new Function<T>(this, new int[0], new Object[0], namedToPositional, namedIndices, namedArgs);
	}

	/**
	 * The parts of a function type: its FunctionTypeRep, then the positional parameter types, the
	 * named parameter types and the result type.
	 */
	static List<TypeRep> functionTypeParts(final TypeRep t) {
		final ArrayList<TypeRep> parts = new ArrayList<TypeRep>();
		TypeRep head = t.resolve();
		// Walks down the constructor side of nested applications, inserting each argument at the
		// front. For ((F a) b) c the list grows as [c], [b, c], [a, b, c], and ends as [F, a, b,
		// c]. resolve is called before each step is inspected.
		while (head instanceof AppTypeRep) {
			parts.add(0, ((AppTypeRep) head).argumentType);
			head = ((AppTypeRep) head).constructorType.resolve();
		}
		// The head goes first, once it is no longer an application; a type that is not an
		// application gives a one-element list.
		parts.add(0, head);
		return parts;
	}
}
