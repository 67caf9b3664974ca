/*
 * Represents a modulus expression node in the rewrite AST, with two ASTExpr children, a and b.
 * Children are held as possibly lazy objects and are forced and cached by their getters. Static
 * tables describe the node's attributes, and initProductionAttributeDefinitions fills in the pp
 * and value slots of synthesizedAttributes, so it must run before those attributes are demanded.
 * The value equation decorates both children's values, requires both to be floats or both to be
 * integers, and builds a new float or integer AST holding x % y; any other pairing ends in an
 * "Invalid values" error. Prodleton rebuilds the node from a generic AST or a positional children
 * array, and Factory builds it from an origin context.
 */
package silver.rewrite;

import common.Decorable;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmodulusASTExpr extends silver.rewrite.NASTExpr {
	/**
	 * Child indices used by the getters, the switch statements and childInheritedAttributes; a is
	 * child 0 and b is child 1.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * Both arrays are parallel to the child indices above, so entry 0 describes a and entry 1
	 * describes b.
	 */
	public static final String[] childNames = { "a", "b" };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };
	/**
	 * Number of local attributes, taken from Init; it sizes every local table below, so all of
	 * them have the same length.
	 */
	public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_modulusASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the NASTExpr synthesized-attribute index; each slot stays null until
	 * initProductionAttributeDefinitions assigns it, and only the pp and value slots are assigned
	 * in this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_syn_attrs];
	/**
	 * One row per child; the rows are allocated in the static block below rather than here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized for NASTExpr's inherited attributes even though hasForward reports no forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 as their context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 , -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives each child a row sized to the inherited-attribute count, so
		// getChildInheritedAttributes(i_a) and getChildInheritedAttributes(i_b) return arrays
		// rather than null.
		childInheritedAttributes[i_a] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
		childInheritedAttributes[i_b] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated lazy value or the forced ASTExpr; the getters overwrite it with
	 * the forced result.
	 */
	private Object child_a;
	private Object child_b;

	/**
	 * Main constructor; the other three default origin to null and isUniqueInvocation to false,
	 * and all of them store the children exactly as given, without forcing them.
	 */
	public PmodulusASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}

	public PmodulusASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}

	public PmodulusASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}

	public PmodulusASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	@SuppressWarnings("unchecked")
	public final silver.rewrite.NASTExpr getChild_a() {
		// Forces the stored child and writes the result back, so later calls and getChildLazy see
		// the evaluated node instead of re-forcing the lazy value.
		final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_a);
		child_a = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.rewrite.NASTExpr getChild_b() {
		final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_b);
		child_b = result;
		return result;
	}

	/**
	 * Both children are decorable nonterminals; any other index, including negative ones, reports
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return true;
		case 1:
			return true;
		}
		return false;
	}

	/**
	 * Forces the child through its getter; an index other than 0 or 1 gives null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_a();
		case 1:
			return this.getChild_b();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored form without forcing, which is the evaluated node if a getter has already
	 * run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_a;
		case 1:
			return child_b;
		default:
			return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns null for any synthesized attribute that has no equation in this class.
	 */
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated child lazies, keeping this
	 * node's origin; isUnique is not carried over and falls back to false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PmodulusASTExpr(origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer; it
	 * throws instead of returning a node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:modulusASTExpr erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:rewrite:modulusASTExpr";
	}

	/**
	 * The origin info records the redex only when one is supplied. The children are duplicated
	 * recursively with a null redex, so only this top node gets the redex origin while every node
	 * shares the same notes.
	 */
	public silver.rewrite.NASTExpr duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi = null;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmodulusASTExpr(oi, isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
	}

	/**
	 * Reuses the stored child objects as they are, whether forced or lazy, and changes only the
	 * origin.
	 */
	public silver.rewrite.NASTExpr updateOriginInfo(NOriginInfo oi) {
		return new PmodulusASTExpr(oi, isUnique, child_a, child_b);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Runtime type information for this production, used to reconstruct nodes from generic ASTs
	 * and to describe the production's shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmodulusASTExpr> {
		/**
		 * Checks run in order: the result type must unify with ASTExpr, there must be exactly 2
		 * children, and there must be no annotations. Only then is each child reified as an
		 * ASTExpr. For example, three child ASTs give "expected 2 child(ren), but got 3."
		 */
		public PmodulusASTExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; otherwise mismatched
			// annotation arrays reach the equality test below.
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:modulusASTExpr AST.");
			}

			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:modulusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// The expected list is empty, so any annotation name at all makes Arrays.equals fail
			// and throws.
			String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:modulusASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_a = null;
			Object c_b = null;
			// A failure in either child is rewrapped with the production name, the child's name,
			// the child count and the child's index, so the error says which child could not be
			// reified.
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:modulusASTExpr", "a", 2, 0, e);
			}
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:modulusASTExpr", "b", 2, 1, e);
			}

			// The origin points at the source AST and carries the rules with the reification
			// origin type, not the construction origin that Factory uses.
			return new PmodulusASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		/**
		 * Takes the first two entries of children positionally as a and b and ignores annos; the
		 * node gets a null origin and non-unique invocation.
		 */
		public PmodulusASTExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_a = children[counter];
			counter++;
			Object c_b = children[counter];
			counter++;
			counter = 0;
			return new PmodulusASTExpr(c_a, c_b);
		}

		public String getName() {
			return "silver:rewrite:modulusASTExpr";
		}


		/**
		 * Links this production to the shared ASTExpr nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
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
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it resolves to the table inherited from
			// NASTExpr.
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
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

	public common.RTTIManager.Prodleton<PmodulusASTExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton instance, returned by getProdleton on every node.
	 */
	public static final common.RTTIManager.Prodleton<PmodulusASTExpr> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NASTExpr> {
		/**
		 * Ignores annotations and takes children[0] and children[1] unforced, with an origin made
		 * by the caller's origin context.
		 */
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmodulusASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			// Encodes the type ASTExpr -> ASTExpr -> ASTExpr as a two-argument function type
			// applied to both argument types and then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {return "silver:rewrite:modulusASTExpr";}
	}
	public static final common.NodeFactory<NASTExpr> factory = new Factory();

	/**
	 * Installs the equations for this production's synthesized attributes into the shared static
	 * table; decoration reads them from there through getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		// The pretty print is "(" + pp(a) + " % " + pp(b) + ")". Each child's pp is wrapped in a
		// thunk, so it is computed only when the document is rendered. For example, children
		// printing 7 and 3 give "(7 % 3)".
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" % ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
			// The grammar source span reported for the pp equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(314), Integer.valueOf(11), Integer.valueOf(314), Integer.valueOf(34), Integer.valueOf(8642), Integer.valueOf(8665));
			}
		};
		// The value equation yields a new NAST computed from the values of both children, or an
		// error term when they cannot be combined.
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						// Lazily copies child a's value attribute for this node; it is forced only
						// when the outer pattern match decorates it.
						Thunk<NAST> matchExpr1 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return (NAST)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NAST) context.childDecorated(i_a).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								// Child b's value is built only after a's value has matched a
								// float or an integer, so b is never inspected when a already
								// fails.
								Thunk<NAST> matchExpr2 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										return (NAST)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NAST) context.childDecorated(i_b).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
									}
								});
								return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										// Common failure target: evaluating it yields an error
										// term with the message "Invalid values", and every inner
										// mismatch chains back to it.
										Thunk<NAST> matchFail1 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														Thunk<NAST> matchFailError = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:316:4\n")));
															}
														});
														return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		return (NAST)matchFailError.eval();
																	}
																});
																return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Pattern match on the decorated value of a. Each pass
										// tests the node's production, and a node that forwards is
										// replaced by its forward and tested again. A node that
										// matches neither case and has no forward goes to
										// matchFail1.
										return (NAST)new common.PatternLazy<DecoratedNode, NAST>() {
											public NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													common.Node scrutineeNode = scrutinee.getNode();
													// First operand is a float
													if(scrutineeNode instanceof PfloatAST) {
														// Reads the float payload, child 0 of the float AST,
														// only when the remainder is actually computed.
														final Thunk<Float> floatX = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
															public final Float eval() {
																return ((Float)scrutinee.childAsIs(0));
															}
														});
														return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																// matchFail2 and matchFail3 only delegate to
																// matchFail1, so a float a paired with a non-float b
																// gives the same "Invalid values" error.
																Thunk<NAST> matchFail2 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		return (NAST)matchFail1.eval();
																	}
																});
																return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		Thunk<NAST> matchFail3 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				return (NAST)matchFail2.eval();
																			}
																		});
																		return new common.PatternLazy<DecoratedNode, NAST>() {
																			public NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while(true) {
																					final DecoratedNode scrutinee = scrutineeIter;
																					common.Node scrutineeNode = scrutinee.getNode();
																					// Second operand is a float
																					if(scrutineeNode instanceof PfloatAST) {
																						final Thunk<Float> floatY = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																							public final Float eval() {
																								return ((Float)scrutinee.childAsIs(0));
																							}
																						});
																						return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																									public final NAST eval() {
																										return (NAST)matchFail3.eval();
																									}
																								});
																								return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																									public final NAST eval() {
																										new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																											public final Float eval() {
																												return ((Float)floatY.eval());
																											}
																										});
																										return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																											public final NAST eval() {
																												new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																													public final Float eval() {
																														return ((Float)floatX.eval());
																													}
																												});
																												// Java float remainder, as for integers: the sign
																												// follows the dividend, and a zero divisor gives NaN.
																												return new PfloatAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Float.valueOf(((Float)floatX.eval()) % ((Float)floatY.eval())));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// A non-float b with no forward fails here; for
																					// example, a = 1.5 and b = 2 as an integer ends in
																					// "Invalid values".
																					if(!scrutineeIter.getNode().hasForward()) return (NAST)matchFail3.eval();
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, ((Decorable)(matchExpr2.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// First operand is an integer
													if(scrutineeNode instanceof PintegerAST) {
														// Reads the integer payload of a lazily, in the same
														// way as floatX.
														final Thunk<Integer> intX = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
															public final Integer eval() {
																return ((Integer)scrutinee.childAsIs(0));
															}
														});
														return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																Thunk<NAST> matchFail4 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		return (NAST)matchFail1.eval();
																	}
																});
																return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		// matchFail4 and matchFail5 chain back to
																		// matchFail1, so an integer a paired with a
																		// non-integer b fails with the same message.
																		Thunk<NAST> matchFail5 = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				return (NAST)matchFail4.eval();
																			}
																		});
																		// Same match-and-follow-forward loop as the float
																		// case, applied to the decorated value of b.
																		return new common.PatternLazy<DecoratedNode, NAST>() {
																			public NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while(true) {
																					final DecoratedNode scrutinee = scrutineeIter;
																					common.Node scrutineeNode = scrutinee.getNode();
																					// Second operand is an integer
																					if(scrutineeNode instanceof PintegerAST) {
																						final Thunk<Integer> intY = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																							public final Integer eval() {
																								return ((Integer)scrutinee.childAsIs(0));
																							}
																						});
																						return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																									public final NAST eval() {
																										return (NAST)matchFail5.eval();
																									}
																								});
																								return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																									public final NAST eval() {
																										Thunk<Integer> y = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																											public final Integer eval() {
																												return ((Integer)intY.eval());
																											}
																										});
																										return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
																											public final NAST eval() {
																												Thunk<Integer> x = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																													public final Integer eval() {
																														return ((Integer)intX.eval());
																													}
																												});
																												// The integer payload is a thunk, so the remainder
																												// is computed only when it is read. Java's int %
																												// keeps the dividend's sign: 7 % 3 is 1 and -7 % 3
																												// is -1. A zero divisor throws ArithmeticException
																												// when the thunk is forced, not when the node is
																												// built, and Integer.MIN_VALUE % -1 is 0.
																												return new PintegerAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return ((int)(Object)((Object)((Integer)x.eval())) % ((int)(Object)((Object)((Integer)y.eval()))));
																													}
																												}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// A non-integer b with no forward fails here.
																					if(!scrutineeIter.getNode().hasForward()) return (NAST)matchFail5.eval();
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, ((Decorable)(matchExpr2.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// An a value that is neither a float nor an integer,
													// after following any forwards, goes straight to the
													// "Invalid values" error without evaluating b.
													if(!scrutineeIter.getNode().hasForward()) return (NAST)matchFail1.eval();
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, ((Decorable)(matchExpr1.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			// The grammar source span reported for the value equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(316), Integer.valueOf(4), Integer.valueOf(320), Integer.valueOf(7), Integer.valueOf(8685), Integer.valueOf(8859));
			}
		};
	}
}
