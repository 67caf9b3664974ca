/*
 * Builds one line of text naming a declaration and where it is declared. The declaration is
 * decorated with no inherited attributes, its full-name attribute is read by the index passed in,
 * and the file and line come from its sourceLocation annotation. The static invoke does the work;
 * Factory only fixes that attribute index so callers can apply the function to a single child.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:dclinfo2possibility: one line naming a declaration and
 * where it stands, as listed among the possibilities of an ambiguous name.
 */
public final class Pdclinfo2possibility {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final int d_fullName, final Object dcl) {
		try {
			// Decorating at the top node with no inherited attributes means only synthesized
			// attributes that need no inherited input can be read from d.
			final common.DecoratedNode d = ((common.Decorable) common.Util.demand(dcl)).decorate(common.TopNode.singleton, (common.Lazy[]) null);
			// The undecorated node must carry the sourceLocation annotation; otherwise this cast
			// fails and the failure is wrapped by the catch below.
			final silver.core.NLocation l = ((silver.compiler.definition.env.AsourceLocation) d.getNode()).getAnno_silver_compiler_definition_env_sourceLocation();
			final common.DecoratedNode ld = l.decorate(common.TopNode.singleton, (common.Lazy[]) null);
			return new common.StringCatter("\t" + d.synthesized(d_fullName) + " (" + ld.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location) + ":" + ld.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ")");
		} catch (final Throwable t) {
			// Any failure inside, cast errors included, is rethrown with the function name
			// attached so the trace shows where evaluation broke.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:dclinfo2possibility", t);
		}
	}

	public static common.NodeFactory<common.StringCatter> getFactory(final int d_fullName, final Object d_sourceLocation) {
		// The returned factory keeps only d_fullName; each invocation passes the one child through
		// to the static invoke.
		return new Factory(d_fullName);
	}

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		private final int d_fullName;

		public Factory(final int d_fullName) {
			this.d_fullName = d_fullName;
		}

		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pdclinfo2possibility.invoke(originCtx, d_fullName, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.TypeRep a = new common.VarTypeRep();
			// The type is a one-argument function from a fresh type variable to String, so any
			// declaration type unifies with the argument.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:dclinfo2possibility";
		}
	}
}
