/*
 * A State node that yields its child v as the state value and passes the incoming state on
 * unchanged, acting as the return of a state computation. Its attribute equations sit in static
 * tables that every instance shares, and initProductionAttributeDefinitions fills them: stateOut
 * copies the inherited stateIn, and stateVal returns the child. Nodes come from the constructors,
 * from factory, or from prodleton.reify, which checks an AST against the expected type before
 * rebuilding the child at that type.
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
 * A state computation giving a value and leaving the state as it is.
 */
public final class PpureState extends NState {
	public static final int i_v = 0;
	/**
	 * No type name is given, because the child's type is the variable a rather than a fixed
	 * nonterminal.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"v"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_pureState;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];
	/**
	 * Its single slot is never filled here, which matches isChildDecorable returning false for v.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds a thunk until the child is first demanded, then the value itself.
	 */
	private Object child_v;

	public PpureState(final NOriginInfo origin, final boolean isUnique, final Object c_v) {
		super(isUnique);
		this.child_v = c_v;
	}

	public PpureState(final NOriginInfo origin, final Object c_v) {
		this(origin, false, c_v);
	}

	public PpureState(final boolean isUnique, final Object c_v) {
		this((NOriginInfo)null, isUnique, c_v);
	}

	public PpureState(final Object c_v) {
		this((NOriginInfo)null, false, c_v);
	}

	public final Object getChild_v() {
		// Demands the child and stores the result back, so the thunk is forced at most once
		// through this getter.
		return child_v = Util.demand(child_v);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_v();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns whatever is stored, thunk or value, without forcing it.
			case 0: return child_v;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Every index, including v's, gives false, so the child is used as a plain value and
			// never decorated.
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// hasForward is always false, so reaching this means a caller ignored it.
		throw new SilverInternalError("Production silver:core:pureState erroneously claimed to forward");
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
		return "silver:core:pureState";
	}

	@Override
	public final TypeRep getType() {
		// tv_s is fresh and never constrained, so the state type stays open, while tv_a is unified
		// with the child's actual type. Example: a child of type Integer gives State<s Integer>
		// with s still a variable.
		final TypeRep tv_s = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_v()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'v' of production 'silver:core:pureState'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Reads the inherited attribute from context at call time, so each decoration
				// passes on exactly the state it was given.
				return context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Uses the stored child through childAsIs, which fits v never being decorated.
				return context.childAsIs(i_v);
			}
		};
	}

	public static final RTTIManager.Prodleton<PpureState> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PpureState> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PpureState> {
		/**
		 * givenType is State applied to two fresh variables, and unifying resultType with it can
		 * bind tv_a to the expected value type, which then guides the reify of the child. Example:
		 * resultType State<Integer String> makes tv_a String, so childASTs[0] must reify as a
		 * String. A wrong child count or any annotation raises SilverError, and a failed child
		 * reify is wrapped with the production and child name.
		 */
		public PpureState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_s = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pureState AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:pureState expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:pureState expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_v;
			try {
				c_v = Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:pureState", "v", 1, 0, e);
			}
			return new PpureState(c_v);
		}

		/**
		 * Takes children[0] as it is, thunk or value, and ignores annos.
		 */
		public PpureState constructDirect(final Object[] children, final Object[] annos) {
			final Object c_v = children[0];
			return new PpureState(c_v);
		}

		public String getName() {
			return "silver:core:pureState";
		}

		public RTTIManager.Nonterminalton<NState> getNonterminalton() {
			return NState.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::State<s a> ::= v::a ";
		}

		public int getChildCount() {
			return 1;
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
			// originCtx and annotations are not used, and the child is stored without being
			// forced.
			return new PpureState(children[0]);
		}

		@Override
		public final TypeRep getType() {
		// Fresh variables on each call give the type a -> State<s a> with nothing bound yet.
		final TypeRep tv_s = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:pureState";
		}
	}
}
