/*
 * Defines one parse-tree production for a sub-metaterm of the form t3 '=' t1 '/' t2, and turns it
 * into a PdivideMetaterm abstract tree through its ast synthesized attribute. The five children
 * are stored as possibly unevaluated values, and the typed getters force them on first use.
 * Attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills in the ast entry. The nested Prodleton lets the runtime rebuild the node from an AST
 * (reify) or from a plain array (constructDirect). Factory builds nodes from an argument array and
 * reports the production's curried function type.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.PdivideMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 extends NSubMetaterm_c 
{

	// Constructor
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0(final NOriginInfo origin, final Object c_t3, final Object c_eq, final Object c_t1, final Object c_divide, final Object c_t2) {
		// Each child is kept as an Object so that a thunk can be passed in and only forced when a
		// getter or getType asks for it.
		super();
		child_t3 = c_t3;
		child_eq = c_eq;
		child_t1 = c_t1;
		child_divide = c_divide;
		child_t2 = c_t2;
		// no origin
	}

	/**
	 * Passes a null origin to the main constructor, which ignores the origin in any case.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0(final Object c_t3, final Object c_eq, final Object c_t1, final Object c_divide, final Object c_t2) {
		this(null, c_t3, c_eq, c_t1, c_divide, c_t2);
	}

	// Child access
	private Object child_t3;
	/**
	 * Child indices follow source order (t3, '=', t1, '/', t2), and getChild, getChildLazy,
	 * childTypes and childInheritedAttributes all use the same numbering.
	 */
	public static final int i_t3 = 0;
	public final NTerm_c getChild_t3() {
		// Util.demand forces the stored value, and the cast throws ClassCastException if the child
		// is not a Term_c.
		final NTerm_c result = (NTerm_c) Util.demand(child_t3);
		// Writes the forced value back into the field, so later calls skip the forcing and
		// getChildLazy then returns the evaluated child.
		this.child_t3 = result;
		return result;
	}
	private Object child_eq;
	/**
	 * The '=' token child gets the index name i__G_3 even though its field is child_eq; the two
	 * names refer to the same slot 1.
	 */
	public static final int i__G_3 = 1;
	public final TEq_t getChild__G_3() {
		final TEq_t result = (TEq_t) Util.demand(child_eq);
		this.child_eq = result;
		return result;
	}
	private Object child_t1;
	public static final int i_t1 = 2;
	public final NTerm_c getChild_t1() {
		final NTerm_c result = (NTerm_c) Util.demand(child_t1);
		this.child_t1 = result;
		return result;
	}
	private Object child_divide;
	/**
	 * The '/' token child is slot 3 and is exposed as i__G_1 and getChild__G_1.
	 */
	public static final int i__G_1 = 3;
	public final TDivide_t getChild__G_1() {
		final TDivide_t result = (TDivide_t) Util.demand(child_divide);
		this.child_divide = result;
		return result;
	}
	private Object child_t2;
	public static final int i_t2 = 4;
	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c) Util.demand(child_t2);
		this.child_t2 = result;
		return result;
	}

	/**
	 * Forces the requested child through its typed getter, so it can throw a cast error. Any index
	 * outside 0 to 4 returns null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_t3();
			case 1: return this.getChild__G_3();
			case 2: return this.getChild_t1();
			case 3: return this.getChild__G_1();
			case 4: return this.getChild_t2();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so the result may be a thunk unless a getter
	 * has already run for that slot.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_t3;
			case 1: return this.child_eq;
			case 2: return this.child_t1;
			case 3: return this.child_divide;
			case 4: return this.child_t2;
			default: return null;
		}
	}

	/**
	 * Must stay equal to the number of child fields, to Prodleton.getChildCount and to the length
	 * checked in reify.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	// Child types
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};

	// Attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0;
	/**
	 * Sized from the Init count, so the number of locals is set outside this class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Attribute access
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The table is static, so every instance of this production shares the same attribute
	 * definitions; the index comes from Init constants.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	/**
	 * Holds one row per local attribute, and each row's length is left to whoever fills it.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Has one slot per child, but only the Term_c children at 0, 2 and 4 get arrays. The token
	 * slots 1 and 3 stay null, so getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		// Each array is sized by the nonterminal's inherited-attribute count, so NTerm_c's
		// numbering indexes it directly.
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Holds -1 for every one of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};

	// Forward
	public boolean hasForward() {
		// Callers must check this before evalForward, because this production has no forward.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something asks for a forward despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 erroneously claimed to forward");
	}

	/**
	 * Sized by the parent nonterminal's inherited-attribute count.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}

	// Locals
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * Has one int per local, all left at Java's default of zero.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * The name array is allocated here but not filled in this class, so entries read null until
	 * something sets them.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	// Prod Name
	public String getName() {
		// Must match the names in Prodleton.getName and Factory.toString.
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0";
	}

	/**
	 * Forces all five children in source order and unifies each child's runtime type with the type
	 * it is declared to have. The first mismatch or error stops the check.
	 */
	public final TypeRep getType() {
		try {
			// Unification failing throws SilverInternalError inside the try, so the catch below
			// wraps it and names child t3.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0'", e);
		}
		try {
			// The token children are checked against their terminal types Eq_t and Divide_t, the
			// same types used in childTypes' null slots and in reify.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t"), Reflection.getType(getChild__G_1()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0'", e);
		}
		// The result type does not depend on the children; the checks above only validate them.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * Must run before any node's ast attribute is demanded, because until then the shared
	 * synthesizedAttributes slot is null.
	 */
	static void initProductionAttributeDefinitions() {
				// silver_compiler_extension_abella_compilation_parsing_thms:ast
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (common.OriginContext) context.originCtx;
				// Reorders the operands: for "c = a / b", t3 is c, t1 is a and t2 is b, so the
				// result is PdivideMetaterm(ast of a, ast of b, ast of c). Each operand is passed
				// as a lazy child attribute, so a Term_c's ast is built only when the metaterm
				// reads it.
				return new PdivideMetaterm(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),context.childDecoratedSynthesizedLazy(i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}

	/**
	 * Holds the runtime type information the reflection layer uses to inspect and rebuild nodes of
	 * this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0> {
		// Prod Name
		public java.lang.String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0";
		}

		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		public int getAnnoCount() {
			// The production declares no annotations, which matches the empty expected list in
			// reify and the empty name array in Factory.getType.
			return 0;
		}

		public int getChildCount() {
			return 5;
		}

		public String[] getOccursInh() {
			// Returns occurs_inh, which is inherited from the class hierarchy rather than declared
			// here.
			return occurs_inh;
		}

		public java.lang.String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0.childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from AST form, after checking that the requested type, the child count
		 * and the annotations all match this production.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only runs when the JVM has assertions enabled. Otherwise mismatched
			// annotation arrays fall through to the name check below.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// Unifying can bind type variables in resultType, so a caller asking for a variable
			// type learns it is SubMetaterm_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 AST.");
			}
			// For example, four child ASTs give "expected 5 child(ren), but got 4." before any
			// child is reified.
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
			// Because the expected array is empty, any annotation name at all makes this check
			// fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t3 = null;
			Object c_eq = null;
			Object c_t1 = null;
			Object c_divide = null;
			Object c_t2 = null;
			try {
				// Each child AST is reified against its declared type at its fixed position. A
				// failure is rethrown with the child's name, the total of 5 and its index, here 0.
				c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0", "t3", 5, 0, e);
			}
			try {
				c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0", "_G_3", 5, 1, e);
			}
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0", "t1", 5, 2, e);
			}
			try {
				c_divide = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0", "_G_1", 5, 3, e);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0", "t2", 5, 4, e);
			}
			// Children are passed already reified, so the getters' demand has nothing left to
			// evaluate.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0(c_t3, c_eq, c_t1, c_divide, c_t2);
		}

		/**
		 * Reads exactly five children by position in source order, and an array shorter than five
		 * throws ArrayIndexOutOfBoundsException. The annos argument is not read.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final Object c_t3 = children[counter];
			counter++;
			final Object c_eq = children[counter];
			counter++;
			final Object c_t1 = children[counter];
			counter++;
			final Object c_divide = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0(c_t3, c_eq, c_t1, c_divide, c_t2);
		}

		public java.lang.String getTypeUnparse() {
			// Describes the production's signature in source syntax, with the '=' and '/' tokens
			// in the same positions as slots 1 and 3.
			return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '/' t2::Term_c ";
		}

	}

	/**
	 * A single static instance serves every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from an argument array.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		public final NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and maps children 0 to 4 directly onto t3, eq, t1,
			// divide and t2.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0(children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// Builds a curried type: a five-argument function with no named parameters is applied
			// in turn to Term_c, Eq_t, Term_c, Divide_t and Term_c, and the outermost application
			// gives the result type SubMetaterm_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0";
		}
	}

}
