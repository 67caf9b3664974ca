/*
 * Represents a PrimPattern alternative matching a named production, written as "top::PrimPattern
 * ::= qn::QName '(' ns::VarBinders ')' '->' e::Expr". It holds six children in source order. Three
 * of them, qn, ns and e, are decorable nonterminals, and the other three are token children typed
 * LParen_t, RParen_t and Arrow_kwd. Every child is stored lazily and forced on demand by its
 * getter, which caches the result. Static tables shared by all instances hold the attribute
 * equations. Prodleton rebuilds nodes from ASTs with checks, and Factory builds them from six
 * arguments. The node never forwards.
 */
package silver.compiler.modification.primitivepattern;

public final class PprodPattern extends silver.compiler.modification.primitivepattern.NPrimPattern {
	/**
	 * Child indexes follow the order of the syntax: qn 0, _G_1 1, ns 2, _G_3 3, _G_4 4, e 5. Every
	 * switch and array in this class relies on this numbering.
	 */
	public static final int i_qn = 0;
	public static final int i__G_1 = 1;
	public static final int i_ns = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_4 = 4;
	public static final int i_e = 5;
	public static final String[] childNames = {"qn", "_G_1", "ns", "_G_3", "_G_4", "e"};
	/**
	 * The token children have a null entry. Only nonterminal children carry a type name here,
	 * while reify and Factory still give the token types.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:modification:primitivepattern:VarBinders", null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * All local-attribute arrays share this size, so local keys range from 0 up to, but not
	 * including, this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Rows exist only for decorable children; the token rows stay null after
	 * the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Six entries, one per child in index order; the length must stay at 6.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child's row is sized by the inherited-attribute count of its own
		// nonterminal: QName, VarBinders and Expr in turn. _G_1, _G_3 and _G_4 get no row.
		childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinders.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the constructor was given and is replaced by its forced
	 * value the first time its getter runs.
	 */
	private Object child_qn;
	private Object child__G_1;
	private Object child_ns;
	private Object child__G_3;
	private Object child__G_4;
	private Object child_e;

	/**
	 * The fullest constructor; the other three fill in a null origin and/or isUnique false and
	 * pass the six children through unchanged.
	 */
	public PprodPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c__G_1, final Object c_ns, final Object c__G_3, final Object c__G_4, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child__G_1 = c__G_1;
		this.child_ns = c_ns;
		this.child__G_3 = c__G_3;
		this.child__G_4 = c__G_4;
		this.child_e = c_e;
	}
	public PprodPattern(final silver.core.NOriginInfo origin, final Object c_qn, final Object c__G_1, final Object c_ns, final Object c__G_3, final Object c__G_4, final Object c_e) {
		this(origin, false, c_qn, c__G_1, c_ns, c__G_3, c__G_4, c_e);
	}
	public PprodPattern(final boolean isUniqueInvocation, final Object c_qn, final Object c__G_1, final Object c_ns, final Object c__G_3, final Object c__G_4, final Object c_e) {
		this(null, isUniqueInvocation, c_qn, c__G_1, c_ns, c__G_3, c__G_4, c_e);
	}
	public PprodPattern(final Object c_qn, final Object c__G_1, final Object c_ns, final Object c__G_3, final Object c__G_4, final Object c_e) {
		this((silver.core.NOriginInfo)null, c_qn, c__G_1, c_ns, c__G_3, c__G_4, c_e);
	}

	/**
	 * Each getter forces its field with demand, casts it to the expected type and stores the
	 * result back. A second call therefore does no evaluation, and a mistyped value throws
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_qn);
		child_qn = result;
		return result;
	}
	/**
	 * The token children are forced and cached the same way, even though they are not decorable.
	 */
	public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.modification.primitivepattern.NVarBinders getChild_ns() {
		final silver.compiler.modification.primitivepattern.NVarBinders result = (silver.compiler.modification.primitivepattern.NVarBinders)common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_3() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)common.Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_4() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd)common.Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PprodPattern updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PprodPattern(child_qn, child__G_1, child_ns, child__G_3, child__G_4, child_e);
	}

	/**
	 * Picks the two-part origin info when a redex is given and the single-node form when it is
	 * null. Notes and the SET_AT_NEW_OIT flag are passed in both cases.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * All six fields are shared as they stand, lazy or forced, and isUnique is kept.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PprodPattern(oi, isUnique, child_qn, child__G_1, child_ns, child__G_3, child__G_4, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "qn";
			case 1: return "_G_1";
			case 2: return "ns";
			case 3: return "_G_3";
			case 4: return "_G_4";
			case 5: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			case 5: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_qn();
			case 1: return getChild__G_1();
			case 2: return getChild_ns();
			case 3: return getChild__G_3();
			case 4: return getChild__G_4();
			case 5: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_qn;
			case 1: return child__G_1;
			case 2: return child_ns;
			case 3: return child__G_3;
			case 4: return child__G_4;
			case 5: return child_e;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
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
		return new PprodPattern(context.childUndecoratedLazy(i_qn), child__G_1, context.childUndecoratedLazy(i_ns), child__G_3, child__G_4, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:prodPattern";
	}
	@Override
	public final common.TypeRep getType() {
		// The result type is PrimPattern, created fresh on each call.
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Runtime metadata for this production. Its child count of 6, names, types and zero
	 * annotations must match the node class.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodPattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:prodPattern";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPattern> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NPrimPattern.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::PrimPattern ::= qn::QName '(' ns::VarBinders ')' '->' e::Expr";
		}
		@Override
		public final int getChildCount() {
			return 6;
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
		public PprodPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPattern AST.");
			}
			if(childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPattern expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Only an empty annotationNames array equals the empty expected list; a null array or
			// any name triggers the error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_qn = null;
			try {
				c_qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_qn]);
			} catch(final common.exceptions.SilverException e) {
				// Every child failure is reported with the production name, that child's name, the
				// total of 6 and its index. A failure in ns, for example, reports "ns" at index 2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "qn", 6, i_qn, e);
			}
			Object c__G_1 = null;
			try {
				// Token children are reified like the others, with their terminal types as the
				// expected type.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_1", 6, i__G_1, e);
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"), childASTs[i_ns]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "ns", 6, i_ns, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_3", 6, i__G_3, e);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[i__G_4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_4", 6, i__G_4, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "e", 6, i_e, e);
			}
			// The six reified values go in index order to the constructor without an origin.
			return new PprodPattern(c_qn, c__G_1, c_ns, c__G_3, c__G_4, c_e);
		}
		@Override
		public PprodPattern constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] through children[5] positionally and ignores annos. The array must
			// hold at least six entries in child order.
			return new PprodPattern(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PprodPattern> getProdleton() {
		return prodleton;
	}
	/**
	 * The single Prodleton instance that every node returns from getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PprodPattern> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> {
		@Override
		public final common.AppTypeRep getType() {
			// A curried description of a function of six arguments: QName, LParen_t, VarBinders,
			// RParen_t, Arrow_kwd and Expr, in that order, returning PrimPattern. The innermost
			// AppTypeRep holds the first argument. The empty name array means there are no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodPattern(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:prodPattern";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> factory = new Factory();

	/**
	 * Empty body, so this production puts no equations into the tables above.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
