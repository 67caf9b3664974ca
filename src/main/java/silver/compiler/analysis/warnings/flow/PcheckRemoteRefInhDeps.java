/*
 * Checks the inherited-attribute dependencies behind one named inherited set reference and returns
 * the resulting messages. The static invoke wraps its five arguments in a decorated function node
 * so later code can read them lazily through it. It asks getInhSetRefs for the entries of child 0
 * within the undecorated flow environment. Each entry is a Pair of a String and a Pair of a
 * VertexType and a Location, and it is handed to checkEqDeps. The per-entry message lists are
 * concatenated by flatMap into one list, and any failure is rethrown wrapped in a TraceException
 * naming this function.
 */
package silver.compiler.analysis.warnings.flow;

import common.ConsCell;
import common.NodeFactory;

public final class PcheckRemoteRefInhDeps extends common.FunctionNode {
	/**
	 * Child slot indices, shared by getChild, getChildLazy and the Factory's positional children
	 * array; they must stay 0 to 4 to match getNumberOfChildren.
	 */
	public static final int i_inhSetName = 0;
	public static final int i_attrName = 1;
	public static final int i_flowEnv = 2;
	public static final int i_realEnv = 3;
	public static final int i_runMwda = 4;

	/**
	 * The number of local attributes comes from the generated Init counter; the four local arrays
	 * below are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_checkRemoteRefInhDeps;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; only slot 2, the flow environment, is filled in the static block, so the
	 * other entries stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Each child may hold either an unevaluated thunk or a plain value until its getter forces it.
	 */
	private Object child_inhSetName;
	private Object child_attrName;
	private Object child_flowEnv;
	private Object child_realEnv;
	private Object child_runMwda;
	public PcheckRemoteRefInhDeps(final Object c_inhSetName, final Object c_attrName, final Object c_flowEnv, final Object c_realEnv, final Object c_runMwda) {
		super();
		this.child_inhSetName = c_inhSetName;
		this.child_attrName = c_attrName;
		this.child_flowEnv = c_flowEnv;
		this.child_realEnv = c_realEnv;
		this.child_runMwda = c_runMwda;
	}
	public final common.StringCatter getChild_inhSetName() {
		// The demanded result is written back into the field, so later calls return the value
		// without forcing the thunk again.
		return (common.StringCatter)(this.child_inhSetName = common.Util.demand(this.child_inhSetName));
	}
	public final common.StringCatter getChild_attrName() {
		return (common.StringCatter)(this.child_attrName = common.Util.demand(this.child_attrName));
	}
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
		return (silver.compiler.definition.flow.env.NFlowEnv)(this.child_flowEnv = common.Util.demand(this.child_flowEnv));
	}
	public final common.DecoratedNode getChild_realEnv() {
		return (common.DecoratedNode)(this.child_realEnv = common.Util.demand(this.child_realEnv));
	}
	public final Boolean getChild_runMwda() {
		return (Boolean)(this.child_runMwda = common.Util.demand(this.child_runMwda));
	}
	public Object getChild(final int index) {
		switch (index) {
		case i_inhSetName: return this.getChild_inhSetName();
		case i_attrName: return this.getChild_attrName();
		case i_flowEnv: return this.getChild_flowEnv();
		case i_realEnv: return this.getChild_realEnv();
		case i_runMwda: return this.getChild_runMwda();
		// Indices outside 0 to 4 yield null rather than throwing.
		default: return null;
		}
	}
	/**
	 * Returns the stored object as it is, possibly still a thunk, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_inhSetName: return this.child_inhSetName;
		case i_attrName: return this.child_attrName;
		case i_flowEnv: return this.child_flowEnv;
		case i_realEnv: return this.child_realEnv;
		case i_runMwda: return this.child_runMwda;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:checkRemoteRefInhDeps";
	}
	/**
	 * Each child has -1, one entry for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_inhSetName, final Object c_attrName, final Object c_flowEnv, final Object c_realEnv, final Object c_runMwda)  {
		try {
			// The decorated node is the context from which the lambda below reads children 1 to 4
			// lazily.
			final common.DecoratedNode context = new PcheckRemoteRefInhDeps(c_inhSetName, c_attrName, c_flowEnv, c_realEnv, c_runMwda).decorate(originCtx);
			// With the list Plus monoid, each lambda result is a list and flatMap appends them in
			// the order the entries come from getInhSetRefs.
			return (common.ConsCell)(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>(/*lambda at silver:compiler:analysis:warnings:flow:Inh.sv:192:4*/) {
				@Override
				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
					// The entry is the lambda's single argument, a Pair of the form (name,
					// (vertexType, location)).
					final Object lambdaParam = children[0];
					// The arguments to checkEqDeps are, in order: the built vertex, the entry's
					// location, its name, the undecorated flow env, the real env, an empty list,
					// and the runMwda flag.
					return PcheckEqDeps.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// For an entry (n, (vt, loc)), snd gives (vt, loc) and fst gives vt;
							// vt's inhVertex attribute is a function that is applied here to child
							// 1, the attribute name.
							return (silver.compiler.definition.flow.ast.NFlowVertex)(((common.NodeFactory)(((silver.compiler.definition.flow.ast.NVertexType)(((silver.core.NPair)(((silver.core.NPair)common.Util.demand(lambdaParam)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)))
							.decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)))
							.decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)))
							.invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, null));
						}
					}), new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// For an entry (n, (vt, loc)), taking snd twice gives loc.
							return (silver.core.NLocation)(((silver.core.NPair)(((silver.core.NPair)common.Util.demand(lambdaParam)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
						}
					}), new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// fst of the entry gives its String name n.
							return (common.StringCatter)(((silver.core.NPair)common.Util.demand(lambdaParam)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
						}
					}), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(3), common.ConsCell.nil, context.childAsIsLazy(4));
				}
				@Override
				public final common.TypeRep getType() {
					// Runtime type of the lambda: a one-argument function from Pair String (Pair
					// VertexType Location) to a list of Message.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:core:Location")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
				}
				@Override
				public final String toString() {
					return "lambda at silver:compiler:analysis:warnings:flow:Inh.sv:192:4";
				}
			}, new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					// The list to map over comes from child 0 and the undecorated flow
					// environment.
					return silver.compiler.definition.flow.env.PgetInhSetRefs.invoke(originCtx, context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
				}
			})));
		} catch(final Throwable t) {
			// Any Throwable, including errors thrown inside the lambda, is wrapped so the trace
			// names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:checkRemoteRefInhDeps", t);
		}
	}
	/**
	 * Lets this function be called with positional children, and reports its type as a curried
	 * five-argument function.
	 */
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The array must hold at least five entries in slot order, and they are passed through
			// unforced.
			return PcheckRemoteRefInhDeps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is String, String, FlowEnv, decorated Env and Boolean, returning a list of
			// Message, which matches the five invoke parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:checkRemoteRefInhDeps";
		}
	}
	public static final NodeFactory<? extends ConsCell> factory;
	static {
		// Only the flow environment child gets an inherited-attribute array, sized to the number
		// of inherited attributes NFlowEnv has.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.flow.env.NFlowEnv.num_inh_attrs];
		// The factory is set after the array above and is created only once, when the class loads.
		factory = new Factory();
	}
}
