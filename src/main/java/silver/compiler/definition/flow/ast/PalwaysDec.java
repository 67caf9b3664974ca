/*
 * Defines the alwaysDec production of the DecSiteTree nonterminal, which has no children and no
 * annotations. Static tables indexed by attribute keys from Init hold its attribute definitions,
 * and initProductionAttributeDefinitions fills two synthesized slots: decSitePP gives "always" and
 * decSiteReqs gives an empty list. Instances come from the constructors, from Factory.invoke, or
 * from Prodleton.reify, which first checks the result type, the child count and the annotation
 * names. Since there are no children, every child accessor falls through to its default case.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PalwaysDec extends NDecSiteTree {
	
	public static final String[] childNames =
			{};
	public static final String[] childTypes =
			{};

	/**
	 * Sizes every per-local table below, so they all share one index range taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_alwaysDec;

	/**
	 * Read by getNameOfLocalAttr; nothing in this class writes its entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by synthesized-attribute keys; a slot stays null until
	 * initProductionAttributeDefinitions sets it, so getSynthesized returns null for any key left
	 * unset.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes has no valid
	 * key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = {};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Still handed out by getForwardInheritedAttributes even though hasForward reports false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * Only the uniqueness flag reaches the superclass; the other constructors all end here.
	 */
	public PalwaysDec(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
		
	}

	public PalwaysDec(final NOriginInfo origin) {
		this(origin, false);	
	}
	
	public PalwaysDec(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Gives a non-unique node with a null origin.
	 */
	public PalwaysDec() {
		this(null);	
	}
	
	/**
	 * A unique node must not be copied. A null array returns this node unchanged. Otherwise the
	 * array must be empty, since alwaysDec declares no annotations, and a fresh non-unique node is
	 * returned.
	 */
	@Override
	public final PalwaysDec updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PalwaysDec();
	}

	/**
	 * With zero children every index takes the default branch and yields null.
	 */
	@Override public String getNameOfChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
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
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * A childless node has nothing to undecorate, so the node itself is the result.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores the false result of hasForward.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:alwaysDec erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];	
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];	
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:alwaysDec";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	/**
	 * The two keys used here come from Init, so they must match the slots that NDecSiteTree's
	 * callers read through getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		// decSitePP renders this tree as the text "always".
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 // DecSiteTree.sv:43:2 
				return new common.StringCatter("always");
			}

			// Points back to the defining equation named in the comment above, for error reports.
			public final NLocation getSourceLocation() {
				return new Ploc(
			new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 
			Integer.valueOf(43), 
			Integer.valueOf(2), 
			Integer.valueOf(43), 
			Integer.valueOf(27), 
			Integer.valueOf(1101), 
			Integer.valueOf(1126));
			}
		};
		
		// decSiteReqs is the empty list, so this tree adds no requirements.
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 // DecSiteTree.sv:44:2 
				return common.ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
			new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 
			Integer.valueOf(44), 
			Integer.valueOf(2), 
			Integer.valueOf(44), 
			Integer.valueOf(23), 
			Integer.valueOf(1129), 
			Integer.valueOf(1150));
			}
		};
		

	}
	
	/**
	 * One shared instance serves runtime reflection for every alwaysDec node.
	 */
	public static final common.RTTIManager.Prodleton<PalwaysDec> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PalwaysDec> {

		public Prodleton() {}

		/**
		 * The checks run in order: result type, then child count, then annotation names. For
		 * example, a single child AST fails the second check with "expected 0 child(ren), but got
		 * 1." The origin AST and rules are not used.
		 */
		public final PalwaysDec reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			// Unification lets a type variable in resultType match DecSiteTree, while any other
			// concrete type is rejected.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production " + "silver:compiler:definition:flow:ast:alwaysDec" + " AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:alwaysDec" + " expected 0 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// Arrays.equals compares element by element, so any non-empty name list fails against
			// the empty expected list.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:alwaysDec" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			return new PalwaysDec();
		}

		/**
		 * Children and annotations are ignored because the production takes none.
		 */
		public final PalwaysDec constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			counter = 0;

			return new PalwaysDec();
		}
		
		public String getName() { return "silver:compiler:definition:flow:ast:alwaysDec"; }

		/**
		 * Links reflection back to the nonterminal this production builds.
		 */
		public common.RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= )";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}


		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<PalwaysDec> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDecSiteTree> {
		public Factory() {}

		/**
		 * The origin context and arguments are ignored, and the result is always a non-unique
		 * node.
		 */
		public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PalwaysDec(false);
		}

		/**
		 * The zero-argument function type with result DecSiteTree matches the unparse string in
		 * Prodleton.getTypeUnparse.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
				}),
			new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")
		);}

		public String toString() {
			return "silver:compiler:definition:flow:ast:alwaysDec";
		}

	}

}
