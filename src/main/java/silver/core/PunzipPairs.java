/*
 * Splits a list of pairs into a pair of lists, so a list of (1,"a") and (2,"b") yields the lists
 * 1,2 and "a","b". invoke wraps the argument in a node, decorates it, and tests the list with
 * Pnull. An empty list gives two nils. Otherwise each component is a thunk that conses the head
 * pair's fst or snd onto the matching component of the decorated local recurse pair. Factory
 * exposes the same call and its type for generic application.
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

public final class PunzipPairs extends FunctionNode {
public static final int i_lst = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_core_unzipPairs;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_lst;
public PunzipPairs(final Object c_lst) {
	super();
	this.child_lst = c_lst;
}
public final ConsCell getChild_lst() {
		// Util.demand forces the lazy child, and the result is stored back into the field so later
		// calls skip re-evaluation.
		return (ConsCell) (this.child_lst = Util.demand(this.child_lst));
}
/**
 * Forces the child; any index other than i_lst yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_lst:
		return getChild_lst();
	default: return null;
	}
}
/**
 * Returns the child unforced, which may still be a thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_lst:
		return this.child_lst;
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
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
public String getName() {
	return "silver:core:unzipPairs";
}
public static NPair invoke(final OriginContext originCtx, final Object c_lst) {
	try {

		final DecoratedNode context = (new PunzipPairs(c_lst)).decorate(originCtx);
		// Neither component list is built until it is demanded. The head is fetched and decorated
		// separately inside each thunk, so reading only the first list never touches snd.
		return Pnull.invoke(originCtx, context.childAsIsLazy(PunzipPairs.i_lst)).booleanValue()
				? new Ppair(ConsCell.nil, ConsCell.nil)
				: new Ppair(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {

					return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						public final Object eval() {

							// The head pair is decorated with this context and no inherited
							// attributes before its fst is read.
							return originCtx.<Object>attrAccessCopyPoly(((NPair) Phead.invoke(originCtx, context.childAsIsLazy(PunzipPairs.i_lst))).decorate(context, (Lazy[]) null).synthesized(Init.silver_core_fst__ON__silver_core_Pair));
						}
					}), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {

							// The rest of the first list comes from the fst of the local recurse
							// pair, decorated on demand.
							return (ConsCell) context.localDecorated(Init.silver_core_Pair_sv_86_2_recurse__ON__silver_core_unzipPairs).synthesized(Init.silver_core_fst__ON__silver_core_Pair);
						}
					}));
				}
			}), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {

					return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						public final Object eval() {

							return originCtx.<Object>attrAccessCopyPoly(((NPair) Phead.invoke(originCtx, context.childAsIsLazy(PunzipPairs.i_lst))).decorate(context, (Lazy[]) null).synthesized(Init.silver_core_snd__ON__silver_core_Pair));
						}
					}), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {

							return (ConsCell) context.localDecorated(Init.silver_core_Pair_sv_86_2_recurse__ON__silver_core_unzipPairs).synthesized(Init.silver_core_snd__ON__silver_core_Pair);
						}
					}));
				}
			}));
		} catch (final Throwable t) {
		// Any failure inside evaluation is rethrown with this function's name attached.
		throw new TraceException("Error while evaluating function silver:core:unzipPairs", t);
		}
	
}
public static final NodeFactory<? extends NPair> factory = new Factory();
public static final class Factory extends NodeFactory<NPair> {
public Factory() { super(); }
public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children[0] is the list of pairs; named arguments are ignored.
	return PunzipPairs.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
	final VarTypeRep a = new VarTypeRep();
	final VarTypeRep b = new VarTypeRep();
	// Builds the type: a list of Pair a b maps to a Pair of a list of a and a list of b.
	// FunctionTypeRep(1, ...) marks one positional parameter and no named ones.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b)));
}
public final String toString() { return "silver:core:unzipPairs"; }
}
}
