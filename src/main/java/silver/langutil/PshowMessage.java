/*
 * Renders a Message as text. invoke wraps one lazily supplied Message child in a node and
 * decorates it. It then tests a local Maybe: when that local is a Just, it returns a second local
 * string; otherwise it returns the Message's own output attribute. Callers reach it either
 * directly through invoke or through the shared factory, which unpacks a children array.
 */
package silver.langutil;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;

public final class PshowMessage extends FunctionNode {
	/**
	 * Index of the Message child; invoke uses it to read the child back from the decorated node,
	 * and case 0 in the child accessors matches it.
	 */
	public static final int i_m = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_showMessage;
	/**
	 * These tables are static, so every instance shares them; local tables are indexed by a local
	 * attribute key below num_local_attrs, and childInheritedAttributes by child index, with one
	 * slot for the single child.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, in index order; the only child has -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild_m has run, the forced Message.
	 */
	private Object child_m;

	public PshowMessage(final Object p_m) {
		super();
		child_m = p_m;
	}

	public final silver.langutil.NMessage getChild_m() {
		final Object u = child_m;
		// Util.demand forces the stored value, and the field is overwritten with the result, so
		// later calls skip the evaluation.
		child_m = Util.demand(u);
		return (silver.langutil.NMessage) child_m;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_m();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the stored object without forcing it.
		switch(i) {
			case 0: return child_m;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PshowMessage.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PshowMessage.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PshowMessage.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PshowMessage.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PshowMessage.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PshowMessage.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:langutil:showMessage";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object ch_m) {
		try {
			final DecoratedNode context = new PshowMessage(ch_m).decorate(originCtx);
			// The isJust test forces the fromExt local first; only the chosen branch of the
			// conditional is evaluated, so the child's output attribute is never demanded when
			// fromExt holds a value.
			return (((Boolean)((silver.core.NMaybe)context.localAsIs(Init.silver_langutil_Message_sv_139_2_fromExt__ON__silver_langutil_showMessage)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? ((common.StringCatter)context.localAsIs(Init.silver_langutil_Message_sv_144_2_fromExtMessage__ON__silver_langutil_showMessage)) : ((common.StringCatter)((silver.langutil.NMessage)context.childAsIs(PshowMessage.i_m)).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message));
		} catch(Throwable __t) {
			// Any failure, including a ClassCastException from the casts above, is wrapped with
			// the function name so the trace shows where evaluation failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:showMessage", __t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}

		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first array element is read and the annotations are ignored; an empty array
			// throws ArrayIndexOutOfBoundsException.
			return PshowMessage.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The nested applications spell Message -> String: a one-argument function type
			// applied first to the argument type, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:langutil:Message")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:showMessage";
		}

	}

}
