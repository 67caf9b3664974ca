package silver.compiler.driver;

/**
 * Works through the grammars still to look at (todo): each one is kept (acc), and its dependencies that were not seen yet are compiled and queued.
 */
public final class PeatGrammars extends common.FunctionNode {
	/**
	 * The static tables below are shared by every node of this function; local tables are sized by
	 * the count held in Init, and child tables have one slot per child, five in all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_eatGrammars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are held as given, possibly unevaluated, until getChild forces them.
	 */
	private Object child_depsOf;
	private Object child_compile;
	private Object child_seen;
	private Object child_acc;
	private Object child_todo;

	public PeatGrammars(final Object c_depsOf, final Object c_compile, final Object c_seen, final Object c_acc, final Object c_todo) {
		super();
		this.child_depsOf = c_depsOf;
		this.child_compile = c_compile;
		this.child_seen = c_seen;
		this.child_acc = c_acc;
		this.child_todo = c_todo;
	}

	public boolean isChildDecorable(final int index) { return false; }
	public Object getChild(final int index) {
		switch (index) {
		// Forcing a child stores the forced value back in its field, so later calls see the forced
		// value.
		case 0: return child_depsOf = common.Util.demand(child_depsOf);
		case 1: return child_compile = common.Util.demand(child_compile);
		case 2: return child_seen = common.Util.demand(child_seen);
		case 3: return child_acc = common.Util.demand(child_acc);
		case 4: return child_todo = common.Util.demand(child_todo);
		default: return null;
		}
	}
	/**
	 * Returns the child as stored, without forcing it; invoke uses this to pass depsOf and compile
	 * on lazily.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_depsOf;
		case 1: return child_compile;
		case 2: return child_seen;
		case 3: return child_acc;
		case 4: return child_todo;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 5; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:eatGrammars"; }

	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_depsOf, final Object c_compile, final Object c_seen, final Object c_acc, final Object c_todo) {
		try {
			final common.DecoratedNode context = new PeatGrammars(c_depsOf, c_compile, c_seen, c_acc, c_todo).decorate(originCtx);
			final common.ConsCell todo = (common.ConsCell) context.childAsIs(4);
			if (todo.nil()) {
				return (silver.core.NIO) pureIO(originCtx, context.childAsIs(3));
			}
			// Compiles the dependencies of the next grammar that were not seen yet, and queues them.
			final Object newDeps = context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars);
			return (silver.core.NIO) bindIO(originCtx, ((common.NodeFactory<?>) context.childAsIs(1)).invoke(originCtx, new Object[] {newDeps}, null), fn((o, compiledArgs) ->
				PeatGrammars.invoke(o, context.childAsIsLazy(0), context.childAsIsLazy(1),
					common.AppendCell.append((common.ConsCell) context.childAsIs(2), (common.ConsCell) common.Util.demand(newDeps)),
					common.AppendCell.append((common.ConsCell) context.childAsIs(3), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars), common.ConsCell.nil)),
					common.AppendCell.append(todo.tail(), (common.ConsCell) common.Util.demandIndex(compiledArgs, 0)))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:eatGrammars", t);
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
				return "lambda in silver:compiler:driver:eatGrammars";
			}
		};
	}

	/**
	 * Sequences m before k through the IO bind instance, so k runs with m's result.
	 */
	private static Object bindIO(final common.OriginContext originCtx, final Object m, final common.NodeFactory<?> k) {
		return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {m, k}, null);
	}

	/**
	 * Lifts a plain value into IO with no effect.
	 */
	private static Object pureIO(final common.OriginContext originCtx, final Object v) {
		return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {v}, null);
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PeatGrammars.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
		}
		public final String toString() { return "silver:compiler:driver:eatGrammars"; }
	}
}
