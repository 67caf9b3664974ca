/*
 * Removes adjacent duplicate elements from a list using the equality of a supplied Eq dictionary,
 * by delegating to PuniqBy. invoke builds a node that holds the dictionary and the still-lazy
 * list, and decorates it. It then hands PuniqBy a thunk that reads the dictionary's eq member,
 * together with the list child left unforced. Factory carries the dictionary, so generic callers
 * can apply the function by passing only the list.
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

public final class Puniq extends FunctionNode  {

public static final int i_l = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_core_uniq;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or, once getChild_l has run, the demanded ConsCell.
 */
private Object child_l;
public final CEq d_silver_core_Eq_a0;
public Puniq(final CEq eq, final Object l) {
	super();
	this.child_l = l;
	this.d_silver_core_Eq_a0 = eq;
}
public final ConsCell getChild_l() {
	// Stores the demanded value back into child_l, so later calls start from the evaluated list
	// rather than the original lazy value.
	return (ConsCell)(this.child_l = Util.demand(this.child_l));
}public Object getChild(final int i) {
	switch(i) {
		case 0: return this.getChild_l();
		default: return null;
	}
}
/**
 * Unlike getChild, returns the stored value without demanding it, so a pending thunk stays
 * unevaluated.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case 0: return this.child_l;
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:core:uniq";
}
public static ConsCell invoke(final OriginContext originCtx, final CEq eq, final Object l) {
	try {
		// Decorating the node lets the thunk below recover the dictionary through
		// context.undecorate() instead of capturing eq directly.
		final DecoratedNode context = new Puniq(eq, l).decorate(originCtx);
		return (ConsCell)PuniqBy.invoke(
			originCtx,
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The eq member is read only when uniqBy first compares two elements, so empty
					// and one-element lists never touch it.
					return ((Puniq)context.undecorate()).d_silver_core_Eq_a0.getMember_eq();
				}
			}),
			context.childAsIsLazy(0)
		);
	}
	catch (final Throwable t) {
		// Any Throwable raised while building the result, including one from PuniqBy, is rewrapped
		// with this function's name as context.
		throw new TraceException ("Error while evaluating function silver:core:uniq", t);
	}
}
public static final NodeFactory<? extends ConsCell> getFactory(final CEq eq) {
	return new Factory(eq);
}
public static final class Factory extends NodeFactory<ConsCell> {
public final CEq d_silver_core_Eq_a0;
public Factory(final CEq eq) {
	super();
	this.d_silver_core_Eq_a0 = eq;
}
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return Puniq.invoke(originCtx, this.d_silver_core_Eq_a0, children[0]);
}
public final AppTypeRep getType() {
	// A fresh type variable is made per call, and the same one is used for argument and result,
	// giving [a] -> [a]: the element type is kept.
	final VarTypeRep typeVar = new VarTypeRep();
	return new AppTypeRep(
		new AppTypeRep(
			new FunctionTypeRep(1, new String[0]),
			new AppTypeRep(
				new BaseTypeRep("[]"),
				typeVar
			)
		),
		new AppTypeRep(
			new BaseTypeRep("[]"),
			typeVar
		)
	);
}
public final String toString() {
	return "silver:core:uniq";
}}
}
