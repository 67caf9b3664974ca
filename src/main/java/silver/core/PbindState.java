/*
 * Sequences state computations. Child st runs first on the incoming state, its result value is
 * passed to function f, and the State node f returns runs on the state st leaves.
 * initProductionAttributeDefinitions installs the equations once into class-wide tables: stateIn
 * flows to st, the local next is built from f and st's stateVal, st's stateOut becomes next's
 * stateIn, and this node's stateOut and stateVal are read from next. Because the equations are
 * Lazy, nothing runs until one of these synthesized values is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * A state computation, then one chosen by its value, run on the state it leaves.
 */
public final class PbindState extends NState {
	/**
	 * Child indices used by the equations: st is decorated with inherited attributes, while f is a
	 * function value used as it is.
	 */
	public static final int i_st = 0;
	public static final int i_f = 1;
	public static final String[] childTypes = new String[] {"silver:core:State", null};
	public static final String[] childNames = new String[] {"st", "f"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_bindState;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];
	/**
	 * Only st gets an inherited table, created in the static block; f's slot stays null because f
	 * is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_st] = new Lazy[NState.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Children are stored possibly unforced; the typed getters force them and write the forced
	 * value back.
	 */
	private Object child_st;
	private Object child_f;

	public PbindState(final NOriginInfo origin, final boolean isUnique, final Object c_st, final Object c_f) {
		super(isUnique);
		this.child_st = c_st;
		this.child_f = c_f;
	}

	public PbindState(final NOriginInfo origin, final Object c_st, final Object c_f) {
		this(origin, false, c_st, c_f);
	}

	public PbindState(final boolean isUnique, final Object c_st, final Object c_f) {
		this((NOriginInfo)null, isUnique, c_st, c_f);
	}

	public PbindState(final Object c_st, final Object c_f) {
		this((NOriginInfo)null, false, c_st, c_f);
	}

	/**
	 * Forces st and casts it to NState; a value of another class throws ClassCastException here,
	 * before anything is cached.
	 */
	public final NState getChild_st() {
		final NState result = (NState)Util.demand(child_st);
		child_st = result;
		return result;
	}

	/**
	 * f is held as a NodeFactory, the runtime form of a function value, and its invoke builds the
	 * next state.
	 */
	public final NodeFactory getChild_f() {
		final NodeFactory result = (NodeFactory)Util.demand(child_f);
		child_f = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			case 1: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
			case 1: return child_f;
			default: return null;
		}
	}

	/**
	 * Only st is decorable, matching the single inherited table created in the static block.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:bindState erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:bindState";
	}

	/**
	 * Rebuilds State<s b> from the children: st must unify with State<s a> and f with a function
	 * from a to State<s b>, with s and a shared across both steps. Example: st of State<Integer
	 * String> and f of (State<Integer Boolean> ::= String) bind s=Integer, a=String, b=Boolean,
	 * giving State<Integer Boolean>. A SilverException while typing a child is rethrown naming
	 * that child.
	 */
	@Override
	public final TypeRep getType() {
		final TypeRep tv_s = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
		try {
			if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a), Reflection.getType(getChild_st()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'st' of production 'silver:core:bindState'", e);
		}
		try {
			if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b)), Reflection.getType(getChild_f()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'f' of production 'silver:core:bindState'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b);
	}

	static void initProductionAttributeDefinitions() {
		// This node's final state is whatever the continuation next leaves.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_next__ON__silver_core_bindState).synthesized(Init.silver_core_stateOut__ON__silver_core_State);
			}
		};
		// The result value also comes from next, not st; st's value only serves as the argument to
		// f.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_next__ON__silver_core_bindState).synthesized(Init.silver_core_stateVal__ON__silver_core_State);
			}
		};
		// Calls f with one argument, st's stateVal, passed through childDecoratedSynthesizedLazy
		// so f receives it unevaluated. The OriginContext is built from this node undecorated, and
		// the annotations argument is null.
		localAttributes[Init.silver_core_next__ON__silver_core_bindState] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory<?>)context.childAsIs(i_f)).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_st, Init.silver_core_stateVal__ON__silver_core_State)}, null);
			}
		};
		// Threads the state: next starts from the state st produces, so demanding next's output
		// forces st's stateOut first.
		localInheritedAttributes[Init.silver_core_next__ON__silver_core_bindState][Init.silver_core_stateIn__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_st).synthesized(Init.silver_core_stateOut__ON__silver_core_State);
			}
		};
		// st starts from this node's own incoming state. Example chain: stateIn 0 goes to st; if
		// st leaves 1, next gets 1 as its stateIn, and this node's stateOut is whatever next
		// leaves.
		childInheritedAttributes[i_st][Init.silver_core_stateIn__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
			}
		};
	}

	public static final RTTIManager.Prodleton<PbindState> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PbindState> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PbindState> {
		/**
		 * Reifies st at State<s a> and f at (State<s b> ::= a), reusing the variables already
		 * unified with the result type, so each child is checked against the same s, a and b. A
		 * failure is wrapped with the child's name and its index out of 2.
		 */
		public PbindState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_s = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:bindState AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:bindState expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:bindState expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_st;
			try {
				c_st = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:bindState", "st", 2, 0, e);
			}
			Object c_f;
			try {
				c_f = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b)), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:bindState", "f", 2, 1, e);
			}
			return new PbindState(c_st, c_f);
		}

		/**
		 * Takes children[0] as st and children[1] as f without checking them; a wrong class only
		 * shows up when a getter casts it.
		 */
		public PbindState constructDirect(final Object[] children, final Object[] annos) {
			final Object c_st = children[0];
			final Object c_f = children[1];
			return new PbindState(c_st, c_f);
		}

		public String getName() {
			return "silver:core:bindState";
		}

		public RTTIManager.Nonterminalton<NState> getNonterminalton() {
			return NState.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::State<s b> ::= st::State<s a> f::(State<s b> ::= a) ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override
		public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, this ignores the origin context and annotations and stores
			// both children unforced.
			return new PbindState(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
		// Fresh variables per call; the result is the curried signature (State<s b> ::= State<s a>
		// (State<s b> ::= a)).
		final TypeRep tv_s = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
		}

		@Override
		public final String toString() {
			return "silver:core:bindState";
		}
	}
}
