/*
 * Computes a substitution by unifying the scrutinee's type with the expected type, and also offers
 * the same call through a node factory that takes its two arguments from an array. Any failure
 * during unification, checked or unchecked, is rethrown as a TraceException that names the
 * function and keeps the original throwable as its cause.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.Punify;

/**
 * The refinement a match brings into its branch: the substitution that makes the scrutinee's type
 * equal to the type the production pattern expects.
 */
public final class PproduceRefinement {
	/**
	 * Both types arrive untyped as Object and go straight to Punify in the same order, scrutinee
	 * first.
	 */
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_scrutineeType, final Object c_expectedType) {
		try {
			return Punify.invoke(originCtx, c_scrutineeType, c_expectedType);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:produceRefinement", t);
		}
	}

	public static final NodeFactory<NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubstitution> {
		@Override
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Needs at least two children, scrutinee type at index 0 and expected type at index 1;
			// the named-argument array and any further children are ignored.
			return PproduceRefinement.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type Type -> Type -> Substitution by applying a two-parameter
			// function constructor to each argument type in turn, then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:produceRefinement";
		}
	}
}
