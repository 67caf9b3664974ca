/*
 * Defines a childless Metaterm node that stands for the constant true and prints as the text
 * "true". Attribute equations live in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills the unparse and isAtomic slots, and the node accessors
 * read those tables by index, so that method must have run before a decorated node asks for either
 * attribute. The nested Prodleton rebuilds a node from an AST after checking its type, child count
 * and annotations. Factory builds one directly and ignores its arguments, since there is nothing
 * to attach.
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

public final class PtrueMetaterm extends NMetaterm {
/**
 * Empty because the production has no children; Prodleton.getChildTypes hands out this same array.
 */
public static final String[] childTypes = new String[] {};
/**
 * Init supplies the local-attribute count; occurs_local, localAttributes, localInheritedAttributes
 * and localInhContextTypeVars are all sized from it, so valid keys run from 0 to num_local_attrs -
 * 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_trueMetaterm;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Shared by every instance and indexed by attribute number; getForwardInheritedAttributes returns
 * whatever slot is stored, which is null when nothing was assigned.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer array has length zero, so getChildInheritedAttributes(key) throws
 * ArrayIndexOutOfBoundsException for any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public PtrueMetaterm(final NOriginInfo origin) {
	
}
/**
 * Delegates with a null origin; both Prodleton and Factory create nodes through this no-argument
 * form.
 */
public PtrueMetaterm() {
	this(null);
	
}
/**
 * With zero children every index falls to default and yields null instead of throwing.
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
 * Returns the shared Lazy for the attribute index, which is null unless
 * initProductionAttributeDefinitions assigned that index.
 */
@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override public final boolean hasForward() { return false; }
/**
 * Not reached while hasForward returns false; getting here means a caller ignored that answer.
 */
@Override public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:trueMetaterm erroneously claimed to forward"); }
@Override public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:trueMetaterm"; }
/**
 * Builds a new BaseTypeRep on each call rather than caching one.
 */
@Override public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"); }
/**
 * Must run before evaluation needs these two attributes; each call overwrites the same two slots,
 * so calling it again leaves the tables unchanged in effect.
 */
@SuppressWarnings("unchecked") static void initProductionAttributeDefinitions() {
	{
		// Ignores the context and yields a new StringCatter holding "true" on every evaluation.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = (new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new StringCatter("true"));
			}
		});
	}
	{
		// isAtomic does not depend on the context and is true for every instance.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = (new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (true);
			}
		});
	}
}
/**
 * Single shared descriptor returned by getProdleton for runtime reflection on this production.
 */
public static final RTTIManager.Prodleton<PtrueMetaterm> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PtrueMetaterm> {

	@Override
	public PtrueMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when the JVM runs with assertions enabled.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:trueMetaterm AST.");
		if(childASTs.length != 0)
			throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:trueMetaterm" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:trueMetaterm" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		return new PtrueMetaterm();
	}
	@Override
	public PtrueMetaterm constructDirect(Object[] children, Object[] annos) {
		int counter;
		counter = 0;
		return new PtrueMetaterm();
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:trueMetaterm";
	}
	@Override
	public final RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
		return NMetaterm.nonterminalton;
	}

	@Override
	public final String getTypeUnparse() {
		// The empty right side of ::= matches the zero children reported by getChildCount.
		return "top::Metaterm ::= ";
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
public final RTTIManager.Prodleton<PtrueMetaterm> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NMetaterm> factory = new Factory();

public static final class Factory extends NodeFactory<NMetaterm> {

	

	@Override
	public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtrueMetaterm();
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a zero-argument function type that yields Metaterm.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:abella:trueMetaterm";
	}
}
}
