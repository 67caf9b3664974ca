/*
 * Defines the tree node for a `toFloat(...)` expression over one child ASTExpr, with its attribute
 * tables and runtime construction hooks. The child is held lazily and forced at most once. The
 * static tables are shared by every instance and indexed by `Init` constants.
 * `initProductionAttributeDefinitions` fills the two synthesized slots this production defines.
 * The `pp` slot prints `toFloat(<child>)`. The `value` slot takes the child's value, matches it
 * against boolean, float, integer and string AST nodes, and wraps the converted float in a new
 * float AST. If nothing matches, it follows the child's forwards before failing with an error.
 * `Prodleton` rebuilds nodes from ASTs or raw children, and `Factory` exposes the production as a
 * one-argument function value.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;

import silver.core.NOriginInfo;

public final class PtoFloatASTExpr extends NASTExpr {

	/**
	 * Index of the only child, shared by `getChild`, `getChildLazy` and the attribute code that
	 * decorates or reads the child.
	 */
	public static final int i_a = 0;



	
	/**
	 * One entry per child, in index order; `Prodleton.getChildTypes` returns this same array.
	 */
	public static final String[] childTypes = new String[] {"silver:rewrite:ASTExpr"};

	

	
	/**
	 * This count sizes `occurs_local`, `localAttributes`, `localInheritedAttributes` and
	 * `localInhContextTypeVars`, so all four share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toFloatASTExpr;

	

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and sized by the parent type's inherited-attribute count;
	 * `getForwardInheritedAttributes` reads it directly.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * Only the `pp` and `value` slots are assigned, by `initProductionAttributeDefinitions`; every
	 * other slot stays null, so `getSynthesized` returns null for those indices.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block below allocates row 0 with one slot per inherited
	 * attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * The rows start null and this class never allocates them, so `getLocalInheritedAttributes`
	 * yields null for any valid key.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Holds a single -1 for the single child, in the same index order as `childTypes`.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	@SuppressWarnings("unchecked")
	private Object child_a;

	public PtoFloatASTExpr(final NOriginInfo origin, final Object c_a) {
		this.child_a = c_a;
	}

	public PtoFloatASTExpr(final Object c_a) {
		this(null, c_a);
	}

	/**
	 * Writing the demanded result back into the field means later calls skip evaluation, so the
	 * child is forced at most once per node.
	 */
	public final NASTExpr getChild_a() {
		child_a = Util.demand(child_a);
		return (NASTExpr) child_a;
	}

	/**
	 * Forces the child; any index other than 0 gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_a:
			return getChild_a();
		default:
			return null;
		}
	}


	/**
	 * Returns the field without forcing it, so the result is still unevaluated if `getChild_a` has
	 * not run yet, and the forced node afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_a:
			return child_a;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * No bounds check beyond the array's own: an index at or past `num_syn_attrs` throws, while an
	 * unassigned slot returns null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PtoFloatASTExpr.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PtoFloatASTExpr.childInheritedAttributes[key];
	}

	/**
	 * Because this returns false, `evalForward` is never expected to be reached, and that method
	 * throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:toFloatASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:rewrite:toFloatASTExpr";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with ASTExpr before reporting
	 * ASTExpr as this node's type; any Silver failure is rethrown with a trace naming child 'a'.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTExpr"), Reflection.getType(this.getChild_a())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:rewrite:toFloatASTExpr'", e);
		}
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	/**
	 * Fills the two shared synthesized slots; each `Lazy` receives the decorated node as `context`
	 * and builds its result from that node's child.
	 */
	static void initProductionAttributeDefinitions() {
		// The document is `cat(cat(text("toFloat("), pp(child)), text(")"))`, so a child printing
		// as `x` yields `toFloat(x)`; each piece is thunked and computed only when forced.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return new silver.langutil.pp.Ptext(new common.StringCatter("toFloat("));
																								}
																							}), new common.Thunk(new common.Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									// Gets the child's `pp` lazily through the decorated
																									// child and passes it through the Document `Show`
																									// instance's `pp` member.
																									return (silver.langutil.pp.NDocument) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
																								}
																							}));
																}
															}), new common.Thunk(new common.Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return new silver.langutil.pp.Ptext(new common.StringCatter(")"));
																}
															}));
				}
			};
		// Computes the float value by pattern matching on the child's `value` result; the nested
		// thunks delay all of this work until the attribute is demanded.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable() {
								@Override
								public final silver.core.NAST eval() {
									// Evaluated only when no case matches and the current
									// scrutinee has no forward; it ends in an error call with the
									// message "Invalid values".
									final common.Thunk<silver.core.NAST> fail = new common.Thunk(new common.Thunk.Evaluable() {
																		@Override
																		public final silver.core.NAST eval() {
																			return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
																										@Override
																										public final silver.core.NAST eval() {
																											new common.Thunk(new common.Thunk.Evaluable() {
																													@Override
																													public final silver.core.NAST eval() {
																														return (silver.core.NAST) silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:400:4\n"));
																													}
																												});
																											return (silver.core.NAST) silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Invalid values"));
																										}
																									}).eval();
																		}
																	});
									return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final silver.core.NAST eval() {
													final common.Thunk<silver.core.NAST> currMatch = new common.Thunk(new common.Thunk.Evaluable() {
																		@Override
																		public final silver.core.NAST eval() {
																			// The child's `value` attribute, copied through
																			// `attrAccessCopy` under an origin context built
																			// from this node's undecorated form.
																			return (silver.core.NAST) new common.OriginContext(context.undecorate(), null).attrAccessCopy((common.Tracked) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
																		}
																	});
													// The match starts from `currMatch` decorated with
													// this node's context and a null inherited-attribute
													// array, then loops over that scrutinee and its
													// forwards.
													return new common.PatternLazy<DecoratedNode, silver.core.NAST>() {
															@Override
												
															public final silver.core.NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																// Each pass tests four productions in a fixed order
																// (boolean, float, integer, string), and the first
																// match returns at once.
																while (true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.undecorate();
																	// The boolean payload is child 0, read as-is without
																	// decoration; it is converted by the Boolean
																	// `ConvertiblePrim` instance's `toFloat`.
																	if (scrutineeNode instanceof silver.core.PbooleanAST) {
																		final common.Thunk<java.lang.Boolean> boolPv = new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final java.lang.Boolean eval() {
																										return (java.lang.Boolean) scrutinee.childAsIs(0);
																									}
																								});
																		return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
																					@Override
																					public final silver.core.NAST eval() {
																						final common.Thunk<java.lang.Boolean> b = new common.Thunk(new common.Thunk.Evaluable() {
																													@Override
																													public final java.lang.Boolean eval() {
																														return (java.lang.Boolean) boolPv.eval();
																													}
																												});
																						// Every case builds a fresh float AST whose origin
																						// is made from this node, with the converted value
																						// left as a thunk until read.
																						return new silver.core.PfloatAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final Object eval() {
																										return (java.lang.Float) new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toFloat().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{b}, null);
																									}
																								}));
																					}
																				}).eval();
																	}
																	// A float scrutinee is not returned as-is: its
																	// payload goes through the Float instance's
																	// `toFloat` and is wrapped in a new node.
																	if (scrutineeNode instanceof silver.core.PfloatAST) {
																		final common.Thunk<java.lang.Float> floatPv = new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final java.lang.Float eval() {
																										return (java.lang.Float) scrutinee.childAsIs(0);
																									}
																								});
																		return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
																					@Override
																					public final silver.core.NAST eval() {
																						final common.Thunk<java.lang.Float> f = new common.Thunk(new common.Thunk.Evaluable() {
																													@Override
																													public final java.lang.Float eval() {
																														return (java.lang.Float) floatPv.eval();
																													}
																												});
																						return new silver.core.PfloatAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final Object eval() {
																										return (java.lang.Float) new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toFloat().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{f}, null);
																									}
																								}));
																					}
																				}).eval();
																	}
																	// An integer payload is converted by the Integer
																	// instance's `toFloat`, so for example an integer
																	// AST holding 3 yields a float AST whose payload
																	// comes from `toFloat(3)`.
																	if (scrutineeNode instanceof silver.core.PintegerAST) {
																		final common.Thunk<java.lang.Integer> intPv = new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final java.lang.Integer eval() {
																										return (java.lang.Integer) scrutinee.childAsIs(0);
																									}
																								});
																		return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
																					@Override
																					public final silver.core.NAST eval() {
																						final common.Thunk<java.lang.Integer> i = new common.Thunk(new common.Thunk.Evaluable() {
																													@Override
																													public final java.lang.Integer eval() {
																														return (java.lang.Integer) intPv.eval();
																													}
																												});
																						return new silver.core.PfloatAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final Object eval() {
																										return (java.lang.Float) new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{i}, null);
																									}
																								}));
																					}
																				}).eval();
																	}
																	// A string payload is converted by the String
																	// instance's `toFloat`; how non-numeric text behaves
																	// depends on that instance, not on this code.
																	if (scrutineeNode instanceof silver.core.PstringAST) {
																		final common.Thunk<common.StringCatter> stringPv = new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final common.StringCatter eval() {
																										return (common.StringCatter) scrutinee.childAsIs(0);
																									}
																								});
																		return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable() {
																					@Override
																					public final silver.core.NAST eval() {
																						final common.Thunk<common.StringCatter> s = new common.Thunk(new common.Thunk.Evaluable() {
																													@Override
																													public final common.StringCatter eval() {
																														return (common.StringCatter) stringPv.eval();
																													}
																												});
																						return new silver.core.PfloatAST(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new common.Thunk(new common.Thunk.Evaluable() {
																									@Override
																									public final Object eval() {
																										return (java.lang.Float) new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{s}, null);
																									}
																								}));
																					}
																				}).eval();
																	}
																	// Checks the current scrutinee, not this node; so a
																	// child value with no forward that matches none of
																	// the four cases goes straight to `fail`.
																	if (!scrutineeIter.undecorate().hasForward())
																		return (silver.core.NAST) fail.eval();
																// No production matched here; retry the match on the forwarded tree
																scrutineeIter = scrutineeIter.forward();
																//Tail Recursion
																continue;
																}
															}
														}.eval(context, currMatch.eval().decorate(context, (Lazy[]) null));
												}
											}).eval();
								}
							}).eval();
				}
			};
	
	}



	/**
	 * Runtime type support for this production: it rebuilds nodes from ASTs (`reify`) or from raw
	 * children (`constructDirect`), and reports the child count, child types and annotation count.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PtoFloatASTExpr> {

		@Override
		public PtoFloatASTExpr reify(final silver.core.NAST origAST, final ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with ASTExpr, there must be
			// exactly one child AST, and there must be no annotations; only then is the child
			// reified.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toFloatASTExpr AST.");
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:rewrite:toFloatASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation fails this check. For
			// example, one annotation name gives an error listing that name against "no" expected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:toFloatASTExpr expected " + common.Util.namesToString(expectedAnnotationNames , "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_a = null;
			try {
				// A failure while reifying the child is wrapped with the production name, the
				// child name "a", the child count 1 and the position 0, so the error points at the
				// bad subtree.
				c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:toFloatASTExpr", "a", 1, 0, e);
			}
			final PtoFloatASTExpr prod = new PtoFloatASTExpr(c_a);
			return prod;
		}

		/**
		 * Takes `children[0]` as the only child; the `annos` array is not read.
		 */
		@Override
		public PtoFloatASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_a = children[counter];
			++counter;
			counter = 0;
			final PtoFloatASTExpr prod = new PtoFloatASTExpr(c_a);
			return prod;
		}


		@Override
		public String getName() {
			return "silver:rewrite:toFloatASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text in Silver syntax: one ASTExpr child named `a` producing an ASTExpr.
			return "top::ASTExpr ::= a::ASTExpr ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * A single shared instance, returned by `getProdleton` for every node.
	 */
	public static final RTTIManager.Prodleton<PtoFloatASTExpr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PtoFloatASTExpr> getProdleton() {
		return PtoFloatASTExpr.prodleton;
	}
	
	public static final NodeFactory<NASTExpr> factory = new Factory();

	/**
	 * Presents the production as a function value; `invoke` uses only `children[0]`, and its
	 * origin context and annotations are not read.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtoFloatASTExpr(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is built by applying the one-argument function type first to the ASTExpr
			// parameter and then to the ASTExpr result, with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
			@Override
			public final String toString() {
			return "silver:rewrite:toFloatASTExpr";
		}
	}
}
