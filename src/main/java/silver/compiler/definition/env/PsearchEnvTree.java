/*
 * Returns the list of every value stored under a String key in a treemap Map by delegating to
 * silver.util.treemap.Plookup, and wraps any failure in a TraceException that names this function.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:searchEnvTree: every entry of tree under the key search.
 */
public final class PsearchEnvTree {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object search, final Object tree) {
		// Catches Throwable, so errors as well as exceptions reach the caller wrapped, with the
		// original kept as the cause.
		try {
			return silver.util.treemap.Plookup.invoke(originCtx, search, tree);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:searchEnvTree", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the key and children[1] the map; named arguments are ignored.
			return PsearchEnvTree.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// One shared type variable ties the Map's value type to the element type of the result
			// list.
			final common.TypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:searchEnvTree";
		}
	}
}
