/*
 * Represents an equality expression over two operand expressions and gives it two synthesized
 * attributes: a pretty-printed form and a computed value. Both operands are stored as given,
 * possibly unevaluated, and forced on first access, which caches the result in the field. The
 * static tables, indexed by constants from Init, describe children, locals and attributes;
 * initProductionAttributeDefinitions fills the synthesized slots and must run before either
 * attribute is demanded. The value equation decorates the left operand's value, finds its literal
 * kind, then requires the right operand's value to be a literal of that same kind and yields a
 * boolean literal node. Prodleton rebuilds nodes from reified ASTs, and Factory builds them from
 * raw child arrays.
 */
package silver.rewrite;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;

/**
 * Has no forward and no annotations; all behaviour comes from its two children and the attribute
 * equations installed in the static tables.
 */
public final class PeqeqASTExpr extends NASTExpr {

/**
 * Child indices used by every switch below; they must match the positions in childNames and
 * childTypes.
 */
public static final int i_a = 0;
public static final int i_b = 1;
public static final String childNames[] = {"a","b"};
public static final String childTypes[] = {"silver:rewrite:ASTExpr","silver:rewrite:ASTExpr"};
/**
 * Local attribute count taken from Init; it sizes every per-local array below, so all those arrays
 * agree in length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_eqeqASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Slots stay null until initProductionAttributeDefinitions runs, and slots for attributes this
 * node does not define stay null afterwards.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One inherited-attribute table per child; each row has a slot for every inherited attribute and
 * no slot is filled in this class.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {
childInheritedAttributes[i_a] = new common.Lazy[num_inh_attrs];
childInheritedAttributes[i_b] = new common.Lazy[num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
/**
 * Rows are never allocated here, so getLocalInheritedAttributes returns null for any local index.
 */
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

// Inherited attribute context type variables of children and locals
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or the forced ASTExpr; the getters overwrite it with the
 * forced value.
 */
private Object child_a;
private Object child_b;

/**
 * Full constructor; the other three delegate here, passing null for a missing origin and false for
 * a missing uniqueness flag.
 */
public PeqeqASTExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object child_a, final Object child_b) {
	super(origin, isUniqueInvocation);
	this.child_a = child_a;
	this.child_b = child_b;
}

public PeqeqASTExpr(final NOriginInfo origin, final Object child_a, final Object child_b) {
	this(origin, false, child_a, child_b);
}

public PeqeqASTExpr(boolean isUniqueInvocation, final Object child_a, final Object child_b) {
	this(null, isUniqueInvocation, child_a, child_b);
}

public PeqeqASTExpr(final Object child_a, final Object child_b) {
	this(null, child_a, child_b);
}

/**
 * Util.demand forces the stored value, and writing it back means later calls skip the forcing
 * step; the cast fails if the forced value is not an ASTExpr.
 */
public final NASTExpr getChild_a() {
	NASTExpr forced = (NASTExpr)common.Util.demand(child_a);
	child_a = forced;
	return forced;
}
/**
 * Same force-and-cache step as getChild_a, for the right operand.
 */
public final NASTExpr getChild_b() {
	NASTExpr forced = (NASTExpr)common.Util.demand(child_b);
	child_b = forced;
	return forced;
}

/**
 * Both operands are decorable children; any index other than 0 or 1 returns false rather than
 * throwing.
 */
public final boolean isChildDecorable(final int childIndex) {
	switch(childIndex) {
		case i_a: return true;
		case i_b: return true;
		default: return false;
	}
}

/**
 * Forces the child before returning it, unlike getChildLazy; an unknown index gives null.
 */
public final Object getChild(final int childIndex) {
	switch(childIndex) {
		case i_a: return this.getChild_a();
		case i_b: return this.getChild_b();
		default: return null;
	}
}

/**
 * Returns the field as stored, which may still be unevaluated if no getter has run yet.
 */
