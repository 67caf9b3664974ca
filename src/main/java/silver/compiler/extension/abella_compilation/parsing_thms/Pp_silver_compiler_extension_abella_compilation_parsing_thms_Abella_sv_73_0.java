/*
 * Represents one parsed sub-metaterm of the form t3 = t1 + t2, with five children in source order:
 * a term, an equals token, a term, a plus token and a term. Children are stored as possibly
 * unevaluated values and forced by their getters. The only attribute equation shown, ast, turns
 * the children's ast values into a PplusMetaterm. Nodes are built three ways: by the constructors,
 * by the static Factory from a child array, or by reify from an AST after type and arity checks.
 * All attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must run before ast is demanded on any node.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PplusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 extends NSubMetaterm_c
 {
	/**
	 * Child positions follow the rule's source order: 0 is t3, 1 the equals token, 2 is t1, 3 the
	 * plus token and 4 is t2; every switch and array below is indexed by these.
	 */
	public static final int i_t3 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t1 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t2 = 4;
	/**
	 * Entry i is the expected class of child i, so the three Term_c entries sit at 0, 2 and 4 and
	 * the two terminals at 1 and 3.
	 */
	public final static Class<?>[] childTypes = new Class<?>[] {NTerm_c.class,TEq_t.class,NTerm_c.class,TPlus_t.class,NTerm_c.class};
	/**
	 * The local-attribute count comes from Init and sizes occurs_local, localAttributes and
	 * localInheritedAttributes alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by the nonterminal's attribute numbers from NSubMetaterm_c, not by
	 * child position.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * One slot per child, but only the three term children get inner arrays; the token slots 1 and
	 * 3 stay null, so getChildInheritedAttributes(1) or (3) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each field holds either a ready value or something Util.demand can evaluate; the getters
	 * write the demanded result back, so later reads reuse it.
	 */
	private Object child_t3;
	private Object child_eq;
	private Object child_t1;
	private Object child_plus;
	private Object child_t2;

	/**
	 * Arguments are assigned in child-index order, so __child1 is t3, __child3 is t1 and __child5
	 * is t2; passing them in arithmetic order would swap the operands with the result.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0(final NOriginInfo origin, final Object  __child1, final Object  __child2, final Object  __child3, final Object  __child4, final Object  __child5) {
		super();
		this.child_t3 = __child1;
		this.child_eq = __child2;
		this.child_t1 = __child3;
		this.child_plus = __child4;
		this.child_t2 = __child5;
	}
	/**
	 * Delegates with a null origin; this is the constructor used by reify and by the Factory.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0(final Object  __child1, final Object  __child2, final Object  __child3, final Object  __child4, final Object  __child5) {
		this(null,  __child1,  __child2,  __child3,  __child4,  __child5);
	}

	/**
	 * The cast runs after demand, so a child of the wrong class fails here with a
	 * ClassCastException rather than at construction.
	 */
	public final NTerm_c getChild_t3() {
		return (NTerm_c)(child_t3 = Util.demand(child_t3));
	}
	public final TEq_t getChild__G_3() {
		return (TEq_t)(child_eq = Util.demand(child_eq));
	}
	public final NTerm_c getChild_t1() {
		return (NTerm_c)(child_t1 = Util.demand(child_t1));
	}
	public final TPlus_t getChild__G_1() {
		return (TPlus_t)(child_plus = Util.demand(child_plus));
	}
	public final NTerm_c getChild_t2() {
		return (NTerm_c)(child_t2 = Util.demand(child_t2));
	}
	/**
	 * Forces the child through its getter; any index outside 0 to 4 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
					case i_t3:
			return getChild_t3();
					case i__G_3:
			return getChild__G_3();
					case i_t1:
			return getChild_t1();
					case i__G_1:
			return getChild__G_1();
					case i_t2:
			return getChild_t2();
					default:
			return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the caller may receive an unevaluated value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
					case i_t3:
			return child_t3;
					case i__G_3:
			return child_eq;
					case i_t1:
			return child_t1;
					case i__G_1:
			return child_plus;
					case i_t2:
			return child_t2;
					default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Looks up the shared static table; a slot with no equation assigned holds null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * With no forward, evalForward below only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0";
	}

	/**
	 * Each child is forced and its runtime type unified with the expected type in child order; the
	 * first mismatch raises SilverInternalError, which is rethrown as a TraceException naming that
	 * child. If all five unify, the result is always the SubMetaterm_c base type.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}
	/**
	 * Fills the shared table once for every instance; the ast equation is the only one shown.
	 */
	static void initProductionAttributeDefinitions() {
		// Arguments go to PplusMetaterm in the order child 2, child 4, child 0, that is t1, t2,
		// then t3, so for source text c = a + b the constructor receives the asts of a, b and c.
		// Each is a lazy reference to the child's ast, not an evaluated value.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx;
			originCtx = context.originCtx;
			return new PplusMetaterm(context.childDecoratedSynthesizedLazy(2, 
			Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),context.childDecoratedSynthesizedLazy(4, 
			Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),context.childDecoratedSynthesizedLazy(0, 
			Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
		}};
	}
	/**
	 * Checks run before any child is rebuilt: the requested result type must unify with
	 * SubMetaterm_c, exactly five child ASTs are needed, and the annotation name array must be
	 * empty. For example, four child ASTs fail with "expected 5 child(ren), but got 4."
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) { 
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 AST.");
		}
		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 expected 5 child(ren), but got " + childASTs.length + ".");
		}
		// The production declares no annotations, so any non-empty annotationNames array fails
		// Arrays.equals against this empty one.
		String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// Children are reified one at a time in index order; the first failure is wrapped in a
		// ChildReifyTraceException carrying the child's name, the child count 5 and its index, and
		// later children are then never attempted.
		Object t3 = null;
		Object eq;
		Object t1;
		Object plus;
		Object t2;
		try {
			t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			eq = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0", "t3", 5, 0, e);
		}
		try {
			eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
			t1 = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0", "_G_3", 5, 1, e);
		}
		try {
			t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			plus = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0", "t1", 5, 2, e);
		}
		try {
			plus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), childASTs[3]);
			t2 = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0", "_G_1", 5, 3, e);
		}
		try {
			t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0", "t2", 5, 4, e);
		}
		// The rebuilt node gets no origin, because this call goes through the null-origin
		// constructor.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0(t3, eq, t1, plus, t2);
	}
	/**
	 * A single shared factory instance serves every construction of this production through the
	 * NodeFactory interface.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NSubMetaterm_c>
	{
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0(children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is built curried: a five-parameter function type with no named annotations
			// is applied in turn to Term_c, Eq_t, Term_c, Plus_t and Term_c, matching child order,
			// and finally to the SubMetaterm_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0";
		}
	}
}
