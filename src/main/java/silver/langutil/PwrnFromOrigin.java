/*
 * Builds a warning message whose location comes from the origin of an arbitrary value. invoke
 * decorates a two-child node holding that value and the warning text, then constructs a Pwrn that
 * receives both lazily. The location is passed as a thunk that calls
 * PgetParsedOriginLocationOrFallback on the first child, and the text as the second child's
 * unforced value. Neither child is evaluated while the message is built. The factory exposes the
 * same call with the first argument typed by a fresh type variable.
 */
package silver.langutil;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;

public final class PwrnFromOrigin extends FunctionNode {
	/**
	 * Child indices: a is the value whose origin supplies the location, and m is the warning text.
	 */
	public static final int i_a = 0;
	public static final int i_m = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_wrnFromOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, in index order; both are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1
		, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_a;
	private Object child_m;

	public PwrnFromOrigin(final Object p_a, final Object p_m) {
		super();
		child_a = p_a;
		child_m = p_m;
	}

	/**
	 * Demands and caches child a; the result stays untyped because a may be a value of any type.
	 */
	public final Object getChild_a() {
		final Object u = child_a;
		child_a = Util.demand(u);
		return child_a;
	}

	/**
	 * Like getChild_a, but cast to StringCatter, so text of another type fails here with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_m() {
		final Object u = child_m;
		child_m = Util.demand(u);
		return (common.StringCatter) child_m;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_a();
			case 1: return getChild_m();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_a;
			case 1: return child_m;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PwrnFromOrigin.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PwrnFromOrigin.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PwrnFromOrigin.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PwrnFromOrigin.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PwrnFromOrigin.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PwrnFromOrigin.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:langutil:wrnFromOrigin";
	}

	public static NMessage invoke(final common.OriginContext originCtx, final Object ch_a, final Object ch_m) {
		try {
			final DecoratedNode context = new PwrnFromOrigin(ch_a, ch_m).decorate(originCtx);
			// The anonymous Thunk captures context, so the location lookup runs only when the
			// Pwrn's location is demanded, not during invoke; the text child is likewise handed
			// over unforced.
			return new Pwrn(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(PwrnFromOrigin.i_a)); } }), context.childAsIsLazy(PwrnFromOrigin.i_m));
		} catch(Throwable __t) {
			// Any failure is wrapped with the function name so the trace shows where evaluation
			// failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:wrnFromOrigin", __t);
		}
	}

	public static final NodeFactory<NMessage> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NMessage> {
		public Factory() {}

		@Override
		public final NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes a and children[1] becomes m; the annotations are ignored.
			return PwrnFromOrigin.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A fresh type variable on each call lets the first parameter take any type, giving a
			// -> String -> Message: a two-argument function type applied to both argument types
			// before the result type.
			final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:wrnFromOrigin";
		}

	}

}
