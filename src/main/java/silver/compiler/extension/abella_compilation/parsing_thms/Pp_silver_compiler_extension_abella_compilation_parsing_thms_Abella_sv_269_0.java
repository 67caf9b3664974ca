/*
 * Defines a binding-variables syntax node with a single identifier-token child, and computes its
 * ast attribute as a one-element list holding that token's lexeme. The child is stored lazily, and
 * getChild_i forces it on first access. All instances share the static attribute tables, and
 * initProductionAttributeDefinitions fills the ast entry; that must happen before any decorated
 * node is asked for ast. Nodes come from the constructors, from the shared Factory, or from reify,
 * which rebuilds a node out of a generic AST after checking its type, child count and annotations.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 extends NBindingVars_c {
	/**
	 * Index of the identifier child; getChild, getChildLazy and childAsIs(0) all assume it is 0.
	 */
	public static final int i_i = 0;
	/**
	 * Runtime class of each child in index order, one entry per child.
	 */
	public static final Class<?>[] childTypes = { TId_t.class, };
	/**
	 * The count comes from Init and sizes occurs_local, localAttributes and
	 * localInheritedAttributes alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by attribute number and shared by every instance; in this file only the ast slot is
	 * assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; nothing here allocates an array for the token child, so its slot stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds either the token itself or an unforced value until getChild_i replaces it with the
	 * forced result.
	 */
	private Object child_i;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0(final NOriginInfo origin, final Object c_i) {
		super();
		this.child_i = c_i;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0(final Object c_i) {
		this(null, c_i);
	}

	public final TId_t getChild_i() {
		// Forces the child and writes the result back, so later calls reuse it; the cast fails
		// with ClassCastException if the forced value is not a TId_t.
		return (TId_t)(this.child_i = common.Util.demand(this.child_i));
	}

	public Object getChild(final int index) {
		// Index 0 forces the child; any other index yields null rather than throwing.
		switch (index) {
			case 0: return this.getChild_i();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so a caller may receive an unevaluated
		// child.
		switch (index) {
			case 0: return this.child_i;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no forward, evalForward is not expected to be reached and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 erroneously claimed to forward");
	}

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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0";
	}

	public final TypeRep getType() {
		try {
			// Forces child i and unifies its runtime type with Id_t; a mismatch, or any
			// SilverException raised while forcing, surfaces as a TraceException naming child i.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(this.getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'i\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0\'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
	}

	/**
	 * Stores the ast equation in the shared table at the index Init gives ast on BindingVars_c,
	 * replacing any earlier entry.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// childAsIs(0) reads the token without decorating it, since only its lexeme is
					// used; with nil as the tail, a token whose lexeme is x yields the list
					// containing only x.
					return Pcons.invoke(new OriginContext(context.undecorate(), null),
						((TId_t)context.childAsIs(0)).lexeme,
						common.ConsCell.nil)
					;
				}
			};
	}

	/**
	 * Checks run in order: the requested type must unify with BindingVars_c, there must be exactly
	 * one child AST and no annotations, and only then is child 0 reified as Id_t. A child failure
	 * is rethrown with the production name, child name i, child count 1 and index 0.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This runs only when assertions are enabled; the Arrays.equals check below still rejects
		// any annotation names.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 AST.");
		}
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so Arrays.equals passes only when annotationNames is empty
		// too.
		final String[] expectedAnnotationNames = new String[] { };
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_i = null;
		try {
			c_i = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
		} catch(SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0", "i", 1, 0, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0(c_i);
	}

	/**
	 * Shared factory; it reads only children[0] and ignores originCtx and annotations.
	 */
	public static final NodeFactory<NBindingVars_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NBindingVars_c> {
		public Factory() { }

		public final NBindingVars_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0(children[0]);
		}

		public final AppTypeRep getType() {
			// Describes the production as a one-argument function from Id_t to BindingVars_c with
			// no named annotations.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0";
		}
	}
}
