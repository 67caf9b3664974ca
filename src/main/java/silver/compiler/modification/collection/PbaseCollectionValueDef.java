/*
 * Defines the runtime node for a ProductionStmt with two children: val, which arrives already as a
 * DecoratedNode, and e, an Expr that this node decorates itself. Each child is stored as a
 * possibly unevaluated object and is forced on first access, after which the forced value replaces
 * the stored one. Attribute equations live in static arrays that every instance shares; they are
 * indexed by counts from Init and from the superclass. Nodes are built by the constructors, by
 * Factory at run time or by Prodleton.reify from an AST. duplicate and updateOriginInfo rebuild
 * the node with new origin information.
 */
package silver.compiler.modification.collection;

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
 * Production baseCollectionValueDef of ProductionStmt.
 */
public final class PbaseCollectionValueDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indices, which must match the order of childNames, the switch cases below and the
	 * constructor parameters.
	 */
	public static final int i_val = 0;
	public static final int i_e = 1;
	public static final String[] childNames = {"val", "e"};
	/**
	 * Only e has a type name here; val's entry is null, which matches isChildDecorable reporting
	 * only index 1 as decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};

	/**
	 * Every array below is static, so an equation stored in one applies to all instances of this
	 * production; local attribute slots are sized by the count kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_baseCollectionValueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block allocates only the row for e; the row for
	 * val stays null, so indexing into it throws NullPointerException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor; the other three pass a null origin, false for isUnique, or both. Children
	 * may be passed unevaluated, and nothing is forced here.
	 */
	public PbaseCollectionValueDef(final NOriginInfo origin, final boolean isUnique, final Object c_val, final Object c_e) {
		super(origin, isUnique);
		this.child_val = c_val;
		this.child_e = c_e;
	}

	public PbaseCollectionValueDef(final NOriginInfo origin, final Object c_val, final Object c_e) {
		this(origin, false, c_val, c_e);
	}

	public PbaseCollectionValueDef(final boolean isUnique, final Object c_val, final Object c_e) {
		this(null, isUnique, c_val, c_e);
	}

	public PbaseCollectionValueDef(final Object c_val, final Object c_e) {
		this(null, false, c_val, c_e);
	}

	private Object child_val;
	/**
	 * Forces the stored val through Util.demand and writes the result back, so later calls, and
	 * getChildLazy, see the forced DecoratedNode instead of computing it again.
	 */
	public final common.DecoratedNode getChild_val() {
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_val);
		child_val = result;
		return result;
	}

	private Object child_e;
	/**
	 * Same force-and-cache step as getChild_val; the cast throws ClassCastException if the forced
	 * value is not an NExpr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "val";
			case 1: return "e";
			default: return null;
		}
	}

	/**
	 * Only e, at index 1, is decorated by this node; val is already a DecoratedNode.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_val();
			case 1: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns whatever is stored without forcing it: a pending value before the first getChild_*
	 * call and the cached result after it. Indices outside 0..1 return null, as they do in
	 * getChild.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_val;
			case 1: return child_e;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Indexes the shared static table directly; an index at or above num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and a slot that was never set returns null.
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
	 * val is reused as stored because this node never decorated it. e is replaced by the context's
	 * undecorated lazy for child 1. The copy keeps the origin and is never unique.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PbaseCollectionValueDef(origin, false, child_val, context.childUndecoratedLazy(1));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws; it is reached only if a caller ignores hasForward, which always returns
	 * false.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:baseCollectionValueDef erroneously claimed to forward");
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
		return "silver:compiler:modification:collection:baseCollectionValueDef";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node, with the same notes either way. e is forced and duplicated recursively,
	 * while val is shared unchanged.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PbaseCollectionValueDef(oi, isUnique, child_val, ((common.Tracked) getChild_e()).duplicate(null, notes));
	}

	/**
	 * Shares both children as stored, without forcing them; only the origin changes.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PbaseCollectionValueDef(oi, isUnique, child_val, child_e);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PbaseCollectionValueDef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbaseCollectionValueDef> {
		@Override
		public PbaseCollectionValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, and this production takes none.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails as soon as the requested type cannot unify with ProductionStmt, before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:baseCollectionValueDef AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:collection:baseCollectionValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Requires the annotation name list to be exactly empty, so any name is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:baseCollectionValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_val = null;
			try {
				// val is reified as a Decorated QName, which matches the production's signature. A
				// failure is rethrown carrying the production name, the child name, the child
				// count 2 and index 0, so the trace shows which child failed.
				c_val = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:baseCollectionValueDef", "val", 2, 0, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:baseCollectionValueDef", "e", 2, 1, ex);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification; isUnique is false through the three-argument constructor.
			return new PbaseCollectionValueDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c_e);
		}

		@Override
		public PbaseCollectionValueDef constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] and children[1] as given, with no origin and no checks; annos is
			// ignored.
			return new PbaseCollectionValueDef(false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:baseCollectionValueDef";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	public RTTIManager.Prodleton<PbaseCollectionValueDef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; children[0] is val and children[1] is e,
			// in declaration order.
			return new PbaseCollectionValueDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: FunctionTypeRep(2) applied to Decorated QName, then to Expr,
			// then to the result ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:baseCollectionValueDef";
		}
	}
}
