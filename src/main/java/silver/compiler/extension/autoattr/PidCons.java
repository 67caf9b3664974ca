/*
 * Represents the non-empty case of a comma-separated list of child names: a ChildName head, a
 * comma token and a ChildNameList tail. Children may arrive as thunks and are forced on first
 * access through the getters, which then keep the forced node. Static tables indexed by attribute
 * number hold attribute definitions shared by every instance; initProductionAttributeDefinitions
 * fills the unparse and ids entries. Undecorate, duplicate and updateOriginInfo rebuild copies
 * with new origin information, while the nested Factory and Prodleton build instances from
 * argument arrays or reified ASTs.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.Node;

import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

/**
 * Child index 0 is the head name, 1 the comma token and 2 the tail list; every switch below and
 * every childDecorated or childUndecorated call on a context relies on this numbering.
 */
public final class PidCons extends NChildNameList {

	public static final int i_id1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_id2 = 2;
	/**
	 * Entries follow the index constants above, so childNames[i_id2] is "id2".
	 */
	public static final String[] childNames = new String[] {"id1", "_G_1", "id2"};
	
	/**
	 * The comma child has no entry here, which matches isChildDecorable returning false for index
	 * 1.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:extension:autoattr:ChildName", null, "silver:compiler:extension:autoattr:ChildNameList"};
	/**
	 * Sizes all the per-local tables below, so they stay consistent with the count kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idCons;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by the synthesized attribute numbers in Init; only the
	 * slots assigned in initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NChildNameList.num_syn_attrs];
	/**
	 * One row per child, but only rows 0 and 2 are allocated; row 1 stays null because the comma
	 * token takes no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[i_id1] = new common.Lazy[NChildName.num_inh_attrs];
		childInheritedAttributes[i_id2] = new common.Lazy[NChildNameList.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NChildNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for every child, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a ready value or an unevaluated thunk; the matching getter
	 * replaces a thunk with its forced result.
	 */
	private Object child_id1;
	private Object child__G_1;
	private Object child_id2;

	/*
	 * Construction
	 */
	public PidCons(final NOriginInfo origin, boolean unique, final Object c_id1, final Object c__G_1, final Object c_id2) {
		// Origin may be null when built through the shorter constructors, which pass null for it.
		super(origin, unique);
		this.child_id1 = c_id1;
		this.child__G_1 = c__G_1;
		this.child_id2 = c_id2;
		
	}
	/**
	 * Non-unique by default; the two constructors below also drop the origin.
	 */
	public PidCons(final NOriginInfo origin, final Object c_id1, final Object c__G_1, final Object c_id2) {
		this(origin, false, c_id1, c__G_1, c_id2);
	}
	public PidCons(boolean unique, final Object c_id1, final Object c__G_1, final Object c_id2) {
		this(null, unique, c_id1, c__G_1, c_id2);
	}
	public PidCons(final Object c_id1, final Object c__G_1, final Object c_id2) {
		this(null, c_id1, c__G_1, c_id2);
	}

