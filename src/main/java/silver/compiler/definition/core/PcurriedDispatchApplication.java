/*
 * Defines a Silver expression production that splits one argument list into two and rewrites
 * itself, by forwarding, into two nested applications. From the function child e it takes e's type
 * with e's substitution applied (the local Expr_sv_403_8_t) and subtracts that type's input count
 * from the size of es. The first that many raw arguments become dispatchArgs and the rest become
 * extraArgs. The forward applies e to extraArgs with no annotations, then applies that result to
 * dispatchArgs together with anns. Attribute equations live in static per-production tables shared
 * by every instance; initProductionAttributeDefinitions fills them and must run before any
 * attribute is demanded.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pdrop;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptake;

/**
 * Instances hold only the three children and their origin. Every equation is looked up by index in
 * the static tables below, so all instances share the same equations.
 */
public final class PcurriedDispatchApplication extends NExpr {

/**
 * Child indices used by the getters and the context lookups; their order must match the
 * constructor, reify and Factory.invoke argument order.
 */
public static final int i_e = 0;
public static final int i_es = 1;
public static final int i_anns = 2;
public static final String[] childNames = {"e","es","anns"};
public static final String[] childTypes = {null,null,null};
/**
 * The local count comes from Init; every per-local array below is sized by it and indexed by the
 * Init local keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NExpr synthesized attribute keys; a slot stays null unless
 * initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * Holds one array per child, filled in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Indexed by NExpr inherited attribute keys and handed out by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Expr, AppExprs and AnnoAppExprs each have their own inherited attribute count, so each
	// child's array is sized by its own nonterminal.
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
}
/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. Its getter
 * overwrites it with the demanded DecoratedNode on first access.
 */
private Object child_e;
private Object child_es;
private Object child_anns;
public static final RTTIManager.Prodleton<PcurriedDispatchApplication> prodleton = new Prodleton();
public static final NodeFactory<NExpr> factory = new Factory();
/**
 * The shorter constructors pass a null origin and a false uniqueness flag.
 */
public PcurriedDispatchApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	super(origin, isUniqueInvocation);
	child_e = c_e;
	child_es = c_es;
	child_anns = c_anns;
}
public PcurriedDispatchApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
	this(origin, false, c_e, c_es, c_anns);
}
public PcurriedDispatchApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	this(null, isUniqueInvocation, c_e, c_es, c_anns);
}
public PcurriedDispatchApplication(final Object c_e, final Object c_es, final Object c_anns) {
	this(null, c_e, c_es, c_anns);
}
/**
 * Util.demand forces the stored value, and writing it back lets later calls skip the demand. The
 * cast fails if the demanded value is not a DecoratedNode, so children must be supplied decorated.
 */
public final DecoratedNode getChild_e() {
	final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
	child_e = result;
	return result;
}
public final DecoratedNode getChild_es() {
	final DecoratedNode result = (DecoratedNode)Util.demand(child_es);
	child_es = result;
	return result;
}
public final DecoratedNode getChild_anns() {
	final DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
	child_anns = result;
	return result;
}
/**
 * All three children are decorable; any other index answers false rather than throwing.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
	case i_e: return true;
	case i_es: return true;
	case i_anns: return true;
	default: return false;
	}
}
/**
 * Forces the child through the caching getters; an out-of-range index yields null.
 */
public Object getChild(final int index) {
	switch (index) {
	case i_e: return this.getChild_e();
	case i_es: return this.getChild_es();
	case i_anns: return this.getChild_anns();
	default: return null;
	}
}
/**
 * Returns the stored value without forcing it, so the result may still be a thunk or may already
 * be the cached node.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i_e: return child_e;
	case i_es: return child_es;
	case i_anns: return child_anns;
	default: return null;
	}
}
/**
 * Only e gets a decoration site here. es reaches the forward only through the two argument locals,
 * and anns is undecorated into it, so both answer null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	// e is decorated as the function of the inner application in the forward
	case i_e: return context -> context.forward().childDecorated(0).childDecorated(0);
	default: return null;
	}
}
/**
 * Must agree with the three indices above and with the child count checked in reify.
 */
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
 * Undecorating yields whatever the context's forward parent undecorates to, instead of a new node
 * built from the children.
 */
