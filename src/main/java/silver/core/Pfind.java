/*
 * Implements the list search find(f, l) as a function node that returns a Maybe. invoke decorates
 * a fresh Pfind around the two lazy arguments and reads them back through the decorated context.
 * If the list is empty it returns nothing. Otherwise it applies f to the head, returning
 * just(head) on true and recursing on the tail on false. The getters force a child at most once
 * and cache the forced value in place of the original object.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pfind extends FunctionNode {
/**
 * Child indices used by getChild, getChildLazy and childAsIs: 0 is the predicate and 1 is the
 * list.
 */
public static final int i_f = 0;
public static final int i_l = 1;

public static final int num_local_attrs = Init.count_local__ON__silver_core_find;
public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_find];
/**
 * Holds one row per child. Nothing in this file fills the rows.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_find];
public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_core_find][];
/**
 * Holds one entry per child. -1 marks that neither child takes an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_core_find];

private Object child_f;
private Object child_l;
	public Pfind(final Object c_f, final Object c_l) {
		super();
		this.child_f = c_f;
		this.child_l = c_l;
	}
	
	/**
	 * Util.demand forces a thunk if one was stored. Writing the result back means later calls
	 * return the cached value without evaluating again.
	 */
	public final NodeFactory<Boolean> getChild_f() {
		final NodeFactory<Boolean> result = (NodeFactory<Boolean>)common.Util.demand(child_f);
		child_f = result; // Replace the Object with the NodeFactory.
		return result;
	}
	
	public final ConsCell getChild_l() {
		final ConsCell result = (ConsCell)common.Util.demand(child_l);
		child_l = result; // Replace the Object with the ConsCell.
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_f();
		case 1: return this.getChild_l();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_f;
		case 1: return this.child_l;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Init.count_local__ON__silver_core_find;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:core:find";
	}
	/**
	 * Each recursion level builds and decorates its own Pfind node. Any Throwable raised while
	 * evaluating is wrapped in a TraceException, so a failure deep in the list gains one trace
	 * entry per level.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
		final DecoratedNode context = (DecoratedNode)(new Pfind(c_f, c_l)).decorate(originCtx);
		// For example, with f = isEven and l = [1, 4]: null fails, f(1) is false, and the call
		// recurses on [4], where f(4) is true and the result is just(4). The head is wrapped in
		// two separate thunks, so the predicate's head and the returned head are each evaluated on
		// their own.
		return (NMaybe)common.Util.<NMaybe>uncheckedCast((Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue() ? (Object)(new Pnothing()) : (((Boolean)((NodeFactory<Boolean>)context.childAsIs(0)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return Phead.invoke(originCtx, context.childAsIsLazy(1));
		}
		})}, null)).booleanValue() ? (Object)(new Pjust(new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return Phead.invoke(originCtx, context.childAsIsLazy(1));
		}
		}))) : (Object)(invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return Ptail.invoke(originCtx, context.childAsIsLazy(1));
		}
		}))))));
		} catch (final Throwable t) {
		throw new TraceException("Error while evaluating function silver:core:find", t);
		}
	}
	
	public static final NodeFactory<NMaybe> factory = new Factory();
public static final class Factory extends NodeFactory<NMaybe> {
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return Pfind.invoke(originCtx, children[0], children[1]);
}
public final AppTypeRep getType() {
	final VarTypeRep a = new VarTypeRep();
		// Encodes (Boolean ::= a) and [a] as the two arguments of a 2-ary function returning
		// Maybe<a>, with one shared type variable a.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a));
}
public final String toString() {
	return "silver:core:find";
}
};
}
