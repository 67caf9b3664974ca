/*
 * Strips one level of decoration from a Type. It decorates the type with no inherited attributes
 * and walks its forwarding chain until it meets a decorated, partially decorated or unique
 * decorated type, and then returns that type's inner type. The Factory exposes it as a
 * one-argument Silver function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A type without its decoration: the undecorated type under a decorated type, or the type itself.
 */
public final class PdropDecorated {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object ty) {
		try {
			// The type under a decorated, partially decorated or unique decorated type; any other
			// type as it is.
			final silver.compiler.definition.type.NType t = (silver.compiler.definition.type.NType) common.Util.demand(ty);
			// Starts at the type itself and follows forward() one step per turn, so a production
			// that forwards to a decorated type is also unwrapped. The loop ends when a decorated
			// form is found or the chain runs out.
			for (common.DecoratedNode d = t.decorate(common.TopNode.singleton, (common.Lazy[]) null); ; d = d.forward()) {
				final common.Node n = d.getNode();
				// Only the outer layer is removed: when a decorated type wraps another decorated
				// type, the inner decorated type is what comes back.
				if (n instanceof silver.compiler.definition.type.PdecoratedType)
					return ((silver.compiler.definition.type.PdecoratedType) n).getChild_te();
				if (n instanceof silver.compiler.definition.type.PpartiallyDecoratedType)
					return ((silver.compiler.definition.type.PpartiallyDecoratedType) n).getChild_te();
				if (n instanceof silver.compiler.definition.type.PuniqueDecoratedType)
					return ((silver.compiler.definition.type.PuniqueDecoratedType) n).getChild_te();
				// When the chain ends with no match, the original input t is returned, not the
				// last node forwarded to.
				if (!n.hasForward())
					return t;
			}
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:dropDecorated", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single child is the type to strip.
			return PdropDecorated.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:dropDecorated";
		}
	}
}
