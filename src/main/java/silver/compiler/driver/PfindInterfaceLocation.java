/*
 * Finds which generated directory holds a grammar's interface file, reusing
 * PfindGrammarLocation.search over the silverHostGen list. For each directory the test builds a
 * file path, runs isFile on it, and maps the Boolean to just the directory or to nothing. search
 * stops at the first directory that maps to just, and the result is wrapped in a MaybeT over IO.
 */
package silver.compiler.driver;

/**
 * The generated directory, among silverHostGen, that holds the interface file of the grammar with path gramPath.
 */
public final class PfindInterfaceLocation {
	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_gramPath, final Object c_silverHostGen) {
		try {
			return new silver.core.PmaybeT(false, PfindGrammarLocation.search(originCtx, (common.ConsCell) common.Util.demand(c_silverHostGen), (o, dir) -> {
				// The path is built by plain concatenation, so each directory entry needs its own
				// trailing separator. Example: "gen/" with gramPath "a/b/" gives
				// "gen/src/a/b/Silver.svi".
				final String loc = common.Util.demand(dir).toString();
				// The Functor map applies the lambda below to the Boolean produced by the isFile
				// action, which keeps the result inside IO.
				return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(o, new Object[] {new common.NodeFactory<Object>() {
					public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// true maps to just loc, the directory itself and not the .svi path; false
						// maps to nothing, which makes search move on to the next directory.
						return ((Boolean) common.Util.demandIndex(args, 0)).booleanValue() ? new silver.core.Pjust(false, new common.StringCatter(loc)) : new silver.core.Pnothing(false);
					}
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
					}
					public final String toString() {
						return "lambda in silver:compiler:driver:findInterfaceLocation";
					}
				}, new silver.core.PisFile(new common.StringCatter(loc + "src/" + common.Util.demand(c_gramPath).toString() + "Silver.svi"))}, null);
			}));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findInterfaceLocation", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: 0 is the grammar path and 1 is the list of generated
			// directories.
			return PfindInterfaceLocation.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:driver:findInterfaceLocation"; }
	}
}
