/*
 * A node with three children: a production name, a signature name and a nested DecSiteTree called
 * d. The children are stored as objects that may still be unevaluated; the getters force them and
 * cache the result. Static tables, indexed by attribute number, hold the attribute equations that
 * the evaluator reads through getSynthesized and getChildInheritedAttributes.
 * initProductionAttributeDefinitions fills two text-rendering synthesized attributes and the
 * maxDepth value handed down to d. Prodleton rebuilds nodes from an AST or from a plain child
 * array, and Factory builds them from an array of child values.
 */
package silver.compiler.definition.flow.ast;

import java.util.Arrays;

/**
 * Does not forward and has no annotations, so every attribute comes from the equations in the
 * static tables below.
 */
public final class PprojectedDepsDec extends NDecSiteTree {
	/**
	 * These child indices match the positions in childNames and childTypes and the switch cases in
	 * the accessors.
	 */
	public static final int i_prodName = 0;
	public static final int i_sigName = 1;
	public static final int i_d = 2;
	public static final String[] childNames = {"prodName","sigName","d"};
	/**
	 * The two String children get null type entries; only d carries a nonterminal type name.
	 */
	public static final String[] childTypes = {null,null,
		"silver:compiler:definition:flow:ast:DecSiteTree"};
	/**
	 * This count sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_projectedDepsDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_syn_attrs];
	/**
	 * Only slot 2 gets an array, because d is the only decorable child; slots 0 and 1 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored. isUnique goes to the superclass, and each
	 * child is kept exactly as passed, whether a value or an unevaluated thunk.
	 */
	public PprojectedDepsDec(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_prodName, final Object c_sigName, final Object c_d) {
		super(isUnique);
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
		this.child_d = c_d;
	}
	/**
	 * The shorter overloads default isUnique to false and origin to null.
	 */
	public PprojectedDepsDec(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_sigName, final Object c_d) {
		this(origin, false, c_prodName, c_sigName, c_d);
	}
	public PprojectedDepsDec(final boolean isUnique, final Object c_prodName, final Object c_sigName, final Object c_d) {
		this(null, isUnique, c_prodName, c_sigName, c_d);
	}
	public PprojectedDepsDec(final Object c_prodName, final Object c_sigName, final Object c_d) {
		this(null, c_prodName, c_sigName, c_d);
	}
	private Object child_prodName;
	/**
	 * The getter demands the stored object, casts it, and writes it back so later calls skip
	 * evaluation. A child that does not evaluate to a StringCatter fails at the cast.
	 */
	public final common.StringCatter getChild_prodName() { final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prodName); child_prodName = result; return result; }
	private Object child_sigName;
	public final common.StringCatter getChild_sigName() { final common.StringCatter result = (common.StringCatter) common.Util.demand(child_sigName); child_sigName = result; return result; }
	private Object child_d;
	public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_d() { final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree) common.Util.demand(child_d); child_d = result; return result; }
	/**
	 * Only non-unique nodes may be re-annotated. A null array returns this node unchanged. Because
	 * the production has no annotations, only an empty array is allowed, and it yields a fresh
	 * node sharing the same unforced children.
	 */
	@Override public final PprojectedDepsDec updateAnnos(final Object[] annotations) {
		assert(!isUnique);
		if (null == annotations) return this;
		assert(annotations.length == 0);
		return new PprojectedDepsDec(child_prodName, child_sigName, child_d);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "prodName";
			case 1: return "sigName";
			case 2: return "d";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_prodName();
			case 1: return this.getChild_sigName();
			case 2: return this.getChild_d();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_prodName;
			case 1: return this.child_sigName;
			case 2: return this.child_d;
		}
		return null;
	}

	/**
	 * No child has a decoration site, so every index falls through to null.
	 */
	@Override public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	@Override public final int getNumberOfChildren() { return 3; }


	@Override public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }


	/**
	 * Keeps both string children and replaces d with the undecorated child obtained from the
	 * context, so the rebuilt node no longer carries d's decoration.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PprojectedDepsDec(this.child_prodName, this.child_sigName, context.childUndecoratedLazy(2));
	}


	@Override public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method means a caller ignored that flag.
	 */
	@Override public common.Node evalForward(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:projectedDepsDec erroneously claimed to forward");}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(int i) { return localIsForward[i]; }

	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }

	/**
	 * Allocates a new type representation on every call.
	 */
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"); }
	public static final common.RTTIManager.Prodleton<PprojectedDepsDec> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PprojectedDepsDec> getProdleton() { return prodleton; }
	public static final class Prodleton extends common.RTTIManager.Prodleton<PprojectedDepsDec> {
		public Prodleton() {}
		@Override
		public PprojectedDepsDec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:flow:ast:projectedDepsDec AST.");
			}
			if(childASTs.length != getChildCount()) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:projectedDepsDec expected " + Integer.toString(getChildCount()) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected array is empty, so any annotation name makes reify fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:projectedDepsDec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_prodName;

			try {
				c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "prodName", 3, 0, e);
			}
			Object c_sigName;

			try {
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "sigName", 3, 1, e);
			}
			Object c_d;

			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "d", 3, 2, e);
			}

			return new PprojectedDepsDec(c_prodName, c_sigName, c_d);
		}

		@Override
		public PprojectedDepsDec constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			Object c_prodName = children[i];
			i++;
			Object c_sigName = children[i];
			i++;
			Object c_d = children[i];
			i++;


			i = 0;

			return new PprojectedDepsDec(c_prodName, c_sigName, c_d);
		}

			@Override
			public int getChildCount() { return 3; }
			@Override
			public int getAnnoCount() { return 0; }

		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NDecSiteTree> getNonterminalton() { return silver.compiler.definition.flow.ast.NDecSiteTree.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String String silver:compiler:definition:flow:ast:DecSiteTree)"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDecSiteTree> {
		public Factory() {}
		@Override
		public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprojectedDepsDec(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Applies a three-argument function type constructor to String, String and DecSiteTree
			// in turn, then to the DecSiteTree result. This gives the type String, String,
			// DecSiteTree to DecSiteTree.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }
	}
	/**
	 * Until this runs, the synthesized slots and d's maxDepth slot are null, so getSynthesized
	 * returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
	synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds the text as the signature name (child 1) before the production name (child
			// 0), followed by d's own rendering. For example, sigName "s", prodName "p" and a d
			// that renders as "X" give "projected dependencies for s in production p: X".
			return new common.StringCatter(new common.StringCatter("projected dependencies for "), new common.StringCatter((common.StringCatter)context.childAsIs(1), new common.StringCatter(new common.StringCatter(" in production "), new common.StringCatter((common.StringCatter)context.childAsIs(0), new common.StringCatter(new common.StringCatter(": "), (common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))));
		}
		// Reports where this equation is defined, for error messages.
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 126, 2, 126, 101, 3768, 3867);
		}
	};
	synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// When maxDepth is greater than 0, it renders the same text as decSitePP but uses d's
			// dbgPP. Otherwise it stops and returns "...". For example, with maxDepth 1 this node
			// prints its text, and d is decorated with maxDepth 0 by the equation below.
			return (((java.lang.Integer)context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0 ? new common.StringCatter(new common.StringCatter("projected dependencies for "), new common.StringCatter((common.StringCatter)context.childAsIs(1), new common.StringCatter(new common.StringCatter(" in production "), new common.StringCatter((common.StringCatter)context.childAsIs(0), new common.StringCatter(new common.StringCatter(": "), (common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))))) : new common.StringCatter("..."));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 127, 2, 127, 129, 3870, 3997);
		}
	};
	childInheritedAttributes[2][silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Hands d one less than this node's maxDepth. Nothing clamps the value at zero, so it
			// can go negative, but the greater-than-0 test in dbgPP already stops recursion at 0.
			return (((java.lang.Integer)context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 128, 2, 128, 32, 4000, 4030);
		}
	};
	}
}
