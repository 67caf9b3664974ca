/*
 * Tree node for a type list made of a first TypeExpr and a remaining TypeExprs. Longer lists are
 * chains of these nodes, and each chain ends in whatever other TypeExprs node sits in the tail.
 * The children are stored as given, possibly unevaluated, and are forced on first access through
 * the typed getters. All instances share the static tables, which describe the attribute layout
 * that the node's accessor methods read. Prodleton rebuilds a node from an AST by reflection,
 * checking its shape first. Factory builds a node with an origin taken from the caller's context.
 * The node never forwards.
 */
package silver.compiler.definition.type.syntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A type followed by more types.
 */
public final class PtypeListCons extends NTypeExprs {
	/**
	 * Child positions. getChild, getChildLazy, getNameOfChild and the per-child tables all index
	 * by these.
	 */
	public static final int i_t = 0;
	public static final int i_list = 1;
	public static final String[] childNames = new String[]{"t", "list"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:TypeExprs"};
	/**
	 * Count of this production's local attributes. It sizes every local table below, and those
	 * tables are static, so all instances share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute number. getSynthesized returns entries
	 * from it directly, so a slot left unset comes back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExprs.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, each sized in the static block by the count for
	 * that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_list] = new Lazy[NTypeExprs.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value itself or something still to be demanded. The typed
	 * getters overwrite it with the demanded value.
	 */
	private Object child_t;
	private Object child_list;

	/**
	 * Main constructor. The shorter ones below fill in a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PtypeListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
		this.child_list = c_list;
	}
	public PtypeListCons(final NOriginInfo origin, final Object c_t, final Object c_list) {
		this(origin, false, c_t, c_list);
	}
	public PtypeListCons(final boolean isUniqueInvocation, final Object c_t, final Object c_list) {
		this(null, isUniqueInvocation, c_t, c_list);
	}
	public PtypeListCons(final Object c_t, final Object c_list) {
		this((NOriginInfo) null, c_t, c_list);
	}
	/**
	 * Passes a location value to the superclass instead of an origin.
	 */
	public PtypeListCons(final boolean isUniqueInvocation, final Object c_t, final Object c_list, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_t = c_t;
		this.child_list = c_list;
	}
	public PtypeListCons(final Object c_t, final Object c_list, final Object a_silver_core_location) {
		this(false, c_t, c_list, a_silver_core_location);
	}
	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
		// Writing the result back means later calls, and getChildLazy, see the evaluated child
		// without demanding it again.
		this.child_t = result;
		return result;
	}
	public final NTypeExprs getChild_list() {
		final NTypeExprs result = (NTypeExprs) Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}
	public final PtypeListCons updateAnnos(final Object[] annos) {
		// Allowed only on a non-unique node. A null array means no change and returns this same
		// node. The production has no annotations, so any array given must be empty. The copy
		// keeps the origin and the children exactly as stored, forced or not.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PtypeListCons(origin, child_t, child_list);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_t: return "t";
			case i_list: return "list";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_t: return true;
			case i_list: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_t: return getChild_t();
			case i_list: return getChild_list();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			// Returns the stored child without demanding it. It may still be unevaluated unless
			// the matching getter has run.
			case i_t: return child_t;
			case i_list: return child_list;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// Neither child has a decoration site, so every index gives null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Builds an undecorated copy from the decorated node's children and keeps this node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PtypeListCons(this.origin, context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_list)); }
	public boolean hasForward() { return false; }
	/**
	 * Reachable only if a caller ignores hasForward, since this production never forwards.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeListCons erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:typeListCons"; }
	public NTypeExprs duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex is recorded only in this node's new origin. The children are duplicated
		// with a null redex but the same notes, so the whole subtree is copied.
		return new PtypeListCons((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_t().duplicate(null, notes), getChild_list().duplicate(null, notes));
	}
	public NTypeExprs updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The children are shared as stored, and the uniqueness flag is
		// kept.
		return new PtypeListCons(oi, isUnique, child_t, child_list);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PtypeListCons> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeListCons> {
		public PtypeListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			// A request for any type other than TypeExprs is rejected before the children are
			// examined.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListCons AST.");
			// Child count and annotation names are both checked before any child is reified.
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			try {
				// Each child is reified at its declared type. A failure is rethrown naming the
				// production, the child, the child count and the child's index.
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "t", 2, i_t, e);
			}
			Object c_list = null;
			try {
				c_list = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[i_list]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "list", 2, i_list, e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new PtypeListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c_list);
		}
		public PtypeListCons constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin. annos is not read, since the production has none.
			return new PtypeListCons(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:typeListCons"; }
		public RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() { return NTypeExprs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:TypeExprs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PtypeListCons> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeExprs> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExprs> {
		public final NTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes fresh from the caller's context, and a factory-built node is never
			// unique.
			return new PtypeListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * The constructor's type: a TypeExpr and a TypeExprs, giving a TypeExprs.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:typeListCons"; }
	}
}
