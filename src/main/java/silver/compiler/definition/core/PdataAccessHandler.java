/*
 * Builds an expression node with two children, e and q, whose meaning comes from forwarding to
 * another expression. When q's synthesized found attribute is false, it forwards to
 * PunknownDclAccessHandler. Otherwise it takes q's attrDcl, decorates it, and invokes the
 * dataAccessHandler function that value synthesizes, passing both children. The static tables are
 * indexed by attribute numbers from Init and shared by every instance;
 * initProductionAttributeDefinitions fills the unparse equation. Prodleton rebuilds nodes from an
 * AST and checks child count and annotations, while Factory builds them from an argument array.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdataAccessHandler extends NExpr {
	/**
	 * Child positions. The switches below, the outer index of childInheritedAttributes and the
	 * args arrays passed to Factory.invoke and constructDirect all use them, so childNames must
	 * keep the same order.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = new String[]
		{ "e", "q" };
	public static final String[] childTypes = new String[]
		{ null, null };
	/**
	 * Count of local attributes taken from Init; every local table below is sized by it, so an
	 * index past this count throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables indexed by attribute number. They are static, so one table serves every node
	 * of this kind. The getters below return entries from these arrays directly.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer length 2 matches the child count. The static block sizes each inner array by that
	 * child's own nonterminal: NExpr for e and NQNameAttrOccur for q.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]
		{ -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_q] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	/**
	 * Each child may start as an undemanded value. Its getter stores the demanded DecoratedNode
	 * back into the field, so later calls skip the demand.
	 */
	private java.lang.Object child_e;
	private java.lang.Object child_q;

	/**
	 * Main constructor. The other three delegate to it, using null for a missing origin and false
	 * for a missing isUnique.
	 */
	public PdataAccessHandler(final NOriginInfo origin, final boolean isUnique, final java.lang.Object child_e, final java.lang.Object child_q) {
		super(origin, isUnique);
		this.child_e = child_e;
		this.child_q = child_q;
	}

	public PdataAccessHandler(
			final NOriginInfo origin,
			final java.lang.Object child_e,
			final java.lang.Object child_q) {
		this(origin, false, child_e, child_q);

	}

	public PdataAccessHandler(
			final boolean isUnique,
			final java.lang.Object child_e,
			final java.lang.Object child_q) {
		this(null, isUnique, child_e, child_q);
	}

	public PdataAccessHandler(
			final java.lang.Object child_e,
			final java.lang.Object child_q) {
		this(null, child_e, child_q);
	}
	/**
	 * Demands e and caches it. This is the path that forces the child, unlike getChildLazy.
	 */
	public final common.DecoratedNode getChild_e() {
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final common.DecoratedNode getChild_q() {
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public final PdataAccessHandler updateAnnos(final Object[] anns) {
		// A unique node must not get an annotation update. A null array returns this node
		// unchanged. Otherwise the array must be empty, and the copy is built with isUnique false
		// because the three-argument constructor is used.
		assert !isUnique;
		if (anns == null) return this;
		assert anns.length == 0;
		return new PdataAccessHandler(origin, child_e, child_q);
	}


	public java.lang.String getNameOfChild(final int i) {
		switch(i) {
			case i_e:
				return "e";
			case i_q:
				return "q";
		default: 		return null;
		}
	}
	/**
	 * Both children accept decoration. Any other index returns false, just as the name and child
	 * lookups return null.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_e:
			return true;
		case i_q:
			return true;
		default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
		case i_e:
			return this.getChild_e();
		case i_q:
			return this.getChild_q();
		default: 		return null;
		}
	}
	/**
	 * Returns the raw field without forcing it. Once a getter has run, this is the cached
	 * DecoratedNode.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_e:
			return this.child_e;
		case i_q:
			return this.child_q;
		default: 		return null;
		}
	}
	/**
	 * This node has no child decoration sites, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: 		return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(
			final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * The node is undecorated through its forward parent rather than rebuilt from its own
	 * children.
	 */
	@Override
	public common.Node evalUndecorate(
			final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() { return true; }

	/**
	 * The forward is chosen from q's found attribute. If found is false, the result is a unique
	 * PunknownDclAccessHandler over lazy references to both decorated children. If found is true,
	 * q's attrDcl is decorated with this context and no inherited attributes. Its
	 * dataAccessHandler is a NodeFactory, which is invoked with the same two lazy children. Either
	 * result is then copied through duplicateForForwarding with this node as its parent.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {

		return ((!((java.lang.Boolean)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue())
		? (new PunknownDclAccessHandler(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, ((common.DecoratedNode)context).childDecoratedLazy(i_e), ((common.DecoratedNode)context).childDecoratedLazy(i_q)))
		: ((silver.compiler.definition.core.NExpr)((common.NodeFactory)((common.Decorable)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(((common.DecoratedNode)context), (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[] { ((common.DecoratedNode)context).childDecoratedLazy(i_e), ((common.DecoratedNode)context).childDecoratedLazy(i_q) }, null))).duplicateForForwarding(context.getNode(), "Expr.sv:586:14");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	public java.lang.String getName() {
		return "silver:compiler:definition:core:dataAccessHandler";
	}
	/**
	 * A non-null redex gives origin info that records both this node and the redex; without one,
	 * only this node is recorded. The copy keeps isUnique and shares the current child fields,
	 * forced or not.
	 */
	@Override
	public NExpr duplicate(final common.Node redex, final common.ConsCell annos) {
		
		final NOriginInfo oi = (redex!= null)? (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, common.OriginsUtil.SET_AT_NEW_OIT)
			: (NOriginInfo) new PoriginOriginInfo(this, true, annos, common.OriginsUtil.SET_AT_NEW_OIT);

		return new PdataAccessHandler(oi, this.isUnique, child_e, child_q);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PdataAccessHandler(oi, this.isUnique, child_e, child_q);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * The unparse of this node is e's unparse, then ".", then q's unparse. For example, "a" and
	 * "b" give "a.b". The inner append is wrapped in a Thunk, so q's half is built only when the
	 * outer append demands it.
	 */
	static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		@Override
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
	return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				@Override
				public final java.lang.Object eval() {
	return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { (new common.StringCatter(".")), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
				}}) }, null);
		}

		// Source location attached to the unparse equation and reported for it.
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(583), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(583), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(20417), java.lang.Integer.valueOf(20461)); }
	};
	}
	public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PdataAccessHandler> prodleton = new silver.compiler.definition.core.PdataAccessHandler.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PdataAccessHandler> {

		@Override
		public silver.compiler.definition.core.PdataAccessHandler reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annoNames, final NAST[] annoASTs) {
			// Rebuilds a node from an AST in four steps. The declared type must unify with Expr.
			// There must be exactly two children and no annotations. Each child is reified as a
			// Decorated type.
			assert annoNames.length == annoASTs.length;

			 
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataAccessHandler AST.");
			}

			// For example, three child ASTs produce "expected 2 child(ren), but got 3."
			if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dataAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			final java.lang.String[] expectedAnnoNames = new java.lang.String[] {  };
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dataAccessHandler expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			final java.lang.Object c_e;
			// A failure in either child is wrapped with the production name, the child's name, the
			// child count and the child's position, so the error shows which child broke.
			try {
			c_e = common.Reflection.reify(rules, (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "e", 2, 0, e);
			}
			final java.lang.Object c_q;
			try {
			c_q = common.Reflection.reify(rules, (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "q", 2, 1, e);
			}

			// The origin records the source AST and marks the node as coming from reification.
			return new silver.compiler.definition.core.PdataAccessHandler(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

		@Override
		public silver.compiler.definition.core.PdataAccessHandler constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read in i_e, i_q order, and annotations are ignored. The two-argument
			// constructor leaves the origin null and isUnique false.
			int c = 0; final java.lang.Object c_e = children[c++]; final java.lang.Object c_q = children[c++];
			c = 0;
			return new silver.compiler.definition.core.PdataAccessHandler(c_e, c_q);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:definition:core:dataAccessHandler";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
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
		public java.lang.String[] getOccursInh() {
			return silver.compiler.definition.core.PdataAccessHandler.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return silver.compiler.definition.core.PdataAccessHandler.childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return silver.compiler.definition.core.PdataAccessHandler.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.definition.core.PdataAccessHandler.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<silver.compiler.definition.core.PdataAccessHandler> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext origin, final Object[] args, final Object[] annotations) {
			// Unlike constructDirect, this path builds a construction origin from the caller's
			// context and marks the node unique. Annotations are ignored.
			return new silver.compiler.definition.core.PdataAccessHandler(origin.makeNewConstructionOrigin(true), true, args[i_e], args[i_q]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a two-argument function from decorated Expr and decorated QNameAttrOccur
			// to Expr, with no annotation names. This matches the string in getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final java.lang.String toString() {
			return "silver:compiler:definition:core:dataAccessHandler";
		}
	}

}
