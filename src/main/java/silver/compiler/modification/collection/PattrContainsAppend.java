/*
 * Represents one statement node with six children (a DefLHS, a TDot_t, a QNameAttrOccur, a
 * TContains_t, an Expr and a TSemi_t) and exposes them to the attribute-evaluation runtime by
 * index. Children are held as untyped objects until a typed getter demands them, after which the
 * demanded value replaces the stored one. The static tables hold per-production attribute slots
 * shared by every instance, and initProductionAttributeDefinitions is empty, so nothing here fills
 * them. Nodes are built through the constructors, through the Factory (which supplies a
 * construction origin), or through the Prodleton, which either reifies a checked AST or builds
 * directly from a child array. The production never forwards.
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
 * Production attrContainsAppend of ProductionStmt.
 */
public final class PattrContainsAppend extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions. These must stay in step with childNames, childTypes, the getChild switches,
	 * the constructor argument order and the reify child indices, because all of them address
	 * children by the same number.
	 */
	public static final int i_dl = 0;
	public static final int i__G_4 = 1;
	public static final int i_attr = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = {"dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
	/**
	 * Entries are null for the three non-decorable children (positions 1, 3 and 5). Only the
	 * children that isChildDecorable accepts carry a type name here.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};

	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so all of
	 * them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_attrContainsAppend;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * synthesizedAttributes and forwardInheritedAttributes are sized from num_syn_attrs and
	 * num_inh_attrs, which this class inherits rather than declares.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block fills only rows 0, 2 and 4, matching the children for
	 * which isChildDecorable returns true, so the other rows stay null and
	 * getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_dl] = new Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor. Every other constructor delegates here, passing a null origin and/or
	 * isUnique false when those are omitted. Children are stored exactly as passed and may not yet
	 * be evaluated.
	 */
	public PattrContainsAppend(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
		super(origin, isUnique);
		this.child_dl = c_dl;
		this.child__G_4 = c__G_4;
		this.child_attr = c_attr;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
		this.child__G_0 = c__G_0;
	}

	public PattrContainsAppend(final NOriginInfo origin, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(origin, false, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
	}

	public PattrContainsAppend(final boolean isUnique, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, isUnique, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
	}

	public PattrContainsAppend(final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, false, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
	}

	private Object child_dl;
	/**
	 * Whatever Util.demand returns is cast to NDefLHS and written back into child_dl, so the next
	 * call and getChildLazy(0) see that value instead of the original object. A value of the wrong
	 * runtime type fails here with ClassCastException. The other five getters follow the same
	 * pattern.
	 */
	public final silver.compiler.definition.core.NDefLHS getChild_dl() {
		final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	private Object child__G_4;
	public final silver.compiler.definition.core.TDot_t getChild__G_4() {
		final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	private Object child_attr;
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child__G_2;
	public final silver.compiler.modification.collection.TContains_t getChild__G_2() {
		final silver.compiler.modification.collection.TContains_t result = (silver.compiler.modification.collection.TContains_t) Util.demand(child__G_2);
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
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "dl";
			case 1: return "_G_4";
			case 2: return "attr";
			case 3: return "_G_2";
			case 4: return "e";
			case 5: return "_G_0";
			default: return null;
		}
	}

	/**
	 * True exactly for dl, attr and e. Positions 1, 3, 5 and any out-of-range index fall through
	 * to false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 2: return true;
			case 4: return true;
			default: return false;
		}
	}

	/**
	 * Goes through the typed getters, so calling it demands the child and caches the result. An
	 * unknown index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_dl();
			case 1: return getChild__G_4();
			case 2: return getChild_attr();
			case 3: return getChild__G_2();
			case 4: return getChild_e();
			case 5: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without demanding it. This may be the object originally passed to
	 * the constructor or, after a getter has run, the demanded value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_dl;
			case 1: return child__G_4;
			case 2: return child_attr;
			case 3: return child__G_2;
			case 4: return child_e;
			case 5: return child__G_0;
			default: return null;
		}
	}

	/**
	 * Always null, for every index, in this production.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table with no range check, so an out-of-range index throws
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
	 * Rebuilds an undecorated copy. The three decorable children come from the decorated context
	 * at positions 0, 2 and 4, while the other children and the origin are reused from this node
	 * unchanged. The copy is never marked unique.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PattrContainsAppend(origin, false, context.childUndecoratedLazy(0), child__G_4, context.childUndecoratedLazy(2), child__G_2, context.childUndecoratedLazy(4), child__G_0);
	}

	/**
	 * Returns false, and evalForward throws an internal error if it is called anyway, so the two
	 * must stay consistent.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:attrContainsAppend erroneously claimed to forward");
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
		return "silver:compiler:modification:collection:attrContainsAppend";
	}

	/**
	 * Copies this node with new origin info that points back at this node, also recording the
	 * redex and notes when a redex is given. The three decorable children are demanded and
	 * duplicated through common.Tracked with no redex, while the other children are shared with
	 * the copy as stored. A decorable child that is not a common.Tracked fails the cast.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PattrContainsAppend(oi, isUnique, ((common.Tracked) getChild_dl()).duplicate(null, notes), child__G_4, ((common.Tracked) getChild_attr()).duplicate(null, notes), child__G_2, ((common.Tracked) getChild_e()).duplicate(null, notes), child__G_0);
	}

	/**
	 * Keeps the same children, stored as-is without demanding them, and the same isUnique; only
	 * the origin changes.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PattrContainsAppend(oi, isUnique, child_dl, child__G_4, child_attr, child__G_2, child_e, child__G_0);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Empty, so this production contributes no entries to the static attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PattrContainsAppend> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PattrContainsAppend> {
		@Override
		public PattrContainsAppend reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// All checks run before any child is read: the result type must unify with
			// ProductionStmt, there must be exactly six child ASTs, and the annotation list must
			// be empty. For example, five children fail with "expected 6 child(ren), but got 5."
			// Doing the length check first keeps childASTs[5] in range.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:attrContainsAppend AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:modification:collection:attrContainsAppend expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:attrContainsAppend expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in position order. A SilverException
			// is wrapped in ChildReifyTraceException, which carries the production name, child
			// name, child count 6 and position, so a failure in e reports index 4.
			Object c_dl = null;
			try {
				c_dl = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "dl", 6, 0, ex);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_4", 6, 1, ex);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "attr", 6, 2, ex);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:Contains_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_2", 6, 3, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "e", 6, 4, ex);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_0", 6, 5, ex);
			}
			// The reified node's origin records the source AST and the rules, marked as set from
			// reification.
			return new PattrContainsAppend(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
		}

		@Override
		public PattrContainsAppend constructDirect(final Object[] children, final Object[] annos) {
			// Builds from positional children with no origin and isUnique false. annos is ignored
			// because the production expects no annotations.
			return new PattrContainsAppend(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:attrContainsAppend";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature listing the six child types in constructor order. Keep it in step
			// with Factory.getType and childTypes.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:modification:collection:Contains_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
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

	public RTTIManager.Prodleton<PattrContainsAppend> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the caller's OriginContext and its children by position 0 to
			// 5. annotations is ignored.
			return new PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: FunctionTypeRep(6, with no named parameters) is applied
			// innermost-first to DefLHS, Dot_t, QNameAttrOccur, Contains_t, Expr and Semi_t. The
			// outermost application adds ProductionStmt as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:modification:collection:Contains_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:attrContainsAppend";
		}
	}
}
