/*
 * Represents an expression node that applies a function expression `f` to positional arguments
 * `args` and named arguments `namedArgs`. Children are stored as given, possibly unevaluated, and
 * are forced and cached on first access through the typed getters. Two synthesized attributes are
 * defined in `initProductionAttributeDefinitions`; until that method has run, their slots in
 * `synthesizedAttributes` are null. `pp` renders `f(...)` from the children's documents. `value`
 * passes the children's values to `applyAST` and turns its `Either` result into either the
 * resulting AST or an error. The nested `Prodleton` rebuilds this node from a reflected AST or a
 * plain child array, and `Factory` builds it from a children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PapplyAST;

// top::ASTExpr ::= f::ASTExpr args::ASTExprs namedArgs::NamedASTExprs 
@SuppressWarnings("unused")
public final class PapplyASTExpr extends NASTExpr {

/**
 * Child positions; `getChild`, `getChildLazy`, the `childInheritedAttributes` rows and `childASTs`
 * in `reify` all follow this order.
 */
public static final int i_f = 0;
public static final int i_args = 1;
public static final int i_namedArgs = 2;
/**
 * The declared nonterminal of each child, indexed by the `i_` constants above.
 */
public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
/**
 * Sized from the shared `Init` count, so every per-local table below has one slot per local
 * attribute of this production.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_applyASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes each row by that child's own nonterminal
 * inherited-attribute count rather than this node's.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, all -1, for the three children.
 */
public static final int[] childInhContextTypeVars = new int[]{
	-1, -1, -1	};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Rows 0, 1 and 2 match `i_f`, `i_args` and `i_namedArgs`, so each row must use the count of
	// the matching child type.
	childInheritedAttributes[0] =  new Lazy[NASTExpr.num_inh_attrs];
	childInheritedAttributes[1] =  new Lazy[NASTExprs.num_inh_attrs];
	childInheritedAttributes[2] =  new Lazy[NNamedASTExprs.num_inh_attrs];
}

/**
 * Each field may hold a thunk or an already-forced value; the getters overwrite it with the forced
 * result.
 */
private Object child_f;
private Object child_args;
private Object child_namedArgs;
public PapplyASTExpr(final NOriginInfo origin, Object c_f, Object c_args, Object c_namedArgs) {
	super();
	this.child_f = c_f;
	this.child_args = c_args;
	this.child_namedArgs = c_namedArgs;
}
/**
 * Delegates with a null origin, as `reify`, `constructDirect` and `Factory.invoke` all do.
 */
public PapplyASTExpr(Object c_f, Object c_args, Object c_namedArgs) {
	this(null, c_f, c_args, c_namedArgs);
}
public final NASTExpr getChild_f() {
	// `Util.demand` forces a possibly lazy child, and the assignment stores the result so later
	// calls reuse the forced value; the cast fails if the child is not an `NASTExpr`.
	return (NASTExpr) (child_f = Util.demand(child_f));
}
public final NASTExprs getChild_args() {
	return (NASTExprs) (child_args = Util.demand(child_args));
}
public final NNamedASTExprs getChild_namedArgs() {
	return (NNamedASTExprs) (child_namedArgs = Util.demand(child_namedArgs));
}
/**
 * Forces the requested child; an index outside 0..2 yields null instead of throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case i_f: return getChild_f();
		case i_args: return getChild_args();
		case i_namedArgs: return getChild_namedArgs();
		default: return null;
	}
}
/**
 * Returns the stored field without forcing it, so it may still be a thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case i_f: return child_f;
		case i_args: return child_args;
		case i_namedArgs: return child_namedArgs;
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * With no forward, callers must not call `evalForward`, which only throws.
 */
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:applyASTExpr erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:rewrite:applyASTExpr";
}
/**
 * Checks each child in turn against its declared type, forcing each child as it goes. A
 * unification failure, or any `SilverException` raised while checking, is wrapped in a
 * `TraceException` naming that child. The result is always the plain `ASTExpr` type.
 */
