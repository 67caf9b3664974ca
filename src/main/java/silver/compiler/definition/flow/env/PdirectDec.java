/*
 * Builds one kind of DecSiteTree node, which holds a production name string and a VertexType, and
 * gives the runtime its children, attribute tables and reflection hooks. Children are stored as
 * possibly unevaluated objects and forced on first typed access through Util.demand.
 * initProductionAttributeDefinitions installs one synthesized equation, decSitePP, which joins the
 * vertex's vertexPP text, " of production " and the name. Instances come from the constructors,
 * from Factory.invoke with a two-element array, or from Prodleton.reify, which checks the result
 * type, the child count and the annotations before it converts each child AST. The node never
 * forwards.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdirectDec extends silver.compiler.definition.flow.env.NDecSiteTree {
	/**
	 * Slot indices used by isChildDecorable; getChild and getChildLazy switch on the same values
	 * written as literals 0 and 1.
	 */
	public static final int i_prodName = 0;
	public static final int i_vt = 1;
	public static final String[] childNames = new String[] { "prodName", "vt" };

	/**
	 * The String child has a null entry; only the VertexType child is described by a nonterminal
	 * type name.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:flow:ast:VertexType" };

	/**
	 * Every per-local table below is sized by this count, so they all share one key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_directDec;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static and shared by all instances; the decSitePP slot stays null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and each row starts null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for both children, one entry per child slot.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * origin is accepted but not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PdirectDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_prodName, final Object child_vt) {
		super(isUniqueInvocation);

		this.child_prodName = child_prodName;
		this.child_vt = child_vt;
	}

	public PdirectDec(final NOriginInfo origin, final Object child_prodName, final Object child_vt) {
		this(origin, false, child_prodName, child_vt);
	}

	public PdirectDec(final boolean isUniqueInvocation, final Object child_prodName, final Object child_vt) {
		this(null, isUniqueInvocation, child_prodName, child_vt);
	}

	/**
	 * The shortest overload passes a null origin and false for isUniqueInvocation.
	 */
	public PdirectDec(final Object child_prodName, final Object child_vt) {
		this(null, child_prodName, child_vt);
	}

	/**
	 * Holds either a deferred value or the forced StringCatter; getChild_prodName replaces the
	 * former with the latter.
	 */
	private Object child_prodName;

	/**
	 * Util.demand forces the stored object and the result is written back, so later calls skip
	 * evaluation; the cast fails if the forced value is not a StringCatter.
	 */
	public final StringCatter getChild_prodName() {
		final Object tmp = child_prodName;
		child_prodName = Util.demand(tmp);
		return (StringCatter) child_prodName;
	}


	private Object child_vt;

	public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
		final Object tmp = child_vt;
		child_vt = Util.demand(tmp);
		return (silver.compiler.definition.flow.ast.NVertexType) child_vt;
	}

	/**
	 * Both child slots and the default return false, so no index is ever reported decorable.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prodName: return false;
			case i_vt: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter; getChildLazy returns the stored object without
	 * forcing it; any other index yields null.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_prodName();
		case 1: return getChild_vt();
		default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_prodName;
		case 1: return child_vt;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table directly; an index outside num_syn_attrs throws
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

	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Reports no forward, so the runtime should not call evalForward, which throws if it is
	 * reached.
	 */
	public final boolean hasForward() {
		return false;
	}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:env:directDec erroneously claimed to forward");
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
		return "silver:compiler:definition:flow:env:directDec";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}

	/**
	 * Fills the shared decSitePP slot; for example, with vertexPP "v" and prodName "p" the result
	 * is "v of production p".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
							// childAsIs reads both children from the decorated context; the
							// VertexType child must supply vertexPP as a StringCatter.
							return new StringCatter((StringCatter) ((silver.compiler.definition.flow.ast.NVertexType)context.childAsIs(1)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType), new StringCatter(new StringCatter(" of production "), (StringCatter) context.childAsIs(0)));
				}
				// Gives the grammar source position of this equation, used when evaluation errors
				// are traced.
				public final NLocation getSourceLocation() {
					return
						new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",
						Integer.valueOf(85),
						Integer.valueOf(18),
						Integer.valueOf(85),
						Integer.valueOf(61),
						Integer.valueOf(2388),
						Integer.valueOf(2431));
				}
			};
	}

 	/**
 	 * Single shared instance used for reflective reification and construction of this production.
 	 */
 	public static final RTTIManager.Prodleton<PdirectDec> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdirectDec> {
		/**
		 * Checks the type, then the child count, then the annotations, and then reifies children
		 * in index order; the first failure stops the rest.
		 */
		public final PdirectDec reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
			// resultType must unify with DecSiteTree, otherwise SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:directDec AST.");}

		  if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:flow:env:directDec expected " + 2 + " child(ren), but got " + childASTs.length + "."); }

			// The expected list is empty, so any annotation name leads to a SilverError.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:flow:env:directDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}

			final Object child_prodName;
			final Object child_vt;

			Object tmpChild_prodName = null;
			Object tmpChild_vt = null;


			// Child 0 is reified as a String; a failure is rethrown with the production name, the
			// child name, the count 2 and the index 0.
			try { tmpChild_prodName = Reflection.<StringCatter>reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:env:directDec", "prodName", 2, 0, e); }
			child_prodName = tmpChild_prodName;


			try { tmpChild_vt = Reflection.<silver.compiler.definition.flow.ast.NVertexType>reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:env:directDec", "vt", 2, 1, e); }
			child_vt = tmpChild_vt;

			// Built with a null origin and isUniqueInvocation false.
			return new PdirectDec(child_prodName, child_vt);
		}

		/**
		 * Reads children positionally as prodName then vt; annos is ignored and the counter reset
		 * has no effect.
		 */
		public final PdirectDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_prodName = children[counter];counter++;
			final Object child_vt = children[counter];counter++;
			counter = 0;

			return new PdirectDec(child_prodName, child_vt);
		}

		public final String getName() { return "silver:compiler:definition:flow:env:directDec"; }
		public final RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }
		public final String getTypeUnparse() { return "top::DecSiteTree ::= prodName::String vt::VertexType "; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return silver.compiler.definition.flow.env.PdirectDec.occurs_inh; }

		public final String[] getChildNames() { return silver.compiler.definition.flow.env.PdirectDec.childNames; }
		public final String[] getChildTypes() { return silver.compiler.definition.flow.env.PdirectDec.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<PdirectDec> getProdleton() {
		return prodleton;
	}

 	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		/**
		 * originCtx and anno are ignored; children[0] becomes prodName and children[1] becomes vt.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
			return new PdirectDec(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Curried function type String -> VertexType -> DecSiteTree with two parameters and no
			// named ones.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}

		public final String toString() { return "silver:compiler:definition:flow:env:directDec"; }
	}
}
