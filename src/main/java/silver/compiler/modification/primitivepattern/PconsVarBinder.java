/*
 * Represents one node of the VarBinders list shape "v ',' vs" in a lazily evaluated attribute
 * tree. The node has three children: a VarBinder head, a comma terminal and a VarBinders tail.
 * Children may arrive unevaluated; the typed getters force each one on first access and cache the
 * result. Per-production attribute tables are static arrays shared by every instance and reached
 * by index through the getter overrides. Prodleton rebuilds a node from a reflected AST after
 * checking its type, shape and annotations, while Factory builds one directly from an array of
 * three children.
 */
package silver.compiler.modification.primitivepattern;

public final class PconsVarBinder extends silver.compiler.modification.primitivepattern.NVarBinders {
	/**
	 * Child indices must agree with the order in childNames, childTypes, the constructor
	 * parameters and the switch statements below, since every positional lookup uses them.
	 */
	public static final int i_v = 0;
	public static final int i__G_1 = 1;
	public static final int i_vs = 2;
	public static final String[] childNames = {"v", "_G_1", "vs"};
	/**
	 * The comma child has a null type entry, and it is also the only child that isChildDecorable
	 * reports as non-decorable.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:primitivepattern:VarBinder", null, "silver:compiler:modification:primitivepattern:VarBinders"};
	/**
	 * This count sizes every local-attribute table below; with a count of zero those arrays are
	 * empty and any keyed lookup into them throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_consVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block fills only rows i_v and i_vs, so the row
	 * for the comma child stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child's row is sized by the inherited-attribute count of that child's own
		// nonterminal, not of VarBinders.
		childInheritedAttributes[i_v] = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinder.num_inh_attrs];
		childInheritedAttributes[i_vs] = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinders.num_inh_attrs];
	}

	/**
	 * These fields are typed as Object because they may hold a thunk until first demanded; the
	 * getters then overwrite them with the forced value.
	 */
	private Object child_v;
	private Object child__G_1;
	private Object child_vs;

	/**
	 * This is the main constructor; the other three fill in a null origin and/or false for
	 * isUniqueInvocation and delegate here.
	 */
	public PconsVarBinder(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v, final Object c__G_1, final Object c_vs) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
		this.child__G_1 = c__G_1;
		this.child_vs = c_vs;
	}
	public PconsVarBinder(final silver.core.NOriginInfo origin, final Object c_v, final Object c__G_1, final Object c_vs) {
		this(origin, false, c_v, c__G_1, c_vs);
	}
	public PconsVarBinder(final boolean isUniqueInvocation, final Object c_v, final Object c__G_1, final Object c_vs) {
		this(null, isUniqueInvocation, c_v, c__G_1, c_vs);
	}
	public PconsVarBinder(final Object c_v, final Object c__G_1, final Object c_vs) {
		this((silver.core.NOriginInfo)null, c_v, c__G_1, c_vs);
	}

	public final silver.compiler.modification.primitivepattern.NVarBinder getChild_v() {
		// Util.demand forces the child if it is still lazy. Writing the result back means later
		// calls skip the force step, and getChildLazy returns the forced node from then on.
		final silver.compiler.modification.primitivepattern.NVarBinder result = (silver.compiler.modification.primitivepattern.NVarBinder)common.Util.demand(child_v);
		child_v = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.modification.primitivepattern.NVarBinders getChild_vs() {
		final silver.compiler.modification.primitivepattern.NVarBinders result = (silver.compiler.modification.primitivepattern.NVarBinders)common.Util.demand(child_vs);
		child_vs = result;
		return result;
	}

	@Override
	public final PconsVarBinder updateAnnos(final Object[] annos) {
		// With assertions enabled, calling this on a unique node fails the assertion. A null array
		// means no change and returns this same instance; otherwise the array must be empty, since
		// the production has no annotations.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// The rebuilt node gets a null origin and isUnique false, and it shares the same child
		// objects, forced or not.
		return new PconsVarBinder(child_v, child__G_1, child_vs);
	}

	public silver.compiler.modification.primitivepattern.NVarBinders duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node. The notes go into either form.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.primitivepattern.NVarBinders updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Unlike updateAnnos, this keeps the current isUnique flag, takes the given origin and
		// passes the same child references along.
		return new PconsVarBinder(oi, isUnique, child_v, child__G_1, child_vs);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "v";
			case 1: return "_G_1";
			case 2: return "vs";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only the VarBinder and VarBinders children are decorable; the comma at index 1 falls
			// to the default and reports false.
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Unlike getChildLazy, this forces the child through its getter; an out-of-range index
			// returns null in both methods rather than throwing.
			case 0: return getChild_v();
			case 1: return getChild__G_1();
			case 2: return getChild_vs();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_v;
			case 1: return child__G_1;
			case 2: return child_vs;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index gives null.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This indexes straight into the shared static table; an index beyond num_syn_attrs throws
		// ArrayIndexOutOfBoundsException, and an unset slot yields null.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Decorable children are taken back in undecorated lazy form from the decorated context,
		// while the comma terminal, which is never decorated, is reused as stored.
		return new PconsVarBinder(context.childUndecoratedLazy(i_v), child__G_1, context.childUndecoratedLazy(i_vs));
	}
	@Override
	public boolean hasForward() {
		// This production has no forward, so evalForward below is reached only if a caller ignores
		// this flag, and it then throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:consVarBinder erroneously claimed to forward");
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "silver:compiler:modification:primitivepattern:consVarBinder";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsVarBinder> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:consVarBinder";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NVarBinders> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NVarBinders.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// This is the production's signature in source notation, with the comma shown as its
			// literal.
			return "top::VarBinders ::= v::VarBinder ',' vs::VarBinders";
		}
		@Override
		public final int getChildCount() {
			return 3;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public PconsVarBinder reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: result type, child count, then annotation names. Only after all
			// pass are the children reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
			// VarBinders must unify with the requested resultType; a mismatch throws before any
			// child is touched.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:consVarBinder AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consVarBinder expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The production takes no annotations, so any non-empty annotationNames array fails
			// this comparison.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consVarBinder expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_v = null;
			try {
				// Children are reified in index order, each against its declared type. The first
				// failure stops the rest and is rethrown naming the child, the total count 3 and
				// the index.
				c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"), childASTs[i_v]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "v", 3, i_v, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "_G_1", 3, i__G_1, e);
			}
			Object c_vs = null;
			try {
				c_vs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"), childASTs[i_vs]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "vs", 3, i_vs, e);
			}
			// The node is built through the three-argument constructor, so the reified node has no
			// origin and is not unique.
			return new PconsVarBinder(c_v, c__G_1, c_vs);
		}
		@Override
		public PconsVarBinder constructDirect(final Object[] children, final Object[] annos) {
			// This takes children positionally and ignores annos; the array needs at least three
			// entries.
			return new PconsVarBinder(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PconsVarBinder> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PconsVarBinder> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> {
		@Override
		public final common.AppTypeRep getType() {
			// This encodes the curried type VarBinder -> Comma_t -> VarBinders -> VarBinders. A
			// three-argument function type with no named parameters is applied to one argument
			// type per nesting level, with the result type last.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NVarBinders invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This ignores originCtx and annotations and builds a non-unique node with no origin.
			return new PconsVarBinder(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:consVarBinder";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> factory = new Factory();

	/**
	 * The body is empty, so this production registers no attribute definitions here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
