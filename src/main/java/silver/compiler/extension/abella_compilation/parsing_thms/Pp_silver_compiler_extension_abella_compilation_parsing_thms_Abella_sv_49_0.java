/*
 * Defines a syntax-tree production of the shape t1 '*' t2 '=' t3, with three Term_c children
 * around a Star_t and an Eq_t token, whose result nonterminal is SubMetaterm_c. Each node holds
 * its five children as possibly unevaluated values; the typed getters evaluate a child on first
 * access and cache the result in the same field. Nodes are built in three ways: the public
 * constructors, Factory.invoke, or Prodleton.reify (from a generic AST) and
 * Prodleton.constructDirect. The attribute tables are static and shared by every instance; the
 * static block and initProductionAttributeDefinitions fill them, and the getters index into them
 * by key. The only attribute defined here is ast, which combines the three term children's ast
 * values and skips the two tokens.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 extends NSubMetaterm_c {

	/**
	 * Child positions in constructor order, used as keys into childInheritedAttributes; getChild
	 * and getChildLazy switch on the same numbers, 0 through 4, so reordering these needs matching
	 * edits there.
	 */
	public static final int i_t1 = 0;

	public static final int i__G_3 = 1;

	public static final int i_t2 = 2;

	public static final int i__G_1 = 3;

	public static final int i_t3 = 4;


	/**
	 * One entry per child, in the same order as the index constants; token children at positions 1
	 * and 3 have no nonterminal type name and are null.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
	};

	/**
	 * Local attribute count comes from Init; occurs_local, localAttributes and
	 * localInheritedAttributes are all sized by it, so their indices range from 0 to
	 * num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0;

	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Forward tables are allocated but never consulted for forwarding, since hasForward returns
	 * false.
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NSubMetaterm_c.num_inh_attrs];

	public static final Lazy synthesizedAttributes[] = new Lazy[NSubMetaterm_c.num_syn_attrs];

	/**
	 * Outer array has one slot per child, but only the Term_c slots get an inner array; slots 1
	 * and 3 stay null, so getChildInheritedAttributes(1) or (3) returns null.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[5][];

	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];

	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, all set to -1.
	 */
	public static final int childInhContextTypeVars[] = new int[] { -1, -1, -1, -1, -1 };

	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	// Only the Term_c children (t1, t2, t3) carry inherited attributes
	static {
		childInheritedAttributes[i_t1] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[i_t3] = new Lazy[NTerm_c.num_inh_attrs];
	}

	/**
	 * Child fields hold whatever the caller passed, possibly unevaluated, until the matching
	 * getter replaces them with the evaluated value.
	 */
	private Object child_t1;
	private Object childStar;
	private Object child_t2;
	private Object childEq;
	private Object child_t3;

	/**
	 * Shared reflection handle for this production, returned by getProdleton and used to reify or
	 * construct nodes generically.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0> prodleton = new Prodleton();

	/**
	 * The origin argument is accepted but not stored; both constructors end up holding only the
	 * five children.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0(final NOriginInfo origin, final Object c_t1, final Object cStar, final Object c_t2, final Object cEq, final Object c_t3) {
		super();
		this.child_t1 = c_t1;
		this.childStar = cStar;
		this.child_t2 = c_t2;
		this.childEq = cEq;
		this.child_t3 = c_t3;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0(final Object c_t1, final Object cStar, final Object c_t2, final Object cEq, final Object c_t3) {
		this(null, c_t1, cStar, c_t2, cEq, c_t3);
	}

	/**
	 * Demands the stored child, casts it to NTerm_c and writes it back, so later calls reuse the
	 * result instead of demanding again; a child of another type fails with ClassCastException
	 * here.
	 */
	public final NTerm_c getChild_t1() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t1);
		this.child_t1 = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as getChild_t1, but the result is cast to the Star_t token
	 * class.
	 */
	public final TStar_t getChild__G_3() {
		final TStar_t result = (TStar_t) Util.demand(this.childStar);
		this.childStar = result;
		return result;
	}

	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t2);
		this.child_t2 = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern, cast to the Eq_t token class.
	 */
	public final TEq_t getChild__G_1() {
		final TEq_t result = (TEq_t) Util.demand(this.childEq);
		this.childEq = result;
		return result;
	}

	public final NTerm_c getChild_t3() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t3);
		this.child_t3 = result;
		return result;
	}

	/**
	 * Evaluating accessor by position; it forces and caches the child. Any index outside 0 to 4
	 * yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_t1();
		case 1:
			return this.getChild__G_3();
		case 2:
			return this.getChild_t2();
		case 3:
			return this.getChild__G_1();
		case 4:
			return this.getChild_t3();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw stored value without demanding it, so the result may still be unevaluated
	 * unless a typed getter ran first.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_t1;
		case 1:
			return this.childStar;
		case 2:
			return this.child_t2;
		case 3:
			return this.childEq;
		case 4:
			return this.child_t3;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Index must be a synthesized-attribute key of SubMetaterm_c; a slot with no definition in
	 * initProductionAttributeDefinitions, or any slot before that method runs, holds null.
	 */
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

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false; it always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0";
	}

	/**
	 * Checks each child's runtime type against its declared type, in order t1, star, t2, eq, t3,
	 * and then reports SubMetaterm_c. This demands all five children. A unification failure
	 * becomes a SilverInternalError, and any SilverException is rewrapped in a TraceException
	 * naming the child, so the first mismatching child stops the check.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'t1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0\'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t"), Reflection.getType(this.getChild__G_3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'_G_3\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0\'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'t2\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0\'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'_G_1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0\'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'t3\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0\'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * Registers the production's equation for the ast attribute in the shared synthesized table;
	 * it must run before any node's ast is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Passes the ast of children 0, 2 and 4 to PmultiplyMetaterm as lazy references
				// and leaves out the '*' and '=' tokens; for t1 * t2 = t3 the result is built from
				// t1.ast, t2.ast and t3.ast in that order, and each child's ast is computed only
				// when PmultiplyMetaterm demands it.
				return new silver.compiler.extension.abella_compilation.abella.PmultiplyMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}

	/**
	 * Generic construction entry points for this production, which let the runtime rebuild it from
	 * an AST value or an argument array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when Java assertions are enabled; mismatched lengths otherwise
			// fall through to the annotation-name comparison.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 AST.");
			}
			if (5 != childASTs.length) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any non-empty annotationNames fails
			// Arrays.equals and raises the error.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t1 = null;
			Object cStar;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
				cStar = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0", "t1", 5, 0, e);
			}
			Object c_t2;
			try {
				cStar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t"), childASTs[1]);
				c_t2 = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0", "_G_3", 5, 1, e);
			}
			Object cEq;
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
				cEq = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0", "t2", 5, 2, e);
			}
			Object c_t3;
			try {
				cEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
				c_t3 = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0", "_G_1", 5, 3, e);
			}
			try {
				c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0", "t3", 5, 4, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0(c_t1, cStar, c_t2, cEq, c_t3);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t1 = children[counter];
			counter++;
			final Object cStar = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			final Object cEq = children[counter];
			counter++;
			final Object c_t3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0(c_t1, cStar, c_t2, cEq, c_t3);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature, which also documents the child order the index constants
			// follow.
			return " => top::SubMetaterm_c ::= t1::Term_c \'*\' t2::Term_c \'=\' t3::Term_c ";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it resolves to the inherited
			// nonterminal's field.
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
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from an argument array, used where the production is passed
	 * as a function value.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type inside out: a five-argument function type with no
			// named parameters, applied in turn to Term_c, Star_t, Term_c, Eq_t and Term_c, and
			// finally to the SubMetaterm_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
			}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0";
		}

	}

}
