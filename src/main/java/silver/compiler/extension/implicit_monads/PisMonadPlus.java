/*
 * Decides whether a type has an Alternative instance in the environment. invoke strips any
 * decoration from the type and finds its type constructor by searching for an application node,
 * first in the decorated type and then along its forwards. It then asks the environment for a
 * matching instance declaration, and a non-empty result means yes.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Whether a monad type has the choice and failure operations (an Alternative instance).
 */
public final class PisMonadPlus {
	public static Boolean invoke(final OriginContext originCtx, final Object ty, final Object env) {
		try {
			// Whether the monad, or the type constructor of an applied type, is an instance of
			// silver:core:Alternative, which gives it the choice (alt) and failure (empty) that a
			// case with several matching rules needs.
			final silver.compiler.definition.type.NType t = PdropDecorated.invoke(originCtx, ty);
			Object target = t;
			// The type is decorated with no inherited attributes, and only the node, its forward
			// and its first child are read. Each pass of the loop follows one forward until an
			// application node turns up.
			for (common.DecoratedNode d = t.decorate(common.TopNode.singleton, (common.Lazy[]) null); ; d = d.forward()) {
				if (d.getNode() instanceof silver.compiler.definition.type.PappType) {
					// For an application, only the constructor child is checked, so a type M
					// applied to an argument is looked up as M.
					target = d.childDecorated(0).undecorate();
					break;
				}
				// When no forward is left and no application was seen, target stays the whole
				// undecorated type t.
				if (!d.getNode().hasForward())
					break;
			}
			final common.ConsCell found = (common.ConsCell) silver.compiler.definition.env.PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:Alternative"), target, env);
			// An empty list of instance declarations gives false; any match gives true.
			return Boolean.valueOf(!found.nil());
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonadPlus", __t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisMonadPlus.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:isMonadPlus";
		}
	}
}
