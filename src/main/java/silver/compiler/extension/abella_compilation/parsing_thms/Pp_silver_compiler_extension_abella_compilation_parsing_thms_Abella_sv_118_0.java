/*
 * Builds a Term_c tree node that has one MidTerm_c child e and no forward, and takes its ast
 * attribute straight from that child's ast. Children are stored as possibly unevaluated objects
 * and are forced on first typed access. Attribute equations live in static arrays that every
 * instance shares; they are indexed by Init constants and filled by
 * initProductionAttributeDefinitions, which must run before any attribute is read. The nested
 * Prodleton rebuilds a node from AST values after type, arity and annotation checks, and Factory
 * builds one from an argument array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 extends NTerm_c {


	/**
	 * Position of child e, the same 0 that getChild, getChildLazy and childDecorated(0) use.
	 */
	public static final int i_e = 0;

	/**
	 * Type names of the children in position order, with one entry because the production has one
	 * child.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0;
	public static final String[] occurs_local =
		new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.num_local_attrs];

	/**
	 * Sized by the Term_c inherited-attribute count; nothing in this file fills it, and
	 * getForwardInheritedAttributes reads from it.
	 */
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NTerm_c.num_inh_attrs];

	/**
	 * One slot per Term_c synthesized attribute; this file fills only the ast slot, so other
	 * in-range indexes read as null.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy[NTerm_c.num_syn_attrs];

	/**
	 * The outer index is the child position; each inner array, created in the static block, holds
	 * that child's inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[1][];

	public static final Lazy[] localAttributes =
		new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]
		{-1};

	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.num_local_attrs];

	static {
		// Sized by the MidTerm_c inherited count, because it holds equations for attributes that
		// the MidTerm_c child inherits.
		childInheritedAttributes[0] = new Lazy[NMidTerm_c.num_inh_attrs];
	}


	/**
	 * Holds either the raw value given to the constructor or, after getChild_e, the demanded
	 * MidTerm_c.
	 */
	private Object child_e;

	/**
	 * The origin argument is not stored; only the child is kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0(final NOriginInfo origin, final Object c_e) {
		super();
		this.child_e = c_e;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0(final Object c_e) {
		this(null, c_e);
	}

	/**
	 * Forces the stored child through Util.demand, casts it to NMidTerm_c and writes it back to
	 * the field, so the node holds the demanded value from then on; a child of another type fails
	 * here with ClassCastException.
	 */
	public final NMidTerm_c getChild_e() {
		final NMidTerm_c result = (NMidTerm_c)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * Index 0 returns the forced child; any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_e();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, returns the field as stored without demanding it, so the caller may receive
	 * an unevaluated value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_e;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table; an index at or above NTerm_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.childInheritedAttributes[key];
	}

	/**
	 * Returns false, so evalForward is not expected to be called, and it throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0";
	}

	/**
	 * Forces child e, checks that its runtime type unifies with MidTerm_c, and returns Term_c; a
	 * SilverException raised during the check is rewrapped in a TraceException that names child e.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), common.Reflection.getType(this.getChild_e()))) {
				throw new common.exceptions.SilverInternalError("Unification failed."); 
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
	}

	/**
	 * Installs the ast equation: when demanded on a decorated node, it decorates child 0 and
	 * returns that child's ast through the MidTerm_c index, so the Term_c ast is the very value
	 * the child produced. originCtx is read but not used.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			
			return context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c);
			
		}};
	}

	public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames =
				new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0", "e", 1, 0, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0(c_e);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object c_e;
			counter = 0;
			c_e = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0(c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NTerm_c> getNonterminalton() {
			return NTerm_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return " => top::Term_c ::= e::MidTerm_c ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return NTerm_c.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.childInheritedAttributes;
		}
	}

	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from an argument array; originCtx and annotations are ignored, and children
	 * must have at least one element.
	 */
	public static final class Factory extends common.NodeFactory<NTerm_c> {
		@Override
		public final NTerm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Nests a FunctionTypeRep of arity 1 applied to MidTerm_c and then to Term_c, matching
			// the signature in getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0";
		}
	}

	public static final common.NodeFactory<NTerm_c> factory = new Factory();
}