public final Object getChildLazy(final int childIndex) {
	switch(childIndex) {
		case i_a: return child_a;
		case i_b: return child_b;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int childIndex) {
	switch(childIndex) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

/**
 * May return null when the given attribute slot was never filled.
 */
public final common.Lazy getSynthesized(final int dcl) {
	return synthesizedAttributes[dcl];
}

public final common.Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}

public final common.Lazy[] getChildInheritedAttributes(final int child) {
	return childInheritedAttributes[child];
}

/**
 * Builds a fresh node with the same origin from the context's undecorated children, kept lazy so
 * neither operand is forced here.
 */
public final common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PeqeqASTExpr(origin,
		context.childUndecoratedLazy(i_a),
		context.childUndecoratedLazy(i_b));
}

/**
 * Always false, so the pattern-matching loops that test hasForward stop at this node instead of
 * calling evalForward.
 */
public final boolean hasForward()
{
	return false;
}

/**
 * Reached only if a caller ignores hasForward; it always throws.
 */
public final common.Node evalForward(final common.DecoratedNode context)
{
throw new common.exceptions.SilverInternalError("Production silver:rewrite:eqeqASTExpr erroneously claimed to forward");
}

public final common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int local) {
	return localIsForward[local];
}

public final boolean isLocalDecorable(final int local) {
	return localDecorable[local];
}

public final common.Lazy getLocal(final int local) {
	return localAttributes[local];
}

public final common.Lazy getLocalDecSite(final int local) {
	return localDecSites[local];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int local) {
	return occurs_local[local];
}

public final String getName() {
	return "silver:rewrite:eqeqASTExpr";
}

/**
 * The copy's origin names this node, plus the redex and rules when a redex is given; children are
 * duplicated with a null redex, so only the top copy records it, and isUnique carries over.
 */
