/*
 * Represents a `UTyList_c` node holding exactly one `UTy_c` child. Its `ast` attribute is a
 * one-element list holding the child's own `ast`. The static tables are shared by all instances
 * and are filled once by `initProductionAttributeDefinitions`. The static block sizes the
 * inherited-attribute row for the child so that decoration can store the child's inherited
 * equations there. Nodes are made directly, through `Factory`, or by `reify` from a `NAST` after
 * it checks the type, the child count and the annotations.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 extends NUTyList_c {

	/**
	 * Position of child `u`; it matches case 0 in the accessors.
	 */
	public static final int i_u = 0;
	public static final Class<?> [] childTypes = {
		NUTy_c.class
	};
	
	
	/**
	 * Taken from `Init`, so the sizes of these local tables match the attribute numbering there.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by every instance, and indexed by slot numbers from `Init`. A null entry
	 * means this production defines no equation for that slot.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	static {
		// The row for child 0 gets one slot per inherited attribute of `UTy_c`, because the child
		// is decorated as a `UTy_c`.
		childInheritedAttributes[0] = new Lazy[NUTy_c.num_inh_attrs];
	}

	/**
	 * Either the child node or a thunk not yet forced.
	 */
	private Object child;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0(final NOriginInfo origin, final Object child) {
		super();
		
		this.child = child;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0(final Object child) {
		this(null, child);
	}

	public final NUTy_c getChild_u() {
		// Forces the value once and caches it back into the field, so repeated calls return the
		// same node.
		return (NUTy_c) (this.child = Util.demand(this.child));
	}
	/**
	 * Indices other than 0 return null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_u();
		default: return null;
		}
	}
	/**
	 * Gives back the raw stored object, possibly still unevaluated.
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
	 * Never expected to run, because `hasForward` reports false; if called, it throws an internal
	 * error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0"; }
	/**
	 * Forces the child and requires that its runtime type unify with `UTy_c`; a mismatch is
	 * rethrown as a `TraceException` naming child `u`. The node's own type is always `UTyList_c`.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c") , Reflection.getType(this.getChild_u()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'u' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c");
	}
	

	/**
	 * Must run before decoration. It places the `ast` equation in the shared table at the slot
	 * `Init` assigns to `ast` on `UTyList_c`.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Wraps the child's `ast` in a single cons cell ending in nil. The child's `ast`
				// is passed as a lazy value, so it is computed only when the list head is read.
				// For example, if the child's `ast` is some value T, the result is the list [T].
				return Pcons.invoke(new OriginContext(context.undecorate(),null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c), ConsCell.nil);
			}
		};
		
	}
	
	/**
	 * Checks run in this order: the requested type must unify with `UTyList_c`, there must be
	 * exactly one child AST, and there must be no annotations. The child is then reified as
	 * `UTy_c`, and any `SilverException` is rethrown with the child's name and position attached.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 AST.");
		}
		
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// An empty expected list means an empty `annotationNames` is the only input that passes
		// the equality check.
		final String[] expectedAnnotationNames = new String[] {
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 expected "
				+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
				+ Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object child = null;
		try {
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c"), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0", "u", 1, 0, e);
		}
	
		// The one-argument constructor is used, so no origin is recorded.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0(child);
	}

	/**
	 * One shared factory instance that builds this production from a children array.
	 */
	public static final NodeFactory<NUTyList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NUTyList_c> {
		/**
		 * Reads only `children[0]`; the origin context and annotations are dropped.
		 */
		public final NUTyList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0(children[0]);
		}

		public final AppTypeRep getType() {		
			// Encodes a one-argument function type from `UTy_c` to `UTyList_c` with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0"; }
	}
}
