/*
 * Models an expression node that names a production and holds three children: the production name
 * string, the positional argument expressions and the named annotation expressions. Children may
 * arrive as unevaluated thunks; each typed getter forces its child once and writes the result back
 * into the field. All instances share static tables of attribute definitions, and
 * initProductionAttributeDefinitions fills the pretty-print and value entries, so it must run
 * before either attribute is demanded. Factory builds nodes from a positional array, while
 * Prodleton either rebuilds one from a generic AST after checking type, arity and annotations, or
 * constructs one directly.
 */
package silver.rewrite;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PprodCallASTExpr extends NASTExpr {

	/**
	 * Child indices, matching the order of getChild and the constructor arguments; the attribute
	 * definitions below use them to reach children through the decorated context.
	 */
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;
	/**
	 * Slot 0 is null because the name child is a plain String rather than a nonterminal; slots 1
	 * and 2 give the nonterminal type names of the other two children.
	 */
	public static final String[] childTypes = { null, "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
	/**
	 * This count sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so all four stay aligned by local attribute index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These two arrays are sized by the nonterminal's inherited and synthesized attribute counts
	 * and indexed by the same keys.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; slot 0 stays null since the String child carries no attributes, and the
	 * static block below fills slots 1 and 2.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child gets -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a finished value or a thunk, until the matching getter forces
	 * it and stores the result.
	 */
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;

	static {
		// Each array is sized by the inherited attribute count of that child's own nonterminal,
		// because it is indexed by that nonterminal's attribute keys.
		childInheritedAttributes[1] = new Lazy[silver.rewrite.NASTExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.rewrite.NNamedASTExprs.num_inh_attrs];
	}

	/**
	 * The origin argument is accepted but not stored anywhere in this class.
	 */
	public PprodCallASTExpr(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super();
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
		
	}

	/**
	 * Both Factory and Prodleton construct through this overload, which passes a null origin.
	 */
	public PprodCallASTExpr(final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(null, c_prodName, c_children, c_annotations);
	}

	public final common.StringCatter getChild_prodName() {
		// demand forces a thunk and the result overwrites the field, so later calls return it
		// without evaluating again; a value of another type fails at the cast.
		return (common.StringCatter) (this.child_prodName = common.Util.demand(this.child_prodName));
	}

	public final silver.rewrite.NASTExprs getChild_children() {
		return (silver.rewrite.NASTExprs) (this.child_children = common.Util.demand(this.child_children));
	}

	public final silver.rewrite.NNamedASTExprs getChild_annotations() {
		return (silver.rewrite.NNamedASTExprs) (this.child_annotations = common.Util.demand(this.child_annotations));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_prodName();
		case 1: return this.getChild_children();
		case 2: return this.getChild_annotations();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_prodName;
		case 1: return this.child_children;
		case 2: return this.child_annotations;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public Lazy getSynthesized(final int key) {
		// Plain array lookups; a key outside the table's range throws, and an entry left unset
		// returns null.
		return synthesizedAttributes[key];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public boolean hasForward() { return false; }
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:prodCallASTExpr erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int item) {
		return occurs_local[item];
	}

	public static final class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.rewrite.PprodCallASTExpr(children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a three-argument function applied in turn to String, ASTExprs and
			// NamedASTExprs, with ASTExpr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:prodCallASTExpr";
		}
	}
	@Override
	public String getName() {
		return "silver:rewrite:prodCallASTExpr";
	}

	@Override
	public final common.TypeRep getType() {
		// Forces each child in order and unifies its runtime type with the expected base type; a
		// failure is rethrown as a TraceException naming that child.
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_prodName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'prodName' of production 'silver:rewrite:prodCallASTExpr'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTExprs"), common.Reflection.getType(this.getChild_children()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'children' of production 'silver:rewrite:prodCallASTExpr'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), common.Reflection.getType(this.getChild_annotations()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'annotations' of production 'silver:rewrite:prodCallASTExpr'", e);
		}
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodCallASTExpr> {
		@Override
		public PprodCallASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Java evaluates this assert only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTExpr AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// Comparing with an empty array means any annotation name at all is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prodName = null;
			// A failure while reifying a child is wrapped with the production name, the child
			// name, the child count and the child's index, and no later child is attempted.
			try {
				c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "prodName", 3, 0, e);
			}
			Object c_children = null;
			try {
				c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "children", 3, 1, e);
			}
			Object c_annotations = null;
			try {
				c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "annotations", 3, 2, e);
			}
			return new silver.rewrite.PprodCallASTExpr(c_prodName, c_children, c_annotations);
		}

		@Override
		public PprodCallASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first three entries as the children; annos is ignored.
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_children = children[counter];
			counter++;
			final Object c_annotations = children[counter];
			counter++;
			counter = 0;
			return new silver.rewrite.PprodCallASTExpr(c_prodName, c_children, c_annotations);
		}

		public String getName() {
			return "silver:rewrite:prodCallASTExpr";
		}

		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return silver.rewrite.NASTExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ASTExpr ::= prodName::String children::ASTExprs annotations::NamedASTExprs ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PprodCallASTExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PprodCallASTExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PprodCallASTExpr.childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PprodCallASTExpr> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PprodCallASTExpr> prodleton = new Prodleton();

	public static final common.NodeFactory<NASTExpr> factory = new Factory();

	/**
	 * Registers the two synthesized attributes defined here, at the keys Init assigns on ASTExpr.
	 */
	static void initProductionAttributeDefinitions() {
		// Prints the node as the name followed by a parenthesised, comma-separated argument list:
		// if the children's pps give a and b and the annotations' pps give c, the result reads
		// f(a, b, c) for the name f.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat((new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return (silver.langutil.pp.NDocument) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// childAsIsLazy hands the name child to text without forcing it
								// here.
								return new silver.langutil.pp.Ptext(context.childAsIsLazy(silver.rewrite.PprodCallASTExpr.i_prodName));
							}
						}) }, null);
					}
				})), (new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat((new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Pcat((new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.langutil.pp.Ptext(new common.StringCatter("("));
									}
								})), (new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return (silver.langutil.pp.NDocument) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.undecorate(), null), (new common.Thunk(new common.Thunk.Evaluable() {
													@Override
													public final Object eval() {
														return new silver.langutil.pp.Ptext(new common.StringCatter(", "));
													}
												})), (new common.Thunk(new common.Thunk.Evaluable() {
													@Override
													public final Object eval() {
														// Positional documents come first and named ones
														// after, because the children's pps list is the
														// first argument to append.
														return (common.ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(silver.rewrite.PprodCallASTExpr.i_children, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs), context.childDecoratedSynthesizedLazy(silver.rewrite.PprodCallASTExpr.i_annotations, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs) }, null);
													}
												})));
											}
										}) }, null);
									}
								})));
							}
						})), (new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(new common.StringCatter(")"));
							}
						})));
					}
				})));
			}
		};
		// Builds the generic AST for this node: a nonterminal AST carrying the production name,
		// the children's values as an AST list, and the annotations' namedValues as a named AST
		// list.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.PnonterminalAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), context.childAsIsLazy(silver.rewrite.PprodCallASTExpr.i_prodName), (new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The fold turns the values list into a cons chain, so values [v1, v2]
						// become consAST(v1, consAST(v2, nilAST)), and an empty list yields nilAST
						// alone.
						return (silver.core.NASTs) silver.core.Pfoldr.invoke(new common.OriginContext(context.undecorate(), null), silver.core.PconsAST.factory, (new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.PnilAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true));
							}
						})), context.childDecoratedSynthesizedLazy(silver.rewrite.PprodCallASTExpr.i_children, Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs));
					}
				})), (new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The same fold is applied to the named values, using consNamedAST and
						// nilNamedAST.
						return (silver.core.NNamedASTs) silver.core.Pfoldr.invoke(new common.OriginContext(context.undecorate(), null), silver.core.PconsNamedAST.factory, (new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.PnilNamedAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true));
							}
						})), context.childDecoratedSynthesizedLazy(silver.rewrite.PprodCallASTExpr.i_annotations, Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs));
					}
				})));
			}
		};
	}
}
