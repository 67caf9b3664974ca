/*
 * Defines a childless Term node for the literal true, whose unparse text is "true" and which
 * reports itself as atomic. Its equations are kept in static Lazy arrays that every instance reads
 * by attribute index. initProductionAttributeDefinitions writes the two synthesized entries, and
 * it has to run before either attribute is demanded. Prodleton reconstructs a node from an AST
 * only after confirming that the type is Term and that there are no children or annotations.
 * Factory returns a new node without looking at its inputs.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtrueTerm extends NTerm {
/**
 * Zero-length array, matching the absence of children; getChildTypes in Prodleton returns it as
 * is.
 */
public static final String[] childTypes = new String[] {};
/**
 * Taken from Init; every local-attribute table below uses this length, so local keys must lie in
 * 0..num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_trueTerm;
public static final String[] occurs_local = new String [num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * One slot per synthesized attribute of Term, shared across instances; only the unparse and
 * isAtomic indices are filled here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * No rows exist, so any lookup through getChildInheritedAttributes(key) fails with an index
 * exception.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public PtrueTerm(final NOriginInfo origin) {
	
}
/**
 * Chains to the origin constructor with null; this is the constructor that reify, constructDirect
 * and Factory use.
 */
public PtrueTerm() {
	this(null);
	
}
/**
 * No child exists, so every index reaches default and returns null.
 */
@Override public final Object getChild(final int index) {
	switch(index) {
		default: return null;
	}
}
@Override public final Object getChildLazy(final int index) {
	switch(index) {
		default: return null;
	}
}
@Override public final int getNumberOfChildren() { return 0; }
/**
 * Reads the shared table directly; an index that initProductionAttributeDefinitions did not set
 * gives null.
 */
@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override public final boolean hasForward() { return false; }
/**
 * Guarded by hasForward returning false; it throws only if a caller asks for a forward anyway.
 */
@Override public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:trueTerm erroneously claimed to forward"); }
@Override public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:trueTerm"; }
/**
 * Allocates a new BaseTypeRep for Term on every call.
 */
@Override public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"); }
/**
 * Fills two shared slots and has to run before decoration needs them; running it again only
 * replaces them with equivalent Lazy objects.
 */
@SuppressWarnings("unchecked") static void initProductionAttributeDefinitions() {
	{
		// The context is not consulted, so the unparse result is always a new StringCatter holding
		// "true".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = (new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new StringCatter("true"));
			}
		});
	}
	{
		// Returns true regardless of context, marking this term as atomic.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = (new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (true);
			}
		});
	}
}
/**
 * Shared reflection descriptor that getProdleton returns for every instance.
 */
public static final RTTIManager.Prodleton<PtrueTerm> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PtrueTerm> {

	@Override
	public PtrueTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Evaluated only when Java assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:trueTerm AST.");
		if(childASTs.length != 0)
			throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:trueTerm" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:trueTerm" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		return new PtrueTerm();
	}
	@Override
	public PtrueTerm constructDirect(Object[] children, Object[] annos) {
		int counter;
		counter = 0;
		return new PtrueTerm();
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:trueTerm";
	}
	@Override
	public final RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
		return NTerm.nonterminalton;
	}

	@Override
	public final String getTypeUnparse() {
		// Nothing follows ::= because the production takes no children.
		return "top::Term ::= ";
	}
	@Override
	public final int getChildCount() {
		return 0;
	}
	@Override
	public final int getAnnoCount() {
		return 0;
	}
	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

@Override
public final RTTIManager.Prodleton<PtrueTerm> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NTerm> factory = new Factory();

public static final class Factory extends NodeFactory<NTerm> {

	

	@Override
	public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtrueTerm();
	}

	@Override
	public final AppTypeRep getType() {
		// A function type with no parameters that returns Term.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:abella:trueTerm";
	}
}
}
