/*
 * Production mkScope for a ProductionStmt with three children: a String name, an optional String
 * sg and an optional Expr datum. Children are stored as given, possibly unevaluated, and typed
 * getters force and cache them. The per-production attribute tables are static arrays indexed by
 * Init's counts, and the decoration machinery reads them through the overridden getters. The
 * production never forwards and takes no annotations. Prodleton and Factory let runtime reflection
 * rebuild it from an AST or construct it from positional arguments.
 */
package silver.compiler.extension.scopegraphs;

public final class PmkScope extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * These child indices match the order of childNames, the constructor arguments and the switch
	 * cases in getChild and getNameOfChild.
	 */
	public static final int i_name = 0;
	public static final int i_sg = 1;
	public static final int i_datum = 2;
	public static final String[] childNames = {"name", "sg", "datum"};
	/**
	 * No child is decorable, so there are no child types to record for decoration.
	 */
	public static final String[] childTypes = {null, null, null};
	/**
	 * The number of local attributes is fixed by Init, and the six local tables below all take
	 * this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScope;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Its length is num_syn_attrs from NProductionStmt, because the production supplies equations
	 * for the nonterminal's synthesized attributes.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one slot per child, matching the three children. getChildInheritedAttributes indexes
	 * into it by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children, since no child has an inherited context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each child field may hold a thunk until first read. The getters then overwrite it with the
	 * forced value.
	 */
	private Object child_name;
	private Object child_sg;
	private Object child_datum;

	/**
	 * The main constructor, to which the other three delegate. Omitting the origin passes null,
	 * and omitting isUniqueInvocation passes false.
	 */
	public PmkScope(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_sg, final Object c_datum) {
		super(origin, isUniqueInvocation);
		this.child_name = c_name;
		this.child_sg = c_sg;
		this.child_datum = c_datum;
	}
	public PmkScope(final silver.core.NOriginInfo origin, final Object c_name, final Object c_sg, final Object c_datum) {
		this(origin, false, c_name, c_sg, c_datum);
	}
	public PmkScope(final boolean isUniqueInvocation, final Object c_name, final Object c_sg, final Object c_datum) {
		this(null, isUniqueInvocation, c_name, c_sg, c_datum);
	}
	public PmkScope(final Object c_name, final Object c_sg, final Object c_datum) {
		this((silver.core.NOriginInfo)null, c_name, c_sg, c_datum);
	}

	/**
	 * Forces the stored child and writes the result back into the field. Later calls then skip
	 * evaluation, and getChildLazy returns the value instead of the thunk. A child of the wrong
	 * type fails here with ClassCastException.
	 */
	public final common.StringCatter getChild_name() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_name);
		child_name = result;
		return result;
	}
	public final silver.core.NMaybe getChild_sg() {
		final silver.core.NMaybe result = (silver.core.NMaybe)common.Util.demand(child_sg);
		child_sg = result;
		return result;
	}
	public final silver.core.NMaybe getChild_datum() {
		final silver.core.NMaybe result = (silver.core.NMaybe)common.Util.demand(child_datum);
		child_datum = result;
		return result;
	}

	/**
	 * Must only be called on non-unique nodes. A null array returns this node unchanged. Otherwise
	 * the array must be empty, because mkScope has no annotations, and a copy without origin info
	 * is built.
	 */
	@Override
	public final PmkScope updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PmkScope(child_name, child_sg, child_datum);
	}

	/**
	 * When a redex is given, the new origin records both this node and the redex, with notes.
	 * Otherwise it records only this node. Either way the copy is built by updateOriginInfo.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Keeps this node's uniqueness and children and replaces only the origin info.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PmkScope(oi, isUnique, child_name, child_sg, child_datum);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Unknown indices return null rather than throwing, in getNameOfChild, getChild and
		// getChildLazy alike.
		switch(index) {
			case 0: return "name";
			case 1: return "sg";
			case 2: return "datum";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Always false: no child of mkScope is decorated as part of this production.
		switch(index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so children are forced and cached.
		switch(index) {
			case 0: return getChild_name();
			case 1: return getChild_sg();
			case 2: return getChild_datum();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns each child as stored, so it may still be unevaluated if it has not been read
		// through getChild.
		switch(index) {
			case 0: return child_name;
			case 1: return child_sg;
			case 2: return child_datum;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, which fits isChildDecorable being false for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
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
		return new PmkScope(child_name, child_sg, child_datum);
	}
	@Override
	public boolean hasForward() {
		// Always false, so evalForward is never expected to run. If it is called anyway, it
		// throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:mkScope erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the whole static table, even though nothing forwards.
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
		return "silver:compiler:extension:scopegraphs:mkScope";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Reflection descriptor for mkScope. It reports the production's signature and shares the
	 * static tables of the enclosing class.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScope> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:scopegraphs:mkScope";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::ProductionStmt ::= name::String sg::Maybe<String> datum::Maybe<Expr>";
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
		public PmkScope reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification may fix type variables in resultType, so a request for a general type
			// can still accept a ProductionStmt.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScope AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScope expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The production takes no annotations, so any annotation name in the AST is an error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScope expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_name = null;
			try {
				// Each child is reified against its declared type. A failure is rewrapped with the
				// child's name and index, so the error points at the broken child.
				c_name = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_name]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScope", "name", 3, i_name, e);
			}
			Object c_sg = null;
			try {
				c_sg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")), childASTs[i_sg]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScope", "sg", 3, i_sg, e);
			}
			Object c_datum = null;
			try {
				c_datum = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_datum]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScope", "datum", 3, i_datum, e);
			}
			// The node is built without origin info and is not unique.
			return new PmkScope(c_name, c_sg, c_datum);
		}
		@Override
		public PmkScope constructDirect(final Object[] children, final Object[] annos) {
			// Takes children in positional order (name, sg, datum) and does not check the length
			// of the array. The annos argument is ignored.
			return new PmkScope(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PmkScope> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PmkScope> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Maybe<String> -> Maybe<Expr> -> ProductionStmt, built from a
			// three-argument function type applied to each parameter type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The factory always builds a non-unique node with no origin, and the annotations
			// argument is ignored.
			return new PmkScope(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScope";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
