/*
 * Represents one propagateUnificationSyn statement node of the ProductionStmt nonterminal, holding
 * four children: two strings, a boolean and a decorated QName. Children are stored as given,
 * possibly unevaluated, and each typed getter demands its value once and writes the result back,
 * so later reads see the evaluated object. The static tables describe a production with no
 * forward, no decorable children and no annotations, and the instance methods read from those
 * tables by index. Nodes are made by the constructors, by the Factory with a construction origin,
 * or by the Prodleton, which rebuilds one from an AST after checking its type, child count and
 * annotations.
 */
package silver.compiler.extension.autoattr;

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
 * Production propagateUnificationSyn of ProductionStmt.
 */
public final class PpropagateUnificationSyn extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions 0 to 3; these must agree with childNames, the switch cases below and the
	 * order of the children in reify, so reordering one means reordering all.
	 */
	public static final int i_inh = 0;
	public static final int i_synPartial = 1;
	public static final int i_includeShared = 2;
	public static final int i_attr = 3;
	/**
	 * Names listed in child index order, matching getNameOfChild.
	 */
	public static final String[] childNames = {"inh", "synPartial", "includeShared", "attr"};
	/**
	 * Holds no type name for any of the four children.
	 */
	public static final String[] childTypes = {null, null, null, null};

	/**
	 * Every per-local table below is sized by this count, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateUnificationSyn;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four rows, one for each child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The primary constructor; every other constructor, duplicate, updateOriginInfo,
	 * evalUndecorate and both factories end here, storing the children exactly as passed.
	 */
	public PpropagateUnificationSyn(final NOriginInfo origin, final boolean isUnique, final Object c_inh, final Object c_synPartial, final Object c_includeShared, final Object c_attr) {
		super(origin, isUnique);
		this.child_inh = c_inh;
		this.child_synPartial = c_synPartial;
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}

	/**
	 * Defaults isUnique to false.
	 */
	public PpropagateUnificationSyn(final NOriginInfo origin, final Object c_inh, final Object c_synPartial, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_inh, c_synPartial, c_includeShared, c_attr);
	}

	/**
	 * Passes a null origin.
	 */
	public PpropagateUnificationSyn(final boolean isUnique, final Object c_inh, final Object c_synPartial, final Object c_includeShared, final Object c_attr) {
		this(null, isUnique, c_inh, c_synPartial, c_includeShared, c_attr);
	}

	/**
	 * Passes a null origin and a false isUnique.
	 */
	public PpropagateUnificationSyn(final Object c_inh, final Object c_synPartial, final Object c_includeShared, final Object c_attr) {
		this(null, false, c_inh, c_synPartial, c_includeShared, c_attr);
	}

	private Object child_inh;
	public final common.StringCatter getChild_inh() {
		// Replacing the field with the demanded value means a second call passes an already
		// evaluated object to Util.demand, and getChildLazy then also returns that value.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	private Object child_synPartial;
	public final common.StringCatter getChild_synPartial() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_synPartial);
		child_synPartial = result;
		return result;
	}

	private Object child_includeShared;
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean) Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	private Object child_attr;
	public final common.DecoratedNode getChild_attr() {
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "inh";
			case 1: return "synPartial";
			case 2: return "includeShared";
			case 3: return "attr";
			default: return null;
		}
	}

	/**
	 * Every index, including out-of-range ones, is reported as not decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its typed getter; an index outside 0 to 3
	 * yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_inh();
			case 1: return getChild_synPartial();
			case 2: return getChild_includeShared();
			case 3: return getChild_attr();
			default: return null;
		}
	}

	/**
	 * Returns whatever the field holds now without demanding it: the original argument if its
	 * getter was never called, the evaluated value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_inh;
			case 1: return child_synPartial;
			case 2: return child_includeShared;
			case 3: return child_attr;
			default: return null;
		}
	}

	/**
	 * Returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 4;
	}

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
	 * The context is not used; the copy keeps this node's origin and current child fields but is
	 * always built with isUnique false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateUnificationSyn(origin, false, child_inh, child_synPartial, child_includeShared, child_attr);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, and it always throws.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateUnificationSyn erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:propagateUnificationSyn";
	}

	/**
	 * With a redex, the new origin records this node, the redex and the notes; without one, it
	 * records only this node and the notes. In both cases the copy keeps isUnique and shares the
	 * same child objects.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateUnificationSyn(oi, isUnique, child_inh, child_synPartial, child_includeShared, child_attr);
	}

	/**
	 * Same children and isUnique; only the origin information changes.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateUnificationSyn(oi, isUnique, child_inh, child_synPartial, child_includeShared, child_attr);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * One shared instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpropagateUnificationSyn> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateUnificationSyn> {
		@Override
		public PpropagateUnificationSyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt, so asking for any other
			// nonterminal fails before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateUnificationSyn AST.");
			}
			// A 3-child AST, for example, fails here, before any child is reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateUnificationSyn expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any AST carrying even one annotation is
			// rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateUnificationSyn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in order: String, String, Boolean,
			// then Decorated QName. The first failure is rethrown with the production name, child
			// name, total of 4 and the child's index, so a bad third child reports includeShared
			// at index 2.
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSyn", "inh", 4, 0, ex);
			}
			Object c_synPartial = null;
			try {
				c_synPartial = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSyn", "synPartial", 4, 1, ex);
			}
			Object c_includeShared = null;
			try {
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSyn", "includeShared", 4, 2, ex);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSyn", "attr", 4, 3, ex);
			}
			// The origin records the source AST and the rules and is marked as set from
			// reification.
			return new PpropagateUnificationSyn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_inh, c_synPartial, c_includeShared, c_attr);
		}

		@Override
		public PpropagateUnificationSyn constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, and the node gets no origin and a false isUnique.
			return new PpropagateUnificationSyn(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateUnificationSyn";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Written curried style with the four child types in index order and ProductionStmt as
			// the result; it describes the same type the Factory's getType builds.
			return "(silver:compiler:definition:core:ProductionStmt ::= String String Boolean Decorated silver:compiler:definition:core:QName)";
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

	public RTTIManager.Prodleton<PpropagateUnificationSyn> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the supplied context, isUnique is false and the annotations array
			// is not read.
			return new PpropagateUnificationSyn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Built inside out: a four-argument function type is applied in turn to String,
			// String, Boolean and Decorated QName, and finally to the ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateUnificationSyn";
		}
	}
}
