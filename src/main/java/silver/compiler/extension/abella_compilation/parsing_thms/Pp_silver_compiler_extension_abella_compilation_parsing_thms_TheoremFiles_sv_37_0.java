/*
 * Defines one tree-node kind for ThmFileContents_c with three children: a ThmFileElement_c, a
 * ProofWater_c and another ThmFileContents_c. Nesting the third child builds a list-like chain of
 * file elements. Children are stored as possibly unevaluated objects and forced on first use
 * through the getChild_ accessors, which write the forced value back. Attribute equations sit in
 * static tables shared by every instance, and they stay null until
 * initProductionAttributeDefinitions fills the defs and thms slots. Each of those two slots
 * appends the first child's list to the third child's, and the middle child contributes nothing.
 * reify rebuilds a node from an AST after checking its type, child count and annotations, while
 * Factory builds one from a plain child array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c {

	/**
	 * Child positions used by getChild, getChildLazy and childInheritedAttributes: thm is 0, extra
	 * 1 and rest 2, matching the constructor's argument order and the childASTs order in reify.
	 */
	public static final int i_thm = 0;
	public static final int i_extra = 1;
	public static final int i_rest = 2;
	/**
	 * Entries follow the same index order as i_thm, i_extra and i_rest.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] {NThmFileElement_c.class, NProofWater_c.class, NThmFileContents_c.class};
	/**
	 * This count sizes occurs_local, localAttributes and localInheritedAttributes, so all three
	 * share one index range.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's inherited-attribute count, so any index below
	 * NThmFileContents_c.num_inh_attrs is valid.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c.num_inh_attrs];
	/**
	 * Indexed by the attribute indices held in Init; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c.num_syn_attrs];
	/**
	 * One row per child; the rows are created in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// the three rows can differ in length.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NProofWater_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c.num_inh_attrs];
	}

	/**
	 * Holds either a ready value or a value still to be forced; getChild_thm replaces it with the
	 * forced result.
	 */
	private Object child_thm;
	private Object child_extra;
	private Object child_rest;

	/**
	 * The origin argument is not stored, and the children are recorded as given without being
	 * forced.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0(final NOriginInfo origin, final Object c_thm, final Object c_extra, final Object c_rest) {
		this.child_thm = c_thm;
		this.child_extra = c_extra;
		this.child_rest = c_rest;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0(final Object c_thm, final Object c_extra, final Object c_rest) {
		this(null, c_thm, c_extra, c_rest);
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c getChild_thm() {
		// Util.demand forces the stored object, and the assignment caches the result so later
		// calls skip re-evaluation; the cast throws ClassCastException if the result is not an
		// NThmFileElement_c.
		return (silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c) (this.child_thm = common.Util.demand(this.child_thm));
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.abella_compilation.parsing_thms.NProofWater_c getChild_extra() {
		return (silver.compiler.extension.abella_compilation.parsing_thms.NProofWater_c) (this.child_extra = common.Util.demand(this.child_extra));
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c getChild_rest() {
		return (silver.compiler.extension.abella_compilation.parsing_thms.NThmFileContents_c) (this.child_rest = common.Util.demand(this.child_rest));
	}

	@Override
	public Object getChild(int i) {
		// Forces the child through its accessor; an index outside 0 to 2 yields null rather than
		// an exception.
		switch(i) {
		case i_thm: return getChild_thm();
		case i_extra: return getChild_extra();
		case i_rest: return getChild_rest();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int i) {
		// Returns the field without forcing it, so the caller may get a thunk, or a value already
		// forced by an earlier getChild call.
		switch(i) {
		case i_thm: return this.child_thm;
		case i_extra: return this.child_extra;
		case i_rest: return this.child_rest;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public common.Lazy getSynthesized(int i) {
		// Plain array lookup: an index past num_syn_attrs throws ArrayIndexOutOfBoundsException,
		// and an attribute with no equation here gives null.
		return synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to be reached for this
		// production.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 erroneously claimed to forward");
	}

	public common.Lazy getForwardInheritedAttributes(int i) {
		return forwardInheritedAttributes[i];
	}

	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0";
	}

	public final common.TypeRep getType() {
		try {
			// Forces each child in turn (thm, extra, rest) and unifies its runtime type with the
			// declared one. A SilverException raised while doing so is wrapped in a TraceException
			// that names the failing child.
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c"), common.Reflection.getType(getChild_thm()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'thm' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), common.Reflection.getType(getChild_extra()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'extra' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c"), common.Reflection.getType(getChild_rest()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0'", e);
		}
		// Once all three child checks pass, the result is always the ThmFileContents_c base type.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c");
	}

	static void initProductionAttributeDefinitions() {
		// defs is the list-instance Semigroup append of child 0's defs and child 2's defs, both
		// taken lazily, with child 1 skipped. For example, a thm with defs [a] and a rest with
		// defs [b, c] gives [a, b, c].
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c)}, null);
			}};
		// thms follows the same rule as defs: child 0's thms list comes first, followed by the
		// thms of the rest of the chain.
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c)}, null);
			}};
	}

	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; otherwise mismatched arrays go unnoticed
		// here.
		assert annotationNames.length == annotationASTs.length;

		// 1. check that nonterminal type is as expected
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c");
		// Unification lets a caller pass a more general result type that can unify with
		// ThmFileContents_c.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 AST.");
		}

		// 2. check that we have the right number of children
		if(childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 expected 3 child(ren), but got " + childASTs.length + ".");
		}

		// 3. check that we have the right annotations
		String[] expectedAnnotationNames = new String[0];
		// Only an empty name array passes, so any annotation at all makes reify fail.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		// 4. reify children
		Object c_thm = null;
		try	{
			// Children are reified in index order, so an error in child 0 stops the work before
			// child 1 or child 2 is touched.
			c_thm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// The trace records the production name, the child name, the total child count of 3
			// and the failing index 0.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0", "thm", 3, 0, e);
		}

		Object c_extra = null;
		try	{
			c_extra = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			// Same wrapping as for thm, now reporting index 1 of 3.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0", "extra", 3, 1, e);
		}

		Object c_rest = null;
		try	{
			c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			// Same wrapping again, reporting index 2 of 3.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0", "rest", 3, 2, e);
		}

		// 5. build the node from the reified children
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0(c_thm, c_extra, c_rest);
	}

	/**
	 * invoke ignores originCtx and annotations and passes children[0], [1] and [2] in order; an
	 * array with fewer than three entries throws ArrayIndexOutOfBoundsException.
	 */
	public static final class Factory extends common.NodeFactory<NThmFileContents_c> {
		@Override
		public final NThmFileContents_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0(children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type ThmFileElement_c -> ProofWater_c -> ThmFileContents_c ->
			// ThmFileContents_c. Each AppTypeRep applies one more argument type to a
			// three-argument FunctionTypeRep whose name list is empty.
			return new common.AppTypeRep(
			    new common.AppTypeRep(
			    new common.AppTypeRep(
			    new common.AppTypeRep(
			    new common.FunctionTypeRep(3, new String[]{}),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c")),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c")),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c")),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0";
		}
	}

	/**
	 * A single factory instance shared by every caller that needs to build this production by
	 * reflection.
	 */
	public static final common.NodeFactory<NThmFileContents_c> factory = new Factory();
}
