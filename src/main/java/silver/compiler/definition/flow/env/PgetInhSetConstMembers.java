/*
 * Finds the strings stored under a name in a flow env's member tree and returns them deduplicated
 * and sorted. invoke decorates a node from the name and the flow env. It then layers three lazy
 * calls: searchEnvTree over the inhSetMemberTree annotation, nub with string equality, and sort
 * with string ordering.
 */
package silver.compiler.definition.flow.env;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Util;

/**
 * Function node holding the name fn and the flow env e as its two children.
 */
public final class PgetInhSetConstMembers extends FunctionNode {

	/**
	 * Slot 0 holds the name, passed on as is; slot 1 holds the flow env, passed on decorated.
	 */
	public static final int i_fn = 0;
	public static final int i_e = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getInhSetConstMembers;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1
};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final NodeFactory<? extends common.ConsCell> factory;
	static {
		childInheritedAttributes = new Lazy[2][];
		// The flow env slot alone gets an inherited-attribute array, sized by NFlowEnv; slot 0
		// stays null since the name is never decorated here.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.flow.env.NFlowEnv.num_inh_attrs];
		factory = new Factory();
	}
	// Children
	private Object child_fn;
	private Object child_e;

	// Constructor
	public PgetInhSetConstMembers(final Object c_fn, final Object c_e) {
		super();
		this.child_fn = c_fn;
		this.child_e = c_e;
	}

	// Access children
	public final common.StringCatter getChild_fn() { this.child_fn = Util.demand(this.child_fn); return (common.StringCatter) this.child_fn; }
	/**
	 * Forcing through Util.demand stores the value back, so a thunk child is evaluated once across
	 * repeated getter calls.
	 */
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_e() { this.child_e = Util.demand(this.child_e); return (silver.compiler.definition.flow.env.NFlowEnv) this.child_e; }
	/**
	 * Indexes outside 0 and 1 fall through to null.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case i_fn:
				return this.getChild_fn();
			case i_e:
				return this.getChild_e();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw stored child, possibly still an unevaluated thunk.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case i_fn:
				return this.child_fn;
			case i_e:
				return this.child_e;
			default:
				return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:definition:flow:env:getInhSetConstMembers"; }

	// Invokers
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_fn, final Object c_e) {
		try {
			// Decorating the fresh node provides context, through which the name and flow env are
			// reached lazily.
			final common.DecoratedNode context = (new PgetInhSetConstMembers(c_fn, c_e)).decorate(originCtx);
			
			// The search runs first, then nub, then sort. For example, a search result of
			// ["y","x","x"] becomes two distinct entries and finally ["x","y"]; no matches give an
			// empty list.
			return silver.core.Psort.invoke(originCtx, new silver.core.Isilver_core_Ord_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return silver.core.Pnub.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Pnew maps the decorated flow env back to an NFlowEnv, whose inhSetMemberTree
					// annotation is the tree searched.
					return ((silver.compiler.definition.flow.env.NFlowEnv)(silver.core.Pnew.invoke(originCtx, context.childDecoratedLazy(1)))).getAnno_silver_compiler_definition_flow_env_inhSetMemberTree();
				}}));
				}}));
			}}));
			
		} catch (final Throwable t) {
			// Any Throwable thrown while invoke runs surfaces as a TraceException naming this
			// function, with the original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:getInhSetConstMembers", t);
		}
	}

	public static final class Factory extends NodeFactory<common.ConsCell> {

		// Constructor
		public Factory() { super(); }

		// Invocation
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] must be the name and children[1] the flow env; annotations are not used.
			return silver.compiler.definition.flow.env.PgetInhSetConstMembers.invoke(originCtx, children[0], children[1]);
		}

		// Reflection info
		@Override
		public final common.AppTypeRep getType() {
			// Describes the function as taking String and FlowEnv and returning a list of String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{ 
}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:flow:env:getInhSetConstMembers"; }

	}
}
