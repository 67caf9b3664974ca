/*
 * Function node for cmdLineRun, taking the argument list and a parser from two strings to a parsed
 * File. invoke decorates a fresh node at top level and hands its lazy unit local to
 * PperformActions, whose IO of an Integer is the result. Its children are never decorated, and its
 * local tables are static and shared.
 */
package silver.compiler.driver;

/**
 * Runs the compiler on the command-line arguments and yields the exit status.
 */
public final class PcmdLineRun extends common.FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_cmdLineRun;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Two rows, one per child, left unset here; the children of this function node are not
	 * decorated, as isChildDecorable says.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_args;
	private Object child_svParser;

	public PcmdLineRun(final Object c_args, final Object c_svParser) {
		super();
		this.child_args = c_args;
		this.child_svParser = c_svParser;
	}

	public boolean isChildDecorable(final int index) { return false; }
	public Object getChild(final int index) {
		switch (index) {
		// Forces the argument list and stores the result back, so later reads skip the forcing.
		case 0: return child_args = common.Util.demand(child_args);
		case 1: return child_svParser = common.Util.demand(child_svParser);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_args;
		case 1: return child_svParser;
		default: return null;
		}
	}
	/**
	 * Always null: no child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:cmdLineRun"; }

	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_args, final Object c_svParser) {
		try {
			// The local is passed lazily, so it is computed only when PperformActions asks for it.
			final common.DecoratedNode context = new PcmdLineRun(c_args, c_svParser).decorate(originCtx);
			return PperformActions.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:cmdLineRun", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the argument list and children[1] is the parser; named arguments are
			// not read.
			return PcmdLineRun.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Encodes ([String], (String, String -> ParseResult<File>)) -> IO<Integer>: a
			// two-argument function whose second parameter is itself a two-argument function.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
		}
		public final String toString() { return "silver:compiler:driver:cmdLineRun"; }
	}
}
