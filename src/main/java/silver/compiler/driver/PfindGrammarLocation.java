/*
 * Looks up a grammar's directory by trying a list of candidate directories in order and stopping
 * at the first one whose IO test yields a just value. invoke demands the directory list and gives
 * search a test that calls PfindGrammarInLocation with the grammar path. search chains one test
 * after another through the IO bind, so a directory is tried only after the previous one produced
 * nothing. It returns pure of the first hit, or pure of nothing, and invoke wraps that IO action
 * in a MaybeT. fn, bindIO and pureIO adapt Java lambdas to the IO instance members, and
 * PfindInterfaceLocation reuses search with its own test.
 */
package silver.compiler.driver;

/**
 * The directory of the grammar with path gramPath, looked up in each directory of the grammar path in turn.
 */
public final class PfindGrammarLocation {
	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_gramPath, final Object c_grammarPath) {
		try {
			// Only the directory list is demanded and cast here; c_gramPath is passed on to each
			// test still lazy.
			return new silver.core.PmaybeT(false, search(originCtx, (common.ConsCell) common.Util.demand(c_grammarPath), (o, dir) -> PfindGrammarInLocation.invoke(o, c_gramPath, dir)));
		} catch (final Throwable t) {
			// Any failure, a bad cast of the directory list included, is rethrown wrapped with the
			// function's name, so the trace shows which function was being evaluated.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findGrammarLocation", t);
		}
	}

	/**
	 * Wraps a Java lambda as a function node so it can be the continuation of bind. The arguments
	 * arrive as an array and named arguments are dropped.
	 */
	private static common.NodeFactory<Object> fn(final java.util.function.BiFunction<common.OriginContext, Object[], Object> f) {
		return new common.NodeFactory<Object>() {
			public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return f.apply(originCtx, args);
			}
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
			}
			public final String toString() {
				return "lambda in silver:compiler:driver:findGrammarLocation";
			}
		};
	}

	private static Object bindIO(final common.OriginContext originCtx, final Object m, final common.NodeFactory<?> k) {
		// A new IO Bind instance is built on every call, and k receives the result of m as its
		// first argument.
		return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {m, k}, null);
	}

	private static Object pureIO(final common.OriginContext originCtx, final Object v) {
		return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {v}, null);
	}

	/**
	 * Tries each directory in turn with the given test and yields the first one found.
	 */
	static Object search(final common.OriginContext originCtx, final common.ConsCell dirs, final java.util.function.BiFunction<common.OriginContext, Object, Object> test) {
		// Reached when the list is empty or every directory has already failed. It yields nothing
		// inside IO, so a grammar that is not found is a normal result, not an error.
		if (dirs.nil()) {
			return pureIO(originCtx, new silver.core.Pnothing(false));
		}
		// Example: with dirs [a, b], the test runs on a. If it yields just a value, that value is
		// passed to pure and b is never tested. If it yields nothing, search recurses on [b], and
		// when b also fails the empty case returns nothing. Each directory adds one nested bind.
		return bindIO(originCtx, test.apply(originCtx, dirs.head()), fn((o, foundArgs) ->
			common.Util.demandIndex(foundArgs, 0) instanceof silver.core.Pjust ? pureIO(o, foundArgs[0]) : search(o, dirs.tail(), test)));
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: 0 is the grammar path and 1 is the list of directories to
			// search.
			return PfindGrammarLocation.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:driver:findGrammarLocation"; }
	}
}
