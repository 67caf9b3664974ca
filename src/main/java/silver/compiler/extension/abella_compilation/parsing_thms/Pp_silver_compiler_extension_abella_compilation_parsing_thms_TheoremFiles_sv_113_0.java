/*
 * Represents a tree node of sort IdTys_c built from a single IdTy_c child, and defines its ast
 * attribute as a one-element list holding that child's ast. Attribute equations live in static
 * arrays shared by every instance, so initProductionAttributeDefinitions must run before any node
 * is decorated, and the Init count that sizes the local arrays must be set before this class
 * loads. Nodes come from the constructors, from the Factory through invoke, or from reify, which
 * rebuilds one from an AST after checking type, child count and annotations. The child is kept
 * lazily and forced on first access.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 extends NIdTys_c {
	/**
	 * Index of child i, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_i = 0;
	public static final Class<?> [] childTypes = {NIdTy_c.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block gives child 0 an array sized to IdTy_c's inherited
	 * attribute count, where equations for that child's inherited attributes are kept.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NIdTy_c.num_inh_attrs];
	}
	/**
	 * Holds the constructor argument until getChild_i first runs, then the value it was demanded
	 * to.
	 */
	private Object child_i;
	/**
	 * Stores the demanded value back into child_i, so later calls and getChildLazy see the
	 * evaluated child rather than the original argument.
	 */
	public final NIdTy_c getChild_i() { return (NIdTy_c) (child_i = Util.demand(child_i)); }
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0(final NOriginInfo origin, final Object a0) {
		this.child_i = a0;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0(final Object a0) {
		this(null, a0);
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_i();
			default: return null;
		}
	}
	/**
	 * Returns the child as stored, without forcing it; before any getChild call this may still be
	 * the unevaluated constructor argument.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_i;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }


	@Override
	public Lazy getSynthesized(final int index) {
		// Entries stay null until initProductionAttributeDefinitions fills them, and an index this
		// production defines no equation for also yields null.
		return this.synthesizedAttributes[index];
	}

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return this.forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int index) { return this.localAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return this.localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return this.childInheritedAttributes[index];
	}


	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 erroneously claimed to forward");
	}

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0"; }

	@Override
	public final TypeRep getType() {
		try {
			// Checks that the child's runtime type unifies with IdTy_c; a false result throws
			// SilverInternalError, and a SilverException raised during the check is rethrown as a
			// TraceException naming child i.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c"), Reflection.getType(getChild_i()))) {
				throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException se) {
			throw new TraceException("While constructing type of child 'i' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0" +
				"'", se);
		}
		;
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c");
	}

	static void initProductionAttributeDefinitions() {
		// The ast equation demands child 0's ast lazily and conses it onto nil, so a child whose
		// ast is x gives the list [x]; the new OriginContext records this node, undecorated, as
		// the origin of the cons cell.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null), context.<common.DecoratedNode>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c), ConsCell.nil);
			}
		};
	}
	public final static class Factory extends NodeFactory<NIdTys_c> {
		
		@Override
		public final NIdTys_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] unchanged; originCtx and annotations are not used, since this
			// production takes no annotations.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type IdTy_c -> IdTys_c: a one-argument function type applied first to the
			// parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0";
		}
	}
	public final static NodeFactory<NIdTys_c> factory = new Factory();

	/**
	 * Rebuilds a node from an AST; the checks run in order and the first failing one throws before
	 * the child is reified.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 reify(final NAST origAST, final ConsCell reifyRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c");
		// Unifying resultType with IdTys_c may bind type variables inside it; a mismatch reports
		// both types in the error.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 AST.");
		}

		// Example: two child ASTs give the message "expected 1 child(ren), but got 2."
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
		}

		final String[] expectedAnnotationNames = new String[] {};
		// This production takes no annotations, so only an empty annotationNames array passes.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object i = null;
		try {
			// The child is reified with IdTy_c as its expected type; a failure is wrapped with the
			// production name, child name i, child count 1 and index 0.
			i = Reflection.reify(reifyRules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c"), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0", "i", 1, 0, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0(i);
	}

}
