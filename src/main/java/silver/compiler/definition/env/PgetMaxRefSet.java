/*
 * Computes, from a type and a decorated environment, an optional list of strings. When the type,
 * or a type it forwards to, is a decorated or partially decorated type, the answer is the first
 * component of the pair that PgetMaxInhSetMembers returns for that type's second child, starting
 * from an empty seen list. Any other type yields just an empty list. invoke builds a node over the
 * two lazy children, decorates it, and runs the pattern match against the decorated type child.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PpartiallyDecoratedType;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;

public final class PgetMaxRefSet extends FunctionNode {

/**
 * Child indices used by getChild, getChildLazy and childDecorated: the type is child 0 and the
 * environment child 1.
 */
public static final int i_t = 0;
public static final int i_e = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxRefSet;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Only the type child gets an inherited-attribute slot array, sized to NType's inherited
 * attributes, because it is the only child decorated here; the environment arrives already
 * decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
}
private Object child_t;
/**
 * A child may be stored as a thunk; Util.demand forces it and writes the value back into the
 * field, so later calls reuse it.
 */
public final NType getChild_t() { return (NType) (child_t = Util.demand(child_t)); }

private Object child_e;
public final DecoratedNode getChild_e() { return (DecoratedNode) (child_e = Util.demand(child_e)); }

public PgetMaxRefSet(final Object c_t, final Object c_e) {
	super();
	this.child_t = c_t;
	this.child_e = c_e;
}
/**
 * Returns the forced child, whereas getChildLazy returns the stored object without forcing it; any
 * index other than 0 or 1 gives null.
 */
public Object getChild(final int i) {
	switch(i) {
		case 0:
			return this.getChild_t();
		case 1:
			return this.getChild_e();
		default: return null;
	}
}

public Object getChildLazy(int i) {
	switch(i) {
		case 0:
			return this.child_t;
		case 1:
			return this.child_e;
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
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
	return "silver:compiler:definition:env:getMaxRefSet";
}

public static NMaybe invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
	try {
	// Decorating the new node gives the context that the match below reads through childDecorated
	// and childAsIsLazy.
	final DecoratedNode context = (new PgetMaxRefSet(c_t, c_e)).decorate(originCtx);
	return (NMaybe)(new Thunk(new Thunk.Evaluable() {
	public final NMaybe eval() {
		// Fallback used when the match loop runs out of forwards without reaching a handled
		// constructor; it evaluates to just an empty list.
		final Thunk<NMaybe> fail = new Thunk(new Thunk.Evaluable() {
		public final NMaybe eval() {
			return (NMaybe)(new Thunk(new Thunk.Evaluable() {
			public final NMaybe eval() {
				new Thunk(new Thunk.Evaluable() {
				public final NMaybe eval() {
					return (NMaybe)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env Env.sv:360:4\n"));
				}
				});
				return new Pjust(ConsCell.nil);
			}
			})).eval();
		}
		});
		return (NMaybe)(new Thunk(new Thunk.Evaluable() {
		public final NMaybe eval() {
			final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() {
			public final DecoratedNode eval() {
				// The scrutinee is the type child in decorated form, so constructor children and
				// forwards can be followed.
				return (DecoratedNode)context.childDecorated(i_t);
			}
			});
			return (NMaybe)new PatternLazy<DecoratedNode, NMaybe>() {
			public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				// Each pass tests the current node's constructor; if neither matches, the loop
				// moves to the node it forwards to, so a type that forwards to a decorated type is
				// still handled.
				while (true) {
					final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
					Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PdecoratedType) {
						final Thunk<DecoratedNode> pvI = new Thunk(new Thunk.Evaluable() {
						public final DecoratedNode eval() {
							// Child 1 of the decorated-type constructor is bound to the pattern
							// variable i.
							return (DecoratedNode)scrutinee.childDecorated(1);
						}
						});
						return (NMaybe)(new Thunk(new Thunk.Evaluable() {
						public final NMaybe eval() {
							final Thunk<DecoratedNode> iNode = new Thunk(new Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode)pvI.eval();
							}
							});
							// Calls PgetMaxInhSetMembers with an empty seen list, the undecorated
							// i and the unforced environment child, then decorates the returned
							// pair under this context and reads its fst synthesized attribute as
							// the Maybe result.
							return (NMaybe)((Decorable)PgetMaxInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(iNode), context.childAsIsLazy(PgetMaxRefSet.i_e))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
						}
						})).eval();
					}
					// Partially decorated types take the same path as decorated ones, using the
					// same child 1.
					if (scrutineeNode instanceof PpartiallyDecoratedType) {
						final Thunk<DecoratedNode> pvI = new Thunk(new Thunk.Evaluable() {
						public final DecoratedNode eval() {
							return (DecoratedNode)scrutinee.childDecorated(1);
						}
						});
						return (NMaybe)(new Thunk(new Thunk.Evaluable() {
						public final NMaybe eval() {
							final Thunk<DecoratedNode> iNode = new Thunk(new Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode)pvI.eval();
							}
							});
							return (NMaybe)((Decorable)PgetMaxInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(iNode), context.childAsIsLazy(PgetMaxRefSet.i_e))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
						}
						})).eval();
					}
					// With no forward left, the type is neither constructor, so the fallback's
					// just-empty result is returned.
					if (scrutineeIter.undecorate().hasForward()) {
						scrutineeIter = scrutineeIter.forward();
					} else {
						return (NMaybe)fail.eval();
					}
				}
			}
			}.eval(context, (DecoratedNode)currMatch.eval());
		}
		})).eval();
	}
	})).eval();
	} catch (Throwable t) {
	// Any failure during evaluation is wrapped with this function's name, so the trace shows where
	// it occurred.
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMaxRefSet", t);
	}
}

/**
 * Entry point for applying the function as a value; children are passed by position and
 * annotations are ignored.
 */
public final static class Factory extends NodeFactory<NMaybe> {
	public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PgetMaxRefSet.invoke(originCtx, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Runtime type: a two-argument function from Type and decorated Env to Maybe of a list of
		// String.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
	}
	public final String toString() {
		return "silver:compiler:definition:env:getMaxRefSet";
	}
}
public static final NodeFactory<? extends NMaybe> factory = new Factory();
}