public Node evalUndecorate(final DecoratedNode context) {
return context.getForwardParent().undecorate();
}
/**
 * Always true, so the runtime builds a forward tree for every instance through evalForward.
 */
public boolean hasForward() {
return true;
}
/**
 * Builds application(inner, '(', dispatchArgs, ',', anns, ')'), where inner is application(e, '(',
 * extraArgs, ',', empty annotations, ')'), and anns is undecorated into the outer call. Each piece
 * is a thunk, so the locals and tokens are computed only when the forward demands them. Example:
 * with five arguments and a three-input type, inner gets arguments 3 to 5 and outer gets 1 and 2.
 */
public Node evalForward(final DecoratedNode context) {
return (Node)new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Wraps the already decorated child e so the forward refers to that same decoration,
		// matching the site that getChildDecSite declares for e.
		return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Every token made for the forward uses the location parsed from the ambient origin when
		// there is one and falls back to bogusLoc; the same pattern repeats for each paren and
		// comma below.
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Passes extraArgs through its decorated local, which is linked back to this position by
		// its entry in localDecSites.
		return new NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
}), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
})), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Passes dispatchArgs through its decorated local, linked to this position by its entry in
		// localDecSites.
		return new NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
}), Thunk.transformUndecorate(context.childDecoratedLazy(i_anns), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
		}),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
	}
})).duplicateForForwarding(context.getNode(), "Expr.sv:413:14");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
/**
 * This and the neighbouring lookups index the static tables by Init keys and return null for any
 * key with no equation.
 */
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:definition:core:curriedDispatchApplication";
}
/**
 * Records this node as origin, adding the redex and notes when a redex is given. The new node gets
 * the same child objects and uniqueness flag.
 */
public NExpr duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if (redex != null)
	oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
else
	oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
return new PcurriedDispatchApplication(oi, isUnique, child_e, child_es, child_anns);
}
/**
 * Keeps the children and uniqueness flag; only the origin info differs.
 */
