/*
 * A grammar production node for ListBody_c with three children: an Exp_c `t`, a comma terminal,
 * and a further ListBody_c `rest`. Children may be stored unevaluated and are demanded on first
 * access through the typed getters, which cache the result. Attribute definitions live in static
 * tables shared by every instance; initProductionAttributeDefinitions fills the one entry, the
 * `ast` synthesized attribute, which combines the children's `ast` values into a PaddListContents.
 * The nested Prodleton rebuilds a node from an AST after checking type, child count and
 * annotations, and the Factory builds one from a positional children array.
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

import silver.compiler.extension.abella_compilation.abella.PaddListContents;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0 extends NListBody_c {

	/**
	 * Child positions used by getChild, getChildLazy, childInheritedAttributes and reify; the
	 * comma terminal sits at position 1 under the name _G_1.
	 */
	public static final int i_t = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	/**
	 * Indexed by child position; the terminal at position 1 has no entry, while `t` and `rest`
	 * name their nonterminal types.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:parsing_thms:Exp_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every node of this production reads the same attribute
	 * definitions, indexed by attribute number and sized from the nonterminal's and this
	 * production's counts.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NListBody_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NListBody_c.num_syn_attrs];
	/**
	 * One slot per child; the static block only allocates inner arrays for `t` and `rest`, so slot
	 * 1, the comma, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_t] = new Lazy[NExp_c.num_inh_attrs];
		childInheritedAttributes[i_rest] = new Lazy[NListBody_c.num_inh_attrs];
	}


	/**
	 * Each field starts as whatever the constructor received, possibly something Util.demand must
	 * evaluate, and is overwritten with the evaluated child by its getter.
	 */
	private Object child_t;
	private Object child_comma;
	private Object child_rest;


	/**
	 * The origin argument is accepted but not kept; the three-argument constructor delegates here
	 * with null.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0(final NOriginInfo _origin, Object c_t, Object c_comma, Object c_rest) {
		super();
		this.child_t = c_t;
		this.child_comma = c_comma;
		this.child_rest = c_rest;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0(Object c_t, Object c_comma, Object c_rest) {
		this(null, c_t, c_comma, c_rest);
	}

	public final NExp_c	getChild_t() {
		// Demanding and then writing the result back means later calls, and getChildLazy, see the
		// evaluated child instead of evaluating again; a child of another type fails at this cast.
		final NExp_c	undecedChild = (NExp_c)Util.demand(this.child_t);
		this.child_t = undecedChild;
		return undecedChild;
	}
	public final TComma_t	getChild__G_1() {
		final TComma_t	undecedChild = (TComma_t)Util.demand(this.child_comma);
		this.child_comma = undecedChild;
		return undecedChild;
	}
	public final NListBody_c	getChild_rest() {
		final NListBody_c	undecedChild = (NListBody_c)Util.demand(this.child_rest);
		this.child_rest = undecedChild;
		return undecedChild;
	}

	/**
	 * Any index outside 0 to 2 returns null rather than throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i_t: return this.getChild_t();
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i__G_1: return this.getChild__G_1();
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i_rest: return this.getChild_rest();
		default: return null;
		}

	}

	/*
	 * Returns the child as stored, without demanding it.
	 */
	public Object	getChildLazy(int index) {
		// Depending on whether the matching getter has run yet, this returns either the raw
		// constructor argument or the already evaluated child.
		switch(index) {
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i_t: return this.child_t;
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i__G_1: return this.child_comma;
		case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.i_rest: return this.child_rest;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(int index) { return this.synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return this.localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) { return this.childInheritedAttributes[key]; }

	/**
	 * This production never forwards, so evalForward only throws if something still asks for a
	 * forward.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0" + " erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(int index) { return this.forwardInheritedAttributes[index]; }
	public Lazy getLocal(int key) { return this.localAttributes[key]; }

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.occurs_local[index];
	}

	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0"; }
	public final TypeRep getType() {
		// Each child's runtime type is unified with its declared type in order t, comma, rest;
		// this demands all three children, and any failure is rethrown as a TraceException naming
		// the child. The result is always ListBody_c.
		try { if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(this.getChild_t()))) { throw new SilverInternalError("Unification failed."); } } catch(SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0'", e);
		}
		try { if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(this.getChild__G_1()))) { throw new SilverInternalError("Unification failed."); } } catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0'", e);
		}
		try { if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"), Reflection.getType(this.getChild_rest()))) { throw new SilverInternalError("Unification failed."); } } catch(SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");

	}


	static void initProductionAttributeDefinitions() {
		// Defines `ast` on ListBody_c by wrapping the `ast` of child `t` (as an Exp_c attribute)
		// and the `ast` of child `rest` (as a ListBody_c attribute) in a PaddListContents. Since
		// `rest` is itself a ListBody_c, a list such as a, b, c built from this production nests
		// one PaddListContents per element, each holding that element's `ast` in front of the
		// rest.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				return new PaddListContents(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0> {
		/**
		 * Checks run before any child is built: result type, then exactly 3 children, then no
		 * annotations; children are then reified in position order, and the first failure is
		 * reported with the production name, child name, child count 3 and position.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0 reify(final NAST _origAST, ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");
			// A result type that cannot unify with ListBody_c is rejected here, so no child AST is
			// reified for a mismatched request.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0" + " AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0" + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any supplied annotation name makes the comparison
			// fail.
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t = null;
			// Each child is reified against the exact type this production declares for that
			// position, for example Comma_t for position 1.
			try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[i_t]); } catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0", "t", 3, 0, e);
			}
			Object c_comma = null;
			try { c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[i__G_1]); } catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0", "_G_1", 3, 1, e);
			}
			Object c_rest = null;
			try { c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"), childASTs[i_rest]); } catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0", "rest", 3, 2, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0(c_t, c_comma, c_rest);
		}
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0 constructDirect(Object[] children, Object[] annos) {
			// Children are taken in order 0, 1, 2 and annotations are ignored; an array with fewer
			// than 3 entries throws ArrayIndexOutOfBoundsException, and resetting the counter
			// afterward changes nothing.
			int counter = 0;
			Object c_t = children[counter];
			counter++;
			Object c_comma = children[counter];
			counter++;
			Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0(c_t, c_comma, c_rest);
		}
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0"; }
		public RTTIManager.Nonterminalton<NListBody_c> getNonterminalton() { return NListBody_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::ListBody_c ::= t::Exp_c ',' rest::ListBody_c "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class and is inherited from NListBody_c.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	};
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NListBody_c> {
		/**
		 * Children are passed positionally as t, comma and rest; the origin context and
		 * annotations are not used.
		 */
		public final NListBody_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0(children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried function type: a three-argument function with no annotation names, applied
			// in turn to Exp_c, Comma_t and ListBody_c, with ListBody_c as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0";
		}
	};
	public static final NodeFactory<NListBody_c> factory = new Factory();
}
