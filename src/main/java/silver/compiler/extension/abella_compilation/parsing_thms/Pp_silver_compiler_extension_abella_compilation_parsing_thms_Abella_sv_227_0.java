/*
 * Builds one list cell of a parse tree: a node with three children, a UTy_c item, a Comma_t token
 * and a UTyList_c tail, whose ast attribute puts the item's ast in front of the tail's ast.
 * Children are held as unevaluated objects and forced on first access through common.Util.demand,
 * with the forced value cached back in the field. Attribute definitions live in static Lazy tables
 * shared by every instance, indexed by numbers from Init, and initProductionAttributeDefinitions
 * must fill them before any node is decorated. Nodes come from the constructors, from the shared
 * Factory, or from reify, which rebuilds one from a generic AST after checking its shape.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c {

/**
 * The origin argument is not stored; each child is kept exactly as passed, possibly as a thunk,
 * until a getter demands it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0(final silver.core.NOriginInfo __origin, final Object u, final Object _G_1, final Object rest) {
	this.u = u;
	this.comma = _G_1;
	this.rest = rest;
}
/**
 * Convenience form that passes a null origin.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0(final Object u, final Object _G_1, final Object rest) {
	this(null, u, _G_1, rest);
}

/**
 * Child positions 0, 1 and 2, in constructor order; getChild, getChildLazy, childTypes,
 * childInheritedAttributes and reify all index by these, so reordering children means changing
 * every one of them together.
 */
public final static int i_u = 0;
public final static int i__G_1 = i_u + 1;
public final static int i_rest = i__G_1 + 1;

private Object u;
/**
 * Forcing writes the result back into u, so later calls return the cached value without demanding
 * again; the cast throws ClassCastException if the forced value is not a NUTy_c.
 */
public final silver.compiler.extension.abella_compilation.parsing_thms.NUTy_c getChild_u() {
	return (silver.compiler.extension.abella_compilation.parsing_thms.NUTy_c) (u = common.Util.demand(u));
}

private Object comma;
public final silver.compiler.extension.abella_compilation.parsing_thms.TComma_t getChild__G_1() {
	return (silver.compiler.extension.abella_compilation.parsing_thms.TComma_t) (comma = common.Util.demand(comma));
}

private Object rest;
public final silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c getChild_rest() {
	return (silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c) (rest = common.Util.demand(rest));
}

@Override
public Object getChild(final int i) {
	// Forces the child through its typed getter; any index other than 0, 1 or 2 yields null rather
	// than an exception.
	switch(i) {
	case i_u: return getChild_u();
	case i__G_1: return getChild__G_1();
	case i_rest: return getChild_rest();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	// Returns the raw field without forcing it, so the result may still be an unevaluated thunk,
	// or an already forced value if a getter ran first.
	switch(i) {
	case i_u: return u;
	case i__G_1: return comma;
	case i_rest: return rest;
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * The index offset stays 0, so each slot equals the child's position constant.
 */
public static final Class<?>[] childTypes;
static {
	int index = 0;
	childTypes = new Class<?>[3];
	childTypes[i_u + index] = silver.compiler.extension.abella_compilation.parsing_thms.NUTy_c.class;
	childTypes[i__G_1 + index] = silver.compiler.extension.abella_compilation.parsing_thms.TComma_t.class;
	childTypes[i_rest + index] = silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c.class;
}

/**
 * The local attribute count comes from Init, and both occurs_local and the local tables are sized
 * from it.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0;
public static final String[] occurs_local = new String[num_local_attrs];

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c.num_syn_attrs];
/**
 * Three outer slots, one per child, but only u and rest get arrays below; the _G_1 slot stays
 * null, so getChildInheritedAttributes(i__G_1) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static {
	// Sized by the child nonterminal's inherited-attribute count, not this production's.
	childInheritedAttributes[i_u] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NUTy_c.num_inh_attrs];
	childInheritedAttributes[i_rest] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c.num_inh_attrs];
}

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
@Override
public final common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
@Override
public final common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
@Override
public final common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

@Override
public final boolean hasForward() {
	return false;
}

@Override
public final common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 erroneously claimed to forward");
}

@Override
public final common.Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }
@Override
public final common.Lazy getLocal(final int i) { return localAttributes[i]; }

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public final String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0";
}

/**
 * Forces all three children and checks that the type of each unifies with its declared type,
 * wrapping any failure in a TraceException that names the child; only if all three pass does it
 * return UTyList_c.
 */
@Override
public final common.TypeRep getType() {
	{
		common.TypeRep expectedType;
		try {
expectedType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c");
if (!common.TypeRep.unify(expectedType, common.Reflection.getType(this.getChild_u())))
throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child 'u' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0'", ex);
		}
	}{
		common.TypeRep expectedType;
		try {
expectedType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t");
if (!common.TypeRep.unify(expectedType, common.Reflection.getType(this.getChild__G_1())))
throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0'", ex);
		}
	}{
		common.TypeRep expectedType;
		try {
expectedType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c");
if (!common.TypeRep.unify(expectedType, common.Reflection.getType(this.getChild_rest())))
throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0'", ex);
		}
	}	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c");
}

/**
 * Fills only the ast slot of the shared synthesized table; it must run once before decoration,
 * because getSynthesized on that index returns null until it does.
 */
static void initProductionAttributeDefinitions() {
	
	synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			// Conses the u child's ast onto the rest child's ast, both read lazily from the
			// decorated children, so the comma adds nothing; for example, with u's ast as x and
			// rest's ast as [y, z] the result is [x, y, z].
			return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0.i_u, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0.i_rest, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c));

		}
	};
}

/**
 * Rebuilds a node from a generic AST and checks, in order, that the requested result type unifies
 * with UTyList_c, that there are exactly three child ASTs, and that no annotations are present,
 * each failure throwing a SilverError.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	{
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 AST.");
	}
	if (childASTs.length != 3)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 expected " + "3 child(ren), but got " + childASTs.length + ".");
	{
		String[] expectedAnnotationNames = new String[0];
		// The expected list is empty, so any non-empty annotationNames array fails this check.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
	Object childU = null;
	// Each child is reified against its own declared type, in position order; a failure is
	// rethrown as a ChildReifyTraceException carrying the child's name and index, so the first bad
	// child stops the build.
	try {
		childU = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c"), childASTs[i_u]);
	} catch (common.exceptions.SilverException ex) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0", "u", childASTs.length, i_u, ex);
	}
	Object childComma = null;
	try {
		childComma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[i__G_1]);
	} catch (common.exceptions.SilverException ex) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0", "_G_1", childASTs.length, i__G_1, ex);
	}
	Object childRest = null;
	try {
		childRest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c"), childASTs[i_rest]);
	} catch (common.exceptions.SilverException ex) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0", "rest", childASTs.length, i_rest, ex);
	}
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0(childU, childComma, childRest);
}

/**
 * One shared stateless Factory instance serves every construction through the generic node-factory
 * interface.
 */
public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c> {
	public Factory() {}
	@Override
	public final silver.compiler.extension.abella_compilation.parsing_thms.NUTyList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are read by position 0, 1, 2, matching the index constants; the annotations
		// array is not consulted.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0(children[0],children[1],children[2]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried function type taking UTy_c, then Comma_t, then UTyList_c, and giving UTyList_c,
		// built from innermost argument outward around a three-argument FunctionTypeRep with no
		// named parameters.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0";
	}
}
}
