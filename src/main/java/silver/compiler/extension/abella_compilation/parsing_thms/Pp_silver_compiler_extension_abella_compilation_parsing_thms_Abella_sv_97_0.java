/*
 * Represents one grammar production as a tree node, a SubMetaterm_c built as "t3 = t1 && t2" from
 * three Term_c children and two token children, Eq_t and SilverAnd_t. Each child is stored as
 * given, which may be a not-yet-evaluated value, and the typed getters force it with Util.demand
 * and cache the result. Attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions must fill the ast slot before that attribute is demanded.
 * Demanding ast builds a PandBoolMetaterm from the children's ast values. The nested Prodleton
 * rebuilds a node from AST children after checking its type, child count and annotations, and
 * Factory builds one straight from a five-element array.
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

import silver.compiler.extension.abella_compilation.abella.PandBoolMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 extends NSubMetaterm_c {

	/**
	 * Child positions follow the constructor's argument order: t3=0, eq=1, t1=2, and=3, t2=4. The
	 * ast equation uses these to ask the decorated node for specific children, so reordering the
	 * children means updating these constants too.
	 */
	public static final int i_t3 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t1 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t2 = 4;

	/**
	 * Entries are indexed by child position. Positions 1 and 3 are the two tokens and hold null;
	 * only the three Term_c children get a nonterminal name here.
	 */
	public static final String[] childTypes =
		{ "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c" };
	/**
	 * Sizes every local-attribute array below, so occurs_local, localAttributes and
	 * localInheritedAttributes all share this length.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Five rows, one per child. The static block gives rows 0, 2 and 4 an array for the Term_c
	 * children, while rows 1 and 3, the tokens, stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child position; -1 appears at all five.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by NTerm_c's inherited-attribute count, so that child's inherited
		// equations can be stored by attribute index.
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];

	}

	/**
	 * Each field first holds whatever the constructor got, possibly an unevaluated value, and is
	 * overwritten with the forced result the first time its getter runs.
	 */
	private Object child_t3;
	private Object child_eq;
	private Object child_t1;
	private Object child_and;
	private Object child_t2;

/**
 * Only stores the five children in constructor order and evaluates none of them; forcing happens
 * later in the getters.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0(NOriginInfo origin, Object  a_t3, Object  a_eq, Object  a_t1, Object  a_and, Object  a_t2) {
		this.child_t3 = a_t3;
		this.child_eq = a_eq;
		this.child_t1 = a_t1;
		this.child_and = a_and;
		this.child_t2 = a_t2;
}
	/**
	 * Delegates with a null origin; Prodleton.reify and Factory.invoke both build nodes through
	 * this form.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0(Object  a_t3, Object  a_eq, Object  a_t1, Object  a_and, Object  a_t2) {
		this(null, a_t3, a_eq, a_t1, a_and, a_t2);
	}

	/**
	 * Util.demand forces the stored value and the cast requires an NTerm_c. Writing the result
	 * back means later calls skip the forcing and return the same object.
	 */
	public final NTerm_c getChild_t3() {
		NTerm_c result = (NTerm_c) Util.demand(child_t3);
		child_t3 = result;
		return result;
	}

	/**
	 * The "_G_3" name maps to the field child_eq at position 1, the Eq_t token.
	 */
	public final TEq_t getChild__G_3() {
		TEq_t result = (TEq_t) Util.demand(child_eq);
		child_eq = result;
		return result;
	}

	public final NTerm_c getChild_t1() {
		NTerm_c result = (NTerm_c) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}

	/**
	 * The "_G_1" name maps to the field child_and at position 3, the SilverAnd_t token.
	 */
	public final TSilverAnd_t getChild__G_1() {
		TSilverAnd_t result = (TSilverAnd_t) Util.demand(child_and);
		child_and = result;
		return result;
	}

	public final NTerm_c getChild_t2() {
		NTerm_c result = (NTerm_c) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	/**
	 * Forces the requested child through its typed getter. Any index outside 0..4, such as 5 or
	 * -1, returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t3();
			case 1: return getChild__G_3();
			case 2: return getChild_t1();
			case 3: return getChild__G_1();
			case 4: return getChild_t2();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing, so the result may still be unevaluated unless a
	 * getter has already run for that child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_t3;
			case 1: return child_eq;
			case 2: return child_t1;
			case 3: return child_and;
			case 4: return child_t2;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared static table, so the entry is null for any attribute this production
	 * defines no equation for.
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

	/**
	 * Because this returns false, evalForward below should never be reached; it throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 erroneously claimed to forward");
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

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0";
	}

	/**
	 * Forces all five children in position order and unifies each runtime type with its declared
	 * type. The first mismatch or error is wrapped in a TraceException naming that child, and the
	 * later children are not checked.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_3()))) throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t"), Reflection.getType(getChild__G_1()))) throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0'", e);
		}

		// Reached only when all five unifications succeed, and the result is always the
		// production's left-hand nonterminal.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * Writes into the static table, so this runs once for all instances and must come before any
	 * node's ast is demanded, or getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] =
			// top.ast = pandBoolMetaterm(t1.ast, t2.ast, t3.ast)
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The arguments go in the order t1, t2, t3, not in child position order. For
					// "a = b && c" (t3=a, t1=b, t2=c), this yields PandBoolMetaterm(b.ast, c.ast,
					// a.ast). Each argument is a lazy child attribute, so a child's ast is
					// computed only when used.
					return new PandBoolMetaterm(
						context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
						context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
						context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
					);
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise arrays of different length
			// pass through to the name check below.
			assert (annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// Unifying the requested type with SubMetaterm_c rejects a reify request for any other
			// nonterminal before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 AST.");

			// The AST must have exactly five children, one for each child position.
			if(childASTs.length != 5) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 expected 5 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[0];
			// The production declares no annotations, so the check passes only when
			// annotationNames is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Each child is reified against its declared type in position order. A failure is
			// rethrown as a ChildReifyTraceException that carries the child's name, the total of 5
			// and its index, so the error points at the broken child.
			Object a_t3 = null;
			try {
				a_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0", "t3", 5, 0, e);
			}

			Object a_eq = null;
			try {
				a_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0", "_G_3", 5, 1, e);
			}

			Object a_t1 = null;
			try {
				a_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0", "t1", 5, 2, e);
			}

			Object a_and = null;
			try {
				a_and = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0", "_G_1", 5, 3, e);
			}

			Object a_t2 = null;
			try {
				a_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0", "t2", 5, 4, e);
			}

			// Uses the constructor without an origin; the reified children are passed as
			// already-built values.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0(a_t3, a_eq, a_t1, a_and, a_t2);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads positions 0 through 4 in constructor order, so children must hold at least
			// five entries laid out like the index constants above.
			int counter = 0;
			final Object a_t3 = children[counter];
			counter++;
			final Object a_eq = children[counter];
			counter++;
			final Object a_t1 = children[counter];
			counter++;
			final Object a_and = children[counter];
			counter++;
			final Object a_t2 = children[counter];
			counter++;

			counter = 0;

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0(a_t3, a_eq, a_t1, a_and, a_t2);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// A readable form of the signature: the left-hand side, then the children in position
			// order with the two tokens written as '=' and '&&'.
			return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '&&' t2::Term_c ";
		}

		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren and the length reify insists on.
			return 5;
		}

		@Override
		public int getAnnoCount() {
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

	/**
	 * One shared instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0..4] straight to the constructor in position order, with no type or
			// length check at this point.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type by applying FunctionTypeRep(5, no annotation names)
			// to the five child types in position order, with SubMetaterm_c as the final result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0";
		}
	}
}
