/*
 * Defines a statement node that appends a value to a named collection. It has two children: a
 * decorated name and an expression. The node forwards to a local value definition that reuses the
 * same name child and refers to the expression as decorated here, so most attribute evaluation
 * happens on that forward tree. Children start as lazy values and are forced and cached by their
 * getters. The attribute tables are static and shared by every instance;
 * `initProductionAttributeDefinitions` fills in the unparse equation. `Prodleton` builds instances
 * reflectively from ASTs or positional arrays, and `Factory` builds them with an origin context.
 */
package silver.compiler.modification.collection;

public final class PappendCollectionValueDef extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child indices used by every switch below, matching the 0 and 1 passed to `childDecorated` in
	 * the decoration sites and the forward.
	 */
	public static final int i_val = 0;

	public static final int i_e = 1;

	public static final String[] childNames = { "val", "e" };

	/**
	 * The val slot is null while e names `Expr`; the type signature and `reify` both treat val as
	 * a Decorated `QName`.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr" };

	/**
	 * Sizes every per-local table below, so all of them are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_appendCollectionValueDef;

	/**
	 * Local attribute names by key, returned by `getNameOfLocalAttr`.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// [NProductionStmt]
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	// [NQName, NExpr]
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		// Slot 0 holds the inherited equations for the `QName` child and slot 1 those for the
		// `Expr` child, each sized to that nonterminal's inherited-attribute count.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * `localDecorable`, `localAttributes`, `localDecSites`, `localInheritedAttributes` and
	 * `localIsForward` are parallel arrays indexed by local key and read through the matching
	 * getters.
	 */
	public static final boolean[] localDecorable = 
		new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes =
		new common.Lazy[num_local_attrs][];

	/**
	 * Inherited equations supplied to the forward tree, sized to this nonterminal's inherited
	 * count and returned by `getForwardInheritedAttributes`.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward =
		new boolean[num_local_attrs];

	/**
	 * One entry per child; -1 for both.
	 */
	public static final int[] childInhContextTypeVars =
		{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated lazy value or, once `getChild_val` has run, the demanded
	 * `DecoratedNode`.
	 */
	private Object child_val;

	private Object child_e;

	/**
	 * Primary constructor; the three below delegate to it with a null origin and/or uniqueness
	 * false.
	 */
	public PappendCollectionValueDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childVal, final Object childE) {
		super(origin, isUniqueInvocation);
		this.child_val = childVal;
		this.child_e = childE;
	}

	public PappendCollectionValueDef(final silver.core.NOriginInfo origin, final Object childVal, final Object childE) {
		this(origin, false, childVal, childE);
	}

	public PappendCollectionValueDef(final boolean isUniqueInvocation, final Object childVal, final Object childE) {
		this(null, isUniqueInvocation, childVal, childE);
	}

	public PappendCollectionValueDef(final Object childVal, final Object childE) {
		this(null, childVal, childE);
	}

	@SuppressWarnings("unchecked")
	public final common.DecoratedNode getChild_val() {
		// `demand` forces the stored value; writing the result back means later calls skip
		// evaluation and `getChildLazy` returns the forced node.
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_val);
		this.child_val = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final PappendCollectionValueDef updateAnnos(
			/* @null | @size(0) */ final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node, and an empty
		// array yields a copy with the same origin and child references, built through the
		// constructor that sets uniqueness false.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PappendCollectionValueDef(this.origin, this.child_val, this.child_e);
	}
		

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_val:
			return "val";
		case i_e:
			return "e";
		default:
			return null; // should not happen
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_val:
			return true;
		case i_e:
			return true;
		default:
			return false; // should not happen
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_val:
			return this.getChild_val();
		case i_e:
			return this.getChild_e();
		default:
			return null; // should not happen
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_val:
			// Returns the raw field without forcing it; this is a thunk or an already forced value
			// depending on whether the getter ran first.
			return this.child_val;
		case i_e:
			return this.child_e;
		default:
			return null; // should not happen
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_val:
			// The decoration site for each child is the child with the same index on this node's
			// forward. Each child is therefore decorated through the forwarded local value
			// definition rather than separately here.
			return new common.Lazy() {
				@Override
				public Object eval(final common.DecoratedNode context) {
					return ((common.DecoratedNode)context.forward()).childDecorated(0);
				}
			};
		case i_e:
			return new common.Lazy() {
				@Override
				public Object eval(final common.DecoratedNode context) {
					return ((common.DecoratedNode)context.forward()).childDecorated(1);
				}
			};
		default:
			return null; // should not happen
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// No bounds check; the index is expected to be a slot number from `Init`, and an unfilled
		// slot yields null.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The undecorated form is taken from the forward parent, not rebuilt from this node's
		// children.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds the forward as a unique local value definition: the name child is passed lazily
		// in its decorated form. The expression is a thunk producing a `DecorationSiteWrapper`
		// around child 1 as decorated in this context, so the expression is referenced rather than
		// re-decorated. `duplicateForForwarding` then ties the result to this node and the given
		// location string.
		return new silver.compiler.definition.core.PlocalValueDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
		}})).duplicateForForwarding(context.getNode(), "Collection.sv:267:14");
	}

	@Override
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

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public static final common.RTTIManager.Prodleton<PappendCollectionValueDef> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PappendCollectionValueDef> getProdleton() {
		return prodleton;
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:appendCollectionValueDef";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PappendCollectionValueDef(oi, this.isUnique, this.child_val, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(silver.core.NOriginInfo oi) {
		// Replaces only the origin, keeping uniqueness and the unforced or forced child
		// references.
		return new PappendCollectionValueDef(oi, this.isUnique, this.child_val, this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Runtime type information and reflective construction for this production, returned by every
	 * instance's `getProdleton`.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PappendCollectionValueDef> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:collection:appendCollectionValueDef";
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:Expr)";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return silver.compiler.modification.collection.PappendCollectionValueDef.occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return silver.compiler.modification.collection.PappendCollectionValueDef.childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return silver.compiler.modification.collection.PappendCollectionValueDef.childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.modification.collection.PappendCollectionValueDef.childInheritedAttributes;
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public final PappendCollectionValueDef reify(final silver.core.NAST origAST,
			final common.ConsCell rules, final common.TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final String[] annoNames, final silver.core.NAST[] annoASTs) {
			// The checks run in order: the requested type must unify with `ProductionStmt`, there
			// must be exactly 2 child ASTs, and there must be no annotations. Each failure raises
			// a `SilverError` before any child is reified.
			assert(annoNames.length == annoASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:appendCollectionValueDef AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:appendCollectionValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so any annotation name makes the comparison fail.
			final String[] expectedAnnoNames = new String[0];
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:appendCollectionValueDef expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			final Object childVal;
			try {
				// val is reified as a Decorated `QName` and e as a plain `Expr`. A failure in
				// either is rethrown as a `ChildReifyTraceException` naming the child, the child
				// count 2 and its index.
				childVal = common.Reflection.reify(rules, new common.DecoratedTypeRep(
					new common.BaseTypeRep("silver:compiler:definition:core:QName")),
					childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:appendCollectionValueDef", "val", 2, 0, e);
			}
			final Object childE;
			try {
				childE = common.Reflection.reify(rules, new common.BaseTypeRep(
					"silver:compiler:definition:core:Expr"),
					childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:appendCollectionValueDef", "e", 2, 1, e);
			}
			// The origin marks the node as coming from reification of `origAST`.
			silver.core.NOriginInfo origin = 
				new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PappendCollectionValueDef(origin, childVal, childE);
		}
		@Override
		public final PappendCollectionValueDef constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally (index 0 is val, index 1 is e); annotations are
			// ignored and the node gets no origin.
			int counter = 0;
			final Object childVal = children[counter];
			counter++;
			final Object childE = children[counter];
			counter++;

			counter = 0;
			return new PappendCollectionValueDef(childVal, childE);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory are unique and take their origin from the caller's
			// context.
			return new PappendCollectionValueDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried two-argument function type: Decorated `QName` then `Expr`, giving
			// `ProductionStmt`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:appendCollectionValueDef";
		}
	}

	/**
	 * Fills the unparse slot of the shared `synthesizedAttributes` table. `getSynthesized` returns
	 * whatever the slot holds, so it stays null until this method runs.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					Object s1;
					common.OriginContext originCtx;
					originCtx = context.originCtx;
					
					// Four right-nested `append` calls, each later piece deferred in a thunk, give
					// "\t" + (name unparse + (" <- " + (expr unparse + ";"))). For example, name
					// xs and expression [1] yield "\txs <- [1];".
					s1 = new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\t"),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						Object s2;
						s2 = new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							Object s3;
							s3 = new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" <- "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								Object s4;
								s4 = new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new common.StringCatter(";")}, null);
								return s4;
							}})}, null);
							return s3;
						}})}, null);
						return s2;
					}})}, null);
					return s1;
				}
				public final silver.core.NLocation getSourceLocation() {
					// Fixed source location attached to this equation.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(264), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(66), Integer.valueOf(9091), Integer.valueOf(9155));
				}
			}
		;
	};
}