public final TypeRep getType() {
	{
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExpr"), Reflection.getType(getChild_f()))) { 
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException se) {
			throw new TraceException("While constructing type of child 'f' of production 'silver:rewrite:applyASTExpr'", se);
		}
	}
	{
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExprs"), Reflection.getType(getChild_args()))) { 
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException se) {
			throw new TraceException("While constructing type of child 'args' of production 'silver:rewrite:applyASTExpr'", se);
		}
	}
	{
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:rewrite:NamedASTExprs"), Reflection.getType(getChild_namedArgs()))) { 
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException se) {
			throw new TraceException("While constructing type of child 'namedArgs' of production 'silver:rewrite:applyASTExpr'", se);
		}
	}
	return new BaseTypeRep("silver:rewrite:ASTExpr");
}

static void initProductionAttributeDefinitions() {
	// `pp` is the concatenation of `f`'s document with a parenthesised, comma-separated list. For
	// example, if `args` prints as `[a, b]` and `namedArgs` as `[k]`, the output reads `f(a, b,
	// k)`.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			// silver:langutil:pp:Document silver:rewrite:ASTExpr.pp = production attribute definitions 
			// context refers to the Node that is evaluating this attribute
			OriginContext originCtx = context.originCtx;
			return new Pcat(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					// Child 0's `pp` document passes through the `Show Document` instance's `pp`
					// member.
					return ((NDocument)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null));
				}
			}),new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Pcat(new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Pcat(new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Ptext(new common.StringCatter("("));
								}
							}),new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return ((NDocument)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return PppImplode.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new Ptext(new common.StringCatter(", "));
												}
											}), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													// The positional `pps` are appended before the named
													// `pps`, so named arguments always print after
													// positional ones.
													return ((ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)}, null));
												}
											}));
										}
									})}, null));
								}
							}));
						}
					}),new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Ptext(new common.StringCatter(")"));
						}
					}));
				}
			}));
		}
	};
	// `value` is computed eagerly inside a thunk that is evaluated immediately, so reading the
	// attribute triggers the `applyAST` call.
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			// silver:core:AST silver:rewrite:ASTExpr.value = production attribute definitions 
			// context refers to the Node that is evaluating this attribute
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable() {
				public final NAST eval() {
					Thunk currMatch = new Thunk(new Thunk.Evaluable() {
						public final NEither eval() {
							// Combines `f`'s `value` with the `appValues` of `args` and the
							// `namedAppValues` of `namedArgs`; the result is an `Either` that the
							// match below inspects.
							return PapplyAST.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr),context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs),context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs));
						}
					});
					{
						// Matches on the decorated `Either`. The loop lets a node with no matching
						// case be retried through its forward before the match is reported as
						// failed.
						return new PatternLazy<DecoratedNode,NAST>() {
							public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.undecorate();
									// The left case carries a message string in child 0; it is
									// read lazily through `pvMsg` and `msg`.
									if(scrutineeNode instanceof Pleft) {
										final Thunk<StringCatter> pvMsg = new Thunk(new Thunk.Evaluable() {
											public final StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										return (NAST)new Thunk(new Thunk.Evaluable() {
											public final NAST eval() {
												Thunk<StringCatter> msg = new Thunk(new Thunk.Evaluable() {
													public final StringCatter eval() {
														return (StringCatter)pvMsg.eval();
													}
												});
												// Produces an error rather than an AST value, so
												// evaluating `value` fails with this message.
												return (NAST)Perror.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// The message reads `Error applying <f>(<args>):
														// <msg>`, where `f` and the joined argument list are
														// shown at width 80 and joined in the same way as in
														// `pp`.
														return new StringCatter(new common.StringCatter("Error applying "),new StringCatter(((StringCatter)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show().invoke(new OriginContext(context.undecorate(), null), new Object[]{Integer.valueOf(80),context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null)),new StringCatter(new common.StringCatter("("),new StringCatter(((StringCatter)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show().invoke(new OriginContext(context.undecorate(), null), new Object[]{Integer.valueOf(80),new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return PppImplode.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return new Ptext(new common.StringCatter(", "));
																	}
																}), new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)}, null));
																	}
																}));
															}
														})}, null)),new StringCatter(new common.StringCatter("): "),(StringCatter)msg.eval())))));
													}
												}));
											}
										}).eval();
									}
									else if(scrutineeNode instanceof Pright) {
										// The right case carries the applied AST in child 0, which
										// is returned unchanged as the value.
										final Thunk<NAST> pvA = new Thunk(new Thunk.Evaluable() {
											public final NAST eval() {
												return (NAST)scrutinee.childAsIs(0);
											}
										});
										return (NAST)new Thunk(new Thunk.Evaluable() {
											public final NAST eval() {
												Thunk<NAST> a = new Thunk(new Thunk.Evaluable() {
													public final NAST eval() {
														return (NAST)pvA.eval();
													}
												});
												return (NAST)a.eval();
											}
										}).eval();
									}
									// Reached only when the scrutinee is neither left nor right;
									// it then moves to the forward tree if there is one.
									if (scrutineeIter.undecorate().hasForward()) {
										// try the forward tree next
										scrutineeIter = scrutineeIter.forward();
									}
									else {
										// With no forward left to try, the match failure becomes
										// an error that names the source location of the match.
										return (NAST)Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:119:4\n"));
									}
								}
							}
						}.eval(context, ((NEither)currMatch.eval()).decorate(context, (Lazy[])null));
					}
				}
			}).eval();
		}
	};
}
/**
 * Runtime type information for this production, used to rebuild nodes from reflected ASTs.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PapplyASTExpr> {
	public PapplyASTExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Names and annotation ASTs are paired by position, so the two arrays must be the same
		// length.
		assert annotationNames.length == annotationASTs.length;
		// Check that we're constructing THIS node (unify the concrete type)
		{
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			// `resultType` may be a type variable; unification both checks and binds it to
			// `ASTExpr`. Any other concrete type is rejected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:applyASTExpr AST.");
			}
		}
		// Exactly three child ASTs are accepted; for instance, a two-element array fails here
		// before any reification happens.
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:rewrite:applyASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// This production has no annotations, so only an empty `annotationNames` array passes the
		// comparison.
		String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:applyASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " + "but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_f = null;
		Object c_args = null;
		Object c_namedArgs = null;
		// Each child is reified against its declared type. A failure is rethrown with the
		// production name, the child name, the child count and the child index, so errors point to
		// the offending child.
		try {
			c_f = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch(SilverException se) {
			throw new ChildReifyTraceException("silver:rewrite:applyASTExpr", "f", 3, 0, se);
		}
		try {
			c_args = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
		} catch(SilverException se) {
			throw new ChildReifyTraceException("silver:rewrite:applyASTExpr", "args", 3, 1, se);
		}
		try {
			c_namedArgs = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
		} catch(SilverException se) {
			throw new ChildReifyTraceException("silver:rewrite:applyASTExpr", "namedArgs", 3, 2, se);
		}
		// Built without an origin, so the node's origin is null.
		return new PapplyASTExpr(c_f, c_args, c_namedArgs);
	}
	/**
	 * Takes the children from positions 0, 1 and 2 in constructor order; `annos` is not read.
	 */
	public PapplyASTExpr constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_f = children[counter];
		counter++;
		Object c_args = children[counter];
		counter++;
		Object c_namedArgs = children[counter];
		counter++;
		counter = 0;
		return new PapplyASTExpr(c_f, c_args, c_namedArgs);
	}
	public String getName() {
		return "silver:rewrite:applyASTExpr";
	}
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::ASTExpr ::= f::ASTExpr args::ASTExprs namedArgs::NamedASTExprs ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PapplyASTExpr.occurs_inh;
	}
	public String[] getChildTypes() {
		return PapplyASTExpr.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return PapplyASTExpr.childInheritedAttributes;
	}
}
/**
 * A single shared instance, returned by every node's `getProdleton`.
 */
public static final RTTIManager.Prodleton<PapplyASTExpr> prodleton = new Prodleton();
public RTTIManager.Prodleton<PapplyASTExpr> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NASTExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NASTExpr> {
	/**
	 * The origin context and annotations are not used; only the first three entries of `children`
	 * are read.
	 */
	public final NASTExpr invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
		return new PapplyASTExpr(children[0], children[1], children[2]);
	}
	public final AppTypeRep getType() {
		// Curried form of the production signature: a 3-argument function type applied in turn to
		// `ASTExpr`, `ASTExprs` and `NamedASTExprs`, then to the `ASTExpr` result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	public final String toString() {
		return "silver:rewrite:applyASTExpr";
	}
}
}
