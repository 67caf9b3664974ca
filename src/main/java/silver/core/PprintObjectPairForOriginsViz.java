/*
 * Defines a function node with three children (start, stop, io) that prints a framed pair of
 * values and returns an IOToken. invoke builds and decorates the node, then passes PprintT.invoke
 * a lazily assembled string and the io child. The string is three newlines, a start marker, the
 * sexprify renderings of start and stop each on its own line, an end marker and three more
 * newlines. The child getters force a child and store the forced value back, while getChildLazy
 * returns the stored value unforced. Factory lets generic callers invoke the function from a
 * children array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.IOToken;
import common.VarTypeRep;

public final class PprintObjectPairForOriginsViz extends common.FunctionNode {

	/**
	 * Child indices used with context.childAsIsLazy in invoke. They must match the constructor's
	 * argument order and the getChild switch.
	 */
	public static final int i_start = 0;
	public static final int i_stop = 1;
	public static final int i_io = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_printObjectPairForOriginsViz;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These attribute tables are static, so every instance of this function shares them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_start;
	public final Object getChild_start() {
		// demand forces the stored value if it is lazy. Writing the result back means later calls
		// return the forced value without forcing again.
		final Object result = common.Util.demand(child_start);
		child_start = result;
		return result;
	}
	private Object child_stop;
	public final Object getChild_stop() {
		final Object result = common.Util.demand(child_stop);
		child_stop = result;
		return result;
	}
	private Object child_io;
	public final IOToken getChild_io() {
		// The io child must evaluate to an IOToken, or this cast throws ClassCastException.
		final IOToken result = (IOToken) common.Util.demand(child_io);
		child_io = result;
		return result;
	}

	public PprintObjectPairForOriginsViz(final Object ch_0, final Object ch_1, final Object ch_2) {
		super();
		this.child_start = ch_0;
		this.child_stop = ch_1;
		this.child_io = ch_2;
	}

	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_start();
		case 1:
			return this.getChild_stop();
		case 2:
			return this.getChild_io();
		// Any index outside 0..2 returns null instead of throwing.
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value as it is: a not yet forced value before the matching getter runs,
	 * and the forced value afterwards.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_start;
		case 1:
			return child_stop;
		case 2:
			return child_io;
		default:
			return null;
		}

	}

	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int classIndex) {
		return localInheritedAttributes[classIndex];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int classIndex) {
		return childInheritedAttributes[classIndex];
	}

	@Override
	public final common.Lazy getLocal(final int curVertex) {
		return localAttributes[curVertex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:core:printObjectPairForOriginsViz";
	}

	/**
	 * Builds the node from possibly lazy children, decorates it with the caller's origin context,
	 * and prints through PprintT.
	 */
	public static IOToken invoke(final common.OriginContext originCtx, final Object ch_0, final Object ch_1, final Object ch_2) {
		try {
			final PprintObjectPairForOriginsViz tmpNode = new PprintObjectPairForOriginsViz(ch_0, ch_1, ch_2);
			// Immediately decorate the node, since we're going to use it right away anyways.
			final common.DecoratedNode context = tmpNode.decorate(originCtx);
			// Each piece is wrapped in a Thunk, so neither child is rendered until the string is
			// demanded. For example, if start renders as "A" and stop as "B", the text is
			// "\n\n\n---SVDRAW2 START---\nA\nB\n---SVDRAW2 END---\n\n\n".
			return PprintT.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("\n\n\n---SVDRAW2 START---"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
							// childAsIsLazy passes the start child to sexprify without forcing it
							// first.
							return Psexprify.invoke(originCtx, context.childAsIsLazy(i_start));
						} }), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
									return Psexprify.invoke(originCtx, context.childAsIsLazy(i_stop));
								} }), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("\n"), new common.StringCatter("---SVDRAW2 END---\n\n\n") }, null);
								} }) }, null);
							} }) }, null);
						} }) }, null);
					} }) }, null);
				} }) }, null);
			} }), context.childAsIsLazy(i_io));
		} catch(final Throwable t) {
			// Any Throwable raised inside this call is rewrapped, with the function's name added
			// for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:printObjectPairForOriginsViz", t);
		}

	}

	public static final common.NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends common.NodeFactory<IOToken> {
		public Factory() {}

		@Override
		public final IOToken invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries. The annotations array is ignored.
			return PprintObjectPairForOriginsViz.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep fnTyVar_a311 = new VarTypeRep();
			final VarTypeRep fnTyVar_b312 = new VarTypeRep();
			// Reads as a three-argument function taking two independent type variables (for start
			// and stop) and an IOToken, and returning IOToken. Fresh variables are created on
			// every call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), fnTyVar_a311), fnTyVar_b312), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken"));
		}

		@Override
		public final String toString() {
			return "silver:core:printObjectPairForOriginsViz";
		}

	}
}
