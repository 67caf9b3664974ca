/*
 * Defines the ThmFileElement_c node that wraps a single TheoremProof_c child. The child is held
 * possibly unevaluated and forced on first access, with the result cached back in the field. Its
 * two attribute equations live in static tables filled by initProductionAttributeDefinitions. defs
 * is always the empty list, while thms is passed through unchanged from the child's thms
 * attribute. reify and Factory offer two ways to construct the node from an AST or from a child
 * array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c {

	/**
	 * The only child position; getChild and getChildLazy return null for any other index.
	 */
	public static final int i_thm = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {NTheoremProof_c.class};
	/**
	 * This count sizes occurs_local, localAttributes and localInheritedAttributes alike.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c.num_inh_attrs];
	/**
	 * Indexed by Init's attribute indices for ThmFileElement_c; slots are null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileElement_c.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	static {
		// The single row is sized by TheoremProof_c's inherited-attribute count, the child's
		// nonterminal, not this node's.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTheoremProof_c.num_inh_attrs];
	}

	private Object child_thm;

	/**
	 * The origin argument is dropped, and the child is stored without being forced.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0(final NOriginInfo origin, final Object c_thm) {
		this.child_thm = c_thm;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0(final Object c_thm) {
		this(null, c_thm);
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTheoremProof_c getChild_thm() {
		// Forces the stored child, caches the result in child_thm, and throws ClassCastException
		// if it is not an NTheoremProof_c.
		return (silver.compiler.extension.abella_compilation.parsing_thms.NTheoremProof_c) (this.child_thm = common.Util.demand(this.child_thm));
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_thm: return getChild_thm();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		// Returns the raw field, which may still be unforced unless getChild_thm ran earlier.
		case i_thm: return this.child_thm;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(int i) {
		// Direct array lookup, which returns null for an attribute with no equation on this
		// production.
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
		// With forwarding reported as off, evalForward below only throws and is not expected to
		// run.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0";
	}

	public final common.TypeRep getType() {
		try {
			// Forcing the child to get its type can raise a SilverException, which is then wrapped
			// with the child name for tracing.
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"), common.Reflection.getType(getChild_thm()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'thm' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0'", e);
		}
		// After the child check passes, the node's type is always the ThmFileElement_c base type.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// This element adds no definitions, so a ThmFileContents_c chain appending element
				// lists gains nothing from it for defs.
				return (common.ConsCell) common.ConsCell.nil;
			}};
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The child is decorated and its thms read eagerly here, unlike the lazy child
				// reads in the list-building production; the list is returned as is, so a proof
				// with thms [t] gives [t].
				return (common.ConsCell) context.childDecorated(0).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c);
			}};
	}

	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Enforced only when the JVM runs with assertions enabled.
		assert annotationNames.length == annotationASTs.length;

		// 1. check that nonterminal type is as expected
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c");
		// resultType must unify with ThmFileElement_c, or reify fails before any child is
		// examined.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 AST.");
		}

		// 2. check that we have the right number of children
		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}

		// 3. check that we have the right annotations
		String[] expectedAnnotationNames = new String[0];
		// Any non-empty annotation name array fails, since this production declares none.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		// 4. reify children
		Object c_thm = null;
		try	{
			// The single child AST is reified against the TheoremProof_c type using the same rules
			// list.
			c_thm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// The trace reports child "thm" at index 0 of 1 so the failing position can be
			// located.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0", "thm", 1, 0, e);
		}

		// 5. build the node from the reified children
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0(c_thm);
	}

	public static final class Factory extends common.NodeFactory<NThmFileElement_c> {
		@Override
		public final NThmFileElement_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes only children[0], so an empty array throws ArrayIndexOutOfBoundsException;
			// originCtx and annotations are not used.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes the one-argument function type TheoremProof_c -> ThmFileElement_c as a
			// FunctionTypeRep of arity 1 applied to its argument type, then to its result type.
			return new common.AppTypeRep(
			    new common.AppTypeRep(
			    new common.FunctionTypeRep(1, new String[]{}),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c")),
			    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0";
		}
	}

	/**
	 * One shared factory instance for constructing this production by reflection.
	 */
	public static final common.NodeFactory<NThmFileElement_c> factory = new Factory();
}
