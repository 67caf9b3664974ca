/*
 * Represents one way of building a `UTy_c` node: a node with a single `Underscore_t` child. Its
 * `ast` attribute evaluates to a fresh `PunderscoreAbellaType` and never reads the child. All
 * attribute tables are static, so every instance shares them, and
 * `initProductionAttributeDefinitions` must fill them before any node is decorated. Instances come
 * from the constructors, from `Factory.invoke`, or from `reify`, which rebuilds the node from a
 * generic `NAST` after checking the type, the child count and the annotations.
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

import silver.compiler.extension.abella_compilation.abella.PunderscoreAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 extends NUTy_c {

	/**
	 * Index of the only child; it matches case 0 in `getChild` and `getChildLazy`.
	 */
	public static final int i__G_0 = 0;
	/**
	 * Runtime class expected at each child position, in index order.
	 */
	public static final Class<?> [] childTypes = {
		TUnderscore_t.class
	};
	
	
	/**
	 * The count comes from `Init` and sizes the three local-attribute tables below, so all of them
	 * agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by attribute slot numbers from `Init`. A slot left null has no
	 * equation in this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Here it is a single row, for child 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds either the finished child or a thunk until the child is first demanded.
	 */
	private Object child;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0(final NOriginInfo origin, final Object child) {
		super();
		
		this.child = child;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0(final Object child) {
		this(null, child);
	}

	public final TUnderscore_t getChild__G_0() {
		// `Util.demand` forces any pending computation. The result is written back into the field,
		// so later calls skip the work.
		return (TUnderscore_t) (this.child = Util.demand(this.child));
	}
	/**
	 * Any index other than 0 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored object as it is, without forcing it, so callers can look at the child
	 * without triggering its evaluation.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child;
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
	public boolean hasForward() {
		return false;
	}
	/**
	 * `hasForward` returns false, so the decoration machinery should never reach this method;
	 * reaching it signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0"; }
	/**
	 * Forces the child, then checks that its runtime type unifies with `Underscore_t`. A failure
	 * is wrapped in a `TraceException` that names the child `_G_0`. On success the result is
	 * always `UTy_c`.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Underscore_t") , Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c");
	}
	

	/**
	 * Installs this production's equation for the `ast` attribute into the shared table, at the
	 * slot `Init` assigns to `ast` on `UTy_c`. It must run before any decorated instance asks for
	 * that attribute.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A new object is built on each evaluation, and the `Underscore_t` child plays no
				// part in the value.
				return new silver.compiler.extension.abella_compilation.abella.PunderscoreAbellaType();
			}
		};
		
	}
	
	/**
	 * Validates in this order: the requested type must unify with `UTy_c`, there must be exactly
	 * one child AST, and there must be no annotations. Only then is the child reified as
	 * `Underscore_t`. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 AST.");
		}
		
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so an empty `annotationNames` passes `Arrays.equals`. Any
		// name at all fails the check.
		final String[] expectedAnnotationNames = new String[] {
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 expected "
				+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
				+ Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object child = null;
		try {
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Underscore_t"), childASTs[0]);
		} catch(final SilverException e) {
			// The arguments give the production name, the child name, the total child count (1)
			// and the failing index (0).
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0", "_G_0", 1, 0, e);
		}
	
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0(child);
	}

	/**
	 * A single shared factory that builds this production from an array of children.
	 */
	public static final NodeFactory<NUTy_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NUTy_c> {
		/**
		 * Only `children[0]` is used. The origin context and the annotations are not passed on.
		 */
		public final NUTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0(children[0]);
		}

		public final AppTypeRep getType() {		
			// Describes a one-argument function from `Underscore_t` to `UTy_c` with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Underscore_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0"; }
	}
}
