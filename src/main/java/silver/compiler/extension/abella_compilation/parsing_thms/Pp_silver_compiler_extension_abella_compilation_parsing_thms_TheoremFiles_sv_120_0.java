/*
 * Defines a tree node whose own type is Defs_c and whose single child d has type Def_c, together
 * with the hooks the runtime uses to build, inspect and rebuild it. Nodes come from the
 * constructor, from Factory.invoke, or from reify, which checks an AST's type, child count and
 * annotations before reifying its one child. Attribute equations sit in static arrays shared by
 * every instance. initProductionAttributeDefinitions fills the ast slot, which conses the child's
 * ast onto ConsCell.nil. The node never forwards.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 extends NDefs_c {

	/**
	 * Index of child d; it must match the case 0 branches in getChild and getChildLazy.
	 */
	public static final int i_d = 0;
	public static final Class<?>[] childTypes = {
		NDef_c.class};
	/**
	 * Sizes occurs_local, localAttributes and localInheritedAttributes, so all three arrays share
	 * one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefs_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefs_c.num_syn_attrs];
	/**
	 * One row, since there is one child; the row itself is created in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0.num_local_attrs][];
	public static final NodeFactory<NDefs_c> factory;
	static {
		// The row is sized by the child's inherited-attribute count, so Def_c indices address it
		// directly.
		childInheritedAttributes[0] = new Lazy[NDef_c.num_inh_attrs];
		factory = new Factory();
	}
	/**
	 * Holds whatever was passed in, possibly not yet evaluated, until getChild_d first demands it.
	 */
	private Object child_d;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0(final NOriginInfo origin, final Object c_d) {
		child_d = c_d;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0(final Object c_d) {
		this(null, c_d);
	}

	public final NDef_c getChild_d() {
		// Writes the demanded value back into child_d, so later calls reuse it instead of
		// demanding again; the cast fails if the value is not an NDef_c.
		return (NDef_c) (child_d = Util.demand(child_d));
	}
	/**
	 * Index 0 yields the demanded child; any other index gives null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_d();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value without demanding it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_d;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Returns null for an index whose slot initProductionAttributeDefinitions has not filled.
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
	 * Always false, so evalForward is never meant to run and only throws.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0"; }
	/**
	 * Demands child d to unify its runtime type with Def_c; a SilverException raised while doing
	 * so is wrapped in a TraceException naming child d, and on success the node reports type
	 * Defs_c.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"), Reflection.getType(getChild_d()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c");
	}

	/**
	 * Has to run before any node of this kind is asked for its ast, or getSynthesized returns null
	 * for that slot.
	 */
	static void initProductionAttributeDefinitions() {

		// Synthesized attribute definition
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// Uses the child's ast lazily, via childDecoratedSynthesizedLazy, as the head,
				// with ConsCell.nil as the tail.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c), ConsCell.nil);
				}
			};
	}

	/**
	 * Rebuilds a node from an AST after three checks: the type, the child count and the annotation
	 * names; each failure throws SilverError.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 reify(final NAST origAST, final ConsCell rules,
		final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		// Ensure that the type is appropriate.
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c");
		// resultType must unify with Defs_c; for example, a request for Def_c is rejected here.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 AST.");
		}

		// Ensure that we have the correct number (and names!) of children/annotations
		final int expectedChildren = 1;
		// Exactly one child AST is accepted; two would give the message "expected 1 child(ren),
		// but got 2."
		if (childASTs.length != expectedChildren) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 expected " +
				expectedChildren + " child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {

		};
		// The expected list is empty, so any annotation name at all makes this comparison fail.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 expected " +
				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// Reify children
		Object c_d = null;
		try {
			// The child is reified with Def_c as its expected type; any SilverException is
			// rewrapped with the child's name d.
			c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0", "d", 1, 0, e);
		}

		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 (c_d);
	}

	/**
	 * Builds nodes from an argument array; only children[0] is read.
	 */
	public static final class Factory extends NodeFactory<NDefs_c> {
		public final NDefs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0(children[0]);
		}
		/**
		 * Describes a function of one argument from Def_c to Defs_c, with no annotation names.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[] {
							
						}),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c")),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0";
		}
	}
}
