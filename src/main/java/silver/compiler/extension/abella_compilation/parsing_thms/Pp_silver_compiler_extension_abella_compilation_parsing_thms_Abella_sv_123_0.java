/*
 * Builds a MidTerm_c node from an Exp_c child e and an ExpList_c child el, and defines its ast
 * attribute by passing the two children's ast values to a new PdisambiguateApplicationTerm.
 * Children are kept as possibly unevaluated objects, then forced and cached on typed access.
 * Equation tables are static and shared by every instance; they are indexed by Init constants and
 * filled by initProductionAttributeDefinitions before attributes are read. The nested Prodleton
 * rebuilds a node from two AST values after type, arity and annotation checks, and Factory builds
 * one from an argument array, both keeping children in the order e, el.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 extends NMidTerm_c {


	/**
	 * Position of child e, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_e = 0;
	/**
	 * Position of child el, matching case 1 and the second entry of childTypes.
	 */
	public static final int i_el = 1;

	/**
	 * Type names of the children in position order; reify and getType use the same two types in
	 * the same order.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Exp_c", "silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0;
	public static final String[] occurs_local =
		new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NMidTerm_c.num_inh_attrs];

	/**
	 * One slot per MidTerm_c synthesized attribute; this file fills only the ast slot, so other
	 * in-range indexes read as null.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy[NMidTerm_c.num_syn_attrs];

	/**
	 * One inner array per child, indexed by child position and created in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[2][];

	public static final Lazy[] localAttributes =
		new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]
		{-1, -1};

	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.num_local_attrs];

	static {
		// Sized by the Exp_c inherited count, since it holds equations for what child e inherits.
		childInheritedAttributes[0] = new Lazy[NExp_c.num_inh_attrs];
		// Sized by the ExpList_c inherited count, for child el; swapping these two sizes would
		// misalign the equations for each child.
		childInheritedAttributes[1] = new Lazy[NExpList_c.num_inh_attrs];
	}


	/**
	 * Holds the raw constructor value until getChild_e replaces it with the demanded Exp_c.
	 */
	private Object child_e;
	/**
	 * Holds the raw constructor value until getChild_el replaces it with the demanded ExpList_c.
	 */
	private Object child_el;

	/**
	 * The origin argument is not stored; only the two children are kept, in the order e, el.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0(final NOriginInfo origin, final Object c_e, final Object c_el) {
		super();
		this.child_e = c_e;
		this.child_el = c_el;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0(final Object c_e, final Object c_el) {
		this(null, c_e, c_el);
	}

	/**
	 * Demands the stored value, casts it to NExp_c and writes it back, so later calls read the
	 * forced value; a wrong child type fails with ClassCastException.
	 */
	public final NExp_c getChild_e() {
		final NExp_c result = (NExp_c)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * Same pattern as getChild_e, but casts to NExpList_c.
	 */
	public final NExpList_c getChild_el() {
		final NExpList_c result = (NExpList_c)common.Util.demand(this.child_el);
		this.child_el = result;
		return result;
	}

	/**
	 * Indexes 0 and 1 return the forced children; any other index returns null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_e();
		case 1:
			return this.getChild_el();
		default:
			return null;
		}
	}

	/**
	 * Returns the fields as stored, without demanding them, so a caller can inspect a child
	 * without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_e;
		case 1:
			return this.child_el;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table; an index at or above NMidTerm_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.childInheritedAttributes[key];
	}

	/**
	 * Returns false, so evalForward is not expected to run, and it throws if reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0";
	}

	/**
	 * Forces both children and checks e against Exp_c, then el against ExpList_c, each in its own
	 * try so that a TraceException names the failing child. Child e is checked first, so a failure
	 * there stops the method before el is forced.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), common.Reflection.getType(this.getChild_e()))) {
				throw new common.exceptions.SilverInternalError("Unification failed."); 
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), common.Reflection.getType(this.getChild_el()))) {
				throw new common.exceptions.SilverInternalError("Unification failed."); 
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'el' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
	}

	/**
	 * Installs the ast equation that builds a PdisambiguateApplicationTerm from two arguments.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			
			// The first argument comes from childDecoratedSynthesizedLazy on child 0 with the
			// Exp_c ast index, and the second from child 1 with the ExpList_c ast index; each
			// index must belong to that child's own type. originCtx is read but not used.
			return new silver.compiler.extension.abella_compilation.abella.PdisambiguateApplicationTerm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c));
			
		}};
	}

	public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames =
				new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
			}
			Object c_e = null;
			Object c_el = null;
			// Reifies child 0 as Exp_c; a failure is wrapped with child name e, count 2 and index
			// 0, and child el is not attempted.
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0", "e", 2, 0, e);
			}
			// Reifies child 1 as ExpList_c; a failure is wrapped with child name el, count 2 and
			// index 1.
			try {
				c_el = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0", "el", 2, 1, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0(c_e, c_el);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object c_e;
			Object c_el;
			counter = 0;
			c_e = children[counter];
			counter++;
			c_el = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0(c_e, c_el);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NMidTerm_c> getNonterminalton() {
			return NMidTerm_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return " => top::MidTerm_c ::= e::Exp_c el::ExpList_c ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return NMidTerm_c.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.childInheritedAttributes;
		}
	}

	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from an argument array; originCtx and annotations are ignored, and children
	 * needs at least two elements in the order e, el.
	 */
	public static final class Factory extends common.NodeFactory<NMidTerm_c> {
		@Override
		public final NMidTerm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0(children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A FunctionTypeRep of arity 2 is applied to Exp_c, then to ExpList_c, and the result
			// is MidTerm_c, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0";
		}
	}

	public static final common.NodeFactory<NMidTerm_c> factory = new Factory();
}
