/*
 * Builds a Location that keeps every line, column and index of the given one and changes only the
 * file path. The input location is forced and decorated at the top with no inherited attributes.
 * Its six position attributes are then read off and passed to a fresh Ploc along with the path.
 * The nested Factory lets the function be called through the generic two-argument NodeFactory
 * interface.
 */
package silver.compiler.langserver;

/**
 * A location with its file name replaced by the given path.
 */
public final class PupdateLocPath {
	public static silver.core.NLocation invoke(final common.OriginContext originCtx, final Object c_path, final Object c_loc) {
		try {
			// The same span, in the file at the given path.
			final common.DecoratedNode l = ((common.Decorable) common.Util.demand(c_loc)).decorate(common.TopNode.singleton, (common.Lazy[]) null);
			// The Ploc constructor takes the path first, then line, column, endLine, endColumn,
			// index and endIndex, so the six reads below must stay in this order.
			return new silver.core.Ploc(false, c_path, l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location), l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location), l.synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location), l.synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location));
		} catch (final Throwable t) {
			// Any failure is rethrown with this function's name attached, including a cast failure
			// when the location is not Decorable.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:updateLocPath", t);
		}
	}

	public static final common.NodeFactory<silver.core.NLocation> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NLocation> {
		public final silver.core.NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the path and children[1] the location, matching the
			// String-then-Location order in getType.
			return PupdateLocPath.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// The type is the two-argument function String -> Location -> Location. Each argument
			// type is applied in turn, then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:Location"));
		}
		public final String toString() { return "silver:compiler:langserver:updateLocPath"; }
	}
}
