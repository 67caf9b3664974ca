/*
 * Represents a parenthesized node with three children: a TLParen_t, an NTy_c and a TRParen_t. Its
 * synthesized ast attribute passes through the ast computed by the middle child. The index
 * constants, childTypes, constructor arguments, getChild and reify all use the same order: 0 for
 * the opening token, 1 for t and 2 for the closing token. The shared static tables are indexed by
 * slots from Init and filled by initProductionAttributeDefinitions and the static initializer. A
 * node comes from the constructors, the Factory, or reify, which validates a NAST before it
 * reifies each child in order.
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

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 extends NPTy_c {
/**
 * Child positions; they must match the argument order of the constructors and the cases in
 * getChild, getChildLazy and reify.
 */
public static final int i__G_2 = 0;

public static final int i_t = 1;

public static final int i__G_0 = 2;

/**
 * Listed in child-index order.
 */
public static final Class<?>[] childTypes = new Class<?>[] { TLParen_t.class, NTy_c.class, TRParen_t.class };

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0;

public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Rows 0 and 2 stay null, so getChildInheritedAttributes returns null for those keys.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Each child field holds the value as passed in until its getter demands and casts it, and from
 * then on holds the cast value.
 */
private Object child__G_2;
private Object child_t;
private Object child__G_0;

static {
	// only the nonterminal child 't' takes inherited attributes
	childInheritedAttributes[i_t] = new Lazy[NTy_c.num_inh_attrs];
}

/**
 * Arguments follow child order; origin is not stored.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0(final NOriginInfo origin, final Object c__G_2, final Object c_t, final Object c__G_0) {
	super();
	this.child__G_2 = c__G_2;
	this.child_t = c_t;
	this.child__G_0 = c__G_0;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0(final Object c__G_2, final Object c_t, final Object c__G_0) {
	this(null, c__G_2, c_t, c__G_0);
}

public final TLParen_t getChild__G_2() {
	TLParen_t undecC__G_2= (TLParen_t) Util.demand(child__G_2);
	child__G_2 = undecC__G_2;
	return undecC__G_2;
}

/**
 * Follows the same demand, cast and store pattern as the token getters; a value that is not an
 * NTy_c fails here with ClassCastException.
 */
public final NTy_c getChild_t() {
	NTy_c undecC_t= (NTy_c) Util.demand(child_t);
	child_t = undecC_t;
	return undecC_t;
}

public final TRParen_t getChild__G_0() {
	TRParen_t undecC__G_0= (TRParen_t) Util.demand(child__G_0);
	child__G_0 = undecC__G_0;
	return undecC__G_0;
}

/**
 * Indexes outside 0 to 2 return null instead of throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild__G_2();
	case 1: return this.getChild_t();
	case 2: return this.getChild__G_0();
	default: return null;
	}
}
/**
 * Returns the stored fields without demanding them, so a child not yet requested comes back as it
 * was stored.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return this.child__G_2;
	case 1: return this.child_t;
	case 2: return this.child__G_0;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * Key i_t gives an array sized by NTy_c.num_inh_attrs; the other keys in range give null, and keys
 * outside 0 to 2 throw.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * No forwarding is done: evalForward throws if it is called anyway.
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
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0";
}

/**
 * Checks each child against its declared type in index order and stops at the first failure; each
 * check demands that child, so calling this forces all three. A SilverException is rethrown as a
 * TraceException naming the failing child, for example 't' when the middle child does not unify
 * with Ty_c.
 */
public final TypeRep getType() {
	try {
	if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(this.getChild__G_2()))) throw new SilverInternalError("Unification failed.");
	} catch(SilverException trex) {
	throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0'", trex);
	}
	try {
	if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t()))) throw new SilverInternalError("Unification failed.");
	} catch(SilverException trex) {
	throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0'", trex);
	}
	try {
	if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(this.getChild__G_0()))) throw new SilverInternalError("Unification failed.");
	} catch(SilverException trex) {
	throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0'", trex);
	}
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
}

static void initProductionAttributeDefinitions() {
	// Installs the ast equation for PTy_c; the parentheses contribute nothing to the result.
	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Decorates child 1 and reads its ast attribute on Ty_c, cast to NAbellaType. The two
			// token children are never touched, so the result is the same value the inner child
			// computes.
			return (NAbellaType)context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c);
		}
	};
	
}

/**
 * Validates before reifying anything: the result type must unify with PTy_c, there must be exactly
 * three child ASTs, and there must be no annotations.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	TypeRep givenType= new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
	if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 AST.");
	// For example, a NAST with one child is rejected with 'expected 3 child(ren), but got 1.'
	// before any child is reified.
	if(childASTs.length != 3)
	throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 expected 3 child(ren), but got " + childASTs.length + ".");
	String[] expectedAnnotationNames= new String[] {};
	// Any annotation name fails, since the expected list is empty.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	Object c__G_2= null;
	Object c_t= null;
	Object c__G_0= null;
	// Children are reified in index order, so an error in an earlier child stops the rest.
	try {
	c__G_2= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
	} catch(SilverException trex) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0", "_G_2", 3, 0, trex);
	};
	try {
	c_t= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[1]);
	} catch(SilverException trex) {
	// Reports child 't' at index 1 of 3 when the middle NAST cannot be reified as Ty_c.
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0", "t", 3, 1, trex);
	};
	try {
	c__G_0= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
	} catch(SilverException trex) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0", "_G_0", 3, 2, trex);
	};
	// Built without origin information, through the constructor that passes null.
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0(c__G_2, c_t, c__G_0);
}

public static final NodeFactory<NPTy_c> factory=new Factory();

public static final class Factory extends NodeFactory<NPTy_c> {
	public Factory() {}
	public final NPTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Passes the children in index order and ignores the origin context and annotations; the
		// array must hold at least three entries.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0(children[0], children[1], children[2]);
	}

	public final common.AppTypeRep getType() {
	// Curried type: a three-argument function taking LParen_t, Ty_c and RParen_t, in that order,
	// to PTy_c.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"));
	}

	public final String toString() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0";
	}
}
}
