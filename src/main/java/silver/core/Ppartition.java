/*
 * Splits a list into a pair of lists using a Boolean predicate. invoke wraps the predicate and
 * list in a node and decorates it. It returns a pair of two empty lists when the list is null
 * according to Pnull. Otherwise it applies the predicate to the head and builds a pair whose two
 * components are thunks. The head is consed onto the fst of the recurse local when the predicate
 * holds, and onto its snd otherwise. The other component is that local's value unchanged.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;

public final class Ppartition extends common.FunctionNode {
	/**
	 * Child slots read back through context.childAsIs and childAsIsLazy in invoke, so they must
	 * match the order used by getChild and getChildLazy.
	 */
	public static final int i_f = 0;
	public static final int i_lst = 1;
	
	/**
	 * Every table below is static and shared by all instances, and each per-local table is sized
	 * by this count.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_partition;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field holds either the value as passed in, possibly a thunk, or its forced
	 * result. The getters overwrite it with the forced value so the demand is done once per node.
	 */
	private Object child_f;
	private Object child_lst;
	public Ppartition(final Object c_f, final Object c_lst) {
		super();
		this.child_f = c_f;
		this.child_lst = c_lst;
	}
	
	public final NodeFactory<Boolean> getChild_f() {
		NodeFactory<Boolean> result = (NodeFactory<Boolean>) common.Util.demand(child_f);
		child_f = result;
		return result;
	}

	public final ConsCell getChild_lst() {
		ConsCell result = (ConsCell) common.Util.demand(child_lst);
		child_lst = result;
		return result;
	}
	
	/**
	 * Forces the child. Any index other than 0 or 1 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_f();
		case 1: return getChild_lst();
		default: return null;
		}
	}
	/**
	 * Returns the child as stored, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_f;
		case 1: return child_lst;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	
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
	
	public String getName() { return "silver:core:partition"; }
	
	/**
	 * Only the first element is tested here, and the rest of the result comes from the recurse
	 * local. Example: with f = isEven and lst = [2, 3], the head 2 passes, so fst becomes 2 consed
	 * onto recurse's fst and snd is recurse's snd. Both pair components stay unevaluated until
	 * read.
	 */
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_f, final Object c_lst) {
		try {
			final common.DecoratedNode context = (new Ppartition(c_f, c_lst)).decorate(originCtx);
			return silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(silver.core.Ppartition.i_lst)).booleanValue() ? new silver.core.Ppair(ConsCell.nil, ConsCell.nil) :
					(((Boolean)((NodeFactory<Boolean>)context.childAsIs(silver.core.Ppartition.i_f)).invoke(originCtx, new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							// The head is passed to the predicate as a one-element argument array
							// inside a thunk, with null annotations, so it is computed only if the
							// predicate uses it.
							public final Object eval() {
								return silver.core.Phead.invoke(originCtx, context.childAsIsLazy(silver.core.Ppartition.i_lst));
							}
						})                                       }
					, null)).booleanValue()) ?
					new silver.core.Ppair(
					    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					        public final Object eval() {
					            return silver.core.Pcons.invoke(originCtx, 
					                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					                    public final Object eval() {
					                        return silver.core.Phead.invoke(originCtx, context.childAsIsLazy(silver.core.Ppartition.i_lst));
					                    }
					                })                                       , 
					                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					                    public final Object eval() {
					                        return context.localDecorated(silver.core.Init.silver_core_List_sv_185_2_recurse__ON__silver_core_partition).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
					                    }
					                })                                       );
					        }
					    }), 
					    
					    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					        public final Object eval() {
					            return context.localDecorated(silver.core.Init.silver_core_List_sv_185_2_recurse__ON__silver_core_partition).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					        }
					    })
					)
					
					:
					new silver.core.Ppair(
					    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					        // False branch: fst is recurse's fst as is, and the head goes onto snd
					        // instead.
					        public final Object eval() {
					            return context.localDecorated(silver.core.Init.silver_core_List_sv_185_2_recurse__ON__silver_core_partition).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
					        }
					    }), 
					    
					    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					        public final Object eval() {
					            return silver.core.Pcons.invoke(originCtx, 
					                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					                    public final Object eval() {
					                        return silver.core.Phead.invoke(originCtx, context.childAsIsLazy(silver.core.Ppartition.i_lst));
					                    }
					                })
					            , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					                public final Object eval() {
					                    return context.localDecorated(silver.core.Init.silver_core_List_sv_185_2_recurse__ON__silver_core_partition).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					                }
					            }));
					        }
					    })
					);
		} catch(Throwable t) {
			// Any Throwable, including runtime errors from the predicate, is rethrown wrapped with
			// the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:partition", t);
		}
	}
	
	/**
	 * A single stateless factory is enough because the function has no dictionary arguments.
	 */
	public static final NodeFactory<NPair> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NPair> {
		public Factory() { super(); }
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the predicate and children[1] the list, and annotations are ignored.
			return silver.core.Ppartition.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			// One type variable is shared, so the predicate's argument, the input list and both
			// output lists all have the same element type: a two-argument function (a -> Boolean,
			// [a]) to Pair<[a], [a]>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeVar), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar)));
		}
		public final String toString() { return "silver:core:partition"; }
	}
}
