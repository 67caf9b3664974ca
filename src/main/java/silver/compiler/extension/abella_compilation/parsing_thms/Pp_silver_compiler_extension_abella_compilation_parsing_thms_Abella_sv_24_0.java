/*
 * Defines the node kind for a SubMetaterm_c built from a Term_c, an Eq_t token and a second
 * Term_c, and maps it to an abstract PeqMetaterm made from the ast attributes of the two terms.
 * Children are held as possibly-lazy objects; the getChild_ accessors force them and store the
 * forced value back in the field. Static tables indexed by attribute number hold the attribute
 * equations for all instances, and initProductionAttributeDefinitions must run before decoration
 * asks for ast, or that slot stays null. Prodleton rebuilds instances from AST values with type,
 * arity and annotation checks, while Factory builds them directly from a children array by
 * position.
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

import silver.compiler.extension.abella_compilation.abella.PeqMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 extends NSubMetaterm_c {
	/**
	 * Child positions used by getChild, getChildLazy and the inherited-attribute tables; index 1
	 * is the equals token.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t2 = 2;
	/**
	 * The token child has no nonterminal type, so its entry is null, while both term children are
	 * Term_c.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
		};
	/**
	 * Number of locals, taken from Init; it sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
	 */
	public static final int num_local_attrs =
        Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0;
	public static final String[] occurs_local =
	   new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.num_local_attrs];
	/**
	 * Shared by every instance; with hasForward returning false, nothing here is read for
	 * forwarding.
	 */
	public static final Lazy[] forwardInheritedAttributes =
	   new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes =
	   new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * Only rows 0 and 2 get arrays in the static block below; row 1 stays null, so
	 * getChildInheritedAttributes(1) returns null for the token child.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[3][];
	public static final Lazy[] localAttributes =
	   new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes =
	   new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.num_local_attrs][];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars =
		new int[] {-1,
			-1,
			-1
			};
	public static final int[] localInhContextTypeVars =
	   new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.num_local_attrs];
	static {
		// Each term child gets a slot for every inherited attribute of Term_c, to be filled by
		// index.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.childInheritedAttributes[0] =
			new Lazy[NTerm_c.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.childInheritedAttributes[2] =
			new Lazy[NTerm_c.num_inh_attrs];
	}
	/**
	 * The origin argument is not stored; only the three children are kept, unforced.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0(final NOriginInfo origin,
		Object t1,
		Object eq,
		Object t2) { 
		this.t1 = t1;
		this.eq = eq;
		this.t2 = t2;
	}
		
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0(Object t1,
		Object eq,
		Object t2) {
		// Delegates with a null origin, which the main constructor does not keep anyway.
		this(null,t1,eq,t2);
	}
	
	private Object t1;
	public final NTerm_c getChild_t1() {
		// Forces the stored child, casts it and writes it back, so later calls skip the demand; a
		// value that is not an NTerm_c fails with ClassCastException.
		final NTerm_c result = (NTerm_c) Util.demand(this.t1);
		this.t1 = result;
		return result;
	}
	private Object eq;
	public final TEq_t getChild__G_1() {
		final TEq_t result = (TEq_t) Util.demand(this.eq);
		this.eq = result;
		return result;
	}
	private Object t2;
	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c) Util.demand(this.t2);
		this.t2 = result;
		return result;
	}
	/**
	 * Forces the child at the given position; any index outside 0 to 2 gives null rather than an
	 * exception.
	 */
	public  Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_t1();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t2();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which is still a thunk unless getChild or a getChild_ accessor has
	 * already forced and replaced it.
	 */
	public  Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.t1;
			case 1: return this.eq;
			case 2: return this.t2;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Looks up the shared equation by attribute number; only the ast slot is set, by
	 * initProductionAttributeDefinitions, so other indices give null.
	 */
	public  Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.synthesizedAttributes[index];
	}
	public  Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.localInheritedAttributes[key];
	}
	public  Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.childInheritedAttributes[key];
	}
	/**
	 * With false here, evalForward below only throws, so callers must check this first.
	 */
	public  boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0";
	}
	/**
	 * Forces all three children in order t1, eq, t2 and checks that each runtime type unifies with
	 * its declared type; a failed unification or any SilverException for one child is wrapped in a
	 * TraceException that names that child.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0'", e);
		}
		// Reached only when all three checks pass; the node's own type is SubMetaterm_c.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}
	static void initProductionAttributeDefinitions() {
		// Fills the ast slot: the PeqMetaterm takes the ast values of children 0 and 2 as lazies
		// from the decorated context, so the terms are evaluated only when PeqMetaterm demands
		// them; the token at index 1 contributes nothing.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx =
					context.originCtx;
				return new PeqMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}
	/**
	 * One shared prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0> prodleton = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0> {
		public Prodleton() {
			
		}
		/**
		 * Validates before building anything, in this order: resultType must unify with
		 * SubMetaterm_c, childASTs must hold exactly 3 entries, and no annotations may be given;
		 * only then is each child reified against its expected type.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled; otherwise mismatched lengths reach the
			// annotation check below.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 AST.");
			}
			Object t1;
			Object eq;
			Object t2;
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals against an empty array passes only for an empty annotationNames; a
			// single name gives a length of 1 against 0 and the error below.
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}
			t1 = null;
			eq = null;
			t2 = null;
			
			
			// A reify failure is rethrown with the production name, the child name, the arity 3
			// and the child index, for example "t2" at index 2.
			try {
				t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0", "t1", 3, 0, e);
			}
			try {
				eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0", "_G_1", 3, 1, e);
			}
			try {
				t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0", "t2", 3, 2, e);
			}
			
			// The origin-less constructor is used, so the rebuilt node carries no origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0(t1,eq,t2);
		}
		/**
		 * Takes children by position 0, 1, 2 and ignores annos; an array shorter than 3 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object t1 = children[counter];
			counter++;
			Object eq = children[counter];
			counter++;
			Object t2 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0(t1,eq,t2);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0";
		}
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text in grammar form: two Term_c children around a literal '=' token,
			// yielding SubMetaterm_c.
			return " => top::SubMetaterm_c ::= t1::Term_c '=' t2::Term_c ";
		}
		public int getChildCount() {
			return 3;
		}
		/**
		 * Zero, matching the empty annotation list that reify demands.
		 */
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.childTypes;
		}
		/**
		 * The same shared table the instance method indexes, including its null row for the token
		 * child.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.childInheritedAttributes;
		}

	}
	/**
	 * Shared factory that builds SubMetaterm_c nodes of this kind from positional children.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.Factory();
	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		public Factory() {
			
		}
		/**
		 * The origin context and annotations are ignored; children[0] to children[2] are passed
		 * unforced, in t1, eq, t2 order.
		 */
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0(children[0],children[1],children[2]);
		}
		public final AppTypeRep getType() {
			// A curried type: a 3-argument function with no annotations, applied in turn to
			// Term_c, Eq_t and Term_c, and then to the result type SubMetaterm_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
		/**
		 * The same full production name that getName returns on instances and on the prodleton.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0";
		}
	}

}
