/*
 * Implements a Silver production that wraps one ThmFileDef_c child as a ThmFileElement_c. Its defs
 * attribute passes the child's defs list through unchanged, and its thms attribute is the empty
 * list. A node is built in one of three ways: directly from a child value, by the Factory from a
 * positional children array, or by reify from generic ASTs after it checks the type, the child
 * count and the annotations. The attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized entries. The child may be held
 * unevaluated until it is first demanded.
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

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 extends NThmFileElement_c {


	/**
	 * Index of the only child, used in getChild, in reify's childASTs, in the Factory's children
	 * array and as the row of childInheritedAttributes.
	 */
	public static final int i_def = 0;

	/**
	 * Holds the child as it was passed in, which may still be an unevaluated value until
	 * getChild_def demands it.
	 */
	private Object child_def;
	public final silver.compiler.extension.abella_compilation.parsing_thms.NThmFileDef_c getChild_def() {
		// The demanded result is written back into child_def, so later calls hand the already
		// demanded value to Util.demand instead of the original.
		return (silver.compiler.extension.abella_compilation.parsing_thms.NThmFileDef_c) (child_def = Util.demand(child_def));
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_def: return getChild_def();
			// Any index other than 0 yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without demanding it, so an unevaluated child stays
			// unevaluated.
			case i_def: return child_def;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The table is static and shared by all instances; an index with no definition installed
		// returns null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final Class<?>[] childTypes = {NThmFileDef_c.class};

	/**
	 * Rebuilds a node from ASTs, checking in order the result type, the child count and the
	 * annotations before reifying the child.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c");
		// For example, a resultType of ThmFileDef_c does not unify with ThmFileElement_c, so reify
		// stops here before it looks at any child.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError(
				"reify is constructing " + resultType.toString() + ", but found " +
				givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 AST.");
		// Exactly one child AST is accepted; two child ASTs raise an error that reports 2.
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 expected 1 " +
				"child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		// The expected list is empty, so any annotation name at all causes rejection.
		if (! Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 expected " +
				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
				Util.namesToString(annotationNames, "none") + ".");
		Object c_def = null;
		try {
			// The child is reified recursively with the same rules against the expected child type
			// ThmFileDef_c.
			c_def = Reflection.reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c"),
				childASTs[i_def]
			);
		} catch (final SilverException e) {
			// Wraps the child's failure with the production name, the child name def, the child
			// count 1 and its index, so the trace shows which child failed.
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0", "def", 1, i_def, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0(c_def);
	}

	/**
	 * Builds nodes from positional children; the origin context and the annotations passed to
	 * invoke are ignored.
	 */
	public static final class Factory extends NodeFactory<NThmFileElement_c> {
		@Override
		public final NThmFileElement_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0(children[i_def]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function with no named parameters from ThmFileDef_c to
			// ThmFileElement_c.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c")
				),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c")
			);
		}
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0"; }
	}
	public static final NodeFactory<NThmFileElement_c> factory = new Factory();


	/**
	 * The origin argument is not stored; the one-argument constructor passes null for it.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0(final NOriginInfo origin, final Object a_def) {
		
		this.child_def = a_def;
		
		
		
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0(final Object a_def) { this(null, a_def); }
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 erroneously claimed to forward");
	}

	
	// this production has no forward inherited attributes
	

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		// The table is sized by num_inh_attrs, and this class fills no entries in it.
		return forwardInheritedAttributes[index];
	}
	

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * The local attribute count comes from Init, and it sizes both the local tables and
	 * occurs_local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0.num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * One row per child; the single row is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final String[] occurs_local = new String[num_local_attrs];
	static {
		
		// The row for def is sized by the child nonterminal's inherited attribute count, and its
		// entries are not filled here.
		childInheritedAttributes[i_def] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NThmFileDef_c.num_inh_attrs];
	}
	

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0"; }

	@Override
	public final TypeRep getType() {
		try {
			// Demands the child and checks that its runtime type unifies with ThmFileDef_c before
			// the fixed result type is returned.
			if(!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c"),
				Reflection.getType(this.getChild_def())
			)) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			// Both a failed unification and any other SilverException are reported with the child
			// name def for context.
			throw new TraceException("While constructing type of child 'def' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c");
	}

	
	/**
	 * Has to run before these attributes are evaluated, since the static synthesized table starts
	 * out all null.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		
		
		
		
		// Decorates the def child and returns its defs list unchanged, so this node lists exactly
		// the definitions the child produces.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Production:silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0
			return ((common.ConsCell)(context.childDecorated(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0.i_def).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileDef_c)));
		}};
		// Whatever the child holds, this production contributes no theorems.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Production:silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0
			return common.ConsCell.nil;
		}};
		
		
		
		
		
	}
	
}
