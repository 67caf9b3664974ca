/*
 * Builds the binder node for a single Nabla_t token and gives it an ast attribute that is always a
 * fresh PnablaBinder, whatever the token holds. The token child is stored unevaluated and forced
 * on first access, with the forced value cached back in its field. Attribute tables are static and
 * shared by every instance, and initProductionAttributeDefinitions must fill the ast slot before
 * decoration. Instances come from the constructors, the shared Factory, or reify, which checks the
 * AST's type, child count and annotations first.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c {

/**
 * The origin argument is not stored; the single child is kept as passed until demanded.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0(final silver.core.NOriginInfo __origin, final Object _G_0) {
	this.nabla = _G_0;
}
/**
 * Convenience form that passes a null origin.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0(final Object _G_0) {
	this(null, _G_0);
}

/**
 * The only child position; getChild, getChildLazy, childTypes and reify all index by it.
 */
public final static int i__G_0 = 0;

private Object nabla;
public final silver.compiler.extension.abella_compilation.parsing_thms.TNabla_t getChild__G_0() {
	// Forcing writes the result back into nabla so later calls reuse it; the cast throws
	// ClassCastException if the forced value is not a TNabla_t.
	return (silver.compiler.extension.abella_compilation.parsing_thms.TNabla_t) (nabla = common.Util.demand(nabla));
}

@Override
public Object getChild(final int i) {
	// Any index other than 0 returns null.
	switch(i) {
	case i__G_0: return getChild__G_0();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch(i) {
	// Returns the field without forcing, so the caller may receive a thunk.
	case i__G_0: return nabla;
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

public static final Class<?>[] childTypes;
static {
	int index = 0;
	childTypes = new Class<?>[1];
	childTypes[i__G_0 + index] = silver.compiler.extension.abella_compilation.parsing_thms.TNabla_t.class;
}

public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0;
public static final String[] occurs_local = new String[num_local_attrs];

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c.num_syn_attrs];
/**
 * One outer slot for the child, left null because no inner array is ever assigned, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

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
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 erroneously claimed to forward");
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
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0";
}

@Override
public final common.TypeRep getType() {
	{
		common.TypeRep expectedType;
		try {
expectedType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t");
if (!common.TypeRep.unify(expectedType, common.Reflection.getType(this.getChild__G_0())))
throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0'", ex);
		}
	}	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
}

/**
 * Fills only the ast slot of the shared synthesized table and must run once before decoration;
 * until then that slot reads as null.
 */
static void initProductionAttributeDefinitions() {
	
	synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			// The context and the token are never read, so every node of this production yields a
			// new, equal-shaped PnablaBinder.
			return new silver.compiler.extension.abella_compilation.abella.PnablaBinder();
		}
	};
}

/**
 * Checks, in order, that the requested result type unifies with Binder_c, that exactly one child
 * AST is given, and that there are no annotations, each failure throwing a SilverError before any
 * child is reified.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	{
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 AST.");
	}
	if (childASTs.length != 1)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 expected " + "1 child(ren), but got " + childASTs.length + ".");
	{
		String[] expectedAnnotationNames = new String[0];
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
	Object child_G_0 = null;
	try {
		// A failure to reify the token against Nabla_t is rethrown as a ChildReifyTraceException
		// naming the child and its index.
		child_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t"), childASTs[i__G_0]);
	} catch (common.exceptions.SilverException ex) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0", "_G_0", childASTs.length, i__G_0, ex);
	}
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0(child_G_0);
}

/**
 * One shared stateless Factory instance serves every construction through the generic node-factory
 * interface.
 */
public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c> {
	public Factory() {}
	@Override
	public final silver.compiler.extension.abella_compilation.parsing_thms.NBinder_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Only children[0] is read; the origin context and annotations are not passed on.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0(children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Function type from Nabla_t to Binder_c, wrapping a one-argument FunctionTypeRep with no
		// named parameters.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0";
	}
}
}
