/*
 * Represents a tree node with one child of type TId_t. Its synthesized ast attribute is a
 * PnameAbellaType built from that child's lexeme. A node is built by the constructors, by the
 * Factory, or by reify, which checks a NAST's result type, child count and annotations before it
 * reifies the child. The static attribute tables are shared by every instance and indexed by slots
 * from Init, so the ast slot stays null until initProductionAttributeDefinitions runs. The node
 * never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 extends NPTy_c {
public static final int i_i = 0;

public static final Class<?>[] childTypes = new Class<?>[] { TId_t.class };

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0;

public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds the child as it was passed in, possibly not yet demanded; getChild_i replaces it with the
 * demanded, cast value.
 */
private Object child_i;

/**
 * The origin argument is not stored; both constructors keep only the child.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0(final NOriginInfo origin, final Object c_i) {
	super();
	this.child_i = c_i;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0(final Object c_i) {
	this(null, c_i);
}

/**
 * Demands the stored child, casts it to TId_t and writes the result back, so later calls and
 * getChildLazy see the demanded value; a value of another type fails here with ClassCastException.
 */
public final TId_t getChild_i() {
	TId_t undecC_i= (TId_t) Util.demand(child_i);
	child_i = undecC_i;
	return undecC_i;
}

/**
 * Index 0 yields the demanded child; any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild_i();
	default: return null;
	}
}
/**
 * Unlike getChild, returns the field as stored, without demanding or casting it.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return this.child_i;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Looks up the shared per-production table; an index outside num_syn_attrs throws
 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * Row 0 has no inner array allocated here, so key 0 returns null unless another class sets it.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Because this is false, evalForward is not expected to be called; it throws SilverInternalError
 * if it is.
 */
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0";
}

/**
 * Checks that the demanded child unifies with Id_t, then reports PTy_c; a SilverException raised
 * during the check is rethrown as a TraceException naming child 'i'.
 */
public final TypeRep getType() {
	try {
	if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i()))) throw new SilverInternalError("Unification failed.");
	} catch(SilverException trex) {
	throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0'", trex);
	}
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
}

static void initProductionAttributeDefinitions() {
	// Installs this production's only attribute equation into the shared slot for ast on PTy_c.
	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Reads child 0 as is, without decorating it, because only its lexeme is needed.
			return new PnameAbellaType(((TId_t)context.childAsIs(0)).lexeme);
		}
	};
	
}

/**
 * Rebuilds a node from a NAST and fails fast in this order: result type, child count, annotations,
 * then the child itself.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	TypeRep givenType= new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
	if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 AST.");
	// Exactly one child is required; for example, two child ASTs give 'expected 1 child(ren), but
	// got 2.'
	if(childASTs.length != 1)
	throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 expected 1 child(ren), but got " + childASTs.length + ".");
	String[] expectedAnnotationNames= new String[] {};
	// The expected list is empty, so any annotation name makes the arrays unequal and fails.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	Object c_i= null;
	try {
	// An error from the child is wrapped with the child name 'i', the child count 1 and index 0.
	c_i= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
	} catch(SilverException trex) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0", "i", 1, 0, trex);
	};
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0(c_i);
}

public static final NodeFactory<NPTy_c> factory=new Factory();

public static final class Factory extends NodeFactory<NPTy_c> {
	public Factory() {}
	public final NPTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored; only children[0] is used.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0(children[0]);
	}

	public final common.AppTypeRep getType() {
	// Curried type: a one-argument function from Id_t to PTy_c.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"));
	}

	public final String toString() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0";
	}
}
}
