/*
 * Implements the castRef function as a node with one child, x. Invoking it forces x and returns it
 * cast to DecoratedNode. The nested Factory lets callers apply the function through the generic
 * NodeFactory interface, passing the first child along with the inhSubset the factory was built
 * with. Any failure while forcing or casting is rethrown as a TraceException that names the
 * function. The static tables size per-node attribute storage from the local-attribute count and
 * from the single child.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PcastRef extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_castRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object childX;
	public final Object inhSubset_a0_a1;

	public PcastRef(final Object inhSubset, final Object x) {
		super();
		this.childX = x;
		this.inhSubset_a0_a1 = inhSubset;
	}

	@SuppressWarnings("unchecked")
	public final DecoratedNode getChild_x() {
		// Forces the lazy child and stores the result back into childX, so later calls, and
		// getChildLazy, return the already evaluated node instead of evaluating it again.
		return (DecoratedNode) (childX = (DecoratedNode) Util.demand(childX));
	}

	public Object getChild(final int index) {
		switch (index) {
			case i_x:
				return getChild_x();
			default:
				// Any index other than i_x (0) has no child and yields null.
				return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case i_x:
				return childX;
			default:
				return null;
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
		return "silver:core:castRef";
	}

	public static DecoratedNode invoke(final OriginContext originCtx, final Object inhSubset, final Object x) {
		try {
			return (DecoratedNode) Util.demand(x);
		} catch (final Throwable t) {
			// Wraps any throwable, including a ClassCastException when x is not a DecoratedNode,
			// so the trace records which function failed.
			throw new TraceException("Error while evaluating function " + "silver:core:castRef", t);
		}
	}

	public static final NodeFactory<DecoratedNode> getFactory(final Object inhSubset) {
		return new Factory(inhSubset);
	}

	public static final class Factory extends NodeFactory<DecoratedNode> {
		public final Object inhSubset_a0_a1;

		public Factory(final Object inhSubset) {
			super();
			this.inhSubset_a0_a1 = inhSubset;
		}

		public final DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; extra entries and the named arguments are ignored.
			return PcastRef.invoke(originCtx, inhSubset_a0_a1, children[0]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep tv_9 = new VarTypeRep();
			final VarTypeRep tv_10 = new VarTypeRep();
			final VarTypeRep tv_11 = new VarTypeRep();
			// Builds the type of a one-argument function that takes Decorated a and returns
			// Decorated a, sharing tv_9 so the argument and result unify to the same type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(tv_9)), new DecoratedTypeRep(tv_9));
		}

		public final String toString() {
			return "silver:core:castRef";
		}
	}
}
