/*
 * Node for one home-directory option in the parsed command-line list. It holds the path string s
 * and the remaining arguments rest. It forwards to rest, and its only own equation prepends s to
 * the silverHomeOption list that the forward computes. All per-production tables are static and
 * shared by every instance. Factory and Prodleton let the runtime build the node from positional
 * arguments or reify it from an AST.
 */
package silver.compiler.driver;

/**
 * The --silver-home <path> option: sets the location of the compiler's home directory.
 */
public final class PhomeFlag extends silver.util.cmdargs.NCmdArgs {
	/**
	 * Child positions, used by the equations and by evalForward to fetch children from the
	 * decorated node.
	 */
	public static final int i_s = 0;
	public static final int i_rest = 1;
	public static final String[] childNames = new String[] {"s", "rest"};
	/**
	 * s is a plain String with no nonterminal type, so its entry is null; rest is a CmdArgs.
	 */
	public static final String[] childTypes = new String[] {null, "silver:util:cmdargs:CmdArgs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_homeFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute number, shared by all instances.
	 * initProductionAttributeDefinitions fills one slot and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child; the static block fills only rest's, because the
	 * string child is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to the number of inherited attributes of CmdArgs, so rest can receive any of them.
		childInheritedAttributes[1] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}
	/**
	 * Each child holds either a thunk or an already computed value until it is first demanded.
	 */
	private Object child_s;
	private Object child_rest;

	public PhomeFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_s = c_s;
		this.child_rest = c_rest;
	}
	public PhomeFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		this(null, isUniqueInvocation, c_s, c_rest);
	}
	public PhomeFlag(final Object c_s, final Object c_rest) {
		this(null, false, c_s, c_rest);
	}

	public final common.StringCatter getChild_s() {
		// Demands the child and stores the value back, so later calls return it without evaluating
		// again.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		// Same demand-and-cache step for rest.
		final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	public final PhomeFlag updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		// This production has no annotations: a null array returns this node, and an empty array
		// gives a fresh copy with the same, still lazy, children.
		if (annos == null) return this;
		assert annos.length == 0;
		return new PhomeFlag(this.child_s, this.child_rest);
	}
	public String getNameOfChild(final int index) {
		return index >= 0 && index < 2 ? childNames[index] : null;
	}
	/**
	 * Only rest (index 1) is decorable; the string and any out-of-range index are not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s();
		case 1: return getChild_rest();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored child as it is, without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s;
		case 1: return child_rest;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// rest's decoration site is the forward. evalForward wraps that same decorated child, so
		// rest is decorated once and serves as the forward.
		case 1: return (common.DecoratedNode context) -> context.forward();
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating keeps s as stored but replaces rest with its undecorated form taken from the
	 * context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PhomeFlag(this.child_s, context.childUndecoratedLazy(1));
	}
	public boolean hasForward() { return true; }
	/**
	 * The forward is the decorated rest wrapped as a CmdArgs node, so any attribute without an
	 * equation here is answered by the rest of the argument list.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:homeFlag"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	/**
	 * Fills the shared synthesized table. Until it runs, the silverHomeOption slot is null for
	 * every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// s is put in lazily, ahead of the value read through the forward. Example: a home
				// flag with "/x" whose rest yields [] gives ["/x"]. A second home flag later in
				// the list yields its path after "/x", so paths keep command-line order.
				return new common.ConsCell(context.childAsIsLazy(i_s), context.forward().synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PhomeFlag> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PhomeFlag> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PhomeFlag> {
		/**
		 * Checks in order that the requested type unifies with CmdArgs, that there are exactly two
		 * children and that there are no annotations. Each child is then reified against its own
		 * type.
		 */
		public PhomeFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:homeFlag AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:homeFlag expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:homeFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failed child is reported with the production name, the child's name, the child
				// count and its position.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:homeFlag", "s", 2, 0, e);
			}
			Object c_rest = null;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:homeFlag", "rest", 2, 1, e);
			}
			return new PhomeFlag(c_s, c_rest);
		}
		/**
		 * annos is ignored because this production declares none; the children are stored
		 * unevaluated.
		 */
		public PhomeFlag constructDirect(final Object[] children, final Object[] annos) {
			final Object c_s = children[0];
			final Object c_rest = children[1];
			return new PhomeFlag(c_s, c_rest);
		}
		public String getName() { return "silver:compiler:driver:homeFlag"; }
		public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() { return silver.util.cmdargs.NCmdArgs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Used when the production is called as a function value; it builds a node that is not unique,
	 * from the two positional children.
	 */
	public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
		public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PhomeFlag(false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		public final String toString() { return "silver:compiler:driver:homeFlag"; }
	}
}
