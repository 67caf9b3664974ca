/*
 * Represents a DefLHS node whose only child q is a QName that is already decorated when the node
 * is built. Because q arrives decorated, the node never decorates it: isChildDecorable is false
 * for every index, no inherited-attribute slots are set up for q, and evalUndecorate, duplicate
 * and updateOriginInfo all keep the same child value. Nodes are built by the constructors,
 * Factory, constructDirect or Prodleton.reify, which checks the AST's shape before reifying q as a
 * decorated QName. The node never forwards and takes no annotations.
 */
package silver.compiler.modification.copper;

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
 * Production parserAttributeDefLHS of DefLHS.
 */
public final class PparserAttributeDefLHS extends silver.compiler.definition.core.NDefLHS {
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	/**
	 * The type entry for q is null; the decorated QName type appears only in reify, the type
	 * unparse and the factory type.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row i_q is never allocated, because the static block below is empty, so
	 * getChildInheritedAttributes(i_q) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PparserAttributeDefLHS(final NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.child_q = c_q;
	}

	public PparserAttributeDefLHS(final NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}

	public PparserAttributeDefLHS(final boolean isUnique, final Object c_q) {
		this(null, isUnique, c_q);
	}

	public PparserAttributeDefLHS(final Object c_q) {
		this(null, false, c_q);
	}

	private Object child_q;
	/**
	 * Forces child_q and caches the resulting decorated node in the field; the cast fails if the
	 * value is not a DecoratedNode.
	 */
	public final common.DecoratedNode getChild_q() {
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_q);
		child_q = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "q";
			default: return null;
		}
	}

	/**
	 * No case matches, so every index, including q's index 0, reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_q();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_q;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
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
	 * Reuses child_q as is rather than asking the context for an undecorated child, so the rebuilt
	 * node still holds the decorated QName; the origin is kept.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PparserAttributeDefLHS(origin, false, child_q);
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:parserAttributeDefLHS erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:parserAttributeDefLHS";
	}

	/**
	 * Builds new origin info, recording the redex when one is given, but does not duplicate q, so
	 * the copy holds the same child value.
	 */
	public silver.compiler.definition.core.NDefLHS duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PparserAttributeDefLHS(oi, isUnique, child_q);
	}

	/**
	 * Only the origin is replaced; child_q and isUnique carry over unchanged.
	 */
	public silver.compiler.definition.core.NDefLHS updateOriginInfo(final NOriginInfo oi) {
		return new PparserAttributeDefLHS(oi, isUnique, child_q);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PparserAttributeDefLHS> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparserAttributeDefLHS> {
		@Override
		public PparserAttributeDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeDefLHS AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			try {
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeDefLHS", "q", 1, 0, ex);
			}
			return new PparserAttributeDefLHS(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PparserAttributeDefLHS constructDirect(final Object[] children, final Object[] annos) {
			return new PparserAttributeDefLHS(false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:parserAttributeDefLHS";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() {
			return silver.compiler.definition.core.NDefLHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName)";
		}

		@Override
		public int getChildCount() {
			return 1;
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

	public RTTIManager.Prodleton<PparserAttributeDefLHS> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NDefLHS> {
		@Override
		public final silver.compiler.definition.core.NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparserAttributeDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserAttributeDefLHS";
		}
	}
}
