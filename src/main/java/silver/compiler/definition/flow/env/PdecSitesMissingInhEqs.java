/*
 * Pairs each decoration site in a resolved tree map with the list that map holds for it, keeping
 * only sites whose list is non-empty. invoke decorates a fresh node from the five children only to
 * read its resolved local, takes that map's keys minus alwaysDec, and flat-maps a lambda over
 * them. For each site the lambda looks the site up in the same map and contributes either nothing
 * or one pair. Children are stored as passed, possibly unevaluated, and each getter forces its
 * child and caches the forced value in the field.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PalwaysDec;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.core.Premove;
import silver.util.treemap.Pkeys;
import silver.util.treemap.Plookup;

@SuppressWarnings("unused")
public final class PdecSitesMissingInhEqs extends FunctionNode {

/**
 * Positions of the five children, matching the case order in getChild and getChildLazy and the
 * children array read by Factory.invoke.
 */
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final int i_attrNames = 2;
public static final int i_flowEnv = 3;
public static final int i_realEnv = 4;
/**
 * The per-local static arrays below are all sized by this count from Init and share its local
 * indices.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child; getChildInheritedAttributes returns whatever is stored at the child's index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds the caller's value, possibly a thunk, until its getter runs and replaces it
 * with the forced result.
 */
private Object child_prodName;
private Object child_vt;
private Object child_attrNames;
private Object child_flowEnv;
private Object child_realEnv;

public PdecSitesMissingInhEqs(final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_flowEnv, final Object c_realEnv) {
	super();
	this.child_prodName = c_prodName;
	this.child_vt = c_vt;
	this.child_attrNames = c_attrNames;
	this.child_flowEnv = c_flowEnv;
	this.child_realEnv = c_realEnv;
	
}
/**
 * Forces the child through Util.demand and writes the result back, so later calls skip the
 * forcing; the cast throws ClassCastException if the forced value is not a StringCatter.
 */
public final StringCatter getChild_prodName() {
	StringCatter result = (StringCatter)Util.demand(child_prodName);
	child_prodName = result;
	return result;
}
public final NVertexType getChild_vt() {
	NVertexType result = (NVertexType)Util.demand(child_vt);
	child_vt = result;
	return result;
}
public final ConsCell getChild_attrNames() {
	ConsCell result = (ConsCell)Util.demand(child_attrNames);
	child_attrNames = result;
	return result;
}
public final NFlowEnv getChild_flowEnv() {
	NFlowEnv result = (NFlowEnv)Util.demand(child_flowEnv);
	child_flowEnv = result;
	return result;
}
public final NEnv getChild_realEnv() {
	NEnv result = (NEnv)Util.demand(child_realEnv);
	child_realEnv = result;
	return result;
}
/**
 * No child is decorable: every index, including out-of-range ones, yields false.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	case 1: return false;
	case 2: return false;
	case 3: return false;
	case 4: return false;
	default: return false;
	}
}
/**
 * Forcing access by index; indices outside 0 to 4 yield null rather than throwing.
 */
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_prodName();
	case 1: return getChild_vt();
	case 2: return getChild_attrNames();
	case 3: return getChild_flowEnv();
	case 4: return getChild_realEnv();
	default: return null;
	}
}
/**
 * Returns the stored field without forcing it, so it is a forced value only if the matching getter
 * already ran.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_prodName;
	case 1: return this.child_vt;
	case 2: return this.child_attrNames;
	case 3: return this.child_flowEnv;
	case 4: return this.child_realEnv;
	default: return null;
	}
}
/**
 * No child has a decoration site here; every index yields null.
 */
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
}
}
public final int getNumberOfChildren() {
	return 5;
}
/**
 * These accessors index the static arrays directly, so an out-of-range index throws
 * ArrayIndexOutOfBoundsException instead of returning null as getChild does.
 */
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
public boolean isLocalDecorable(final int i) {
	return PdecSitesMissingInhEqs.localDecorable[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
}
/**
 * Computes the result inside a try so that any failure, including a failed cast, is rethrown as a
 * TraceException naming this function.
 */
public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_flowEnv, final Object c_realEnv) {
try {
// The same decorated context feeds both the key list and every lambda call, so keys and lookups
// come from one resolved map; localAsIsLazy passes the local along as stored.
final DecoratedNode context = new PdecSitesMissingInhEqs(c_prodName, c_vt, c_attrNames, c_flowEnv, c_realEnv).decorate(originCtx);
// Every decoration site other than alwaysDec, paired with its looked-up list of missing equations; sites with none are dropped
return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
	// Called once per remaining site with that site at args[0]; its returned list is concatenated
	// into the flatMap output by the list Plus monoid.
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				// The lookup sits in a thunk so it runs only when demanded: by the pattern match
				// below, and again through missing when the result is non-empty.
				final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						return Plookup.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Util.demandIndex(args, 0);
							}
						}), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_216_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
					}
				});
				return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:219:4\n")));
											}
										});
										return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												// missing demands matchExpr, so the pair's second
												// component is the same lookup result that was just
												// found non-empty.
												final Thunk<ConsCell> missing = new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)matchExpr.eval();
													}
												});
												// The site component reads args[0] lazily, so it is
												// the same site that was looked up.
												return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(args, 0);
													}
												}), missing), ConsCell.nil);
											}
										}).eval();
									}
								}).eval();
							}
						});
						// The scrutinee is the lookup result: an empty list contributes nothing,
						// anything else falls to matchFail, which builds the pair. Example: a site
						// s mapped to ["a","b"] contributes [(s, ["a","b"])], and a site mapped to
						// [] contributes [].
						return new PatternLazy<ConsCell, ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
								ConsCell scrutinee = scrutineeIter;
								if (scrutinee.nil()) {
									return ConsCell.nil;
								}
								return (ConsCell)matchFail.eval();
							}
						}.eval(context, (ConsCell)matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
	}
	// Runtime type of the lambda: a DecSiteTree to a list of (DecSiteTree, [String]) pairs,
	// matching the element type of invoke's result.
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))));
	}
	public final String toString() {
		return "lambda at silver:compiler:definition:flow:env:DecSites.sv:218:17";
	}
}, new Thunk(new Thunk.Evaluable<Object>() {
	// The list being flat-mapped is the resolved map's keys with entries equal to the alwaysDec
	// value built here removed, compared by the DecSiteTree Eq instance. Example: keys [alwaysDec,
	// s1, s2] become [s1, s2].
	public final Object eval() {
		return Premove.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree(), new PalwaysDec(Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pkeys.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_216_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
			}
		}));
	}
})));
} catch (final Throwable t) {
	// Chains the original throwable as the cause, keeping its trace under the function name.
	throw new TraceException("Error while evaluating function " + "silver:compiler:definition:flow:env:decSitesMissingInhEqs", t);
}
}
/**
 * Shared instance for calling this function through the generic NodeFactory interface.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	public Factory() {}
	/**
	 * Spreads children[0] to children[4] positionally into invoke; annotations are ignored, and
	 * fewer than five children throws ArrayIndexOutOfBoundsException.
	 */
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PdecSitesMissingInhEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
	}
	/**
	 * Curried type String, VertexType, [String], FlowEnv, Env to [(DecSiteTree, [String])]; its
	 * argument order must stay in step with invoke's parameters.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))));
	}
	public final String toString() {
		return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
	}
}
}
