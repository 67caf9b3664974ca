/*
 * Computes an optional string list for a type t, given an env and a flow env. t is matched against
 * PdecoratedType, following forwards, and the inner type is then matched against PinhSetConstType.
 * A constant yields just its name's base members from the flow env. Any other inner type yields
 * the fst of what PgetMaxInhSetMembers returns. A t that is not decorated yields just an empty
 * list. All work runs in invoke, over a node decorated from the three children.
 */
package silver.compiler.definition.flow.env;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Util;

/**
 * Function node whose three children are the type, the env and the flow env; invoke builds one,
 * decorates it and runs the match against it.
 */
public final class PgetDepsForTakingRef extends FunctionNode {

	/**
	 * Child slot indexes: in invoke, context.childDecorated(0) is t, childAsIsLazy(1) is env and
	 * childDecoratedLazy(2) is the flow env.
	 */
	public static final int i_t = 0;
	public static final int i_env = 1;
	public static final int i_flowEnv = 2;
	/**
	 * Count of local attributes, taken from Init; the four local tables below are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getDepsForTakingRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1
};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final NodeFactory<? extends silver.core.NMaybe> factory;
	static {
		// Slots 0 and 2 get arrays sized for NType and NFlowEnv inherited attributes; slot 1 stays
		// null, matching env being typed as an already decorated node in getChild_env.
		childInheritedAttributes = new Lazy[3][];
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.flow.env.NFlowEnv.num_inh_attrs];
		factory = new Factory();
	}
	// Children
	private Object child_t;
	private Object child_env;
	private Object child_flowEnv;

	// Constructor
	public PgetDepsForTakingRef(final Object c_t, final Object c_env, final Object c_flowEnv) {
		// Children are stored as given, possibly as unevaluated thunks; nothing is forced until a
		// getter or decoration asks for it.
		super();
		this.child_t = c_t;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}

	// Access children
	public final silver.compiler.definition.type.NType getChild_t() { this.child_t = Util.demand(this.child_t); return (silver.compiler.definition.type.NType) this.child_t; }
	/**
	 * Like the other getters, this one forces its child with Util.demand and writes the value back
	 * into the field, so later calls only cast the stored value.
	 */
	public final common.DecoratedNode getChild_env() { this.child_env = Util.demand(this.child_env); return (common.DecoratedNode) this.child_env; }
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() { this.child_flowEnv = Util.demand(this.child_flowEnv); return (silver.compiler.definition.flow.env.NFlowEnv) this.child_flowEnv; }
	/**
	 * Forces and returns the child at index; an index outside 0 to 2 gives null rather than an
	 * exception.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case i_t:
				return this.getChild_t();
			case i_env:
				return this.getChild_env();
			case i_flowEnv:
				return this.getChild_flowEnv();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored child unforced, so a pending thunk comes back as a thunk.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case i_t:
				return this.child_t;
			case i_env:
				return this.child_env;
			case i_flowEnv:
				return this.child_flowEnv;
			default:
				return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 3; }
	/**
	 * Both lookups index static arrays directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:definition:flow:env:getDepsForTakingRef"; }

	// Invokers
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_t, final Object c_env, final Object c_flowEnv) {
		// Any Throwable raised while invoke runs is rethrown as a TraceException that names this
		// function and keeps the cause.
		try {
			// Decorating a fresh node yields context, through which the match reads t, env and the
			// flow env.
			final common.DecoratedNode context = (new PgetDepsForTakingRef(c_t, c_env, c_flowEnv)).decorate(originCtx);
			
			return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				// failOuter is the fallback when t never reaches a PdecoratedType through its
				// forwards; it returns just an empty list.
				final common.Thunk<silver.core.NMaybe> failOuter = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
					new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
						return (silver.core.NMaybe)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:246:4\n")));
					}});
					return new silver.core.Pjust(common.ConsCell.nil);
				}}).eval());
			}});
			return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				final common.Thunk<common.DecoratedNode> matchOuter = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return context.childDecorated(0);
				}});
				// Match loop: undecorate the current node and test for the wanted production;
				// otherwise step to its forward and retry. A node without a forward ends in the
				// fail thunk, so a type that forwards to a decorated type still matches.
				return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while (true) { final common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.undecorate();
					
					if (scrutineeNode instanceof silver.compiler.definition.type.PdecoratedType) {
						new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return scrutinee.childDecorated(0);
				}});
						// innerType is the decorated type's child 1 and is what the inner match
						// scrutinizes.
						final common.Thunk<common.DecoratedNode> innerType = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return scrutinee.childDecorated(1);
				}});
				return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				// failInner runs for a decorated type whose inner type never reaches
				// PinhSetConstType. It calls PgetMaxInhSetMembers with an empty list, the
				// undecorated inner type, env as is and the undecorated flow env.
				final common.Thunk<silver.core.NMaybe> failInner = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
					new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
						return (silver.core.NMaybe)(failOuter.eval());
					}});
					return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
						final common.Thunk<common.DecoratedNode> i = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
							return (common.DecoratedNode)(innerType.eval());
						}});
						// The returned node is decorated, and its fst attribute is cast straight
						// to NMaybe and returned, so that Pair component must hold a Maybe of a
						// string list.
						return (silver.core.NMaybe)(((common.Node)(silver.compiler.definition.flow.env.PgetMaxInhSetMembers.invoke(originCtx, common.ConsCell.nil, common.Thunk.transformUndecorate(i), context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2))))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
					}}).eval());
				}}).eval());
			}});
			return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				final common.Thunk<common.DecoratedNode> matchInner = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return (common.DecoratedNode)(innerType.eval());
				}});
				return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while (true) { final common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.undecorate();
					
					// Constant case: child 0, the constant's name, is read as is, without
					// decoration.
					if (scrutineeNode instanceof silver.compiler.definition.type.PinhSetConstType) {
						final common.Thunk<common.StringCatter> pvFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
					return (common.StringCatter)(scrutinee.childAsIs(0));
				}});
				return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
						final common.Thunk<common.StringCatter> fn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
					return (common.StringCatter)(pvFn.eval());
				}});
				// The lookup is wrapped in a thunk inside Pjust, so the flow env search runs only
				// when the list is demanded; this branch never returns nothing.
				return new silver.core.Pjust(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// PgetInhSetConstBaseMembers returns the name's base members sorted and
					// without duplicates.
					return silver.compiler.definition.flow.env.PgetInhSetConstBaseMembers.invoke(originCtx, fn, common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
				}}));
				
					}}).eval());
					}
					
					// Running out of forwards here goes to failInner, not failOuter, so a
					// decorated type keeps its PgetMaxInhSetMembers handling.
					if (!scrutineeIter.undecorate().hasForward()) return (silver.core.NMaybe)(failInner.eval());
					else scrutineeIter = scrutineeIter.forward();
				}}}.eval(context, (common.DecoratedNode)(matchInner.eval()));
				
			}}).eval());
			}}).eval());
					}
					
					if (!scrutineeIter.undecorate().hasForward()) return (silver.core.NMaybe)(failOuter.eval());
					else scrutineeIter = scrutineeIter.forward();
				}}}.eval(context, (common.DecoratedNode)(matchOuter.eval()));
				
			}}).eval());
			}}).eval());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:getDepsForTakingRef", t);
		}
	}

	/**
	 * Generic entry point that unpacks a child array and delegates to the static invoke.
	 */
	public static final class Factory extends NodeFactory<silver.core.NMaybe> {

		// Constructor
		public Factory() { super(); }

		// Invocation
		@Override
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children needs at least three entries, in the order t, env, flow env; annotations
			// are ignored.
			return silver.compiler.definition.flow.env.PgetDepsForTakingRef.invoke(originCtx, children[0], children[1], children[2]);
		}

		// Reflection info
		@Override
		public final common.AppTypeRep getType() {
			// Curried type rep: the three-argument function type applied to Type, decorated Env
			// and FlowEnv, then to the result Maybe of a String list.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{ 
}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:flow:env:getDepsForTakingRef"; }

	}
}
