/*
 * Defines the Exp_c production for a parenthesized term, `'(' t::Term_c ')'`, whose `ast`
 * attribute is simply the `ast` of the inner Term_c. Each instance holds its three children, which
 * may start out unevaluated; a getter forces a child on first use and caches the result in the
 * same field. Attribute definitions live in static tables shared by every instance and indexed by
 * `Init` constants, and `initProductionAttributeDefinitions` fills the one synthesized entry.
 * `Prodleton` rebuilds a node from a reflected AST or from a child array, and `Factory` builds one
 * from positional children.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 extends NExp_c {
	/**
	 * Child positions are left paren 0, `t` 1 and right paren 2, matching the order used by
	 * `getChild`, `getChildLazy`, `childTypes` and `reify`.
	 */
	public static final int i__G_2 = 0;
	public static final int i_t = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only position 1 names a nonterminal type; the two token children have no entry and stay
	 * null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExp_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExp_c.num_syn_attrs];
	/**
	 * Has one row per child, but the static block allocates only row 1, because only `t` is
	 * decorated and receives inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This row is sized to Term_c's inherited-attribute count, since it holds what this
		// production supplies to the `t` child.
		childInheritedAttributes[1] = new Lazy[NTerm_c.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the constructor was given, possibly a thunk, and a
	 * getter overwrites it with the demanded value.
	 */
	private Object child_leftParen;
	private Object child_t;
	private Object child_rightParen;

  /**
   * Stores the children as given, without forcing any of them; this constructor does not keep the
   * origin argument.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0(final NOriginInfo origin, final Object c_leftParen, final Object c_t, final Object c_rightParen) {
    super();
    this.child_leftParen = c_leftParen;
    this.child_t = c_t;
    this.child_rightParen = c_rightParen;
  }
  /**
   * Delegates with a null origin, which is how `reify`, `constructDirect` and `Factory` create
   * nodes.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0(final Object c_leftParen, final Object c_t, final Object c_rightParen) {
    this(null, c_leftParen, c_t, c_rightParen);
  }

	public final TLParen_t getChild__G_2() {
		// Writing the demanded value back means later calls return the cached object instead of
		// evaluating again; a value of another type fails at the cast.
		TLParen_t result = (TLParen_t) Util.demand(this.child_leftParen);
		this.child_leftParen = result;
		return result;
	}

	public final NTerm_c getChild_t() {
		NTerm_c result = (NTerm_c) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t) Util.demand(this.child_rightParen);
		this.child_rightParen = result;
		return result;
	}

	/**
	 * Forces the child. Any index outside 0 to 2 returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild__G_2();
		case 1: return this.getChild_t();
		case 2: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_leftParen;
		case 1: return this.child_t;
		case 2: return this.child_rightParen;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * The array has an entry for every Exp_c synthesized attribute, and any entry this production
	 * does not define stays null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * This production defines its attributes directly, so `evalForward` must not be reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0";
	}

	/**
	 * Checks each forced child's runtime type against its declared type in child order. A mismatch
	 * raises `SilverInternalError`, which is wrapped in a `TraceException` naming the child. The
	 * result is always Exp_c, since the signature has no type variables.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(getChild__G_2()))) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) { throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0'", e); }
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t()))) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) { throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0'", e); }
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) { throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0'", e); }
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	/**
	 * Must run before `ast` is demanded on any node of this production; until then the table slot
	 * is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 1, the `t` term, and returns its `ast` unchanged, so the
				// parentheses leave no trace in the result.
				return context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0> {
		/**
		 * Validates in this order: the result type must unify with Exp_c, there must be exactly 3
		 * child ASTs, and there must be no annotations. For example, two child ASTs give "expected
		 * 3 child(ren), but got 2."; each child is then reified against its declared type.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 AST."); }
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_leftParen, c_t, c_rightParen;
			// A failure while reifying a child is rethrown with the production name, the child
			// name, the child count 3 and the failing position, here 0.
			try { c_leftParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0", "_G_2", 3, 0, e); }
			try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0", "t", 3, 1, e); }
			try { c_rightParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0", "_G_0", 3, 2, e); }
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0(c_leftParen, c_t, c_rightParen);
		}

		/**
		 * Takes `children[0..2]` in order with no type checks, and leaves the children unforced
		 * for the constructor. The production has no annotations, so `annos` is not read.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_leftParen = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			final Object c_rightParen = children[counter];
			counter++;
			// The counter is not read after this reset.
			counter = 0; // Reset for the annotation indices
			final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0(c_leftParen, c_t, c_rightParen);
			return result;
		}


		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0"; }

		/**
		 * Links the production to the Exp_c nonterminal singleton it belongs to.
		 */
		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}

		/**
		 * Gives the signature in source form and matches the counts below: 3 children and 0
		 * annotations.
		 */
		public String getTypeUnparse() { return " => top::Exp_c ::= '(' t::Term_c ')' "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single `Prodleton` is shared by all instances and returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NExp_c> {
		/**
		 * Positional like `constructDirect`; the origin context and the annotations are not used.
		 */
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0(children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Builds a curried type: a three-argument function type is applied in turn to
			// LParen_t, Term_c and RParen_t, and then to the result type Exp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0"; }
	}
	/**
	 * A single `Factory` instance is shared wherever this production is built from a child array.
	 */
	public static final NodeFactory<NExp_c> factory = new Factory();
}
