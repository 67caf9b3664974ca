/*
 * Computes, from a list of already seen type variables, a type and a decorated environment, a pair
 * made of a sorted string list and a list of type variables. A plain type variable yields two
 * empty lists, and so does a skolem whose variable is already in seen. Any other type, after its
 * forwards are followed, takes the fallback. The fallback merges the type's own inhSetMembers and
 * freeVariables attributes with the first and second components of each pair in the local
 * attribute recurse. invoke decorates a fresh node over the three lazy children and matches on the
 * decorated type child.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfst;
import silver.core.Ppair;
import silver.core.Psnd;
import silver.core.Psort;
import silver.core.Punions;

public final class PgetMinInhSetMembers extends FunctionNode {

/**
 * Child indices: the seen list is 0, the type 1 and the environment 2.
 */
public static final int i_seen = 0;
public static final int i_t = 1;
public static final int i_e = 2;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMinInhSetMembers;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Only the type child is decorated here, so only it gets an inherited-attribute slot array.
	childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
}
private Object child_seen;
/**
 * Forcing replaces the stored thunk with its value, so each child is evaluated at most once per
 * node.
 */
public final ConsCell getChild_seen() { return (ConsCell) (child_seen = Util.demand(child_seen)); }

private Object child_t;
public final NType getChild_t() { return (NType) (child_t = Util.demand(child_t)); }

private Object child_e;
public final DecoratedNode getChild_e() { return (DecoratedNode) (child_e = Util.demand(child_e)); }

public PgetMinInhSetMembers(final Object c_seen, final Object c_t, final Object c_e) {
	super();
	this.child_seen = c_seen;
	this.child_t = c_t;
	this.child_e = c_e;
}
public Object getChild(final int i) {
	switch(i) {
		case 0:
			return this.getChild_seen();
		case 1:
			return this.getChild_t();
		case 2:
			return this.getChild_e();
		default: return null;
	}
}

