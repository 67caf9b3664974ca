/*
 * Looks up a name in a flow environment's inherited-set reference tree and returns the matching
 * list. invoke wraps the name and the FlowEnv in a node and decorates it. It then hands
 * searchEnvTree the name as-is, plus a lazily built tree: the decorated FlowEnv child is passed
 * through new and its inhSetRefTree annotation is read. The static arrays hold inherited-attribute
 * slots shared by every instance, and the nested Factory lets callers invoke the function with
 * positional children.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Pnew;

public final class PgetInhSetRefs extends FunctionNode {

	public static final int i_fn = 0;
	public static final int i_e = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getInhSetRefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[PgetInhSetRefs.num_local_attrs];

	static {
		
		// Only the FlowEnv child at index 1 gets an inherited-attribute slot array; index 0, the
		// String name, keeps null.
		PgetInhSetRefs.childInheritedAttributes[1] = new Lazy[NFlowEnv.num_inh_attrs];
	}

	private Object child_fn; // StringCatter
	private Object child_e; // NFlowEnv
	public PgetInhSetRefs(final Object c_fn, final Object c_e) {
		super();
		this.child_fn = c_fn;
		this.child_e = c_e;
	}

	public final StringCatter getChild_fn() {
		// Forces the child once and stores the forced value back into the field, so later calls
		// skip re-evaluation.
		this.child_fn = Util.demand(this.child_fn);
		return (StringCatter) this.child_fn;
	}

	public final NFlowEnv getChild_e() {
		this.child_e = Util.demand(this.child_e);
		return (NFlowEnv) this.child_e;
	}

	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_fn();
		case 1: return getChild_e();
		// Indices outside 0..1 give null rather than throwing.
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may still be an unevaluated
	 * thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_fn;
		case 1: return this.child_e;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PgetInhSetRefs.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return PgetInhSetRefs.childInheritedAttributes[i];
	}

	public Lazy getLocal(final int i) {
		return PgetInhSetRefs.localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PgetInhSetRefs.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PgetInhSetRefs.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:flow:env:getInhSetRefs";
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object c_fn, final Object c_e) {
		try {
			final DecoratedNode context = (new PgetInhSetRefs(c_fn, c_e)).decorate(originCtx);
			// The tree argument is a Thunk, so the FlowEnv child is only decorated, copied and
			// read if searchEnvTree demands it.
			return PsearchEnvTree.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {

				public final Object eval() {
					return ((NFlowEnv)Pnew.invoke(originCtx, context.childDecoratedLazy(1))).getAnno_silver_compiler_definition_flow_env_inhSetRefTree();
				}

			}));
		} catch(final Throwable t) {
			// Any failure, including one raised while forcing a child, is rewrapped with this
			// function's name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getInhSetRefs", t);
		}
	}

	public static final class Factory extends NodeFactory<ConsCell> {

		/**
		 * Named arguments are ignored; children must hold the name, then the environment, in that
		 * order.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInhSetRefs.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Declares String -> FlowEnv -> [Pair<String, Pair<VertexType, Location>>], matching
			// the ConsCell that invoke returns.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:core:Location")))));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:getInhSetRefs";
		}

	}

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

}
