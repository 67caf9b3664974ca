package silver.compiler.refactor;

import silver.util.cmdargs.NCmdArgs;

/**
 * Node for the `refactorFlag` production over `CmdArgs`. It sets several build flags to true and
 * forwards to a wrapper around its decorated `rest` child, so attributes it does not define are
 * those of `rest`.
 */
public final class PrefactorFlag extends NCmdArgs {
	public static final int i_rest = 0;
	public static final String[] childNames = {
		"rest"
	};
	public static final String[] childTypes = {
		"silver:util:cmdargs:CmdArgs"
	};
	
	/**
	 * All per-local arrays below are sized from this count and indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorFlag;
	public static final String[] occurs_local = new String[PrefactorFlag.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	/**
	 * There is one row per child. The static block fills row 0 with a slot for each inherited
	 * attribute of `CmdArgs`.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable   = new boolean[PrefactorFlag.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PrefactorFlag.num_local_attrs];
	public static final common.Lazy[] localDecSites   = new common.Lazy[PrefactorFlag.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrefactorFlag.num_local_attrs][];
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PrefactorFlag.num_local_attrs];
	/**
	 * The value -1 for the single child `rest` is its entry in the context type-variable table.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PrefactorFlag.num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}

	private Object child_rest;
	/**
	 * Construct a new PrefactorFlag node.
	 * @param origin Origin information; not stored by this node.
	 * @param isUniqueInvocation Passed on to the NCmdArgs constructor.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		child_rest = c_rest;
	}
	/**
	 * Construct a new PrefactorFlag node.
	 * @param origin Origin information; not stored by this node.
	 * The uniqueInvocation value defaults to false.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorFlag(final silver.core.NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	/**
	 * Construct a new PrefactorFlag node.
	 * The origin information for the new node defaults to null.
	 * @param isUniqueInvocation Passed on to the NCmdArgs constructor.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	/**
	 * Construct a new PrefactorFlag node.
	 * The origin information for the new node defaults to null.
	 * The uniqueInvocation value defaults to false.
	 * @param c_rest Child silver:util:cmdargs:CmdArgs
	 */
	public PrefactorFlag(final Object c_rest) {
		this(null, c_rest);
	}

	/**
	 * Demands and returns the value of the `rest` child of this PrefactorFlag node,
	 * caching the demanded value.
	 * @return Child silver:util:cmdargs:CmdArgs
	 */
	public final NCmdArgs getChild_rest() {
		// Forcing the child may evaluate a thunk, for example the one `refactorExplicitUndecFlag`
		// passes in. The result is written back so the thunk runs at most once per node.
		final NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
		
		child_rest = result;

		return result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Only child 0 exists. Other indices are not decorable and have no value.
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
		// Here the forward itself is the decoration site of `rest`. This works because
		// `evalForward` returns a wrapper around the decorated child, so the two share one
		// decoration. If either side changes alone, that sharing breaks.
		case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode context) { return context.forward(); } };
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
		// The undecorated copy rebuilds the node from the lazily held undecorated child. Origin
		// and the unique-invocation flag go back to null and false.
		return new PrefactorFlag(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		{
			// The decorated child is wrapped instead of forwarding to an undecorated copy. This
			// reuses the existing decoration of `rest` and its inherited attributes rather than
			// decorating it again.
			return new DecorationSiteWrapper(context.childDecorated(0));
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
		return PrefactorFlag.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PrefactorFlag.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:refactor:refactorFlag";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	static void initProductionAttributeDefinitions() {
		// This equation and the three after it set `doRefactor`, `doClean`, `noBindingChecking`
		// and `noJavaGeneration` to true on this node. Other flags pass through from `rest` by way
		// of the forward. Each entry is stored at the index that its own grammar's `Init` gives
		// the attribute.
		PrefactorFlag.synthesizedAttributes[silver.compiler.refactor.Init.silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			// `originCtx` is bound but not used by these constant equations.
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
			public final silver.core.NLocation getSourceLocation() {
				return	new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),
					Integer.valueOf(17),
					Integer.valueOf(19),
					Integer.valueOf(17),
					Integer.valueOf(23),
					Integer.valueOf(410),
					Integer.valueOf(414));
			}
		};
		// This flag is declared in the driver grammar, so its slot comes from
		// `silver.compiler.driver.Init`, not from this package's `Init`.
		PrefactorFlag.synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
			public final silver.core.NLocation getSourceLocation() {
				return	new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),
					Integer.valueOf(18),
					Integer.valueOf(16),
					Integer.valueOf(18),
					Integer.valueOf(20),
					Integer.valueOf(432),
					Integer.valueOf(436));
			}
		};
		PrefactorFlag.synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
			public final silver.core.NLocation getSourceLocation() {
				return	new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),
					Integer.valueOf(19),
					Integer.valueOf(26),
					Integer.valueOf(19),
					Integer.valueOf(30),
					Integer.valueOf(464),
					Integer.valueOf(468));
			}
		};
		// This slot comes from the Java translation driver's `Init`, since that grammar declares
		// `noJavaGeneration`.
		PrefactorFlag.synthesizedAttributes[silver.compiler.translation.java.driver.Init.silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
			public final silver.core.NLocation getSourceLocation() {
				return	new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),
					Integer.valueOf(20),
					Integer.valueOf(25),
					Integer.valueOf(20),
					Integer.valueOf(29),
					Integer.valueOf(495),
					Integer.valueOf(499));
			}
		};
		
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrefactorFlag> {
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
		public PrefactorFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and values arrive as parallel arrays and must have the same length.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Reification fails early if the requested type cannot unify with `CmdArgs`. The child
			// is not reified in that case.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// This production declares no annotations. Any annotation name, even one that is not
			// expected, is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_rest = null;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Child failures are wrapped with the production name, the child `rest`, the arity
				// 1 and the position 0, which gives a traceable path through nested ASTs.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:refactor:refactorFlag", "rest", 1, 0, e);
			}
			return new PrefactorFlag(c_rest);
		}
		/**
		 * Constructs an instance of this node directly from its child and annotation values.
		 * @param children The semantic children of this node, in order, represented as an array.
		 * @param annos The annotations of this node, as an array.
		 * @return A new instance of this node with the specified children.
		 */
		@Override
		public PrefactorFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
// Semantic children
			final Object c_rest = children[counter];
			counter++;
// Anonymous children
			counter = 0;
// Annotations
			return new PrefactorFlag(c_rest);
		}

		@Override
		public String getName() {
			return "silver:compiler:refactor:refactorFlag";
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
	public common.RTTIManager.Prodleton<PrefactorFlag> getProdleton() {
		return prodleton;
	}

	public final static common.RTTIManager.Prodleton<PrefactorFlag> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes created by the factory always pass false for isUniqueInvocation.
			// `refactorExplicitUndecFlag` builds its forward directly with true instead of going
			// through the factory.
			return new PrefactorFlag(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[0]),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:refactor:refactorFlag";
		}
	}

	public static final common.NodeFactory<NCmdArgs> factory = new Factory();
}