public final NASTExpr duplicate(final common.Node redexNode,
		final common.ConsCell rules) {
	final NOriginInfo oi;
	if (redexNode != null) {
		oi = new PoriginAndRedexOriginInfo(this, redexNode, rules,
			Boolean.TRUE, rules, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.TRUE, rules,
			OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PeqeqASTExpr(oi, this.isUnique,
		this.getChild_a().duplicate(null, rules),
		this.getChild_b().duplicate(null, rules));
}

/**
 * Shares the existing child fields, so unforced operands stay unforced in the new node.
 */
public final NASTExpr updateOriginInfo(final NOriginInfo n) {
	return new PeqeqASTExpr(n, this.isUnique, this.child_a, this.child_b);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}

/**
 * Installs two equations: the pretty-print attribute and the value attribute; both close over the
 * context given at evaluation time.
 */
static void initProductionAttributeDefinitions() {
	// Builds the document "(" pp(a) " == " pp(b) ")", with each operand's pp fetched lazily inside
	// a thunk; an operand printing as x and one printing as 1 give "(x == 1)".
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return (new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Ptext(false, (new common.StringCatter("(")))), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() {return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);} })))), (new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Ptext(false, (new common.StringCatter(" == ")))), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() {return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);} })))), (new silver.langutil.pp.Ptext(false, (new common.StringCatter(")"))))))));
	} 

	// Source location reported for this equation, fixed when the node is built.
	public final NLocation getSourceLocation() {
		return new Ploc((new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv")),Integer.valueOf(216),Integer.valueOf(11),Integer.valueOf(216),Integer.valueOf(35),Integer.valueOf(5736),Integer.valueOf(5760));
	} 

	}
	;
	// Both operands are literals of the same kind (boolean, float, integer or string): compare their values
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
	// Returns a thunk, so no operand is decorated or compared until the value is actually
	// demanded.
	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new Thunk(new Thunk.Evaluable<NAST>() {
		public NAST eval() {
			// Left operand's value attribute, copied through attrAccessCopy with this node as the
			// origin context.
			final Thunk<NAST> lhs = new Thunk(new Thunk.Evaluable<NAST>() {
			public NAST eval() {
				return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
			}
			});
			return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
			public NAST eval() {
				// Right operand's value, fetched the same way; it is decorated only inside the
				// inner matches, after the left kind is known.
				final Thunk<NAST> rhs = new Thunk(new Thunk.Evaluable<NAST>() {
				public NAST eval() {
					return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				}
				});
				return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
				public NAST eval() {
					// Shared fallback for both a left value of no literal kind and a right value
					// of the wrong kind; evaluating it ends in the Perror call on its innermost
					// branch, so a mismatch becomes a runtime error, not a false result.
					final Thunk<NAST> noMatchFail = new Thunk(new Thunk.Evaluable<NAST>() {
					public NAST eval() {
						return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
						public NAST eval() {
							final Thunk<NAST> errorFail = new Thunk(new Thunk.Evaluable<NAST>() {
							public NAST eval() {
								return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:218:4\n")));
							}
							});
							return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
							public NAST eval() {
								new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									return (NAST)errorFail.eval();
								}
								});
								return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										return (NAST)rhs.eval();
									}
									});
									return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										new Thunk(new Thunk.Evaluable<NAST>() {
										public NAST eval() {
											return (NAST)lhs.eval();
										}
										});
										return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
									}
									}).eval();
								}
								}).eval();
							}
							}).eval();
						}
						}).eval();
					}
					});
					// Matches the decorated left value: each pass tests the four literal kinds,
					// and if none fits and the node forwards, it steps to the forward and tests
					// again; a left value that forwards to an integer literal matches on the
					// second pass.
					return new PatternLazy<DecoratedNode, NAST>() {
					public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						while(true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.getNode();
							// Boolean case; childAsIs(0) reads the raw Boolean payload without
							// decorating it.
							if(scrutineeNode instanceof PbooleanAST) {
								final Thunk<Boolean> lhsBool = new Thunk(new Thunk.Evaluable<Boolean>() {
								public Boolean eval() {
									return (Boolean)scrutinee.childAsIs(0);
								}
								});
								return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									// Failure chain boolFailB to boolFailA to noMatchFail, so a
									// right operand of another kind ends the same way as an
									// unmatched left operand.
									final Thunk<NAST> boolFailA = new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										return (NAST)noMatchFail.eval();
									}
									});
									return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										final Thunk<NAST> boolFailB = new Thunk(new Thunk.Evaluable<NAST>() {
										public NAST eval() {
											return (NAST)boolFailA.eval();
										}
										});
										// Decorates the right value in the same context with no
										// inherited attributes, then runs the same
										// forward-following loop against the boolean kind only.
										return new PatternLazy<DecoratedNode, NAST>() {
										public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter0) {
											while(true) {
												final DecoratedNode scrutinee0 = scrutineeIter0;
												final Node scrutineeNode0 = scrutinee0.getNode();
												if(scrutineeNode0 instanceof PbooleanAST) {
													final Thunk<Boolean> rhsBool = new Thunk(new Thunk.Evaluable<Boolean>() {
													public Boolean eval() {
														return (Boolean)scrutinee0.childAsIs(0);
													}
													});
													return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
													public NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															return (NAST)boolFailB.eval();
														}
														});
														return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															final Thunk<Boolean> rhsBoolVal = new Thunk(new Thunk.Evaluable<Boolean>() {
															public Boolean eval() {
																return (Boolean)rhsBool.eval();
															}
															});
															return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
															public NAST eval() {
																final Thunk<Boolean> lhsBoolVal = new Thunk(new Thunk.Evaluable<Boolean>() {
																public Boolean eval() {
																	return (Boolean)lhsBool.eval();
																}
																});
																// New boolean literal with a fresh construction
																// origin; the comparison itself stays in a thunk, so
																// true and true give a node whose payload is true
																// once forced.
																return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {return ((Boolean)lhsBoolVal.eval()).booleanValue() == ((Boolean)rhsBoolVal.eval()).booleanValue();} }));
															}
															}).eval();
														}
														}).eval();
													}
													}).eval();
												}
												// No forward left to try, so the right operand is
												// not a boolean literal and the fallback chain runs.
												if(!scrutineeIter0.getNode().hasForward()) {
													return (NAST)boolFailB.eval();
												}
												scrutineeIter0 = scrutineeIter0.forward();
											}
										}
										}.eval(context, ((Decorable)rhs.eval()).decorate(context, (Lazy[])null, (Lazy)null));
									}
									}).eval();
								}
								}).eval();
							}
							// Float case, built like the boolean case but requiring a float on the
							// right.
							if(scrutineeNode instanceof PfloatAST) {
								final Thunk<Float> lhsFloat = new Thunk(new Thunk.Evaluable<Float>() {
								public Float eval() {
									return (Float)scrutinee.childAsIs(0);
								}
								});
								return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									final Thunk<NAST> floatFailA = new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										return (NAST)noMatchFail.eval();
									}
									});
									return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										final Thunk<NAST> floatFailB = new Thunk(new Thunk.Evaluable<NAST>() {
										public NAST eval() {
											return (NAST)floatFailA.eval();
										}
										});
										return new PatternLazy<DecoratedNode, NAST>() {
										public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter0) {
											while(true) {
												final DecoratedNode scrutinee0 = scrutineeIter0;
												final Node scrutineeNode0 = scrutinee0.getNode();
												if(scrutineeNode0 instanceof PfloatAST) {
													final Thunk<Float> rhsFloat = new Thunk(new Thunk.Evaluable<Float>() {
													public Float eval() {
														return (Float)scrutinee0.childAsIs(0);
													}
													});
													return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
													public NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															return (NAST)floatFailB.eval();
														}
														});
														return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															final Thunk<Float> rhsFloatVal = new Thunk(new Thunk.Evaluable<Float>() {
															public Float eval() {
																return (Float)rhsFloat.eval();
															}
															});
															return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
															public NAST eval() {
																final Thunk<Float> lhsFloatVal = new Thunk(new Thunk.Evaluable<Float>() {
																public Float eval() {
																	return (Float)lhsFloat.eval();
																}
																});
																// Uses primitive float ==, so NaN never equals NaN,
																// while 0.0 and -0.0 compare equal.
																return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {return ((Float)lhsFloatVal.eval()).floatValue() == ((Float)rhsFloatVal.eval()).floatValue();} }));
															}
															}).eval();
														}
														}).eval();
													}
													}).eval();
												}
												// Right operand exhausted its forwards without
												// reaching a float literal.
												if(!scrutineeIter0.getNode().hasForward()) {
													return (NAST)floatFailB.eval();
												}
												scrutineeIter0 = scrutineeIter0.forward();
											}
										}
										}.eval(context, ((Decorable)rhs.eval()).decorate(context, (Lazy[])null, (Lazy)null));
									}
									}).eval();
								}
								}).eval();
							}
							// Integer case; payloads are unboxed before comparing, so 3 and 3 are
							// equal regardless of which Integer objects hold them.
							if(scrutineeNode instanceof PintegerAST) {
								final Thunk<Integer> lhsInt = new Thunk(new Thunk.Evaluable<Integer>() {
								public Integer eval() {
									return (Integer)scrutinee.childAsIs(0);
								}
								});
								return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									final Thunk<NAST> intFailA = new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										return (NAST)noMatchFail.eval();
									}
									});
									return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										final Thunk<NAST> intFailB = new Thunk(new Thunk.Evaluable<NAST>() {
										public NAST eval() {
											return (NAST)intFailA.eval();
										}
										});
										return new PatternLazy<DecoratedNode, NAST>() {
										public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter0) {
											while(true) {
												final DecoratedNode scrutinee0 = scrutineeIter0;
												final Node scrutineeNode0 = scrutinee0.getNode();
												if(scrutineeNode0 instanceof PintegerAST) {
													final Thunk<Integer> rhsInt = new Thunk(new Thunk.Evaluable<Integer>() {
													public Integer eval() {
														return (Integer)scrutinee0.childAsIs(0);
													}
													});
													return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
													public NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															return (NAST)intFailB.eval();
														}
														});
														return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															final Thunk<Integer> rhsIntVal = new Thunk(new Thunk.Evaluable<Integer>() {
															public Integer eval() {
																return (Integer)rhsInt.eval();
															}
															});
															return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
															public NAST eval() {
																final Thunk<Integer> lhsIntVal = new Thunk(new Thunk.Evaluable<Integer>() {
																public Integer eval() {
																	return (Integer)lhsInt.eval();
																}
																});
																return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {return ((Integer)lhsIntVal.eval()).intValue() == ((Integer)rhsIntVal.eval()).intValue();} }));
															}
															}).eval();
														}
														}).eval();
													}
													}).eval();
												}
												// Right operand exhausted its forwards without
												// reaching an integer literal.
												if(!scrutineeIter0.getNode().hasForward()) {
													return (NAST)intFailB.eval();
												}
												scrutineeIter0 = scrutineeIter0.forward();
											}
										}
										}.eval(context, ((Decorable)rhs.eval()).decorate(context, (Lazy[])null, (Lazy)null));
									}
									}).eval();
								}
								}).eval();
							}
							// String case; payloads are StringCatter values, which may be built up
							// from pieces.
							if(scrutineeNode instanceof PstringAST) {
								final Thunk<StringCatter> lhsStr = new Thunk(new Thunk.Evaluable<StringCatter>() {
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
								});
								return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
								public NAST eval() {
									final Thunk<NAST> strFailA = new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										return (NAST)noMatchFail.eval();
									}
									});
									return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
									public NAST eval() {
										final Thunk<NAST> strFailB = new Thunk(new Thunk.Evaluable<NAST>() {
										public NAST eval() {
											return (NAST)strFailA.eval();
										}
										});
										return new PatternLazy<DecoratedNode, NAST>() {
										public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter0) {
											while(true) {
												final DecoratedNode scrutinee0 = scrutineeIter0;
												final Node scrutineeNode0 = scrutinee0.getNode();
												if(scrutineeNode0 instanceof PstringAST) {
													final Thunk<StringCatter> rhsStr = new Thunk(new Thunk.Evaluable<StringCatter>() {
													public StringCatter eval() {
														return (StringCatter)scrutinee0.childAsIs(0);
													}
													});
													return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
													public NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															return (NAST)strFailB.eval();
														}
														});
														return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
														public NAST eval() {
															final Thunk<StringCatter> rhsStrVal = new Thunk(new Thunk.Evaluable<StringCatter>() {
															public StringCatter eval() {
																return (StringCatter)rhsStr.eval();
															}
															});
															return (NAST)new Thunk(new Thunk.Evaluable<NAST>() {
															public NAST eval() {
																final Thunk<StringCatter> lhsStrVal = new Thunk(new Thunk.Evaluable<StringCatter>() {
																public StringCatter eval() {
																	return (StringCatter)lhsStr.eval();
																}
																});
																// Compares the flattened text, so a string built by
																// joining "a" and "b" equals the literal "ab".
																return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {return ((StringCatter)lhsStrVal.eval()).toString().equals(((StringCatter)rhsStrVal.eval()).toString());} }));
															}
															}).eval();
														}
														}).eval();
													}
													}).eval();
												}
												// Right operand exhausted its forwards without
												// reaching a string literal.
												if(!scrutineeIter0.getNode().hasForward()) {
													return (NAST)strFailB.eval();
												}
												scrutineeIter0 = scrutineeIter0.forward();
											}
										}
										}.eval(context, ((Decorable)rhs.eval()).decorate(context, (Lazy[])null, (Lazy)null));
									}
									}).eval();
								}
								}).eval();
							}
							// Left value is none of the four kinds and cannot forward further, so
							// the shared fallback decides the result.
							if(!scrutineeIter.getNode().hasForward()) {
								return (NAST)noMatchFail.eval();
							}
							scrutineeIter = scrutineeIter.forward();
						}
					}
					}.eval(context, ((Decorable)lhs.eval()).decorate(context, (Lazy[])null, (Lazy)null));
				}
				}).eval();
			}
			}).eval();
		}
		}).eval();
	} 

	// Source location reported for the value equation.
	public final NLocation getSourceLocation() {
		return new Ploc((new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv")),Integer.valueOf(218),Integer.valueOf(4),Integer.valueOf(224),Integer.valueOf(7),Integer.valueOf(5780),Integer.valueOf(6157));
	} 

	}
	;
}

