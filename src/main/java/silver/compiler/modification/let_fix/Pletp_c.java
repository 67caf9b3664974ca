/*
 * Represents one expression node of the form let, a list of assignments, in, a body expression,
 * end, with the five parts held as children in fixed slots. Children can arrive unevaluated; each
 * getter evaluates its child on first access and caches the result. Static per-production tables
 * hold the attribute equations, and the shared node machinery looks them up by index. Nodes are
 * never changed in place: updateAnnos, updateOriginInfo and evalUndecorate each build a new node
 * from the stored children. The nested Prodleton rebuilds a node from an AST after checking its
 * type, child count and annotations, while Factory builds one from a plain argument array.
 */
package silver.compiler.modification.let_fix;

public final class Pletp_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Slot indices into the five children. The keyword tokens sit at 0, 2 and 4, and only slots 1
	 * and 3 carry attributes.
	 */
	public static final int i__G_0 = 0;
	public static final int i_la = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_4 = 4;
	public static final String[] childNames = {"_G_0", "la", "_G_2", "e", "_G_4"};
	/**
	 * Null entries mark the token children, which have no nonterminal type. The order matches the
	 * index constants above.
	 */
	public static final String[] childTypes = {null, "silver:compiler:modification:let_fix:LetAssigns", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * The local attribute count is read from Init, so every table sized by it below is sized when
	 * this class is first initialised.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_letp_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are shared by every instance of this production. Each Lazy slot holds an
	 * equation that is filled in elsewhere and read by index through the getters further down.
	 * num_syn_attrs and num_inh_attrs are inherited static counts.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the two decorable children get inherited-attribute tables, each sized by its own
		// nonterminal's count. Slots 0, 2 and 4 stay null, so getChildInheritedAttributes returns
		// null for them.
		childInheritedAttributes[i_la] = new common.Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the constructor received, which may be unevaluated, and its
	 * getter overwrites it with the evaluated value on first access.
	 */
	private Object child__G_0;
	private Object child_la;
	private Object child__G_2;
	private Object child_e;
	private Object child__G_4;

	public Pletp_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_la = c_la;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
		this.child__G_4 = c__G_4;
	}
	/**
	 * This and the two constructors below default isUniqueInvocation to false and origin to null.
	 */
	public Pletp_c(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
		this(origin, false, c__G_0, c_la, c__G_2, c_e, c__G_4);
	}
	public Pletp_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
		this(null, isUniqueInvocation, c__G_0, c_la, c__G_2, c_e, c__G_4);
	}
	public Pletp_c(final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
		this((silver.core.NOriginInfo)null, c__G_0, c_la, c__G_2, c_e, c__G_4);
	}

	public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_0() {
		// demand evaluates the child, and writing the result back means later calls skip that
		// work. A child of the wrong runtime type fails here with a ClassCastException.
		final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	public final silver.compiler.modification.let_fix.NLetAssigns getChild_la() {
		final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns)common.Util.demand(child_la);
		child_la = result;
		return result;
	}
	public final silver.compiler.modification.let_fix.TIn_kwd getChild__G_2() {
		final silver.compiler.modification.let_fix.TIn_kwd result = (silver.compiler.modification.let_fix.TIn_kwd)common.Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final silver.compiler.definition.core.TEnd_kwd getChild__G_4() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)common.Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	@Override
	public final Pletp_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		// This production declares no annotations. A null array means there is nothing to change
		// and returns this same node. Any other array must be empty, and the copy reuses the
		// children but is non-unique and has no origin.
		if(annos == null) return this;
		assert annos.length == 0;
		return new Pletp_c(child__G_0, child_la, child__G_2, child_e, child__G_4);
	}

	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Either way, the copy shares this node's children.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the uniqueness flag, unlike updateAnnos, whose copy is always non-unique.
		return new Pletp_c(oi, isUnique, child__G_0, child_la, child__G_2, child_e, child__G_4);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			case 1: return "la";
			case 2: return "_G_2";
			case 3: return "e";
			case 4: return "_G_4";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only la and e take attributes; the keyword tokens are never decorated.
			case 1: return true;
			case 3: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Evaluates the child, whereas getChildLazy below returns the stored value without
			// evaluating it. Indices outside 0..4 return null rather than throwing.
			case 0: return getChild__G_0();
			case 1: return getChild_la();
			case 2: return getChild__G_2();
			case 3: return getChild_e();
			case 4: return getChild__G_4();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
			case 1: return child_la;
			case 2: return child__G_2;
			case 3: return child_e;
			case 4: return child__G_4;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so the result is null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// There is no bounds check, so an index at or past num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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
		// Tokens are reused exactly as stored, while la and e are taken from the decorated context
		// by index. The rebuilt node is non-unique and has no origin.
		return new Pletp_c(child__G_0, context.childUndecoratedLazy(i_la), child__G_2, context.childUndecoratedLazy(i_e), child__G_4);
	}
	@Override
	public boolean hasForward() {
		// There is no forward, so evalForward must never be reached and throws an internal error
		// if it is.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:letp_c erroneously claimed to forward");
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
		return "silver:compiler:modification:let_fix:letp_c";
	}
	@Override
	public final common.TypeRep getType() {
		// Returns a new type object on each call; nodes of this production always report Expr.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Runtime description of the production, used by reify to rebuild nodes from an AST and by
	 * constructDirect to build them from arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pletp_c> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:let_fix:letp_c";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::Expr ::= 'let' la::LetAssigns 'in' e::Expr 'end'";
		}
		@Override
		public final int getChildCount() {
			return 5;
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
		public Pletp_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order (result type, then child count, then annotations), and each
			// throws SilverError before any child is rebuilt.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:letp_c AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are accepted, so any non-empty annotationNames array fails the
			// equality test.
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			// Each child is rebuilt against its expected type. A failure is wrapped with the
			// production name, the child name, the count 5 and the slot index, so nested errors
			// report the full path to the bad child.
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_0", 5, i__G_0, e);
			}
			Object c_la = null;
			try {
				c_la = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[i_la]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "la", 5, i_la, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd"), childASTs[i__G_2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_2", 5, i__G_2, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "e", 5, i_e, e);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[i__G_4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_4", 5, i__G_4, e);
			}
			// The reified node is non-unique and carries no origin.
			return new Pletp_c(c__G_0, c_la, c__G_2, c_e, c__G_4);
		}
		@Override
		public Pletp_c constructDirect(final Object[] children, final Object[] annos) {
			// There are no length checks: fewer than five children throws
			// ArrayIndexOutOfBoundsException, and annos is ignored.
			return new Pletp_c(children[0], children[1], children[2], children[3], children[4]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pletp_c> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pletp_c> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// This is a curried type: a five-argument function with no named annotations, applied
			// in turn to Let_kwd, LetAssigns, In_kwd, Expr and End_kwd, with Expr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; the node is built non-unique and with no
			// origin.
			return new Pletp_c(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:let_fix:letp_c";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	/**
	 * Empty, so this production registers no attribute equations here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
