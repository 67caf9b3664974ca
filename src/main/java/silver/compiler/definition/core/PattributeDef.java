/*
 * Represents one node of the attribute equation production, whose six children are a DefLHS, a dot
 * token, a QNameAttrOccur, an equals token, an Expr and a semicolon token, always in that order.
 * Children are stored unforced, and each typed getter forces and caches its child, while
 * getChildLazy hands back whatever is currently stored. Static per-production tables, shared by
 * every instance, hold the synthesized, inherited, local and forward attribute slots that the
 * accessor overrides read by index. Prodleton rebuilds a node from an AST by reifying each child
 * in order, and Factory builds one from an argument array with a construction origin.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:attributeDef: an equation for an attribute, dl.attr = e;.
 */
public final class PattributeDef extends NProductionStmt {
	/**
	 * Child positions 0 to 5. childNames, childTypes, getChild, getChildLazy, evalUndecorate and
	 * the childASTs and children arrays read by Prodleton and Factory all use this same order, so
	 * reordering one means reordering all of them.
	 */
	public static final int i_dl = 0;
	public static final int i__G_1 = 1;
	public static final int i_attr = 2;
	public static final int i__G_3 = 3;
	public static final int i_e = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[] {"dl", "_G_1", "attr", "_G_3", "e", "_G_5"};
	/**
	 * The entries are null at positions 1, 3 and 5, the token children, which isChildDecorable
	 * also reports as not decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Sizes every per-local table below, so occurs_local, localAttributes, localDecSites,
	 * localDecorable, localIsForward and the local inheritance tables all share the index range 0
	 * to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one slot array serves every instance of this production. getSynthesized returns
	 * the entry at the given index, and an entry that was never set is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Six rows, one per child. The static block below allocates rows only for the decorable
	 * children 0, 2 and 4, so rows 1, 3 and 5 stay null and getChildInheritedAttributes returns
	 * null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so a
		// slot index in a row refers to an inherited attribute of DefLHS, QNameAttrOccur or Expr
		// respectively.
		childInheritedAttributes[i_dl] = new Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the caller passed, possibly an unevaluated value. It is
	 * overwritten with the forced value the first time its getter runs.
	 */
	private Object child_dl;
	private Object child__G_1;
	private Object child_attr;
	private Object child__G_3;
	private Object child_e;
	private Object child__G_5;

	/**
	 * Primary constructor: stores all six children unforced. The other origin-based constructors
	 * funnel into this one.
	 */
	public PattributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child__G_1 = c__G_1;
		this.child_attr = c_attr;
		this.child__G_3 = c__G_3;
		this.child_e = c_e;
		this.child__G_5 = c__G_5;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PattributeDef(final NOriginInfo origin, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		this(origin, false, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	/**
	 * Passes a null origin.
	 */
	public PattributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		this(null, isUniqueInvocation, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	public PattributeDef(final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		// The cast is needed because two seven-argument constructors exist, the origin form and
		// the location form, and a bare null would make the call ambiguous.
		this((NOriginInfo) null, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	/**
	 * Constructors that also take the location annotation of ProductionStmt.
	 */
	public PattributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) {
		// Uses the super constructor that takes the location annotation instead of an NOriginInfo
		// argument.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_dl = c_dl;
		this.child__G_1 = c__G_1;
		this.child_attr = c_attr;
		this.child__G_3 = c__G_3;
		this.child_e = c_e;
		this.child__G_5 = c__G_5;
	}

	public PattributeDef(final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) {
		// Defaults isUniqueInvocation to false while keeping the location annotation.
		this(false, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5, a_silver_core_location);
	}

	/**
	 * Forces the stored child through Util.demand, casts it to NDefLHS and writes it back, so
	 * later calls return the cached value without forcing again. A stored value of another type
	 * fails at the cast. The other five getters follow the same pattern.
	 */
	public final silver.compiler.definition.core.NDefLHS getChild_dl() {
		final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	public final silver.compiler.definition.core.TDot_t getChild__G_1() {
		final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public final silver.compiler.definition.core.TEqual_t getChild__G_3() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "dl";
		case 1: return "_G_1";
		case 2: return "attr";
		case 3: return "_G_3";
		case 4: return "e";
		case 5: return "_G_5";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 2: return true;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_dl();
		case 1: return getChild__G_1();
		case 2: return getChild_attr();
		case 3: return getChild__G_3();
		case 4: return getChild_e();
		case 5: return getChild__G_5();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_dl;
		case 1: return child__G_1;
		case 2: return child_attr;
		case 3: return child__G_3;
		case 4: return child_e;
		case 5: return child__G_5;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PattributeDef(this.origin, context.childUndecoratedLazy(i_dl), this.child__G_1, context.childUndecoratedLazy(i_attr), this.child__G_3, context.childUndecoratedLazy(i_e), this.child__G_5);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:attributeDef erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:definition:core:attributeDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PattributeDef(oi, this.isUnique, this.child_dl, this.child__G_1, this.child_attr, this.child__G_3, this.child_e, this.child__G_5);
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same children and isUnique, putting the given origin info in place of the
		// current one.
		return new PattributeDef(oi, this.isUnique, this.child_dl, this.child__G_1, this.child_attr, this.child__G_3, this.child_e, this.child__G_5);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * The single instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PattributeDef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PattributeDef> {
		@Override
		public PattributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDef AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:attributeDef expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:attributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_dl;
			try {
				c_dl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "dl", 6, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_1", 6, 1, e);
			}
			final Object c_attr;
			try {
				c_attr = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "attr", 6, 2, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_3", 6, 3, e);
			}
			final Object c_e;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "e", 6, 4, e);
			}
			final Object c__G_5;
			try {
				c__G_5 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_5", 6, 5, e);
			}
			return new PattributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
		}

		@Override
		public PattributeDef constructDirect(final Object[] children, final Object[] annos) {
			return new PattributeDef((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:attributeDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The result type comes first, then the six child types in position order.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and the six-child check in reify.
			return 6;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PattributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for applying this production to an argument array.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type built inside out. A six-argument FunctionTypeRep with no named
			// parameters is applied to DefLHS first, then to each following child type, and the
			// outermost AppTypeRep supplies the ProductionStmt result, giving seven nested
			// applications.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:attributeDef";
		}
	}
}