	public final NChildName getChild_id1() {
		// demand forces a thunk if needed; writing the result back means later calls skip
		// evaluation, and the cast to Node comes before narrowing to NChildName.
		common.Node result = (common.Node)common.Util.demand(child_id1);
		child_id1 = result;
		return (NChildName) result;
	}
	public final TComma_t getChild__G_1() {
		// The comma token is forced and cached the same way as the two nonterminal children.
		TComma_t result = (TComma_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final NChildNameList getChild_id2() {
		common.Node result = (common.Node)common.Util.demand(child_id2);
		child_id2 = result;
		return (NChildNameList) result;
	}

	
	/*
	 * Annotation modification.
	 */
	@Override
	public final PidCons updateAnnos(final Object[] newAnnos) {
		// This production declares no annotations, so only a null or empty array is accepted; null
		// returns this node unchanged, otherwise a non-unique copy shares the same, possibly still
		// unforced, child fields.
		assert(isUnique == false);
		if (newAnnos == null) return this;
		assert(newAnnos.length == 0); // fail fast
		return new PidCons(origin, child_id1, child__G_1, child_id2);
	}
	
	/*
	 * Basic accessors
	 */
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public String getNameOfChild(final int i) {
		// Indexes outside 0–2 yield null instead of throwing.
		switch (i) {
			case i_id1: return "id1";
			case i__G_1: return "_G_1";
			case i_id2: return "id2";
			default: return null;
		}
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override
	public boolean isChildDecorable(final int c) {
		// Only the two nonterminal children can be decorated; the comma token and any unknown
		// index cannot.
		switch(c) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
			default: return false;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int c) {
		// With no cases, every index has no decoration site.
		switch(c) {
			default: return null;
		}
	}
		
	/*
	 * Direct access to children
	 */
	@Override
	public Object getChild(final int c) {
		// Forces the child through its getter, unlike getChildLazy below, which returns the stored
		// field as is.
		switch(c)	{
		case 0: return getChild_id1();
		case 1: return getChild__G_1();
		case 2: return getChild_id2();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int c) {
		switch(c)	{
		case 0: return child_id1;
		case 1: return child__G_1;
		case 2: return child_id2;
		default: return null;
		}
	}

	/*
	 * Attribute accessors
	 */
	@Override
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	/*
	 * Attribute forwarding
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Children 0 and 2 are taken back in undecorated form from the context, while the comma
		// token is reused directly because it is never decorated.
		return new PidCons(this.origin
			, context.childUndecoratedLazy(0)
			, this.child__G_1
			, context.childUndecoratedLazy(2)
		);
	}


	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:idCons";
	}
	
	public static final common.NodeFactory<NChildNameList> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NChildNameList> {
		public Factory() { }
		@Override
		public final NChildNameList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored and the node is built non-unique; the children array must
			// hold at least three entries in child-index order.
			return new PidCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A three-argument function type applied in turn to ChildName, Comma_t and
			// ChildNameList, then to the result type ChildNameList.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildName")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList")), new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:idCons";
		}
	}
	
	@Override
	public final NChildNameList duplicate(final common.Node redex, final common.ConsCell forwardAnnotations) {
		final NOriginInfo o;
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node.
		if (redex != null)
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardAnnotations
				, true, forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new silver.core.PoriginOriginInfo(this, true, forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
		// Head and tail are forced and duplicated recursively with no redex, while the comma token
		// is shared; isUnique carries over.
		return new PidCons(o, isUnique
			, getChild_id1().duplicate(null, forwardAnnotations)
			, this.child__G_1
			, getChild_id2().duplicate(null, forwardAnnotations)
		);
	}

	@Override
	public final NChildNameList updateOriginInfo(final NOriginInfo oi) {
		// Child fields are copied without forcing, so thunks stay lazy in the new node.
		return new PidCons(oi, isUnique, child_id1, child__G_1, child_id2);
	}


	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
	}



	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
// The result is append(head unparse, thunk(append(", ", tail unparse))); for example a head of "x"
// and a tail of "y, z" gives "x, y, z", and the tail's text is computed only when the outer append
// demands it.
synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().
			invoke(
				new common.OriginContext(context.getNode(), null)
				, new Object[] {
					context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName)
					, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return 				new silver.core.Isilver_core_Semigroup_String().getMember_append().
							invoke(
								new common.OriginContext(context.getNode(), null)
								, new Object[] {
									new common.StringCatter(", ")
									, context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList)
								}
								, null
							)
								
						;
								}
							})
				}
				, null
			)
		;
	}
	public final NLocation getSourceLocation() {
		// Attaches the grammar source span of this equation to the definition; the integers are
		// passed to Ploc unchanged.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(51), Integer.valueOf(9452), Integer.valueOf(9501));
	}
};

synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// Builds a cons cell whose head is the id of child 0 and whose tail is the ids of child 2;
		// both are passed as lazy values and are not forced here.
		return new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList));
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(30), Integer.valueOf(9504), Integer.valueOf(9532));
	}
};

	}

// The following methods are for reification of this production.
	public final static class Prodleton extends common.RTTIManager.Prodleton<PidCons> {
		@Override
		public final PidCons reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The requested result type must unify with ChildNameList, or reification fails with a
			// message naming both types.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idCons AST.");
			}
			// The AST must supply exactly three children and no annotations; comparing against an
			// empty array rejects any annotation name.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:idCons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:idCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// cPid1 holds child 0, cId the comma token and cId2 the tail; each child is reified in
			// its own try block so that a failure names the child and its index out of three.
			Object cPid1, cMT;
			try {
				cPid1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildName"), childASTs[0]);
				cMT = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "id1", 3, 0, e);
			}
			Object cId, cId2;
			try {
				cId = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
				cId2 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "_G_1", 3, 1, e);
			}
			try {
				cId2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "id2", 3, 2, e);
			}
			// The origin marks the node as produced by reification and carries the rule list that
			// was used.
			return new PidCons(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cPid1, cId, cId2);
		}
		@Override
		public final PidCons constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read in index order; annotations are ignored and the node gets no
			// origin.
			int counter = 0;
			final Object cPid1 = children[counter++];
			final Object cId = children[counter++];
			final Object cId2 = children[counter++];
			counter = 0;
			return new PidCons(cPid1, cId, cId2);
		}
		@Override
		public final String getName() { return "silver:compiler:extension:autoattr:idCons"; }
		@Override
		public final common.RTTIManager.Nonterminalton<NChildNameList> getNonterminalton() { return NChildNameList.nonterminalton; }
		@Override
		public final String getTypeUnparse() { return "(silver:compiler:extension:autoattr:ChildNameList ::= silver:compiler:extension:autoattr:ChildName silver:compiler:definition:core:Comma_t silver:compiler:extension:autoattr:ChildNameList)"; }
		@Override
		public final int getChildCount() { return 3; }
		@Override
		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() { return PidCons.occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }

		/**
		 * Exposes the same shared per-child table as the static field, rows 0 and 2 allocated and
		 * row 1 null.
		 */
		public final Lazy[][] getChildInheritedAttributes() { return PidCons.childInheritedAttributes; }
	}

	/**
	 * One shared instance serves every PidCons through getProdleton.
	 */
	public static final Prodleton prodleton = new Prodleton();
	@Override
	public final common.RTTIManager.Prodleton<PidCons> getProdleton() { return prodleton; }

}
