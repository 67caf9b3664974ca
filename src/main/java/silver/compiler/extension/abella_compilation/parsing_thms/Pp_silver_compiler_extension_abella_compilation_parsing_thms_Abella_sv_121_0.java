/*
 * Defines one kind of tree node whose type is MidTerm_c and whose two children are an Exp_c and an
 * ExpList_c. Its ast attribute passes the ast of both children to PdisambiguateApplicationTerm.
 * Children are kept as possibly unevaluated objects and are forced and cached by the typed
 * getters. The static attribute tables are shared by all instances, and the synthesized entry is
 * set by initProductionAttributeDefinitions, so that call must come before any attribute lookup.
 * reify checks an AST's type, arity and annotations before rebuilding a node, and Factory builds
 * one directly from an array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 extends NMidTerm_c {
	/**
	 * Positions of the two children, used by getChild, getChildLazy and the children array that
	 * reify reads.
	 */
	public static final int i_e = 0;
	public static final int i_el = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {NExp_c.class, NExpList_c.class};
	/**
	 * Local attribute count from Init; it sizes occurs_local, localAttributes and
	 * localInheritedAttributes, and bounds the indices getLocal and getNameOfLocalAttr accept.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NMidTerm_c.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NMidTerm_c.num_syn_attrs];
	/**
	 * Both slots are given arrays in the static block, sized by the inherited-attribute counts of
	 * Exp_c and ExpList_c respectively.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExpList_c.num_inh_attrs];
	}
	
	/**
	 * Hold either a ready child or a value still to be demanded; the typed getters replace it with
	 * the demanded result.
	 */
	private Object child_e;
	private Object child_el;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0(final NOriginInfo origin, Object c_e, Object c_el) {
		this.child_e = c_e;
		this.child_el = c_el;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0(Object c_e, Object c_el) {
		this((NOriginInfo)null, c_e, c_el);
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NExp_c getChild_e() {
		// Storing the demanded value back means evaluation happens at most once per child here;
		// the cast fails with ClassCastException if the value is not an NExp_c.
		return (NExp_c) (child_e = common.Util.demand(child_e));
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NExpList_c getChild_el() {
		return (NExpList_c) (child_el = common.Util.demand(child_el));
	}
	/**
	 * Index 0 gives the Exp_c and 1 the ExpList_c, both forced; any other index gives null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_e();
			case 1: return getChild_el();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without demanding it, so the result can be an unevaluated value until
	 * getChild or a typed getter has run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_e;
			case 1: return child_el;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0";
	}
	/**
	 * Forces both children and unifies each runtime type with Exp_c and ExpList_c in turn; a
	 * failed unify is wrapped in a TraceException naming the child, and success gives MidTerm_c.
	 */
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), common.Reflection.getType(getChild_e()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), common.Reflection.getType(getChild_el()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'el' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
	}
	static void initProductionAttributeDefinitions() {
		//silver:compiler:extension:abella_compilation:parsing_thms:ast@silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; 
				return new silver.compiler.extension.abella_compilation.abella.PdisambiguateApplicationTerm(
					context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c),
					context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c));
			}
		};
	}
	/**
	 * Before any child is touched, the requested type must unify with MidTerm_c, the AST must have
	 * exactly two children and it must have no annotations; the assert is checked only when
	 * assertions are enabled.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 reify(NAST orig, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError(
				"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 AST.");
		}
		// For example, three children fail here with "expected 2 child(ren), but got 3."
		if (children.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 expected 2 child(ren), but got " + children.length + ".");
		}
		// This production takes no annotations
		String[] expectedAnnotationNames = new String[] {};
		// Any annotation name makes the arrays differ from the empty expected list, so the AST is
		// rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_e = null;
		Object c_el = null;
		// Children are reified in index order, and a failure in the first means the second is
		// never attempted; each failure is wrapped with the child name, the count 2 and its index.
		try {
			c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), children[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0", "e", 2, 0, e);
		}
		try {
			c_el = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), children[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0", "el", 2, 1, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0(c_e, c_el);
	}
	/**
	 * invoke uses only the first two array entries and ignores the origin context and annotations.
	 */
	public static final common.NodeFactory<NMidTerm_c> factory = new Factory(); public static final class Factory extends common.NodeFactory<NMidTerm_c> {
		public Factory() {}
		@Override
		public final NMidTerm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0(children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type of a two-argument function with no named parameters, applied to Exp_c
			// and then ExpList_c, giving MidTerm_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0";
		}
	}
}
