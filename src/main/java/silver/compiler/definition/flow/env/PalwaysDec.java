/*
 * Defines the childless alwaysDec case of DecSiteTree, a leaf whose two attribute definitions give
 * an empty decSiteReqs list and the decSitePP text "always". Its tables for synthesized, local and
 * forward-inherited attributes are static arrays sized from Init counts and shared by every
 * instance, so an instance holds no state of its own. initProductionAttributeDefinitions must fill
 * the synthesized slots before decSiteReqs or decSitePP is asked for, since until then
 * getSynthesized returns null for those indices. Prodleton rebuilds the node from an AST after
 * checking type, child count and annotations, while Factory builds it when the production is
 * invoked as a function value.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PalwaysDec extends NDecSiteTree {

	/**
	 * The three shorter constructors all delegate here, with origin defaulting to null and
	 * isUniqueInvocation to false.
	 */
	public PalwaysDec(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PalwaysDec(final NOriginInfo origin){
		this(origin, false);
	}
	public PalwaysDec(final boolean isUniqueInvocation){
		this(null, isUniqueInvocation);
	}
	public PalwaysDec(){
		this(null);
	}

	/** The names of the children of this production. */
	public static final String[] childNames = {
		
	};
	/** The types of the children of this production. */
	public static final String[] childTypes = {
		
	};
	/**
	 * Length of every local table below, so any key given to getLocal, getLocalDecSite,
	 * isLocalDecorable or getLocalIsForward must lie in 0..num_local_attrs-1.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_alwaysDec;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number from Init, and each entry stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * With no children every index reaches the default case, so the node reports nothing
	 * decorable, and getChild, getChildLazy and getChildDecSite all return null.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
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

	/**
	 * A leaf has no children to undecorate, so the node itself serves as its undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {

		return this;
	}
	@Override
	public boolean hasForward() {

		return false;
	}
	/**
	 * hasForward returns false, so this is not expected to run, and it throws SilverInternalError
	 * if it is reached.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {

		throw new SilverInternalError("Production silver:compiler:definition:flow:env:alwaysDec erroneously claimed to forward");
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
		return "silver:compiler:definition:flow:env:alwaysDec";
	}

	/**
	 * Builds a new BaseTypeRep on each call, naming the DecSiteTree type directly.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}

	static void initProductionAttributeDefinitions() {
		// decSiteReqs is the shared empty list ConsCell.nil, so when a bothDec appends its
		// children's lists, an alwaysDec child adds nothing.
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSiteReqs__ON__silver_compiler_definition_flow_env_DecSiteTree] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/build/workspace/grammars/silver/compiler/definition/flow/env/DecSites.sv", java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(1615), java.lang.Integer.valueOf(1617));}};
		// decSitePP is the fixed text "always", wrapped in a StringCatter like every string result
		// here.
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("always");
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/build/workspace/grammars/silver/compiler/definition/flow/env/DecSites.sv", java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(1585), java.lang.Integer.valueOf(1593));}};
	}

	public static final RTTIManager.Prodleton<PalwaysDec> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PalwaysDec> {
		@Override
		public PalwaysDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, and this check only runs when Java
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			// Check that the type we're expecting matches
			{
				// Fails fast when the caller expects a type that does not unify with DecSiteTree,
				// before any child or annotation is looked at.
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:alwaysDec AST.");
			}

			// Check that we have the right number of children
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:flow:env:alwaysDec expected 0 child(ren), but got " + childASTs.length + ".");

			// Check the annotation names
			final String expectedAnnotationNamesRaw[] = {
				
			};
			// Comparing against the empty array means only an empty annotationNames passes, and
			// any name at all raises SilverError.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNamesRaw)) {
				throw new SilverError("Production silver:compiler:definition:flow:env:alwaysDec expected " + Util.namesToString(expectedAnnotationNamesRaw, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			// Each successful reify returns a new instance.
			return new PalwaysDec();
		}
		/**
		 * Takes no values from children, because the production has none, and returns a new
		 * childless node.
		 */
		@Override
		public PalwaysDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PalwaysDec();
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:flow:env:alwaysDec";
		}
		@Override
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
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
		};
		@Override
		public String[] getOccursInh() {
			return PalwaysDec.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PalwaysDec.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PalwaysDec.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PalwaysDec.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PalwaysDec> getProdleton() {
		return prodleton;
	}

	/**
	 * Function-value form of the production, whose invoke always returns a new alwaysDec whatever
	 * arguments it is given.
	 */
	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		@Override
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PalwaysDec();
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function that returns DecSiteTree.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:alwaysDec";
		}
	}
}
