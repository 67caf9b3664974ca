/*
 * Looks for a grammar directory under a location by testing a candidate path. When it is not a
 * directory, it retries with a changed grammar path until the idx local reports -1. Each try
 * decorates a fresh node holding the path and location, whose locals idx and nextGram decide
 * whether and how to go on. The recursion runs inside the IO bind, after the directory test. The
 * answer is Just the full path found, or Nothing.
 */
package silver.compiler.driver;

/**
 * The directory of the grammar with path gramPath under location, if there is one.
 */
public final class PfindGrammarInLocation extends common.FunctionNode {
	/**
	 * Static tables shared by all nodes; local ones are sized by the count in Init, child ones
	 * have one slot per child.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_findGrammarInLocation;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children stay as given, possibly unevaluated, until getChild forces them.
	 */
	private Object child_gramPath;
	private Object child_location;

	public PfindGrammarInLocation(final Object c_gramPath, final Object c_location) {
		super();
		this.child_gramPath = c_gramPath;
		this.child_location = c_location;
	}

	public boolean isChildDecorable(final int index) { return false; }
	public Object getChild(final int index) {
		switch (index) {
		// Forcing writes the value back so later calls reuse it.
		case 0: return child_gramPath = common.Util.demand(child_gramPath);
		case 1: return child_location = common.Util.demand(child_location);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_gramPath;
		case 1: return child_location;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:findGrammarInLocation"; }

	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_gramPath, final Object c_location) {
		try {
			final common.DecoratedNode context = new PfindGrammarInLocation(c_gramPath, c_location).decorate(originCtx);
			// Location comes first and gramPath is appended with no separator, so location must
			// end with one, e.g. "src/" and "a/b/c/" give "src/a/b/c/". The directory test runs
			// before idx is read, so an exact match wins and idx and nextGram are computed only
			// when it fails. idx = -1 ends the search with Nothing; any other value retries with
			// nextGram under the same location, as a new call with a new node.
			final String dir = context.childAsIs(1).toString() + context.childAsIs(0).toString();
			// A directory name may hold the first path steps joined by dots, e.g. a.b/c/ for a/b/c/.
			return (silver.core.NIO) bindIO(originCtx, new silver.core.PisDirectory(new common.StringCatter(dir)), fn((o, isDirArgs) ->
				((Boolean) common.Util.demandIndex(isDirArgs, 0)).booleanValue() ? pureIO(o, new silver.core.Pjust(false, new common.StringCatter(dir)))
				: ((Integer) context.localAsIs(Init.silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation)).intValue() == -1 ? pureIO(o, new silver.core.Pnothing(false))
				: PfindGrammarInLocation.invoke(o, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation), context.childAsIsLazy(1))));
		} catch (final Throwable t) {
			// Only errors raised while building the action are wrapped here; the retries run
			// later, inside bind's continuation.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findGrammarInLocation", t);
		}
	}

	/**
	 * Adapts a Java lambda to the NodeFactory that bind takes; named arguments are ignored and the
	 * reported type is a generic one-argument function.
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
				return "lambda in silver:compiler:driver:findGrammarInLocation";
			}
		};
	}

	/**
	 * Runs m and passes its result to k, in that order.
	 */
	private static Object bindIO(final common.OriginContext originCtx, final Object m, final common.NodeFactory<?> k) {
		return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {m, k}, null);
	}

	/**
	 * Wraps a value in IO with no effect.
	 */
	private static Object pureIO(final common.OriginContext originCtx, final Object v) {
		return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {v}, null);
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		/**
		 * Children in order: grammar path, then location.
		 */
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindGrammarInLocation.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))));
		}
		public final String toString() { return "silver:compiler:driver:findGrammarInLocation"; }
	}
}
