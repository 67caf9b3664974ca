/*
 * Lists the full names of every synthesized attribute declaration reachable from a decorated Env.
 * invoke decorates a new PfindAllSynAttrs node to get a context, lazily reads the Env's attrTree,
 * and flattens each tree map into String-to-declaration pairs with PtoList. Pfilter keeps the
 * pairs whose declaration matches PsynDcl, directly or through forwarding, and the list map turns
 * each kept pair into its declaration's fullName. The list arguments are wrapped in Thunks, so the
 * tree is only read when the result list is demanded. Any Throwable along the way is rethrown as a
 * TraceException naming this function.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PsynDcl;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.PflatMap;
import silver.util.treemap.PtoList;

@SuppressWarnings("unused")
public final class PfindAllSynAttrs extends FunctionNode {
/**
 * Child index of the single Env argument; getChild and getChildLazy both map index 0 to child_e.
 */
public static final int i_e = 0;
/**
 * The local attribute count comes from Init, and the occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars arrays are all sized from it, so they stay
 * in step.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_findAllSynAttrs;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot for the one child; the getChildInheritedAttributes lookup by key reads from this shared
 * static table.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * A single -1 entry for the single child.
 */
public static final int [] childInhContextTypeVars = new int[] {-1};
public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the argument as given, which may be an unevaluated thunk; it is forced only when
	 * getChild_e is called.
	 */
	public PfindAllSynAttrs(final Object child_e) {
		this.child_e = child_e;
	}
	
	private Object child_e;
	/**
	 * Forces the child with Util.demand and writes the result back over child_e, so later calls
	 * return the cached DecoratedNode instead of evaluating again.
	 */
	public final DecoratedNode getChild_e() {
		// The cast assumes the demanded value is a DecoratedNode, matching the decorated Env type
		// that Factory.getType declares.
		DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	/**
	 * Any index other than 0 returns null rather than throwing, since the node has exactly one
	 * child.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_e();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns child_e without forcing it, so a caller can pass the thunk on
	 * without triggering its evaluation.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_e;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Lookups in the static tables are shared by every instance; the key must be below
	 * num_local_attrs or the array access fails.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
	/**
	 * The fully qualified name used to identify this function, the same text Factory.toString
	 * returns.
	 */
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:findAllSynAttrs";
	}
	/**
	 * Takes the Env as an untyped Object so a thunk can be passed. For example, one tree map
	 * holding ("a", a PsynDcl whose fullName is "m:a") and ("b", a declaration that neither is nor
	 * forwards to a PsynDcl) gives two pairs, the filter keeps the first, and the result is
	 * ["m:a"]. The output holds fullName values, not the map keys.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object e) {
		try {
		final FunctionNode myValue = new PfindAllSynAttrs(e);
		// Decorating first creates the context that every lambda below uses as the parent when
		// decorating pairs and declarations, and from which the Env's attrTree is read.
		final DecoratedNode context = myValue.decorate(originCtx);
		// The outer call is the list map: the first argument is the per-element function, the
		// second is the lazily built filtered list, and null means no named arguments.
		return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
				new common.NodeFactory<StringCatter>() {
					@Override
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Decorates the pair to read its snd declaration, then decorates that
						// declaration to read its fullName; both decorations pass no inherited
						// attributes.
						return (StringCatter)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
					@Override
					public final common.TypeRep getType() {
						// Describes the lambda as a one-argument function from Pair<String,
						// AttributeDclInfo> to String, matching what the filtered list holds.
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new common.BaseTypeRep("String"));
					}
					@Override
					public final String toString() {
						// A fixed label returned by toString so the lambda can be told apart in
						// traces.
						return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2229:9";
					}
				},
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Keep only the entries whose declaration is a synthesized attribute
						return Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
													@Override
													public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
														return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																// Only the pair's snd declaration is matched on; the
																// String key plays no part in the decision.
																final Thunk<NAttributeDclInfo> matchExpr = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
																	@Override
																	public final NAttributeDclInfo eval() {
																		return (NAttributeDclInfo)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																	}
																});
																return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() {
																		// Fallback taken when neither the declaration nor
																		// any node it forwards to is a PsynDcl; evaluating
																		// it produces false.
																		final Thunk<Boolean> matchFail = (Thunk<Boolean>)new Thunk(new Thunk.Evaluable<Boolean>() {
																													@Override
																													public final Boolean eval() {
																														return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																															@Override
																															public final Boolean eval() {
																																new Thunk(new Thunk.Evaluable<Boolean>() {
																																	@Override
																																	public final Boolean eval() {
																																		return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:2231:18\n")));
																																	}
																																});
																																return false;
																															}
																														}).eval();
																													}
																												});
																		// The scrutinee is the snd declaration decorated
																		// under context; eval receives that decorated node
																		// as the starting point of the loop.
																		return new common.PatternLazy<DecoratedNode, Boolean>() {
																							@Override
																							public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																								// Each pass tests one node; the loop ends by
																								// returning true on a match, false once there is no
																								// forward, or it steps to the forwarded node.
																								while(true) {
																									final DecoratedNode scrutinee = scrutineeIter;
																									final Node scrutineeNode = (Node)scrutinee.undecorate();
																									int sI = -1;
																									// sI stays -1 for any other constructor, so the
																									// switch falls through to the forwarding check
																									// below.
																									if(scrutineeNode instanceof PsynDcl) { sI = 0; }
																									switch(sI) {
																										case 0: {
																											{
																												// Binds the PsynDcl's first three children as
																												// thunks; none is forced before the branch returns.
																												final Thunk<StringCatter> n = (Thunk<StringCatter>)new Thunk(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)scrutinee.childAsIs(0);
																}
																															});
																												final Thunk<ConsCell> params = (Thunk<ConsCell>)new Thunk(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return (ConsCell)scrutinee.childAsIs(1);
																}
																															});
																												final Thunk<DecoratedNode> paramType = (Thunk<DecoratedNode>)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutinee.childDecorated(2);
																}
																															});
																												// Every path through this branch ends in return
																												// true, so a PsynDcl always passes the filter.
																												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																																	@Override
																																	public final Boolean eval() {
																																		final Thunk<Boolean> matchFail2 = (Thunk<Boolean>)new Thunk(new Thunk.Evaluable<Boolean>() {
																																															@Override
																																															public final Boolean eval() {
																																																return (Boolean)matchFail.eval();
																																															}
																																														});
																																		return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																																															@Override
																																															public final Boolean eval() {
																																																final Thunk<Boolean> matchFail3 = (Thunk<Boolean>)new Thunk(new Thunk.Evaluable<Boolean>() {
																																																									@Override
																																																									public final Boolean eval() {
																																																										return (Boolean)matchFail2.eval();
																																																									}
																																																								});
																																																return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																																																									@Override
																																																									public final Boolean eval() {
																																																										new Thunk(new Thunk.Evaluable<Boolean>() {
																																																											@Override
																																																											public final Boolean eval() {
																																																												return (Boolean)matchFail3.eval();
																																																											}
																																																										});
																																																										return true;
																																																									}
																																																								}).eval();
																																															}
																																														}).eval();
																																	}
																																}).eval();
																											}
																										}
																									}
																									// A non-matching node without a forward ends the
																									// search with false instead of an error.
																									if(!scrutineeIter.undecorate().hasForward()) {
																										return (Boolean)matchFail.eval();
																									}
																									// Moves to the forwarded node, so a declaration that
																									// forwards to a PsynDcl passes the filter.
																									scrutineeIter = scrutineeIter.forward();
																								}
																							}
																						}.eval(context, ((NAttributeDclInfo)matchExpr.eval()).decorate(context, (Lazy[])null));
																	}
																}).eval();
															}
														}).eval();
													}
													@Override
													public final common.TypeRep getType() {
														// One-argument function from Pair<String,
														// AttributeDclInfo> to Boolean, the shape Pfilter
														// expects.
														return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new common.BaseTypeRep("Boolean"));
													}
													@Override
													public final String toString() {
														return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2230:16";
													}
												}, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// flatMap over attrTree with the list Plus monoid:
												// each element is turned into a list of pairs and
												// the lists are appended in order. The attrTree is
												// taken with childAsIsSynthesizedLazy on child 0, so
												// it is not computed until flatMap demands it.
												return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<ConsCell>() {
																																	@Override
																																	public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																																		// Converts one tree map into its list of key and
																																		// declaration pairs; a key bound more than once
																																		// yields one pair per binding, so the same
																																		// declaration can appear more than once in the
																																		// output.
																																		return (ConsCell)PtoList.invoke(originCtx, Util.demandIndex(args, 0));
																																	}
																																	@Override
																																	public final common.TypeRep getType() {
																																		// Describes the lambda as a function from
																																		// Map<String, AttributeDclInfo> to a list of
																																		// Pair<String, AttributeDclInfo>.
																																		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))));
																																	}
																																	@Override
																																	public final String toString() {
																																		return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2235:24";
																																	}
																																}, (context.childAsIsSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env))));
											}
										}));
					}
				})
			}, null);
		} catch(final Throwable t) {
			// Wrapping the cause keeps the failing function's name in the error chain; the
			// exception is raised from this try block while invoke runs.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:findAllSynAttrs", t);
		}
	}
	
	
	
	/**
	 * Lets callers hold this function as a value of type NodeFactory and call it through the
	 * generic invoke entry point.
	 */
	public static final class Factory extends common.NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes only the first positional child on; named arguments are ignored, since the
			// function takes none.
			return PfindAllSynAttrs.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The declared type is a one-argument function from a decorated Env to a list of
			// String, matching what invoke returns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:findAllSynAttrs";
		}
	}
	/**
	 * One shared Factory instance; it keeps no state of its own, so a single instance can be
	 * reused.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
}
