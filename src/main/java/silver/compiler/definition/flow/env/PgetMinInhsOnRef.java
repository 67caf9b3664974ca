/*
 * Returns the attribute names for a reference type. When the type, after any forwards have been
 * followed, is a decoratedType production, its second child is passed to PgetMinInhSetMembers
 * along with an empty seen list, env and the flow environment, and the first list of the resulting
 * pair is returned. Any other type yields the empty list. invoke decorates a node holding the
 * three children, runs the match inside Thunks and wraps any Throwable in a TraceException.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.Perror;

public final class PgetMinInhsOnRef extends FunctionNode {

	/**
	 * Child positions: env (1) is passed on as is, while t (0) and flowEnv (2) are read decorated.
	 */
	public static final int i_t = 0;
	public static final int i_env = 1;
	public static final int i_flowEnv = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getMinInhsOnRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,- 1, - 1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the Type and FlowEnv children get inherited-attribute arrays; env arrives already
		// decorated and keeps a null slot.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NFlowEnv.num_inh_attrs];
	}

	/**
	 * Each field holds either a pending lazy value or the result of Util.demand, which the getters
	 * write back so that later calls reuse it.
	 */
	private Object child_t;
	private Object child_env;
	private Object child_flowEnv;
	public PgetMinInhsOnRef(final Object c_t, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_t = c_t;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
		
	}
	public final NType getChild_t() {
		child_t = Util.demand(child_t);
		return (NType)child_t;
	}
	public final DecoratedNode getChild_env() {
		child_env = Util.demand(child_env);
		return (DecoratedNode)child_env;
	}
	public final NFlowEnv getChild_flowEnv() {
		child_flowEnv = Util.demand(child_flowEnv);
		return (NFlowEnv)child_flowEnv;
	}
	/**
	 * Indices outside 0..2 return null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t();
			case 1: return getChild_env();
			case 2: return getChild_flowEnv();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_t;
			case 1: return child_env;
			case 2: return child_flowEnv;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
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
		return PgetMinInhsOnRef.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PgetMinInhsOnRef.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:env:getMinInhsOnRef";
	} 

	/**
	 * Lets generic code call this function with an array of children, which must be in the order
	 * t, env, flowEnv; annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgetMinInhsOnRef.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the signature Type -> Decorated Env -> FlowEnv -> [String] by applying a
			// three-argument function type to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:env:getMinInhsOnRef";
		}
	}
	public static final NodeFactory<? extends ConsCell> factory = new Factory();
	public static ConsCell invoke(final OriginContext originCtx, final Object c_t, final Object c_env, final Object c_flowEnv) {
		try {
			// The node is decorated once, and the match reads the t, env and flowEnv children
			// through this shared context.
			final DecoratedNode context =  new PgetMinInhsOnRef(c_t, c_env, c_flowEnv).decorate(originCtx);
			return (ConsCell)(new Thunk(
			new Thunk.Evaluable() {public final ConsCell eval() {
			final Thunk<ConsCell> fail = new Thunk(new Thunk.Evaluable() {public final ConsCell eval(){
			return (ConsCell)(new Thunk(
			new Thunk.Evaluable() {public final ConsCell eval() {
			new Thunk(new Thunk.Evaluable() {public final ConsCell eval() {
			return (ConsCell)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:210:4\n"));
			}});
			// Whichever type reaches this point, the result is the empty list.
			return (ConsCell)ConsCell.nil;
			}})).eval();
			}});
			return (ConsCell)(new Thunk(
			new Thunk.Evaluable() {public final ConsCell eval() {
			final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return context.childDecorated(i_t);
			}});
			return (new PatternLazy<DecoratedNode,ConsCell>() { public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			// Each pass tests for a decoratedType; if the test fails, the loop moves to the
			// forwarded tree and retries, so a type that forwards to a decorated type still
			// matches.
			for(;;){final DecoratedNode scrutinee=scrutineeIter; final Node scrutineeNode=scrutinee.undecorate();; if(scrutineeNode instanceof PdecoratedType) {
			new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval() {
			return scrutinee.childDecorated(0);
			}});
			final Thunk<DecoratedNode> pvI = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			// The second child of decoratedType is the type handed on to PgetMinInhSetMembers.
			return scrutinee.childDecorated(1);
			}});
			return (ConsCell)(new Thunk(
			new Thunk.Evaluable() {public final ConsCell eval() {
			// Because seen starts empty, a skolem found here is never skipped as already seen, so
			// it reports its own members. The returned pair is decorated in this context, and its
			// fst attribute gives the names: for a pair (["a","b"], [tv]) the result is ["a","b"].
			final Thunk<DecoratedNode> i = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return (DecoratedNode)pvI.eval();
			}});
			// Only the first component (the inherited attribute names) is wanted here
			return (ConsCell)((Node)PgetMinInhSetMembers.invoke(originCtx, (ConsCell)ConsCell.nil, Thunk.transformUndecorate(i), context.childAsIsLazy(i_env), Thunk.transformUndecorate(context.childDecoratedLazy(i_flowEnv)))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
			}})).eval();
			}
			
			// When the current tree has no forward, matching stops and the fail thunk supplies the
			// result.
			if(!scrutineeIter.undecorate().hasForward()) { return (ConsCell)fail.eval();} scrutineeIter = scrutineeIter.forward();}}}).eval(context, (DecoratedNode)currMatch.eval());
			}})).eval();
			}})).eval();
		} catch (Throwable t) {
			// Any Throwable is wrapped together with this function's name, which adds this call to
			// the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getMinInhsOnRef", t);
		}
	}
}
