/*
 * Produces names made from a base string followed by a number, counting down from n to 1; for
 * example, base "x" and n 3 give ["x3", "x2", "x1"]. The static invoke decorates a node holding
 * both arguments and tests n against 0 with the Integer equality member. It then either returns
 * the empty list or conses base ++ n onto a recursive call with n - 1. The Factory lets callers
 * reach the same function through the generic NodeFactory call with an argument array.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Pcons;

public final class PgenerateNames_n extends FunctionNode {



	/**
	 * Child indices that invoke uses to read base and n from the decorated context.
	 */
	public static final int i_base = 0;
	public static final int i_n = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {
		StringCatter.class,
		Integer.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNames_n;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Stored as values that may not yet be forced; the getters force and cache them.
	 */
	private Object base;
	private Object n;

	public PgenerateNames_n(final Object base , final Object n ) {
		super();
		this.base = base;
		this.n = n;
	}

	/**
	 * Each getter forces its child through Util.demand and keeps the result, so later reads skip
	 * the forcing.
	 */
	public final StringCatter getChild_base() { return (StringCatter) (base = Util.demand(base)); }
	public final Integer getChild_n() { return (Integer) (n = Util.demand(n)); }

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_base();
		case 1: return getChild_n();
		default: return null;
		}		
	}

	/**
	 * Returns the stored children without forcing them.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return base;
		case 1: return n;
		default: return null;
		}		
	}


	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:generateNames_n"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object base, final Object n) {
		try {
		// Any Throwable raised while deciding the case is rethrown as a TraceException naming this
		// function.
		final DecoratedNode context = (new PgenerateNames_n(base, n)).decorate(originCtx);
			// Recursion ends only when n equals 0, which gives the empty list, so n = 0 returns
			// []; a negative n moves away from 0 on each step. Otherwise the head is base followed
			// by String.valueOf(n), and the tail is this function applied to base and n - 1, both
			// handed to Pcons as thunks. Trace for base "v", n 2: "v2" :: ("v1" :: []).
			return (!((Boolean)((new silver.core.Isilver_core_Eq_Integer()).getMember_eq()).invoke(originCtx, new Object[]{context.childAsIsLazy(PgenerateNames_n.i_n), (new Integer(0))}, null)).booleanValue() ? Pcons.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{context.childAsIsLazy(PgenerateNames_n.i_base), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new StringCatter(String.valueOf((Integer)(context.childAsIs(PgenerateNames_n.i_n))))); }})}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenerateNames_n.invoke(originCtx, context.childAsIsLazy(PgenerateNames_n.i_base), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((((Integer)(context.childAsIs(PgenerateNames_n.i_n))).intValue())-(1)); }})); }})): ConsCell.nil);
		} catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateNames_n", t); }
	}

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

	/**
	 * Adapts the function to the generic NodeFactory call: children[0] is the base string and
	 * children[1] the count; named arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateNames_n.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Type: String, then Integer, to a list of String, with two positional parameters and no
		 * named ones.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), (new BaseTypeRep("String"))), (new BaseTypeRep("Integer"))), new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String"))));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:generateNames_n"; }
	}
}
