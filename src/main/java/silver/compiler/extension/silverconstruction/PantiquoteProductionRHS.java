/*
 * Builds the tree node for a production right-hand side written as an antiquote terminal, a left
 * curly, an Expr and a right curly, with that Expr at child index 2. The children are kept as lazy
 * Objects and are replaced by their forced values the first time a getter runs. The node
 * synthesizes an unparse string that wraps the Expr's unparse, and it forwards to an empty
 * `PproductionRHSNil` for every other attribute. The runtime can rebuild the node from an AST
 * through the `Prodleton`, or from child arrays through the `Prodleton` or the `Factory`. The
 * `Expr` is the only child that is decorable or has an inherited-attribute array.
 */
package silver.compiler.extension.silverconstruction;

public final class PantiquoteProductionRHS extends silver.compiler.definition.core.NProductionRHS {
	/**
	 * Child indexes used by every switch below and by `childDecorated(2)` and
	 * `childUndecoratedLazy(2)`; they must stay in step with `childNames`, `childTypes` and the
	 * constructor argument order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	/**
	 * Listed in index order, so `childNames[i_e]` is "e"; `getNameOfChild` returns the same names
	 * through its switch.
	 */
	public static final String[] childNames = {
		"_G_3",
		"_G_2",
		"e",
		"_G_0"
	};
	/**
	 * Only the `Expr` child has a type name here; the three terminal children are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null
	};
	
	/**
	 * Every per-local array below is sized by this count, so a local key is valid only from 0 to
	 * `num_local_attrs` - 1.
	 */
	public static final int num_local_attrs = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of `ProductionRHS`;
	 * `initProductionAttributeDefinitions` fills the unparse slot, and the slots it does not fill
	 * stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_syn_attrs];
	/**
	 * One row per child; only row 2 is allocated (in the static block below), so the rows for the
	 * three terminals stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, with -1 in each.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives the `Expr` child room for one equation per inherited attribute of `Expr`.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	// Initialize attribute def arrays for this class
	static void initProductionAttributeDefinitions() {
		// Concatenates "$ProductionRHS{", the unparse of the decorated `Expr` child and "}". For
		// example, an `Expr` that unparses to "f(x)" gives "$ProductionRHS{f(x)}". `StringCatter`
		// nests the pieces instead of copying them at once.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return
				 new common.StringCatter(new common.StringCatter("$ProductionRHS{"), new common.StringCatter(((common.StringCatter)(context.childDecorated(2))
				  .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),
				  new common.StringCatter("}")));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Returns a fixed location in Syntax.sv rather than one taken from the node being
				// evaluated.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 110, 2, 110, 49,3244,3291);
			}
		};

	}

	
	/**
	 * Shared instance that `getProdleton` returns for every node of this class.
	 */
	public static final common.RTTIManager.Prodleton<PantiquoteProductionRHS> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteProductionRHS> {
		public Prodleton() {}

		@Override
		public final PantiquoteProductionRHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
				final silver.core.NAST[] childASTs, 
				final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; `expectedAnnotationNames` below is
			// what rejects annotations at run time.
			assert (annotationNames.length == annotationASTs.length);

			// Unification can bind type variables in `resultType`, so a caller that asks for a
			// polymorphic type still accepts a `ProductionRHS`.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteProductionRHS AST.");

			// The count is checked before any indexing, so a short AST fails with a `SilverError`
			// and not with an array index exception.
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			// The production has no annotations, so the check passes only for an empty
			// `annotationNames` array.
			final String[] expectedAnnotationNames = new String[]{
			};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type in index order; a failure is
			// rethrown as a `ChildReifyTraceException` that carries the child name, the child
			// count 4 and the failing index, so the error names the bad child.
			final Object reified_childAntiquote;
			try {
				reified_childAntiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_3", 4, 0, e);
			}
			final Object reified_childLCurly;
			try {
				reified_childLCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_2", 4, 1, e);
			}
			final Object reified_child_e;
			try {
				reified_child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "e", 4, 2, e);
			}
			final Object reified_childRCurly;
			try {
				reified_childRCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_0", 4, 3, e);
			}

			// The origin records `origAST` and the rules and marks the node as set from
			// reification; `isUnique` is left false by the origin-taking constructor.
			return new PantiquoteProductionRHS(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), reified_childAntiquote, reified_childLCurly, reified_child_e, reified_childRCurly);
		}

		/**
		 * Reads the first four entries in order, so extra entries are ignored and fewer than four
		 * throw `ArrayIndexOutOfBoundsException`. The annotation array is not read.
		 */
		@Override
		public final PantiquoteProductionRHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object arg_childAntiquote = children[counter++];
			final Object arg_childLCurly = children[counter++];
			final Object arg_child_e = children[counter++];
			final Object arg_childRCurly = children[counter++];

			int anno_counter = 0;
			return new PantiquoteProductionRHS(arg_childAntiquote, arg_childLCurly, arg_child_e, arg_childRCurly);
		}

		@Override
		public final int getChildCount() {
			return 4;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionRHS> getNonterminalton() {
			return silver.compiler.definition.core.NProductionRHS.nonterminalton;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Curried signature of the production: the four child types in index order, then the
		 * result type.
		 */
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionRHS ::= silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
		
	public final common.RTTIManager.Prodleton<PantiquoteProductionRHS> getProdleton() { return prodleton; }


	// Constructor with no top level origin set.
	public PantiquoteProductionRHS(final Object arg_childAntiquote, final Object arg_childLCurly, final Object arg_child_e, final Object arg_childRCurly) {
		// The null goes to the origin-taking overload, which then sets `isUniqueInvoc` to false.
		this(null, arg_childAntiquote, arg_childLCurly, arg_child_e, arg_childRCurly);
	};

	// Constructor with top level origin and isUnique boolean set.
	public PantiquoteProductionRHS(final silver.core.NOriginInfo origin, final boolean isUniqueInvoc, final Object arg_childAntiquote, final Object arg_childLCurly, final Object arg_child_e, final Object arg_childRCurly) {
		// All other constructors end here; children are stored as given, possibly as unevaluated
		// thunks.
		super(origin, isUniqueInvoc);
		this.childAntiquote = arg_childAntiquote;
		this.childLCurly = arg_childLCurly;
		this.child_e = arg_child_e;
		this.childRCurly = arg_childRCurly;
	};
	public PantiquoteProductionRHS(silver.core.NOriginInfo origin, Object arg_childAntiquote, Object arg_childLCurly, Object arg_child_e, Object arg_childRCurly) {
		this(origin, false, arg_childAntiquote, arg_childLCurly, arg_child_e, arg_childRCurly);
	}
	// Constructor with isUnique boolean set, but no top level origin.
	public PantiquoteProductionRHS(final boolean isUniqueInvoc, final Object arg_childAntiquote, final Object arg_childLCurly, final Object arg_child_e, final Object arg_childRCurly) {
		this(null, isUniqueInvoc, arg_childAntiquote, arg_childLCurly, arg_child_e, arg_childRCurly);
	};

	/**
	 * Holds a thunk or a value until `getChild__G_3` first runs, and the forced value afterwards.
	 */
	private Object childAntiquote;
	public final silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t getChild__G_3() {
		// `demand` forces a thunk; writing the result back means later calls skip evaluation. A
		// child of the wrong type fails with `ClassCastException` at the cast.
		final silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t result = (silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t) common.Util.demand(this.childAntiquote);
		this.childAntiquote = result;
		return result;
	}
	private Object childLCurly;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	private Object childRCurly;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	@Override
	public final PantiquoteProductionRHS updateAnnos(final Object[] annos) {
		// With no annotations, a null array returns this node unchanged, while an empty array
		// returns a new node with the same origin and children and `isUnique` false.
		assert(annos == null || annos.length == 0);
		assert(!isUnique);
		if (annos == null) { return this; }

		return new PantiquoteProductionRHS(super.origin, childAntiquote, childLCurly, child_e, childRCurly);
	}

	@Override
	public final String getNameOfChild(final int index) {
		// Any index outside 0 to 3 yields null instead of throwing.
		switch (index) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// Only the `Expr` child is a nonterminal that can be decorated; the terminals and
		// out-of-range indexes give false.
		switch (index) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		// Forces the child and caches it through its getter, unlike `getChildLazy`, which may hand
		// back an unevaluated thunk.
		switch (index) {
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			case i__G_3: return this.childAntiquote;
			case i__G_2: return this.childLCurly;
			case i_e: return this.child_e;
			case i__G_0: return this.childRCurly;
			default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {

		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Returns null for any attribute slot this class left unset, leaving those attributes to
		// the forward.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps the three terminal children as they are and takes the `Expr` in undecorated form
		// from the decorated context, so decorations on child 2 are not carried into the copy.
		return new silver.compiler.extension.silverconstruction.PantiquoteProductionRHS(origin,
		this.childAntiquote,
		this.childLCurly,
		context.childUndecoratedLazy(2),
		this.childRCurly);
	}

	@Override
	public final boolean hasForward() {
		// True, so `evalForward` is consulted for attributes with no equation here.
		return true;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		// Forwards to a new empty right-hand side; the construction origin is taken from this
		// node, and `duplicateForForwarding` ties the copy to this node, tagged with the Syntax.sv
		// source position.
		return (common.Node) new silver.compiler.definition.core.PproductionRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "Syntax.sv:111:14");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
	}

	@Override
	public final silver.compiler.definition.core.NProductionRHS duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records only this node.
		final silver.core.NOriginInfo newOriginInfo = (redex != null)
				? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
				: new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Only the `Expr` child is deep-duplicated, which forces it through `getChild_e`; the
		// terminal children are shared with the original.
		return new PantiquoteProductionRHS(newOriginInfo, 
				isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, notes), childRCurly);
	}

	@Override
	public final silver.compiler.definition.core.NProductionRHS updateOriginInfo(final silver.core.NOriginInfo newOriginInfo) {
		// Unlike `duplicate`, this reuses `child_e` as stored, so an unevaluated thunk stays
		// unforced.
		return new PantiquoteProductionRHS(newOriginInfo, 
				isUnique, childAntiquote, childLCurly, child_e, childRCurly);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionRHS> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionRHS> {
		public Factory() {}

		@Override
		public final silver.compiler.extension.silverconstruction.PantiquoteProductionRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the first four children in index order and ignores `annotations`; the node is
			// built non-unique with a fresh construction origin from `originCtx`.
			return new silver.compiler.extension.silverconstruction.PantiquoteProductionRHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the production type by applying a 4-argument function type to each child type
			// in index order and then to the `ProductionRHS` result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
		}
	};

}
