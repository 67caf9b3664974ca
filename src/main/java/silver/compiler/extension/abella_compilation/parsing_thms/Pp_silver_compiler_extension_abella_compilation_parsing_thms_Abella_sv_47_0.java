/*
 * Defines one tree node kind whose result is a SubMetaterm_c and whose five children are a Term_c,
 * a Minus_t token, a Term_c, an Eq_t token and a Term_c, matching the shape t1 '-' t2 '=' t3.
 * Children are held as possibly unevaluated objects and forced on first access by the typed
 * getters, which cache the result in place. All instances share static attribute tables, and
 * initProductionAttributeDefinitions fills the ast slot so that decoration builds a PminusMetaterm
 * from the ast of the three Term_c children. The nested Prodleton rebuilds nodes from NAST values
 * or raw child arrays, and the Factory lets the node be applied like a five-argument function.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.compiler.extension.abella_compilation.abella.PminusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Node class for one production; per-instance state is only the five child fields, while every
 * attribute table below is static and shared by all instances.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 extends NSubMetaterm_c {
	/**
	 * Child positions used by getChild, getChildLazy, reify and the Factory; position order is t1,
	 * minus, t2, eq, t3, so i__G_3 is the minus token and i__G_1 is the equals token.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t3 = 4;
	/**
	 * Declared child types by position; entries 1 and 3 are null because those positions hold the
	 * Minus_t and Eq_t tokens.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
	};
	/**
	 * Local attribute count comes from Init and sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's attribute numbers, so a slot left null means this production
	 * gives no equation for that attribute.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * Outer array has one entry per child, but only the Term_c positions 0, 2 and 4 get inner
	 * arrays below; positions 1 and 3 stay null, so getChildInheritedAttributes(1) or (3) returns
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
	}
	static {
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
	}
	static {
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1, across the five positions.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the five children as given, which may be thunks or plain values; nothing is evaluated
	 * here, so a bad child only fails when its getter is first called.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0(final NOriginInfo origin, final Object c_t1, final Object c_minus, final Object c_t2, final Object c_eq, final Object c_t3) {
		super();
		this.child_t1 = c_t1;
		this.child_minus = c_minus;
		this.child_t2 = c_t2;
		this.child_eq = c_eq;
		this.child_t3 = c_t3;
	}

	/**
	 * Convenience form that passes a null origin to the full constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0(final Object c_t1, final Object c_minus, final Object c_t2, final Object c_eq, final Object c_t3) {
		this(null, c_t1, c_minus, c_t2, c_eq, c_t3);
	}

	private Object child_t1;
	/**
	 * Util.demand forces a thunk if needed, and the result is written back to child_t1 so later
	 * calls skip the forcing; a value of another type fails at the cast.
	 */
	public final NTerm_c getChild_t1() {
		final NTerm_c result = (NTerm_c) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}

	private Object child_minus;
	/**
	 * Same force-and-cache pattern for the minus token at position i__G_3.
	 */
	public final TMinus_t getChild__G_3() {
		final TMinus_t result = (TMinus_t) Util.demand(child_minus);
		child_minus = result;
		return result;
	}

	private Object child_t2;
	/**
	 * Same force-and-cache pattern for the middle term at position i_t2.
	 */
	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	private Object child_eq;
	/**
	 * Same force-and-cache pattern for the equals token at position i__G_1.
	 */
	public final TEq_t getChild__G_1() {
		final TEq_t result = (TEq_t) Util.demand(child_eq);
		child_eq = result;
		return result;
	}

	private Object child_t3;
	/**
	 * Same force-and-cache pattern for the last term at position i_t3.
	 */
	public final NTerm_c getChild_t3() {
		final NTerm_c result = (NTerm_c) Util.demand(child_t3);
		child_t3 = result;
		return result;
	}

	/**
	 * Forces the requested child through its typed getter; any index outside 0 to 4 returns null,
	 * not an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_t1: return this.getChild_t1();
			case i__G_3: return this.getChild__G_3();
			case i_t2: return this.getChild_t2();
			case i__G_1: return this.getChild__G_1();
			case i_t3: return this.getChild_t3();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result is a thunk until the matching
	 * getter has run once and replaced it with the value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_t1: return this.child_t1;
			case i__G_3: return this.child_minus;
			case i_t2: return this.child_t2;
			case i__G_1: return this.child_eq;
			case i_t3: return this.child_t3;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * No forwarding, so decoration code should rely on this production's own equations and never
	 * reach evalForward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0";
	}

	/**
	 * Checks each child in order from t1 to t3 by unifying its expected base type with the runtime
	 * type; this forces all five children, and a mismatch or thrown SilverException is rethrown as
	 * a TraceException naming the child.
	 */
	@Override
	public final TypeRep getType() {
		try {
			final TypeRep t1 = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
			final boolean b1 = TypeRep.unify(t1, Reflection.getType(getChild_t1()));
			if (!b1)
				throw new SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0'", e);
		}
		try {
			final TypeRep t1 = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t");
			final boolean b1 = TypeRep.unify(t1, Reflection.getType(getChild__G_3()));
			if (!b1)
				throw new SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0'", e);
		}
		try {
			final TypeRep t1 = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
			final boolean b1 = TypeRep.unify(t1, Reflection.getType(getChild_t2()));
			if (!b1)
				throw new SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0'", e);
		}
		try {
			final TypeRep t1 = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t");
			final boolean b1 = TypeRep.unify(t1, Reflection.getType(getChild__G_1()));
			if (!b1)
				throw new SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0'", e);
		}
		try {
			final TypeRep t1 = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
			final boolean b1 = TypeRep.unify(t1, Reflection.getType(getChild_t3()));
			if (!b1)
				throw new SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0'", e);
		}
		// Reached only when all five checks pass; the result type is fixed and never depends on
		// the children.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * Installs the ast equation into the shared synthesizedAttributes table; it must run before
	 * any node of this kind is decorated, or the ast lookup finds null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes the ast of t1, t2 and t3 lazily, so each child's ast is computed only
				// when PminusMetaterm reads it; the two tokens contribute nothing, so for a - b =
				// c the result is built from the ast of a, b and c.
				return new PminusMetaterm(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}

	/**
	 * Runtime type handle for this production, used to rebuild nodes from ASTs and to describe the
	 * production's signature and children.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values of annotations must pair up one to one.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// Fails early when the caller asked for a nonterminal other than SubMetaterm_c, before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 AST.");
			}
			// Exactly five child ASTs are required; more or fewer raise a SilverError giving the
			// count received.
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 expected 5 child(ren), but got " + childASTs.length + ".");
			// The production has no annotations, so only an empty annotationNames array passes the
			// Arrays.equals check.
			final String[] expectedAnnotationNames = new String [] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its expected type in position order; a failure is
			// wrapped with the child name, the child count 5 and the failing position, so an error
			// in childASTs[2] reports t2 at position 2.
			Object c_t1 = null;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0", "t1", 5, 0, e);
			}
			// Position 1 is reified as a Minus_t token, reported under the name _G_3 on failure.
			Object c_minus = null;
			try {
				c_minus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0", "_G_3", 5, 1, e);
			}
			Object c_t2 = null;
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0", "t2", 5, 2, e);
			}
			// Position 3 is reified as an Eq_t token, reported under the name _G_1 on failure.
			Object c_eq = null;
			try {
				c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0", "_G_1", 5, 3, e);
			}
			Object c_t3 = null;
			try {
				c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0", "t3", 5, 4, e);
			}
			// Uses the origin-free constructor, so the rebuilt node gets a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0(c_t1, c_minus, c_t2, c_eq, c_t3);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t1 = children[counter];
			counter++;
			final Object c_minus = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			final Object c_eq = children[counter];
			counter++;
			final Object c_t3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0(c_t1, c_minus, c_t2, c_eq, c_t3);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature shown for this production, listing the three named terms
			// and the two literal tokens between them.
			return " => top::SubMetaterm_c ::= t1::Term_c '-' t2::Term_c '=' t3::Term_c ";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren, childTypes length and the count checked in
			// reify.
			return 5;
		}

		@Override
		public int getAnnoCount() {
			// Zero annotations, consistent with the empty expectedAnnotationNames in reify.
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0> prodleton = new Prodleton();

	/**
	 * Function-style constructor for the production, typed as taking five children and returning
	 * SubMetaterm_c.
	 */
	public final static class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children by fixed positions 0 to 4, so the array must hold at least five
			// entries in t1, minus, t2, eq, t3 order.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type inside out: a five-argument function type is applied in turn
			// to Term_c, Minus_t, Term_c, Eq_t and Term_c, and finally to the SubMetaterm_c
			// result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{ }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0";
		}
	};
	/**
	 * Shared Factory instance through which this production can be called as a function value.
	 */
	public final static NodeFactory<NSubMetaterm_c> factory = new Factory();
}
