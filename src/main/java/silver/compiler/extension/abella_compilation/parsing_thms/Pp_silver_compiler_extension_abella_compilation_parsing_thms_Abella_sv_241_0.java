/*
 * Models one binding-list cell that joins a single binding (child b) to the rest of a binding list
 * (child rest). Both children are kept as possibly-unevaluated objects; the typed getters force
 * them on first use and cache the forced node in place of the original. Its synthesized ast
 * attribute, installed by initProductionAttributeDefinitions, is the list concatenation of b's ast
 * followed by rest's ast. The nested Prodleton rebuilds the node from a generic AST after checking
 * the result type, the arity and the annotations. Factory builds it straight from a child array,
 * and both paths use the two-argument constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 extends NBindingList_c {
	/**
	 * Child positions. They match the case labels in getChild and getChildLazy and the row indices
	 * of childInheritedAttributes.
	 */
	public static final int i_b = 0;
	public static final int i_rest = 1;
	/**
	 * Declared nonterminal names of the children in index order, handed out through
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c", "silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0;
	/**
	 * One name per local attribute, sized by the count above and read by index in
	 * getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.num_local_attrs];
	/**
	 * These attribute tables are static, so every node of this production shares them; each is
	 * indexed by the attribute numbers of its owning nonterminal.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBindingList_c.num_inh_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; until then every slot is null and
	 * getSynthesized returns null for it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBindingList_c.num_syn_attrs];
	/**
	 * Holds one row per child; the static block below allocates each row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.num_local_attrs];
	static {
		// Row 0 is sized for BindingOne_c and row 1 for BindingList_c, so an inherited-attribute
		// index must fit the nonterminal of the child it is used with.
		childInheritedAttributes[0] = new common.Lazy[NBindingOne_c.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NBindingList_c.num_inh_attrs];
	}
	/**
	 * Holds whatever the constructor received until getChild_b runs, then the forced BindingOne_c
	 * node.
	 */
	private Object child_b;
	private Object child_rest;
	/**
	 * Stores the children without forcing them; the origin argument is not kept in any field.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0(final NOriginInfo origin, final Object c_b, final Object c_rest) {
		super();
		this.child_b = c_b;
		this.child_rest = c_rest;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0(final Object c_b, final Object c_rest) {
		this(null, c_b, c_rest);
	}
	/**
	 * Forces the stored value, casts it, and writes it back so later calls skip forcing; a value
	 * that is not a BindingOne_c fails at the cast.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c getChild_b() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c) common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the rest child; the cast requires a BindingList_c.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c getChild_rest() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c) common.Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	/**
	 * Forces the requested child; an index other than 0 or 1 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return this.getChild_b();
			case 1 : return this.getChild_rest();
			default : return null;
		}
	}
	/**
	 * Returns the stored value as is: still unforced if the matching getter has not run yet, the
	 * forced node after it has.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return this.child_b;
			case 1 : return this.child_rest;
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Looks the index up in the shared table; an attribute this production never defined comes
	 * back as null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * This production never forwards, so callers must check this before calling evalForward, which
	 * always throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.occurs_local[index];
	}
	public java.lang.String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0";
	}
	/**
	 * Forces both children and unifies each one's runtime type with its declared type. A
	 * SilverException raised while checking a child is rethrown as a TraceException naming that
	 * child; the result is always BindingList_c.
	 */
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"), common.Reflection.getType(this.getChild_b()) )) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"), common.Reflection.getType(this.getChild_rest()) )) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
	}
	/**
	 * Must run before any node's ast is demanded, since the ast slot of the shared table is null
	 * until this assignment.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds the list Semigroup from the list Alt instance and calls its append on
				// both children's ast values, passed lazily. So b's bindings come first: b's ast
				// [x] with rest's ast [y, z] gives [x, y, z].
				return ((common.NodeFactory)common.Util.uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append())).invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c)}, null);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0> {
		/**
		 * Validates before building: the requested type must unify with BindingList_c, there must
		 * be exactly 2 child ASTs, and there must be no annotations. It then reifies each child
		 * against its declared type.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled; otherwise mismatched arrays pass
			// through to the annotation comparison.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
			if(!common.TypeRep.unify(resultType, givenType)) 
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 AST.");
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any annotation name at all makes Arrays.equals
			// fail and raises the error below.
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_b = null;
			Object c_rest = null;
			try {
				// Child b is reified before rest, so an error in b is reported first. The trace
				// exception records the child name, the arity 2 and the index 0.
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0", "b", 2, 0, e);
			}
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0", "rest", 2, 1, e);
			}
			// Uses the constructor without an origin, so the rebuilt node carries none.
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0(c_b, c_rest);
		}
		/**
		 * Reads children[0] as b and children[1] as rest with no length check; an array shorter
		 * than two throws ArrayIndexOutOfBoundsException, and annos is not read.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final Object c_b = children[counter];
			counter++;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0(c_b, c_rest);
		}
		public java.lang.String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0";
		}
		public common.RTTIManager.Nonterminalton<NBindingList_c> getNonterminalton() {
			return NBindingList_c.nonterminalton;
		}
		public java.lang.String getTypeUnparse() {
			// Human-readable signature: result nonterminal first, then the named children in
			// constructor order.
			return " => top::BindingList_c ::= b::BindingOne_c rest::BindingList_c ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public java.lang.String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.occurs_inh;
		}
		public java.lang.String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance for all nodes of this production.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.prodleton;
	}
	public final static common.NodeFactory<NBindingList_c> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NBindingList_c> {
		/**
		 * Ignores the origin context and the annotations; children[0] must be the b child and
		 * children[1] the rest child.
		 */
		public final NBindingList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0(children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type: a two-argument function type with an empty name array,
			// applied to BindingOne_c, then BindingList_c, then to the result type BindingList_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0";
		}
	}
}
