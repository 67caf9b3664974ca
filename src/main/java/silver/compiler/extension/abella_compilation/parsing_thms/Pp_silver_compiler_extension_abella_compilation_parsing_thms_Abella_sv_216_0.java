/*
 * Represents one arrow type node, t1 '->' t2, in the Ty_c tree, whose synthesized ast attribute
 * builds a ParrowAbellaType from the ast values of the two type children. Children arrive as
 * objects that may still need evaluation and are forced and cached on first access through the
 * typed getters. Attribute behaviour lives in static Lazy tables shared by every instance and
 * filled by initProductionAttributeDefinitions. The Prodleton and Factory give two ways to rebuild
 * nodes: from AST values with checks, or straight from child arrays. No forwarding is defined, so
 * every attribute must come from these tables.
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

import silver.compiler.extension.abella_compilation.abella.ParrowAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 extends NTy_c {

	/**
	 * Child slots are indexed 0, 1, 2 in source order; these constants are the indices used by
	 * getChild, the attribute tables and the ast equation.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t2 = 2;

	/**
	 * Nonterminal type names per child; the token child at index 1 has null here.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Ty_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Ty_c",
	};

	/**
	 * Number of local attributes registered for this production in Init; it sizes occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars, so all four stay the
	 * same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTy_c.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NTy_c.num_syn_attrs];

	/**
	 * Only the two Ty_c children get inherited-attribute arrays, filled in the static block below;
	 * slot 1 for the token stays null, so getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];


	static {
		childInheritedAttributes[0 /*t1*/] = new Lazy[NTy_c.num_inh_attrs];
		childInheritedAttributes[2 /*t2*/] = new Lazy[NTy_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a finished value or something Util.demand can evaluate; the
	 * typed getters replace it with the demanded result so later reads skip evaluation.
	 */
	private Object child_t1;
	private Object child__G_1;
	private Object child_t2;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0(final NOriginInfo origin,
			final Object t1, final Object _G_1, final Object t2) {
		super();
		this.child_t1 = t1;
		this.child__G_1 = _G_1;
		this.child_t2 = t2;
	}

	/**
	 * Constructor used by reify, constructDirect and Factory.invoke, which all pass a null origin
	 * through it.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0(final Object t1, final Object _G_1,
			final Object t2) {
		this(null, t1, _G_1, t2);
	}

	/**
	 * Forces the first child and writes the result back; the cast throws ClassCastException if the
	 * stored object does not demand to an NTy_c.
	 */
	public final NTy_c getChild_t1() {
		final NTy_c result = (NTy_c) Util.demand(this.child_t1);
		this.child_t1 = result;
		return result;
	}

	public final TRightArrow_t getChild__G_1() {
		final TRightArrow_t result = (TRightArrow_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final NTy_c getChild_t2() {
		final NTy_c result = (NTy_c) Util.demand(this.child_t2);
		this.child_t2 = result;
		return result;
	}

	/**
	 * Forced access by index; any index other than 0, 1 or 2 yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t1: return this.getChild_t1();
		case i__G_1: return this.getChild__G_1();
		case i_t2: return this.getChild_t2();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so it may still be unevaluated if the typed
	 * getter has not yet run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t1: return this.child_t1;
		case i__G_1: return this.child__G_1;
		case i_t2: return this.child_t2;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Plain lookup in the shared table; slots with no stored equation hold null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.childInheritedAttributes[key];
	}

	/**
	 * Returns false, so evalForward is not expected to be reached; if it is called anyway it
	 * throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 erroneously claimed to forward");
	}

	/**
	 * The forward inherited table is not filled in this class, so its slots read as null unless
	 * set elsewhere.
	 */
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0";
	}

	/**
	 * Unifies each child's runtime type with its declared type in child order, forcing every child
	 * along the way; a failed unification or any other SilverException is rethrown as a
	 * TraceException naming that child. The node's own type is always Ty_c, with no type variables
	 * to solve.
	 */
	public final TypeRep getType() {
		try {
			if (!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t1())))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0'", e);
		}
		try {
			if (!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), Reflection.getType(this.getChild__G_1())))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0'", e);
		}
		try {
			if (!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t2())))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
	}

	/**
	 * Stores the ast equation in the shared table; until this runs, the ast slot is null and
	 * getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			// Takes the ast attribute of child t1 (index 0) and child t2 (index 2) from the
			// decorated context and pairs them; the arrow token at index 1 contributes nothing.
			return new ParrowAbellaType(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));
		}};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0> {

		/**
		 * Rebuilds a node from AST form, checking in order that the result type unifies with Ty_c,
		 * that there are exactly 3 children and that the annotation list is empty; each failure
		 * throws SilverError before any child is reified.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 AST.");
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name fails the comparison, while an
			// empty annotationNames array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified left to right; the first failure stops the rest and is wrapped
			// with the production name, child name, child count 3 and that child's index.
			Object t1 = null;
			try {
				t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0", "t1", 3, 0, e);
			}
			Object _G_1 = null;
			try {
				// The token child is reified against the RightArrow_t type, just as the others are
				// against Ty_c.
				_G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0", "_G_1", 3, 1, e);
			}
			Object t2 = null;
			try {
				t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0", "t2", 3, 2, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0(t1, _G_1, t2);
		}
		/**
		 * Reads the first three entries of children in order and ignores annos; a shorter array
		 * throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 constructDirect(final Object[] children, final Object[] annos) {
			int count_args = 0;
			Object t1 = children[count_args];
			count_args++;
			Object _G_1 = children[count_args];
			count_args++;
			Object t2 = children[count_args];
			count_args++;
			count_args = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0(t1, _G_1, t2);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0";
		}

		/**
		 * Links this production to the descriptor of its Ty_c nonterminal.
		 */
		public RTTIManager.Nonterminalton<NTy_c> getNonterminalton() {
			return NTy_c.nonterminalton;
		}

		/**
		 * Readable signature: the result Ty_c is built from a Ty_c, the '->' token and another
		 * Ty_c.
		 */
		public String getTypeUnparse() {
			return " => top::Ty_c ::= t1::Ty_c '->' t2::Ty_c ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class, so the name resolves to an inherited field.
		 */
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Single shared descriptor, returned by getProdleton from every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.prodleton;
	}

	public static final class Factory extends NodeFactory<NTy_c> {

		/**
		 * Builds from the first three children in order; originCtx and annotations are not used.
		 */
		public final NTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0(children[0], children[1], children[2]);
		}

		/**
		 * Curried function type: a 3-parameter function with no named annotations, applied to
		 * Ty_c, RightArrow_t and Ty_c as parameters, then to Ty_c as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]  {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0";
		}
	}

	/**
	 * Shared factory instance whose invoke matches the three-child constructor.
	 */
	public static final Factory factory = new Factory();

}
