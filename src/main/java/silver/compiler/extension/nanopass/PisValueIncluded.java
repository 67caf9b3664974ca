/*
 * Returns true when the string c_fn is not in the excludedValues set that a decorated
 * TransformStmts node c_tr synthesizes. It asks the treeset contains function about that set and
 * negates the answer. The static factory exposes the same call to the runtime as a function value.
 */
package silver.compiler.extension.nanopass;

/**
 * Function silver:compiler:extension:nanopass:isValueIncluded
 */
public final class PisValueIncluded {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_tr, final Object c_fn) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Wrapping the attribute in a Thunk defers demanding c_tr and reading excludedValues
			// until the set is forced.
			return (!((Boolean) (silver.util.treeset.Pcontains.invoke(originCtx, c_fn, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((common.DecoratedNode) common.Util.demand(c_tr)).synthesized(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmts);
				}
			})))));
		} catch (Throwable t) {
			// Any failure, such as c_tr not being a DecoratedNode, is rethrown with the function
			// name added.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:isValueIncluded", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		public Factory() { }
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the tree and children[1] the string; extra entries and named
			// arguments are ignored.
			return PisValueIncluded.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:isValueIncluded"; }
	}

}
