/*
 * Represents the production that joins two AssignExpr children, a1 and a2, into one AssignExpr
 * with no forward and no annotations. Children are stored as plain Objects that the typed getters
 * demand and cache, while the per-production attribute tables are static and shared by every
 * instance, with the inherited slots for both children allocated in the static initializer. New
 * nodes come from the four constructors, from updateAnnos and duplicate when copying, from
 * Prodleton.reify when rebuilding from an AST, and from Factory.invoke.
 * initProductionAttributeDefinitions is empty, so nothing here fills the tables.
 */
package silver.compiler.modification.let_fix;

public final class PappendAssignExpr extends silver.compiler.modification.let_fix.NAssignExpr {
	/**
	 * Child indices; i_a1 and i_a2 key childInheritedAttributes, the switch statements and
	 * context.childUndecoratedLazy, and must match the order of childNames and childTypes.
	 */
	public static final int i_a1 = 0;
	public static final int i_a2 = 1;
	public static final String[] childNames = {"a1", "a2"};
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:modification:let_fix:AssignExpr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_appendAssignExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so one array of each kind is shared by all PappendAssignExpr
	 * instances.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child is an AssignExpr, so each gets a slot array sized by that nonterminal's
		// inherited count; the slots start null.
		childInheritedAttributes[i_a1] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
		childInheritedAttributes[i_a2] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
	}

	private Object child_a1;
	private Object child_a2;

	public PappendAssignExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a1, final Object c_a2) {
		super(origin, isUniqueInvocation);
		this.child_a1 = c_a1;
		this.child_a2 = c_a2;
	}
	public PappendAssignExpr(final silver.core.NOriginInfo origin, final Object c_a1, final Object c_a2) {
		this(origin, false, c_a1, c_a2);
	}
	public PappendAssignExpr(final boolean isUniqueInvocation, final Object c_a1, final Object c_a2) {
		this(null, isUniqueInvocation, c_a1, c_a2);
	}
	/**
	 * Shortest form: no origin information and isUnique false.
	 */
	public PappendAssignExpr(final Object c_a1, final Object c_a2) {
		this((silver.core.NOriginInfo)null, c_a1, c_a2);
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_a1() {
		// demand resolves whatever child_a1 holds to an NAssignExpr; the result is written back so
		// later calls start from the resolved node. A child of another type fails here with
		// ClassCastException.
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr)common.Util.demand(child_a1);
		child_a1 = result;
		return result;
	}
	public final silver.compiler.modification.let_fix.NAssignExpr getChild_a2() {
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr)common.Util.demand(child_a2);
		child_a2 = result;
		return result;
	}

	@Override
	public final PappendAssignExpr updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way; with annos null the same node is returned,
		// otherwise a fresh copy with the same, possibly still unresolved, children and no origin
		// is built.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PappendAssignExpr(child_a1, child_a2);
	}

	/**
	 * Builds origin info pointing at this node, plus the redex when one is given, then copies the
	 * node with it via updateOriginInfo; notes fills both notes arguments when a redex exists.
	 */
	public silver.compiler.modification.let_fix.NAssignExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.let_fix.NAssignExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the isUnique flag and the raw child fields, so copying does not force either
		// child.
		return new PappendAssignExpr(oi, isUnique, child_a1, child_a2);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "a1";
			case 1: return "a2";
			default: return null;
		}
	}
	/**
	 * Both children are AssignExpr nonterminals and thus decorable; any other index answers false
	 * rather than throwing.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Unlike getChildLazy below, this forces the child through its getter; an index other than 0
	 * or 1 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_a1();
			case 1: return getChild_a2();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_a1;
			case 1: return child_a2;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Always null: no child has a decoration site in this production.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
	/**
	 * Rebuilds an undecorated copy from the decorated context's children, with no origin and
	 * isUnique false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PappendAssignExpr(context.childUndecoratedLazy(i_a1), context.childUndecoratedLazy(i_a2));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this means a caller ignored it.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:appendAssignExpr erroneously claimed to forward");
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
		return "silver:compiler:modification:let_fix:appendAssignExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PappendAssignExpr> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:let_fix:appendAssignExpr";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() {
			return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AssignExpr ::= a1::AssignExpr a2::AssignExpr";
		}
		@Override
		public final int getChildCount() {
			return 2;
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
		public PappendAssignExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:appendAssignExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:appendAssignExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:appendAssignExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_a1 = null;
			try {
				// A failing child reification is rewrapped with the production name, child name,
				// child count 2 and index, so the error names which child broke.
				c_a1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[i_a1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:appendAssignExpr", "a1", 2, i_a1, e);
			}
			Object c_a2 = null;
			try {
				c_a2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[i_a2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:appendAssignExpr", "a2", 2, i_a2, e);
			}
			return new PappendAssignExpr(c_a1, c_a2);
		}
		@Override
		public PappendAssignExpr constructDirect(final Object[] children, final Object[] annos) {
			// No length check: children must hold at least two entries, extra entries are ignored,
			// and annos is unused.
			return new PappendAssignExpr(children[0], children[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PappendAssignExpr> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PappendAssignExpr> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-argument function type applied in turn to AssignExpr, AssignExpr
			// and the AssignExpr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
		}
		@Override
		public final silver.compiler.modification.let_fix.NAssignExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; the node is built non-unique with no origin
			// info.
			return new PappendAssignExpr(false, children[0], children[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:let_fix:appendAssignExpr";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