/**
 * Runtime type information for this production, used when rebuilding nodes from generic AST
 * values.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PeqeqASTExpr> {
	/**
	 * Checks run in a fixed order: the requested type must unify with ASTExpr, there must be
	 * exactly two children, and there must be no annotations; only then is each child reified.
	 */
	public final PeqeqASTExpr reify(final NAST originNT, final common.ConsCell rules,
			final common.TypeRep tr, final NAST[] children,
			final String[] annanames, final NAST[] annaChildren) {
		// The name and value arrays of annotations are expected to pair up one to one.
		assert annanames.length == annaChildren.length;
		final common.TypeRep given = new common.BaseTypeRep(
				"silver:rewrite:ASTExpr");
		// Unification may bind type variables in tr; failure means the caller asked for a
		// different type than this production builds.
		if (!common.TypeRep.unify(tr, given)) {
			throw new common.exceptions.SilverError("reify is constructing "
					+ tr.toString() + ", but found " + given.toString()
					+ " production " + "silver:rewrite:eqeqASTExpr" + " AST.");
		}
		if (children.length != 2) {
			throw new common.exceptions.SilverError("Production "
					+ "silver:rewrite:eqeqASTExpr"
					+ " expected 2 child(ren), but got " + children.length
					+ ".");
		}
		// This production has no annotations, so any non-empty name list fails.
		String[] expectedAnnaNames = {};
		if (!java.util.Arrays.equals(annanames, expectedAnnaNames)) {
			throw new common.exceptions.SilverError("Production "
					+ "silver:rewrite:eqeqASTExpr" + " expected "
					+ common.Util.namesToString(expectedAnnaNames, "no")
					+ " annotation(s), but got "
					+ common.Util.namesToString(annanames, "none") + ".");
		}
		Object child_a;
		Object child_b;
		// A failure while reifying a child is rethrown with the production name, the child name,
		// the child count and the child's position, so the error points to the failing operand.
		try {
			child_a = common.Reflection.reify(rules,
				new common.BaseTypeRep("silver:rewrite:ASTExpr"), children[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException(
			"silver:rewrite:eqeqASTExpr", "a",
				2, 0, e);
		}
		try {
			child_b = common.Reflection.reify(rules,
				new common.BaseTypeRep("silver:rewrite:ASTExpr"), children[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException(
			"silver:rewrite:eqeqASTExpr", "b",
				2, 1, e);
		}
		// Origin records the AST it came from and that it was set by reification.
		final NOriginInfo oi =
			new PoriginOriginInfo(originNT,
				Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PeqeqASTExpr(oi, child_a, child_b);
	}

	/**
	 * Reads children positionally, a first and b second; annotations are ignored and the node gets
	 * no origin.
	 */
	public final PeqeqASTExpr constructDirect(final Object[] children,
			final Object[] annotations) {
		int index = 0;
		final Object child_a = children[index];
		index++;
		final Object child_b = children[index];
		index++;
		index = 0;
		return new PeqeqASTExpr(child_a, child_b);
	}

	public final String getName() {
		return "silver:rewrite:eqeqASTExpr";
	}

	public final common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}

	/**
	 * Signature text shown in diagnostics: two ASTExpr children producing an ASTExpr.
	 */
	public final String getTypeUnparse() {
		return "top::ASTExpr ::= a::ASTExpr b::ASTExpr " ;
	}

	public final int getChildCount() {
		return 2;
	}

	public final int getAnnoCount() {
		return 0;
	}

	/**
	 * The occurs_inh list is not declared in this class.
	 */
	public final String[] getOccursInh() {
		return PeqeqASTExpr.occurs_inh;
	}

	public final String[] getChildNames() {
		return PeqeqASTExpr.childNames;
	}

	public final String[] getChildTypes() {
		return PeqeqASTExpr.childTypes;
	}

	public final common.Lazy[][] getChildInheritedAttributes() {
		return PeqeqASTExpr.childInheritedAttributes;
	}
}

public final common.RTTIManager.Prodleton<PeqeqASTExpr> getProdleton() {
	return prodleton;
}

/**
 * Single shared instance returned by every getProdleton call.
 */
public static final common.RTTIManager.Prodleton<PeqeqASTExpr> prodleton = new Prodleton();

/**
 * Builds nodes for generic calls, taking the origin from the caller's context and reading the two
 * operands from c[0] and c[1]; annotation values are ignored.
 */
public static final class Factory extends common.NodeFactory<NASTExpr> {
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anns)
	{
		return new PeqeqASTExpr(originCtx.makeNewConstructionOrigin(true), c[0], c[1]);
	}

	public final common.AppTypeRep getType() {
		// Function type with two arguments and no named parameters, each ASTExpr, returning
		// ASTExpr.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
	}

	public final String toString() { return "silver:rewrite:eqeqASTExpr"; }

}

/**
 * Shared factory instance for building this production.
 */
public final static common.NodeFactory<NASTExpr> factory = new Factory();

}