public NExpr updateOriginInfo(final NOriginInfo oi) {
return new PcurriedDispatchApplication(oi, isUnique, child_e, child_es, child_anns);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Fills the static tables; until it runs, getSynthesized and getLocal return null for these keys.
 */
static void initProductionAttributeDefinitions() {
	// unparse is e.unparse, then '(', es.unparse, ',', anns.unparse and ')'. The appends nest to
	// the right with thunks inside, so each child's unparse is forced only as the concatenation
	// reaches it. Example: if e gives f, es gives x and anns gives an empty string, the result is
	// f(x,).
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
				context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
							new StringCatter("("),
							new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
										context.childDecoratedSynthesizedLazy(i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
													new StringCatter(","),
													new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																context.childDecoratedSynthesizedLazy(i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs),
																new StringCatter(")")
															}, null);
														}
													})
												}, null);
											}
										})
									}, null);
								}
							})
						}, null);
					}
				})
			}, null);
		}
		// Reports the constant span in the grammar source where this equation is defined.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(401), Integer.valueOf(16), Integer.valueOf(401), Integer.valueOf(76), Integer.valueOf(14390), Integer.valueOf(14450));
		}
	};
	
	// Applies e's upSubst to e's typerep, so the input count used below reflects inferred types.
	// Both argument locals read inputTypes from this local through localDecorated.
	localAttributes[Init.silver_compiler_definition_core_Expr_sv_403_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(403), Integer.valueOf(20), Integer.valueOf(403), Integer.valueOf(61), Integer.valueOf(14473), Integer.valueOf(14514));
		}
	};
	
	// extraArgs is decorated as the argument list of the inner application in the forward
	localDecSites[Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = context -> context.forward().childDecorated(0).childDecorated(2);
	// Drops the first (size of es minus input count) raw arguments, wraps each remaining one with
	// presentAppExpr, and folds them onto emptyAppExprs with snocAppExprs, keeping their order.
	// Example: with five raw arguments and three inputs, two are dropped and arguments 3 to 5
	// remain.
	localAttributes[Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// invokePartial with index 1 fixes the comma token as snocAppExprs's middle
					// argument, leaving the accumulated list and the next expression for foldl to
					// supply.
					return PsnocAppExprs.factory.invokePartial(new int[] { 1 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}),new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}) });
				}
			}), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{
						PpresentAppExpr.factory,
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Pdrop.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The count is the appExprSize of es minus the length of
										// the type local's inputTypes. Example: 5 minus 3 gives 2.
										return ((Integer)context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() - ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
											new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_403_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
												}
											})
										}, null)).intValue();
									}
								}), context.childDecoratedSynthesizedLazy(i_es, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs));
							}
						})
					}, null);
				}
			})));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(407), Integer.valueOf(4), Integer.valueOf(408), Integer.valueOf(84), Integer.valueOf(14618), Integer.valueOf(14750));
		}
	};
	
	// dispatchArgs is decorated as the argument list of the outer application in the forward
	localDecSites[Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = context -> context.forward().childDecorated(2);
	// Uses the same fold as extraArgs but with take instead of drop, so the two locals split
	// rawExprs between them. Example: with five arguments and three inputs, dispatchArgs keeps
	// arguments 1 and 2.
	localAttributes[Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PsnocAppExprs.factory.invokePartial(new int[] { 1 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}),new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}) });
				}
			}), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{
						PpresentAppExpr.factory,
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The count here is computed separately from the drop in
								// extraArgs. Changing one formula without the other would lose or
								// repeat arguments across the two lists.
								return Ptake.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Integer)context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() - ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
											new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_403_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
												}
											})
										}, null)).intValue();
									}
								}), context.childDecoratedSynthesizedLazy(i_es, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs));
							}
						})
					}, null);
				}
			})));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(410), Integer.valueOf(4), Integer.valueOf(411), Integer.valueOf(84), Integer.valueOf(14796), Integer.valueOf(14928));
		}
	};
	
}
/**
 * Reflection descriptor for this production; it rebuilds instances from an AST and reports their
 * signature and shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PcurriedDispatchApplication> {
	public Prodleton() {}
	/**
	 * Checks that the requested type unifies with Expr, then that there are exactly three children
	 * and no annotations, raising a SilverError on each failure. It then reifies each child as a
	 * decorated nonterminal and wraps any failure with the child's name and index.
	 */
	public PcurriedDispatchApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:curriedDispatchApplication AST.");
		}
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:core:curriedDispatchApplication expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// Empty because this production takes no annotations, so any annotation name in the AST
		// fails the equality check below.
		final String[] expectedAnnotationNames = {
		};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:curriedDispatchApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_e = null;
		Object c_es = null;
		Object c_anns = null;
		try {
			c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "e", 3, 0, e);
		}
		try {
			c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "es", 3, 1, e);
		}
		try {
			c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "anns", 3, 2, e);
		}
		// The origin records the source AST and rules and marks the node as built by reification.
		return new PcurriedDispatchApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
	}
	/**
	 * Takes the children positionally in e, es, anns order and builds the node with a null origin.
	 */
	public PcurriedDispatchApplication constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_e = children[counter];
		counter = counter + 1;
		final Object c_es = children[counter];
		counter = counter + 1;
		final Object c_anns = children[counter];
		counter = counter + 1;
		counter = 0;
		return new PcurriedDispatchApplication(c_e, c_es, c_anns);
	}
	public String getName() {
		return "silver:compiler:definition:core:curriedDispatchApplication";
	}
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PcurriedDispatchApplication> getProdleton() {
	return prodleton;
}
/**
 * Function-value form of the production. invoke takes the three children positionally and takes
 * its origin from the caller's OriginContext.
 */
public static final class Factory extends NodeFactory<NExpr> {
public Factory() {}
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PcurriedDispatchApplication(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
}
/**
 * A curried function type taking a decorated Expr, a decorated AppExprs and a decorated
 * AnnoAppExprs and returning Expr, with no named parameters.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
}
), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
	return "silver:compiler:definition:core:curriedDispatchApplication";
}

}

}
