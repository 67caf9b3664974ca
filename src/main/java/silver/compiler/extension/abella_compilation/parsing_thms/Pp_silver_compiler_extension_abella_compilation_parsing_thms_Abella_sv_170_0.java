/*
 * Builds a ListBody_c node that wraps one Exp_c child t and turns it into a one-element list. The
 * child is held as a value that may still need evaluating, and getChild_t forces it on first
 * access and caches the result. Attribute equations live in static tables shared by all instances.
 * initProductionAttributeDefinitions must run before getSynthesized is used, because it fills the
 * ast slot with a lazy value built from the child's ast and an empty tail. Nodes come either from
 * the shared Factory, using a children array, or from reify, which rebuilds one from a generic AST
 * after checking type, arity and annotations.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 extends NListBody_c {
public static final int i_t = 0;
/**
 * Runtime class of each child by position; index 0 (i_t) is the Exp_c child.
 */
public static final Class<?>[] childTypes = {NExp_c.class};
/**
 * The local attribute count comes from Init, and occurs_local, localAttributes and
 * localInheritedAttributes are all sized by it, so local keys run from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0;
public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NListBody_c.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NListBody_c.num_syn_attrs];
/**
 * One row per child; the static block below sizes the row for t to the number of inherited
 * attributes Exp_c declares.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

static {
	childInheritedAttributes[i_t] = new common.Lazy[NExp_c.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.num_local_attrs][];
 /**
  * Holds either the finished Exp_c or a value still to be forced; getChild_t replaces it with the
  * forced result.
  */
 private Object child_t;

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0(final NOriginInfo origin , Object c_t) {
	this.child_t = c_t;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0(Object c_t) {
		this(null, c_t);
}

public final NExp_c getChild_t() {
	// Util.demand forces the stored value and the result is written back, so later calls, and
	// getChildLazy, see the evaluated child.
	return (NExp_c) (child_t = common.Util.demand(child_t));
}
/**
 * Only index 0 exists; any other index, such as 1, returns null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	
		case 0:
		return getChild_t();
		default:
			return null;
	}
}
/**
 * Returns the stored child without forcing it, so before any getChild_t call this may still be an
 * unevaluated value.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		
		case 0:
		return child_t;
		default:
			return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * Reads the static table shared by every instance; a slot holds null until
 * initProductionAttributeDefinitions assigns it.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int prod) {
	return childInheritedAttributes[prod];
}
public boolean hasForward(){
	return false;
}
/**
 * hasForward returns false, so a call here means a caller ignored that answer; the error names the
 * production.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0" + " erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.factory.toString();
}
public final common.TypeRep getType() {
	common.TypeRep substType;
	try {
		// Checks that the forced child's runtime type unifies with Exp_c; a failed check, or any
		// SilverException during unification, is rethrown as a TraceException naming child t.
		if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), common.Reflection.getType(getChild_t())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		// The node's own type is always the fixed ListBody_c, with no type variables to
		// substitute.
		substType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child \'t\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0\'", e);
	}
	return substType;
}

static void initProductionAttributeDefinitions() {
	// Equation for ast on this node: a PaddListContents whose head is the child's Exp_c ast, read
	// lazily from the decorated child, and whose tail is a thunk yielding PemptyListContents, so
	// an expression e becomes the list [e].
	Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.abella_compilation.abella.PaddListContents(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), new common.Thunk(new common.Thunk.Evaluable() {
					public Object eval() {
						return new silver.compiler.extension.abella_compilation.abella.PemptyListContents();
					}
				}));
		}
	};
}

public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing "+ resultType.toString() +", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 AST.");
	// Exactly one child AST is accepted; a list of 0 or 2 raises a SilverError that reports the
	// count.
	if(childASTs.length != 1)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 expected 1 child(ren), but got " + childASTs.length + ".");
	// The production declares no annotations, so any supplied annotation name makes the
	// Arrays.equals test fail.
	String[] expectedAnnotationNames = new String[] {
			
	};
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	Object c_t = null;
	try {
		// Rebuilds the child as an Exp_c using the given rules; a failure is wrapped with the
		// production name, the child name t and its position.
		c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0", "t", 1, 0, e);
	}
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0(c_t);
}
/**
 * Shared factory; getName also uses its toString as the production's full name.
 */
public static final NodeFactory<NListBody_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NListBody_c> {
	public Factory() {}
	public final NListBody_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0(children[0]);
	}
	public final common.AppTypeRep getType() {
		// Describes the production as a function of one Exp_c argument, with no named annotation
		// parameters, returning ListBody_c.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {
			
		}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0";
	}
}
}
