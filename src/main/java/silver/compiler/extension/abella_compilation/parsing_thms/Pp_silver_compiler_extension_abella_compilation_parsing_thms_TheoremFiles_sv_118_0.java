/*
 * Represents a tree node of sort Defs_c made of a Def_c, a Semicolon_t terminal and a further
 * Defs_c, and defines its ast attribute by consing the Def's ast onto the rest's ast, so each
 * nesting level prepends one Def ast to the list. Attribute equations are kept in static arrays
 * shared by every instance and filled by initProductionAttributeDefinitions, which must run before
 * any node is decorated; the Init count that sizes the local arrays must be set before the class
 * loads. Nodes come from the constructors, from the Factory, or from reify, which checks the AST
 * before rebuilding its three children. Each child is stored lazily and forced on first access.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 extends NDefs_c {
	/**
	 * Child indices: d is 0, the semicolon _G_1 is 1 and rest is 2; getChild, getChildLazy, reify
	 * and the ast equation use the same numbering.
	 */
	public static final int i_d = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	/**
	 * Ordered to match the child indices above.
	 */
	public static final Class<?> [] childTypes = {NDef_c.class, TSemicolon_t.class, NDefs_c.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The static block allocates inherited-attribute slots only for children 0 and 2; slot 1, the
	 * semicolon terminal, stays null, so getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NDef_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NDefs_c.num_inh_attrs];
	}
	/**
	 * Each child field holds its constructor argument until its getter first runs, then the value
	 * that argument was demanded to.
	 */
	private Object child_d;
	public final NDef_c getChild_d() { return (NDef_c) (child_d = Util.demand(child_d)); }
	private Object child_semi;
	/**
	 * Reads and writes child_semi; the getter carries the child name _G_1 while the field is named
	 * child_semi.
	 */
	public final TSemicolon_t getChild__G_1() { return (TSemicolon_t) (child_semi = Util.demand(child_semi)); }
	private Object child_rest;
	public final NDefs_c getChild_rest() { return (NDefs_c) (child_rest = Util.demand(child_rest)); }
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0(final NOriginInfo origin, final Object a0, final Object a1, final Object a2) {
		// Arguments are kept in order, a0 as d, a1 as the semicolon and a2 as rest; the origin
		// argument is not stored.
		this.child_d = a0;
		this.child_semi = a1;
		this.child_rest = a2;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0(final Object a0, final Object a1, final Object a2) {
		this(null, a0, a1, a2);
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			// Forces the child through its getter; any index outside 0 to 2 returns null rather
			// than throwing.
			case 0: return this.getChild_d();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_rest();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_d;
			case 1: return this.child_semi;
			case 2: return this.child_rest;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }


	@Override
	public Lazy getSynthesized(final int index) {
		// Null until initProductionAttributeDefinitions has run, and null for any attribute this
		// production defines no equation for.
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
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 erroneously claimed to forward");
	}

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0"; }

	@Override
	public final TypeRep getType() {
		try {
			// Each child's runtime type is unified with its declared type in order d, _G_1, rest;
			// a false result throws SilverInternalError, a SilverException raised during a check
			// becomes a TraceException naming that child, and later children are then not checked.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"), Reflection.getType(getChild_d()))) {
				throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException se) {
			throw new TraceException("While constructing type of child 'd' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0" +
				"'", se);
		}
		;
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException se) {
			throw new TraceException("While constructing type of child '_G_1' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0" +
				"'", se);
		}
		;
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c"), Reflection.getType(getChild_rest()))) {
				throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException se) {
			throw new TraceException("While constructing type of child 'rest' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0" +
				"'", se);
		}
		;
		// Reached only after all three child checks pass.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c");
	}

	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The ast equation makes child 0's ast the head and child 2's ast the tail, both
				// demanded lazily; the semicolon contributes nothing. Example: if d's ast is x and
				// rest's ast is [y, z], the result is [x, y, z].
				return Pcons.invoke(new OriginContext(context.undecorate(), null), context.<common.DecoratedNode>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c), context.<common.DecoratedNode>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c));
			}
		};
	}
	public final static class Factory extends NodeFactory<NDefs_c> {
		
		@Override
		public final NDefs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed in positional order; originCtx and annotations are ignored.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0(children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type Def_c -> Semicolon_t -> Defs_c -> Defs_c, built by applying a
			// three-argument function type to each parameter type in turn and then to the result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0";
		}
	}
	public final static NodeFactory<NDefs_c> factory = new Factory();

	/**
	 * Validates the AST before any child is reified: the result type must unify with Defs_c, there
	 * must be exactly three child ASTs and no annotations, and the first failing check throws a
	 * SilverError.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 reify(final NAST origAST, final ConsCell reifyRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 AST.");
		}

		// Example: a Defs_c AST with two children fails with "expected 3 child(ren), but got 2."
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 expected " + Integer.toString(3) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
		}

		final String[] expectedAnnotationNames = new String[] {};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object d = null;try {
			// Children are reified left to right with their declared types; a failure stops at
			// that child and is wrapped with the production name, the child name, the child count
			// 3 and that child's index, so later children are never reified.
			d  = Reflection.reify(reifyRules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0", "d", 3, 0, e);
		}
		Object semi = null;try {
			// The semicolon is reified as a Semicolon_t terminal and passed to the constructor
			// like the other children, although the ast equation never reads it.
			semi  = Reflection.reify(reifyRules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), childASTs[1]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0", "_G_1", 3, 1, e);
		}
		Object rest = null;try {
			rest  = Reflection.reify(reifyRules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c"), childASTs[2]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0", "rest", 3, 2, e);
		}
		// Goes through the three-argument constructor, which passes null as the origin.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0(d, semi, rest);
	}

}
