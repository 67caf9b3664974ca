/*
 * Adds the value inside a `Maybe` to the front of a list when the `Maybe` holds one, and otherwise
 * returns the list unchanged. `invoke` decorates a `PconsMaybe` node and asks the head child for
 * its `isJust` synthesized attribute. If that is true, it builds a cons cell from the head's
 * `fromJust` attribute and the tail, both still lazy. If it is false, it forces the tail and
 * returns it. No dictionary is involved, so one shared `Factory` serves every call.
 */
package silver.core;

import common.ConsCell;
import common.FunctionNode;
import common.NodeFactory;

/**
 * Insert a silver:core:Maybe into a [] only if it is silver:core:Just
 */
public final class PconsMaybe extends FunctionNode {

	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_consMaybe;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The head child is decorated to read its `Maybe` attributes, so it gets a slot array sized
	 * for `Maybe`'s inherited attributes. The list child is never decorated and keeps a null
	 * entry.
	 */
	public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[2][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NMaybe.num_inh_attrs];
	};
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Both fields start as the arguments as passed and are overwritten with forced values by their
	 * getters.
	 */
	private Object head;
	private Object tail;
	
	public PconsMaybe(final Object head, final Object tail) {
		super();
		this.head = head;
		this.tail = tail;
		
	
		
	}
	public final NMaybe getChild_h()	{
		NMaybe result = (NMaybe)common.Util.demand(head);
		head = result;
		return result;
	}
	public final ConsCell getChild_t()	{
		// If the forced tail is not a `ConsCell`, the cast throws `ClassCastException`.
		ConsCell result = (ConsCell)common.Util.demand(tail);
		tail = result;
		return result;
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		default: return null;
		}

	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_h: return head;
		case i_t: return tail;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public  common.Lazy[] getLocalInheritedAttributes(int num) {	return localInheritedAttributes[num];	}
	@Override	
	public common.Lazy[] getChildInheritedAttributes(int num) {	return childInheritedAttributes[num]; }
	@Override
	public common.Lazy getLocal(final int num) {
		return localAttributes[num];
	}
	@Override
	public final int getNumberOfLocalAttrs()	{ return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int at) { return occurs_local[at]; }
	@Override
	public String getName()	{ return "silver:core:consMaybe"; }
	
	public static ConsCell invoke(final common.OriginContext ___context, final Object head, final Object tail) {
		try {
			final common.DecoratedNode context = (new PconsMaybe(head, tail)).decorate(___context);
		// Example: a head of just(3) and a tail of [1] gives [3, 1], with 3 read lazily through
		// `fromJust`. A head of nothing and a tail of [1] gives the tail itself.
		return (Boolean)context.childDecorated(0).synthesized(Init.silver_core_isJust__ON__silver_core_Maybe)?
			Pcons.invoke(___context, context.childDecoratedSynthesizedLazy(0, Init.silver_core_fromJust__ON__silver_core_Maybe), context.childAsIsLazy(1)) :
			 (((ConsCell)(Object)context.childAsIs(1)));
		} catch(final Throwable t) {
			throw	new common.exceptions.TraceException("Error while evaluating function silver:core:consMaybe", t);
		}
	}
	
	
	
	
	
	/**
	 * A single static instance is enough because the factory captures no state.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory()	{}
		
		@Override
		public final ConsCell invoke(final common.OriginContext ___context, final Object[] children, final Object[] annotations) {
			return PconsMaybe.invoke(___context, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
		common.VarTypeRep a = new common.VarTypeRep();
		// Builds the type `Maybe a -> [a] -> [a]`, with one type variable shared by all three
		// positions.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a));
		}
		@Override public final String toString() { return "silver:core:consMaybe"; }
	}
	
	
}