public Object getChildLazy(int i) {
	switch(i) {
		case 0:
			return this.child_seen;
		case 1:
			return this.child_t;
		case 2:
			return this.child_e;
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

@Override
public Lazy[] getLocalInheritedAttributes(int i) {
	return localInheritedAttributes[i];
}

@Override
public Lazy[] getChildInheritedAttributes(int i) {
	return childInheritedAttributes[i];
}

@Override
public Lazy getLocal(final int i) {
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

@Override
public String getName() {
	return "silver:compiler:definition:env:getMinInhSetMembers";
}

public static NPair invoke(final OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_e) {
	try {
	// The decorated node is the context from which the children, the type's synthesized attributes
	// and the recurse local are read.
	final DecoratedNode context = (new PgetMinInhSetMembers(c_seen, c_t, c_e)).decorate(originCtx);
	return (NPair)(new Thunk(new Thunk.Evaluable() {
	public final NPair eval() {
		// The fallback doubles as the general case: it is reached for any type that is neither a
		// type variable nor a skolem already in seen.
		final Thunk<NPair> fail = new Thunk(new Thunk.Evaluable() {
		public final NPair eval() {
			return (NPair)(new Thunk(new Thunk.Evaluable() {
			public final NPair eval() {
				new Thunk(new Thunk.Evaluable() {
				public final NPair eval() {
					return (NPair)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env Env.sv:314:4\n"));
				}
				});
				return new Ppair(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					// First component: the type's inhSetMembers is consed onto the fst of each
					// recurse pair, combined with Punions under string equality, then sorted. For
					// example, [[b, a], [a, c]] becomes [a, b, c].
					return Psort.invoke(originCtx, new Isilver_core_Ord_String(), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return Punions.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							// childDecoratedSynthesizedLazy defers reading inhSetMembers until the
							// head of the cons cell is demanded.
							return Pcons.invoke(originCtx, context.childDecoratedSynthesizedLazy(PgetMinInhSetMembers.i_t, silver.compiler.definition.type.Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Maps fst over the recurse local, which is passed as-is without
								// being forced here.
								return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { Pfst.factory, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_308_2_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers) }, null);
							}
							}));
						}
						}));
					}
					}));
				}
				}), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					// Second component: the type's freeVariables plus the snd of each recurse
					// pair, combined with Punions using the TyVar Eq instance; unlike the first
					// component, it is not sorted.
					return Punions.invoke(originCtx, new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return Pcons.invoke(originCtx, context.childDecoratedSynthesizedLazy(PgetMinInhSetMembers.i_t, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { Psnd.factory, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_308_2_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers) }, null);
						}
						}));
					}
					}));
				}
				}));
			}
			})).eval();
		}
		});
		return (NPair)(new Thunk(new Thunk.Evaluable() {
		public final NPair eval() {
			final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() {
			public final DecoratedNode eval() {
				return (DecoratedNode)context.childDecorated(PgetMinInhSetMembers.i_t);
			}
			});
			return (NPair)new PatternLazy<DecoratedNode, NPair>() {
			public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
					// Constructors are tested on the undecorated node, while their children are
					// taken from the decorated scrutinee.
					Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PskolemType) {
						final Thunk<DecoratedNode> pvTv = new Thunk(new Thunk.Evaluable() {
						public final DecoratedNode eval() {
							return (DecoratedNode)scrutinee.childDecorated(0);
						}
						});
						// A skolem only short-circuits when its type variable is already in seen;
						// otherwise it goes straight to the fallback instead of to the forward
						// check.
						return (NPair)(((Boolean)(new Thunk(new Thunk.Evaluable() {
						public final Boolean eval() {
							final Thunk<DecoratedNode> tvNode = new Thunk(new Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode)pvTv.eval();
							}
							});
							// Membership uses the TyVar Eq instance; the variable is undecorated
							// before comparison and seen is passed unforced.
							return (Boolean)Pcontains.invoke(originCtx, new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), Thunk.transformUndecorate(tvNode), context.childAsIsLazy(PgetMinInhSetMembers.i_seen));
						}
						})).eval()).booleanValue() ? (NPair)(new Thunk(new Thunk.Evaluable() {
						public final NPair eval() {
							new Thunk(new Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode)pvTv.eval();
							}
							});
							// Seen skolem: both lists are empty.
							return new Ppair(ConsCell.nil, ConsCell.nil);
						}
						})).eval() : (NPair)fail.eval());
					}
					if (scrutineeNode instanceof PvarType) {
						final Thunk<DecoratedNode> pvTv = new Thunk(new Thunk.Evaluable() {
						public final DecoratedNode eval() {
							return (DecoratedNode)scrutinee.childDecorated(0);
						}
						});
						// Any type variable contributes nothing, whatever seen contains.
						return (NPair)new Ppair(ConsCell.nil, ConsCell.nil);
					}
					// Other constructors are retried on their forward; when no forward is left,
					// the fallback pair is returned.
					if (scrutineeIter.undecorate().hasForward()) {
						scrutineeIter = scrutineeIter.forward();
					} else {
						return (NPair)fail.eval();
					}
				}
			}
			}.eval(context, (DecoratedNode)currMatch.eval());
		}
		})).eval();
	}
	})).eval();
	} catch (Throwable t) {
	// Wraps any failure with the function name for the error trace.
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMinInhSetMembers", t);
	}
}

/**
 * Positional adapter: children 0, 1 and 2 map to seen, type and environment; annotations are not
 * used.
 */
public final static class Factory extends NodeFactory<NPair> {
	public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PgetMinInhSetMembers.invoke(originCtx, children[0], children[1], children[2]);
	}
	public final AppTypeRep getType() {
		// Runtime type: from a list of TyVar, a Type and a decorated Env to a Pair of a String
		// list and a TyVar list.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))));
	}
	public final String toString() {
		return "silver:compiler:definition:env:getMinInhSetMembers";
	}
}
public static final NodeFactory<? extends NPair> factory = new Factory();
}
