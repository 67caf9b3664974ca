/*
 * Builds a PAId_c node holding one Id_t token child l, whose ast attribute is a PnameTerm made
 * from the token's lexeme. The child is kept possibly unevaluated, and getChild_l forces it on
 * first access and caches it. Attribute equations sit in static tables shared by all instances.
 * initProductionAttributeDefinitions must run before getSynthesized returns anything but null for
 * the ast slot. Instances come from the Factory, using children[0], or from reify, which checks
 * the result type, a single child and the absence of annotations before rebuilding the token.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 extends NPAId_c {
public static final int i_l = 0;
/**
 * Position 0 (i_l) holds a terminal of class TId_t.
 */
public static final Class<?>[] childTypes = {TId_t.class};
/**
 * The local attribute count comes from Init and sizes occurs_local, localAttributes and
 * localInheritedAttributes alike, so valid local keys run from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0;
public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPAId_c.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPAId_c.num_syn_attrs];
/**
 * Has a single row, for child l; this class assigns no array to it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.num_local_attrs][];
 /**
  * Either the Id_t token or a value still to be forced; getChild_l overwrites it with the forced
  * token.
  */
 private Object child_l;

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0(final NOriginInfo origin , Object c_l) {
	this.child_l = c_l;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0(Object c_l) {
		this(null, c_l);
}

public final TId_t getChild_l() {
	// Util.demand forces the stored value and writes it back, so getChildLazy afterwards returns
	// the forced token too.
	return (TId_t) (child_l = common.Util.demand(child_l));
}
/**
 * Only index 0 is a child; any other index returns null.
 */
public Object getChild(final int index) {
	switch(index) {
	
		case 0:
		return getChild_l();
		default:
			return null;
	}
}
/**
 * Hands back the stored child without forcing it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		
		case 0:
		return child_l;
		default:
			return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * Looks up the shared static table; the slot is null until initProductionAttributeDefinitions has
 * run.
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
 * Never expected to run, since hasForward returns false; the thrown error names the production.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0" + " erroneously claimed to forward");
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
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.factory.toString();
}
public final common.TypeRep getType() {
	common.TypeRep substType;
	try {
		// Unifies the forced token's type with Id_t; a mismatch or any SilverException is rethrown
		// as a TraceException naming child l.
		if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(getChild_l())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		substType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child \'l\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0\'", e);
	}
	return substType;
}

static void initProductionAttributeDefinitions() {
	// Equation for ast: the child is read with childAsIs, without decoration, cast to TId_t, and
	// its lexeme becomes the name, so a token with lexeme x yields PnameTerm(x).
	Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.abella_compilation.abella.PnameTerm(((TId_t)context.childAsIs(i_l)).lexeme);
		}
	};
}

public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
	// The requested result type must unify with PAId_c, or a SilverError reports both types.
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing "+ resultType.toString() +", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 AST.");
	// Exactly one child AST is allowed; any other count raises a SilverError with that count.
	if(childASTs.length != 1)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 expected 1 child(ren), but got " + childASTs.length + ".");
	// No annotations are declared, so any supplied annotation name fails the comparison.
	String[] expectedAnnotationNames = new String[] {
			
	};
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	Object c_l = null;
	try {
		// Rebuilds the child as an Id_t token; a failure is wrapped with the production name,
		// child name l and its position.
		c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0", "l", 1, 0, e);
	}
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0(c_l);
}
public static final NodeFactory<NPAId_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NPAId_c> {
	public Factory() {}
	public final NPAId_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0(children[0]);
	}
	public final common.AppTypeRep getType() {
		// Describes the production as a function of one Id_t argument, with no annotation
		// parameters, returning PAId_c.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {
			
		}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0";
	}
}
}
