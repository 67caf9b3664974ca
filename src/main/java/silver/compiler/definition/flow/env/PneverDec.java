/*
 * Defines the DecSiteTree alternative named neverDec, a leaf with no children, no annotations and
 * no forward. Its behaviour lives in static tables shared by all instances.
 * initProductionAttributeDefinitions fills the two synthesized slots: the node prints as the text
 * "never" and reports an empty list of alternatives. Every accessor simply indexes those tables.
 * Prodleton rebuilds the node from an AST after checking type, child count and annotation names,
 * while Factory and constructDirect build it directly and ignore any arguments they are given.
 */
package silver.compiler.definition.flow.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final  class PneverDec extends NDecSiteTree {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The local-attribute count comes from Init, so every per-local array below is sized to it and
	 * indexed by the same attribute numbers; keys at or beyond this count throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_neverDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots start null and are indexed by Init's synthesized-attribute numbers; only the decSitePP
	 * and decSiteAlts entries are ever set, and only once initProductionAttributeDefinitions has
	 * run, so getSynthesized returns null for them before that.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDecSiteTree.num_syn_attrs];
	/**
	 * Zero-length because the production has no children, so getChildInheritedAttributes throws
	 * for any index, including 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only isUniqueInvocation is passed to the superclass; the origin argument is not stored, so
	 * every overload yields the same kind of node.
	 */
	public PneverDec(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
		
		
	}

	public PneverDec(final NOriginInfo origin) {
		this(origin, false);
	}

	public PneverDec(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Equivalent to PneverDec(null, false): the overloads chain through the one-argument origin
	 * constructor.
	 */
	public PneverDec() {
		this(null);
	}

	/**
	 * With no children, every child index falls to the default branch: not decorable here, and
	 * null below for the child, its lazy form and its decoration site.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Undecorating returns the node itself, untouched, whatever the context.
	 */
	@Override
	public final Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws
	 * SilverInternalError rather than producing a node.
	 */
	@Override
	public final Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:neverDec erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final common.Lazy getLocal(final int attrNum) {
		return localAttributes[attrNum];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int attrNum) {
		return localDecSites[attrNum];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:flow:env:neverDec";
	}

	@Override
	public final common.TypeRep getType() {
		// A fresh BaseTypeRep is built on each call, naming the nonterminal rather than the
		// production.
		return new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}

	/**
	 * Installs the attribute equations into the shared static table, so it must run before any
	 * instance is asked for decSitePP or decSiteAlts. Each Lazy reads the context's originCtx but
	 * computes a constant, so decorating in any context gives the same values.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// When a tree's alternative list holds exactly one such node, prettyDecSites returns
			// this "never" text unchanged.
			return new StringCatter("never");
		}
		// Source position reported for this equation in errors and traces.
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",Integer.valueOf(43),Integer.valueOf(18),Integer.valueOf(43),Integer.valueOf(25),Integer.valueOf(1329),Integer.valueOf(1336));
		}};
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// An empty alternatives list: prettyDecSites, which matches on this list, finds no
			// single alternative here and takes its "any of" branch.
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",Integer.valueOf(44),Integer.valueOf(20),Integer.valueOf(44),Integer.valueOf(22),Integer.valueOf(1358),Integer.valueOf(1360));
		}};
	}

	public static final common.RTTIManager.Prodleton<PneverDec> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PneverDec> {
		public Prodleton() {
			super();
		}

		@Override
		public PneverDec reify(final NAST origAST, final ConsCell origAnnos, final TypeRep stitchedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
			if(!common.TypeRep.unify(stitchedType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + stitchedType.toString() + ", but found " + givenType.toString() +
					" production silver:compiler:definition:flow:env:neverDec AST.");
			}

			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:neverDec expected 0 child(ren), but got " + childASTs.length + ".");
			}

			// Any annotation name at all fails the Arrays.equals test against this empty array, so
			// only an empty annotationNames passes.
			String[] correctAnnoNames = new String[] {};
			if(!Arrays.equals(annotationNames, correctAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:neverDec expected "
					 + common.Util.namesToString(correctAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			return new PneverDec();
		}

		@Override
		public PneverDec constructDirect(final Object[] c, final Object[] a) {
			int cIndex = 0;

			return new PneverDec();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:env:neverDec";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		

		@Override
		public String getTypeUnparse() {
			return "top::DecSiteTree ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this resolves to a static field
			// inherited from a supertype.
			return PneverDec.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PneverDec.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PneverDec.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PneverDec.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PneverDec> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		/**
		 * Ignores originCtx, children and annotations, since the production takes none; each call
		 * returns a new node.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PneverDec();
		}

		public final common.AppTypeRep getType() {
			// A zero-argument function type applied to DecSiteTree, so the factory is typed as a
			// constructor taking nothing and yielding that nonterminal.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:neverDec";
		}
	}
}
