/*
 * Defines a tree node whose own type is Def_c and whose single child m has type Metaterm_c, along
 * with the hooks used to build, inspect and rebuild it. Construction goes through the constructor,
 * Factory.invoke or reify. reify rejects ASTs of the wrong type, with a child count other than
 * one, or with any annotation. Equations are held in static arrays common to all instances.
 * initProductionAttributeDefinitions sets the ast slot to a Ppair of the child's ast and a lazily
 * built Pnothing. The node does not forward.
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
import common.Thunk;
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
import silver.core.Pnothing;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 extends NDef_c {

	/**
	 * Child m sits at index 0, the index the getChild switches use.
	 */
	public static final int i_m = 0;
	public static final Class<?>[] childTypes = {
		NMetaterm_c.class};
	/**
	 * Shared bound for occurs_local, localAttributes and localInheritedAttributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDef_c.num_syn_attrs];
	/**
	 * A single row, one per child, allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0.num_local_attrs][];
	public static final NodeFactory<NDef_c> factory;
	static {
		// Sized by Metaterm_c's inherited-attribute count, so that type's attribute indices fit
		// this row.
		childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
		factory = new Factory();
	}
	/**
	 * May hold an undemanded value until getChild_m is called.
	 */
	private Object child_m;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0(final NOriginInfo origin, final Object c_m) {
		child_m = c_m;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0(final Object c_m) {
		this(null, c_m);
	}

	public final NMetaterm_c getChild_m() {
		// Stores the demanded result back into child_m so the value is computed once; the cast
		// requires an NMetaterm_c.
		return (NMetaterm_c) (child_m = Util.demand(child_m));
	}
	/**
	 * Only index 0 exists; other indices return null.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_m();
		default: return null;
		}
	}
	/**
	 * Returns child_m as stored, with no demand.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_m;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * A slot not set by initProductionAttributeDefinitions comes back as null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Reports no forward, so evalForward only throws.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0"; }
	/**
	 * Forces child m and checks that its type unifies with Metaterm_c; a SilverException is
	 * wrapped in a TraceException that names child m; otherwise the result is Def_c.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_m()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'm' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c");
	}

	/**
	 * Must run before any of these nodes is asked for ast; until then the slot is null.
	 */
	static void initProductionAttributeDefinitions() {

		// Synthesized attribute definition
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// The first component is the child's ast, fetched lazily; the second is a Thunk,
				// so the Pnothing is only built when that component is first needed.
				return new Ppair(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), new Thunk(new Thunk.Evaluable() {public final Object eval() { return new Pnothing();
						}}));
				}
			};
	}

	/**
	 * Validates the AST in order, first the result type, then the child count, then the annotation
	 * names, and only then reifies the child.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 reify(final NAST origAST, final ConsCell rules,
		final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		// Ensure that the type is appropriate.
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c");
		// resultType must unify with Def_c; asking for Defs_c here throws.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 AST.");
		}

		// Ensure that we have the correct number (and names!) of children/annotations
		final int expectedChildren = 1;
		// Any length other than one fails; an empty childASTs gives "expected 1 child(ren), but
		// got 0."
		if (childASTs.length != expectedChildren) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 expected " +
				expectedChildren + " child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {

		};
		// Because the expected array is empty, only an empty annotationNames passes.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 expected " +
				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// Reify children
		Object c_m = null;
		try {
			// Reifies the child against Metaterm_c; a SilverException is rewrapped as a
			// ChildReifyTraceException for child m.
			c_m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0", "m", 1, 0, e);
		}

		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 (c_m);
	}

	/**
	 * Creates nodes from an argument array, using only children[0].
	 */
	public static final class Factory extends NodeFactory<NDef_c> {
		public final NDef_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0(children[0]);
		}
		/**
		 * A one-argument function type from Metaterm_c to Def_c that takes no annotations.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[] {
							
						}),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0";
		}
	}
}
