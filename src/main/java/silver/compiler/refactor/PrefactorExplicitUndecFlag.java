package silver.compiler.refactor;

import silver.util.cmdargs.NCmdArgs;

/**
 * Node for the `refactorExplicitUndecFlag` production over `CmdArgs`. It forwards to a
 * `refactorFlag` node that wraps this node's own `rest` child, so attributes it does not define
 * come from that forward.
 */
public final class PrefactorExplicitUndecFlag extends NCmdArgs {
	public static final int i_rest = 0;
	public static final String[] childNames = {
		"rest"
	};
	public static final String[] childTypes = {
		"silver:util:cmdargs:CmdArgs"
	};
	
	/**
	 * Every per-local array below is sized from this count, so they stay index-aligned. Each local
	 * key indexes the same slot in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorExplicitUndecFlag;
	public static final String[] occurs_local = new String[PrefactorExplicitUndecFlag.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	/**
	 * There is one row per child. Row 0 is filled in the static block, because an array
	 * initializer cannot give the inner array its size.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable   = new boolean[PrefactorExplicitUndecFlag.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PrefactorExplicitUndecFlag.num_local_attrs];
	public static final common.Lazy[] localDecSites   = new common.Lazy[PrefactorExplicitUndecFlag.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrefactorExplicitUndecFlag.num_local_attrs][];
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PrefactorExplicitUndecFlag.num_local_attrs];
	/**
	 * The value -1 for the single child is the entry for `rest` in the context type-variable
	 * table.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PrefactorExplicitUndecFlag.num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}

	private Object child_rest;
	/**
	 * Construct a new PrefactorExplicitUndecFlag node.
	 * @param origin Origin information; not stored by this node.
	 * @param isUniqueInvocation Passed on to the NCmdArgs constructor.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorExplicitUndecFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		child_rest = c_rest;
	}
	/**
	 * Construct a new PrefactorExplicitUndecFlag node.
	 * @param origin Origin information; not stored by this node.
	 * The uniqueInvocation value defaults to false.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorExplicitUndecFlag(final silver.core.NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	/**
	 * Construct a new PrefactorExplicitUndecFlag node.
	 * The origin information for the new node defaults to null.
	 * @param isUniqueInvocation Passed on to the NCmdArgs constructor.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorExplicitUndecFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	/**
	 * Construct a new PrefactorExplicitUndecFlag node.
	 * The origin information for the new node defaults to null.
	 * The uniqueInvocation value defaults to false.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorExplicitUndecFlag(final Object c_rest) {
		this(null, c_rest);
	}

	/**
	 * Demands and returns the value of the `rest` child of this PrefactorExplicitUndecFlag node,
	 * caching the demanded value.
	 * @return Child silver:util:cmdargs:CmdArgs
	 */
	public final NCmdArgs getChild_rest() {
		// The first call may force a thunk. The result is stored back so later calls return the
		// same node and do not evaluate it again.
		final NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
		
		child_rest = result;

		return result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Only index 0 exists. Every other index reports not decorable, and `getChild` returns
		// null for it.
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_rest;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// The decoration site of `rest` is resolved through the forward: it is child 0 of the
		// decorated forward tree. This matches `evalForward`, which places this child under the
		// forward's `rest`. If either side changes alone, the two stop referring to the same
		// decoration.
		case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(0); } };
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the lazily held undecorated child. Origin and the
		// unique-invocation flag go back to their defaults, null and false.
		return new PrefactorExplicitUndecFlag(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		{
			// The forward is built with isUniqueInvocation set to true. Its child is a thunk, so
			// `context.childDecorated(0)` is only requested when the forward's `rest` is demanded.
			return new silver.compiler.refactor.PrefactorFlag(true, new common.Thunk(
				new common.Thunk.Evaluable() {
						public Object eval() {
							// This wraps the already decorated child instead of the raw child, so
							// the forward reuses this node's decoration of `rest` rather than
							// decorating it a second time.
							return new DecorationSiteWrapper(context.childDecorated(0));
						}
					}
				)
			);
		}
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return PrefactorExplicitUndecFlag.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PrefactorExplicitUndecFlag.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:refactor:refactorExplicitUndecFlag";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	static void initProductionAttributeDefinitions() {
		// `refactorExplicitUndec` is always true on this node. Every other `CmdArgs` attribute
		// comes from the forward, which also sets the `refactorFlag` flags.
		PrefactorExplicitUndecFlag.synthesizedAttributes[silver.compiler.refactor.Init.silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			// `originCtx` is bound but not read by this constant equation.
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
			public final silver.core.NLocation getSourceLocation() {
				return	new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/refactor/ExplicitUndec.sv"),
					Integer.valueOf(15),
					Integer.valueOf(30),
					Integer.valueOf(15),
					Integer.valueOf(34),
					Integer.valueOf(353),
					Integer.valueOf(357));
			}
		};
		
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> {
		/**
		 * Reifies an instance of this production from its AST.
		 * @param origAST The current AST being reified.
		 * @param rules The rules used when reifying the children.
		 * @param resultType The expected type for the resulting reified AST. Must be compatible with this production's type.
		 * @param childASTs The ASTs of this production's children.
		 * @param annotationNames The names of annotations which were present.
		 * @param annotationASTs Annotation values which were present.
		 * @return A new instance of this production with the specified children.
		 */
		@Override
		public PrefactorExplicitUndecFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and values are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// The requested result type must unify with `CmdArgs`. If it does not, an AST of this
			// production cannot be read back as that type.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorExplicitUndecFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorExplicitUndecFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// This production takes no annotations, so any annotation name present makes
			// reification fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorExplicitUndecFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_rest = null;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure inside the child is re-thrown with the production name, the child name
				// `rest`, the child count 1 and the index 0, so the error trace shows where it
				// occurred.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:refactor:refactorExplicitUndecFlag", "rest", 1, 0, e);
			}
			return new PrefactorExplicitUndecFlag(c_rest);
		}
		/**
		 * Constructs an instance of this node directly from its child and annotation values.
		 * @param children The semantic children of this node, in order, represented as an array.
		 * @param annos The annotations of this node, as an array.
		 * @return A new instance of this node with the specified children.
		 */
		@Override
		public PrefactorExplicitUndecFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
// Semantic children
			final Object c_rest = children[counter];
			counter++;
// Anonymous children
			counter = 0;
// Annotations
			return new PrefactorExplicitUndecFlag(c_rest);
		}

		@Override
		public String getName() {
			return "silver:compiler:refactor:refactorExplicitUndecFlag";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
			@Override
			public String[] getOccursInh() {
				return occurs_inh;
			}
			@Override
			public String[] getChildNames() {
				return childNames;
			}
			@Override
			public String[] getChildTypes() {
				return childTypes;
			}
			@Override
			public common.Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
	};
	@Override
	public common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> getProdleton() {
		return prodleton;
	}

	public final static common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The factory never creates a unique invocation, and it ignores `originCtx` and
			// `annotations`.
			return new PrefactorExplicitUndecFlag(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[0]),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:refactor:refactorExplicitUndecFlag";
		}
	}

	public static final common.NodeFactory<NCmdArgs> factory = new Factory();
}
