/*
 * Defines one kind of tree node whose type is Term_c and whose three children are a MidTerm_c, a
 * Cons_t and a Term_c. Its ast attribute joins the ast of the first and last child into a
 * PconsTerm. Children are held as plain objects that may still need evaluation, and each typed
 * getter demands a child once and stores the result back. Attribute definitions live in static
 * arrays shared by every instance, and the synthesized entry is filled only when
 * initProductionAttributeDefinitions runs. reify rebuilds a node from an AST after type and shape
 * checks, and the nested Factory builds one from a positional array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 extends NTerm_c {
	/**
	 * Child indices, matching the positions used by getChild, getChildLazy and the children array
	 * given to reify.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t2 = 2;
	/**
	 * Runtime classes of the children, listed in the same index order as the i_ constants above.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] {NMidTerm_c.class, TCons_t.class, NTerm_c.class};
	/**
	 * Read from Init; occurs_local, localAttributes and localInheritedAttributes are all sized by
	 * it, so valid local indices run from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only slots 0 and 2, so
	 * getChildInheritedAttributes(1) returns null for the Cons_t child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NMidTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
	}
	
	/**
	 * Each child field starts as whatever the constructor received and is overwritten with the
	 * demanded value on first typed access.
	 */
	private Object child_t1;
	private Object child__G_1;
	private Object child_t2;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0(final NOriginInfo origin, Object c_t1, Object c__G_1, Object c_t2) {
		this.child_t1 = c_t1;
		this.child__G_1 = c__G_1;
		this.child_t2 = c_t2;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0(Object c_t1, Object c__G_1, Object c_t2) {
		this((NOriginInfo)null, c_t1, c__G_1, c_t2);
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NMidTerm_c getChild_t1() {
		// The demanded value is assigned back before the cast, so later calls reuse it instead of
		// evaluating again; a value of the wrong class fails here with ClassCastException.
		return (NMidTerm_c) (child_t1 = common.Util.demand(child_t1));
	}
	public final TCons_t getChild__G_1() {
		return (TCons_t) (child__G_1 = common.Util.demand(child__G_1));
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t2() {
		return (NTerm_c) (child_t2 = common.Util.demand(child_t2));
	}
	/**
	 * Forces the child through its typed getter; any index other than 0, 1 or 2, for example 3,
	 * yields null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_t1();
			case 1: return getChild__G_1();
			case 2: return getChild_t2();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the field as stored, which may still be unevaluated if no typed
	 * getter has run yet.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_t1;
			case 1: return child__G_1;
			case 2: return child_t2;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 erroneously claimed to forward");
	}
	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0";
	}
	/**
	 * Forces every child and unifies its runtime type with the expected one; the first mismatch
	 * stops the checks and is rethrown as a TraceException naming that child, otherwise the result
	 * is Term_c.
	 */
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), common.Reflection.getType(getChild_t1()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t"), common.Reflection.getType(getChild__G_1()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t2()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
	}
	static void initProductionAttributeDefinitions() {
		//silver:compiler:extension:abella_compilation:parsing_thms:ast@silver:compiler:extension:abella_compilation:parsing_thms:Term_c
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; 
				return new silver.compiler.extension.abella_compilation.abella.PconsTerm(
					context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c),
					context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}
	/**
	 * The requested type must unify with Term_c, there must be exactly three children and no
	 * annotations, and only then is each child reified at its expected type, in index order; the
	 * assert runs only when assertions are enabled.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 reify(NAST orig, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError(
				"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 AST.");
		}
		// For example, a two-element children array fails here with "expected 3 child(ren), but
		// got 2." before any child is reified.
		if (children.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 expected 3 child(ren), but got " + children.length + ".");
		}
		// This production takes no annotations
		String[] expectedAnnotationNames = new String[] {};
		// Compared with an empty array, so any non-empty annotationNames is rejected, while an
		// empty one passes.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_t1 = null;
		Object c__G_1 = null;
		Object c_t2 = null;
		// A failure in any child stops the rest and is wrapped with the child name, the child
		// count 3 and that child's index, so the trace shows which position failed.
		try {
			c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), children[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0", "t1", 3, 0, e);
		}
		try {
			c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t"), children[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0", "_G_1", 3, 1, e);
		}
		try {
			c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), children[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0", "t2", 3, 2, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0(c_t1, c__G_1, c_t2);
	}
	/**
	 * Builds nodes straight from a positional array; the origin context and annotations are
	 * ignored, and the array needs at least three entries.
	 */
	public static final common.NodeFactory<NTerm_c> factory = new Factory(); public static final class Factory extends common.NodeFactory<NTerm_c> {
		public Factory() {}
		@Override
		public final NTerm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0(children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a three-argument function with no named parameters, applied
			// in turn to MidTerm_c, Cons_t and Term_c, with Term_c as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0";
		}
	}
}
