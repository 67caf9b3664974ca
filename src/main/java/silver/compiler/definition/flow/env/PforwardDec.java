/*
 * Builds the DecSiteTree node kind that has no children; its only synthesized equation, decSitePP,
 * yields the fixed text "via forwarding". With no children, every child accessor returns null or
 * false, and the reflection hooks accept only an empty child list with no annotations. Instances
 * come from the constructors, from Factory.invoke, from Prodleton.reify or from constructDirect;
 * all of these except the constructors that take isUniqueInvocation end in the no-argument
 * constructor. Attribute tables are static and shared by all instances, and the decSitePP slot is
 * filled only when initProductionAttributeDefinitions runs.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PforwardDec extends silver.compiler.definition.flow.env.NDecSiteTree {
	/**
	 * Empty because the production has no children; getChildNames and getChildTypes hand out these
	 * same arrays.
	 */
	public static final String[] childNames = new String[] {  };

	public static final String[] childTypes = new String[] {  };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_forwardDec;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
	 * key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Empty since there are no child slots to map to context type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[] {  };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * origin is accepted but not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PforwardDec(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);

	}

	public PforwardDec(final NOriginInfo origin) {
		this(origin, false);
	}

	public PforwardDec(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Equivalent to a null origin with isUniqueInvocation false.
	 */
	public PforwardDec() {
		this(null);
	}

	/**
	 * Only the default branch exists, so every index gives false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			default: return false;
		}
	}

	/**
	 * Every index yields null because there are no children to force.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Every index yields null because no child has a decoration site.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating gives back this same node.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Reports no forward, so evalForward should not be reached; it throws SilverInternalError if
	 * it is.
	 */
	public final boolean hasForward() {
		return false;
	}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:env:forwardDec erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:definition:flow:env:forwardDec";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}

	/**
	 * Fills the shared decSitePP slot with an equation that reads nothing from the context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
							// Every node of this kind prints the same text, so the output does not
							// identify which forward is meant.
							return new StringCatter("via forwarding");
				}
				// Gives the grammar source position of this equation, used when evaluation errors
				// are traced.
				public final NLocation getSourceLocation() {
					return
						new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",
						Integer.valueOf(95),
						Integer.valueOf(18),
						Integer.valueOf(95),
						Integer.valueOf(34),
						Integer.valueOf(2631),
						Integer.valueOf(2647));
				}
			};
	}

 	public static final RTTIManager.Prodleton<PforwardDec> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PforwardDec> {
		/**
		 * Checks that resultType unifies with DecSiteTree, that there are zero child ASTs and that
		 * there are no annotations, in that order, throwing SilverError on the first mismatch.
		 */
		public final PforwardDec reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
			if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:forwardDec AST.");}

		  // Any child AST at all is rejected, and the message reports the count received.
		  if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:flow:env:forwardDec expected " + 0 + " child(ren), but got " + childASTs.length + "."); }

			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name is an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:flow:env:forwardDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}


			return new PforwardDec();
		}

		/**
		 * Both arrays are ignored; the counter does no work because there are no children to read.
		 */
		public final PforwardDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;

			return new PforwardDec();
		}

		public final String getName() { return "silver:compiler:definition:flow:env:forwardDec"; }
		public final RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }
		public final String getTypeUnparse() { return "top::DecSiteTree ::= "; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return silver.compiler.definition.flow.env.PforwardDec.occurs_inh; }

		public final String[] getChildNames() { return silver.compiler.definition.flow.env.PforwardDec.childNames; }
		public final String[] getChildTypes() { return silver.compiler.definition.flow.env.PforwardDec.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<PforwardDec> getProdleton() {
		return prodleton;
	}

 	/**
 	 * Function value for the production, used wherever a NodeFactory<NDecSiteTree> is expected.
 	 */
 	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		/**
		 * Ignores all arguments and builds a fresh node each call.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
			return new PforwardDec();
		}

		public final AppTypeRep getType() {
			// A zero-parameter function type whose result is DecSiteTree.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}

		public final String toString() { return "silver:compiler:definition:flow:env:forwardDec"; }
	}
}
