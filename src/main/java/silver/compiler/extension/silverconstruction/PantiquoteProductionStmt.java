/*
 * Represents one node of the antiquoteProductionStmt production of ProductionStmt, with four
 * children: a TAntiquoteProductionStmt_t token, an LCurly_t token, an Expr e and an RCurly_t
 * token. Children are held as possibly lazy objects, and the typed getters force and cache them,
 * while getChild and getChildLazy give access by index in the order fixed by the i_ constants.
 * Nodes come from the constructors, from Factory.invoke during ordinary construction, and from
 * Prodleton.reify when rebuilding from an AST. The production never forwards and only e is
 * decorable, so e is the only child with an inherited-attribute table, the only child rebuilt by
 * evalUndecorate and the only one duplicated deeply.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production antiquoteProductionStmt of ProductionStmt.
 */
public final class PantiquoteProductionStmt extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indexes must agree with childNames, childTypes, the switch cases below and the
	 * argument order of every constructor, so reordering one requires reordering all of them.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
	/**
	 * Only e has a nonterminal type name; the other three entries are null because those children
	 * are terminals.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};

	/**
	 * Sizes every local-attribute table below, so they all share the count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four slots, one per child; only slot i_e is filled by the static block, and the others stay
	 * null since the terminal children take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Sized by the number of inherited attributes on Expr, so each inherited attribute
		// supplied to e has its own slot.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for every child, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor; the others default origin to null and isUnique to false. Children are
	 * stored as given, without being forced.
	 */
	public PantiquoteProductionStmt(final NOriginInfo origin, final boolean isUnique, final Object c__G_3, final Object c__G_2, final Object c_e, final Object c__G_0) {
		super(origin, isUnique);
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
		this.child__G_0 = c__G_0;
	}

	public PantiquoteProductionStmt(final NOriginInfo origin, final Object c__G_3, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(origin, false, c__G_3, c__G_2, c_e, c__G_0);
	}

	public PantiquoteProductionStmt(final boolean isUnique, final Object c__G_3, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, isUnique, c__G_3, c__G_2, c_e, c__G_0);
	}

	public PantiquoteProductionStmt(final Object c__G_3, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, false, c__G_3, c__G_2, c_e, c__G_0);
	}

	private Object child__G_3;
	/**
	 * Forces the stored child and writes the result back into the field, so later calls reuse the
	 * value instead of demanding it again. The cast throws ClassCastException if the demanded
	 * value is not this terminal type. The other three getters follow the same pattern.
	 */
	public final silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t getChild__G_3() {
		final silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t result = (silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	private Object child__G_2;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	private Object child__G_0;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "e";
			case 3: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only index 2 (e) reports true, matching childTypes, where e is the only nonterminal.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter; an index outside 0 to 3 yields null rather than
	 * an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_e();
			case 3: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result may still be unevaluated, or may
	 * already be the cached value if a getter ran earlier.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_3;
			case 1: return child__G_2;
			case 2: return child_e;
			case 3: return child__G_0;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * The index is not bounds-checked; a value at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. The three terminal children are reused as stored, while e is
	 * taken lazily from the decorated context at index 2. isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteProductionStmt(origin, false, child__G_3, child__G_2, context.childUndecoratedLazy(2), child__G_0);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this is reached only if a caller ignores that, and it always
	 * throws.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:silverconstruction:antiquoteProductionStmt erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt";
	}

	/**
	 * Builds the copy's origin from this node: with a redex it records both, otherwise only this
	 * node, each with notes and SET_AT_NEW_OIT. e is forced and duplicated with a null redex and
	 * the same notes, while the terminal children are shared unchanged. isUnique carries over.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PantiquoteProductionStmt(oi, isUnique, child__G_3, child__G_2, ((common.Tracked) getChild_e()).duplicate(null, notes), child__G_0);
	}

	/**
	 * Copies the node with a new origin, keeping isUnique and all four children exactly as stored,
	 * whether forced or not.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PantiquoteProductionStmt(oi, isUnique, child__G_3, child__G_2, child_e, child__G_0);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PantiquoteProductionStmt> prodleton = new Prodleton();

	/**
	 * Runtime type information for the production, used to reify an AST back into a node and to
	 * build nodes directly from child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteProductionStmt> {
		@Override
		public PantiquoteProductionStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteProductionStmt AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionStmt expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				// Wraps the failure with the production name, the child name, the child count and
				// the index, here 4 and 0, so the error points at the child that failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_3", 4, 0, ex);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_2", 4, 1, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "e", 4, 2, ex);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_0", 4, 3, ex);
			}
			// The origin records the source AST and rules with SET_FROM_REIFICATION_OIT; isUnique
			// defaults to false through the shorter constructor.
			return new PantiquoteProductionStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c__G_2, c_e, c__G_0);
		}

		@Override
		public PantiquoteProductionStmt constructDirect(final Object[] children, final Object[] annos) {
			return new PantiquoteProductionStmt(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 4;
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

	public RTTIManager.Prodleton<PantiquoteProductionStmt> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	/**
	 * Entry point for ordinary construction from child arrays; annotations are ignored because the
	 * production declares none.
	 */
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the children are passed in index
			// order without being forced.
			return new PantiquoteProductionStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: a four-argument function with no named annotations is applied
			// to each child type in order, then to ProductionStmt as the result, matching
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt";
		}
	}
}
