/*
 * Builds the syntax-tree node for a parenthesized tuple expression: a left-paren token, a
 * TupleList and a right-paren token, plus a location annotation. Children are stored as plain
 * objects, which may still be unevaluated, and are forced on first access. Attributes not defined
 * here come from the forward tree, which is the TupleList's translation attribute. Only unparse
 * and typerep are defined locally, in static tables shared by every instance and filled by
 * initProductionAttributeDefinitions. Factory builds nodes from positional arrays, while Prodleton
 * rebuilds them from ASTs after checking types, child count and annotation names.
 */
package silver.compiler.extension.tuple;

import silver.compiler.definition.core.NExpr;

public final class PtupleExpr extends NExpr {

	/**
	 * Child slot indices follow constructor order: the left paren is slot 0, tl is slot 1 and the
	 * right paren is slot 2.
	 */
	public static final int i__G_2 = 0;
	public static final int i_tl = 1;
	public static final int i__G_0 = 2;

	/**
	 * Indexed by child slot; only the TupleList slot carries a nonterminal type name, and the two
	 * token slots hold null.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:tuple:TupleList",
		null
	};

	/**
	 * The local-attribute count comes from the grammar's Init class and sizes occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every tupleExpr node shares one set of attribute equations
	 * indexed by attribute number.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Three rows, one per child slot; only the tl row is allocated, in the static block, so rows 0
	 * and 2 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One entry per child slot, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Node children
	private Object child_lParen;
	private Object child_tl;
	private Object child_rParen;

	static {
		// Sized by TupleList's inherited-attribute count because this row holds the equations for
		// what tl inherits from this node.
		childInheritedAttributes[i_tl] = new common.Lazy[NTupleList.num_inh_attrs];
	}

	public PtupleExpr(final silver.core.NOriginInfo origin, final Object a_lParen, final Object a_tl, final Object a_rParen, final Object a_location) {
		// The location annotation goes to the NExpr superclass.
		super(a_location);
		this.child_lParen = a_lParen;
		this.child_tl = a_tl;
		this.child_rParen = a_rParen;
	}

	public PtupleExpr(final Object a_lParen, final Object a_tl, final Object a_rParen, final Object a_location) {
		// Used by Factory and Prodleton, which pass no origin information.
		this(null, a_lParen, a_tl, a_rParen, a_location);
	}

	// Children evaluation
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		// The demanded value is written back to the field, so later calls reuse it instead of
		// forcing the thunk again.
		this.child_lParen = common.Util.demand(this.child_lParen);
		return (silver.compiler.definition.core.TLParen_t)this.child_lParen;
	}
	public final silver.compiler.extension.tuple.NTupleList getChild_tl() {
		this.child_tl = common.Util.demand(this.child_tl);
		return (silver.compiler.extension.tuple.NTupleList)this.child_tl;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		this.child_rParen = common.Util.demand(this.child_rParen);
		return (silver.compiler.definition.core.TRParen_t)this.child_rParen;
	}

	/**
	 * Forces the child; any index outside 0..2 falls through to null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i__G_2: return this.getChild__G_2();
			case i_tl: return this.getChild_tl();
			case i__G_0: return this.getChild__G_0();
		}
		return null;
	}
	/**
	 * Returns the stored field as-is, so the result may still be an unforced thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_2: return this.child_lParen;
			case i_tl: return this.child_tl;
			case i__G_0: return this.child_rParen;
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * True, so any attribute not found in the local tables is looked up on the forward tree built
	 * by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (silver.compiler.definition.core.NExpr)context.childDecorated(i_tl).synthesized(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList);
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:tuple:tupleExpr";
	}

	/**
	 * Each child's runtime type is unified against its declared type in slot order. A failed
	 * unification raises SilverInternalError, which the catch wraps in a TraceException naming the
	 * failing child. If all three pass, the result is Expr.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), common.Reflection.getType(this.getChild__G_2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:tuple:tupleExpr'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList"), common.Reflection.getType(this.getChild_tl()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'tl' of production 'silver:compiler:extension:tuple:tupleExpr'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), common.Reflection.getType(this.getChild__G_0()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:tuple:tupleExpr'", e);
		}
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the unparse and typerep slots of the shared synthesizedAttributes table; until this
	 * runs, getSynthesized returns null for those indices.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is "(" ++ tl.unparse ++ ")"
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Appends "(" to a thunk that appends tl's unparse to ")". For example, if tl
				// unparses to "1, 2", the result is "(1, 2)". The inner thunk defers the tl part
				// until the outer append needs it.
				return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("("), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList), new common.StringCatter(")")}, null);
					}
				})}, null);
			}
		};
		// typerep is a tuple type of the elements of the forward's substituted type
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds a tuple type from the forward's element types. Each step is wrapped in a
				// thunk, so the forward is evaluated only when the type is actually read.
				return new silver.compiler.extension.tuple.PtupleType(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Applies the forward's upSubst to the forward's typerep and decorates the
						// resulting Type in this context. It then reads tupleElems, a cons list of
						// element types, which becomes PtupleType's argument.
						return (common.ConsCell)((common.Decorable)silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (silver.compiler.definition.type.NType)context.forward().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (silver.compiler.definition.type.NSubstitution)context.forward().synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
							}
						}))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
					}
				}));
			}
		};
	}
	/**
	 * Builds tupleExpr nodes from positional arrays: children[0..2] fill the three child slots in
	 * order, and annotations[0] supplies the location.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCxt, final Object[] children, final Object[] annotations) {
			return new PtupleExpr(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of three positional arguments plus a named location argument.
			// The arguments are typed LParen_t, TupleList, RParen_t and Location, and the result
			// is Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tupleExpr";
		}
	}

	/**
	 * This single instance is the object getProdleton returns for every tupleExpr node.
	 */
	public static final common.RTTIManager.Prodleton<PtupleExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleExpr> {
		@Override
		public PtupleExpr reify(final silver.core.NAST originalNode, final common.ConsCell ruleTrees, final common.TypeRep expectedType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
			// Checks run in a fixed order: expected type against Expr, then a child count of 3,
			// then annotation names. The children and the location annotation are then reified in
			// slot order, with ichild and iannotation advancing one step per reify.
			assert annoNames.length == annoASTs.length;
			int ichild = 0;
			int iannotation = 0;

			{
				final common.TypeRep resultType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
				if (!common.TypeRep.unify(expectedType, resultType)) {
					throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production silver:compiler:extension:tuple:tupleExpr AST.");
				}
			}

			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnoNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation named silver:core:location, so a
			// missing, extra or reordered name is rejected.
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleExpr expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			final Object child_lParen;
			try {
				child_lParen = common.Reflection.reify(ruleTrees, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[ichild++]);
			} catch (common.exceptions.SilverException e) {
				// The trace exception records the production, the child's name, the total child
				// count and this child's slot index, here 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "_G_2", 3, 0, e);
			}
			final Object child_tl;
			try {
				child_tl = common.Reflection.reify(ruleTrees, new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList"), childASTs[ichild++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "tl", 3, 1, e);
			}
			final Object child_rParen;
			try {
				child_rParen = common.Reflection.reify(ruleTrees, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[ichild++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "_G_0", 3, 2, e);
			}
			final Object anno_location;
			try {
				// annoNames was checked to be the single location name, so annoASTs[0] is the
				// location AST.
				anno_location = common.Reflection.reify(ruleTrees, new common.BaseTypeRep("silver:core:Location"), annoASTs[iannotation++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "silver:core:location", e);
			}

			return new PtupleExpr(child_lParen, child_tl, child_rParen, anno_location);
		}
		@Override
		public PtupleExpr constructDirect(final Object[] children, final Object[] annotations) {
			int childCount = 0;
			int annoCount = 0;

			final Object child_lParen = children[childCount];
			childCount++;
			final Object child_tl = children[childCount];
			childCount++;
			final Object child_rParen = children[childCount];
			childCount++;

			childCount = 0;

			final Object anno_location = annotations[annoCount];
			annoCount++;

			return new PtupleExpr(child_lParen, child_tl, child_rParen, anno_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:tupleExpr";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the production's signature text, with tl as the only named child between the
			// two paren terminals.
			return "top::Expr ::= '(' tl::TupleList ')' ";
		}

		@Override
		public int getChildCount() {
			// This matches the three slots checked in reify and the value of getNumberOfChildren.
			return 3;
		}

		@Override
		public int getAnnoCount() {
			// The single annotation is location, the one name reify accepts.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return PtupleExpr.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PtupleExpr.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the same shared table that the static block filled for the tl slot.
			return PtupleExpr.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PtupleExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared factory; each invoke call returns a new node.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
