/*
 * Represents a documentation-comment node of type DclCommentParts that wraps exactly one
 * DclCommentPart child and takes its body attribute straight from that child. The child is held as
 * an Object that may still be unevaluated; it is forced on first access and the result is cached
 * in the same field. Static tables, sized by counts from Init, hold the attribute equations shared
 * by every instance, and initProductionAttributeDefinitions must fill in the body slot before any
 * decorated node asks for it. The nested Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from function-style argument arrays.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfirstCommentParts extends silver.compiler.extension.doc.core.doclang.NDclCommentParts {
	/**
	 * Index of the sole child, used by the body equation to reach the decorated part.
	 */
	public final static int i_part = 0;

	/**
	 * Holds either the evaluated child or a deferred value; getChildLazy hands back this raw form
	 * without forcing it.
	 */
	private Object child_part;
	public final NDclCommentPart getChild_part() {
		NDclCommentPart result;
		// demand forces a deferred child, and writing the result back means later calls skip
		// evaluation.
		result = Util.<NDclCommentPart>demand(child_part);
		child_part = result;
		return result;
	}
	
	/**
	 * The production declares no annotations, so only a null or empty array is accepted: null
	 * returns this node unchanged, while an empty array yields a fresh copy sharing the origin and
	 * the still-unforced child.
	 */
	public final PfirstCommentParts updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PfirstCommentParts(origin, child_part);
	}
	public final static String[] childNames = {"part"};
	public final static String[] childTypes = {"silver:compiler:extension:doc:core:doclang:DclCommentPart"};
	/**
	 * These tables are static, so all nodes of this production share one set of equations, indexed
	 * by the Init constants.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_firstCommentParts;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {childInheritedAttributes[0] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentPart.num_inh_attrs];}
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[]{-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public final String getNameOfChild(int i) {
		switch(i) {
		case 0: return "part";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return true;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_part();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_part;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
/**
 * Main constructor; the shorter overloads default the origin to null and the uniqueness flag to
 * false.
 */
public PfirstCommentParts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_part) {
super(origin, isUniqueInvocation);
child_part = c_part;
}
public PfirstCommentParts(final NOriginInfo origin, final Object c_part) {
this(origin, false, c_part);}
public PfirstCommentParts(final boolean isUniqueInvocation, final Object c_part) {
this(null, isUniqueInvocation, c_part);}
public PfirstCommentParts(final Object c_part) {
this(null, c_part);}
@Override
public final Node evalUndecorate(DecoratedNode context) {
	return new PfirstCommentParts(origin,
	context.childUndecoratedLazy(0));}
@Override
public final boolean hasForward() {
return false;
}
public final Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int index) {
return localIsForward[index];
}
public final boolean isLocalDecorable(final int index) {
return localDecorable[index];
}
public final Lazy getLocal(final int index) {
return localAttributes[index];
}
@Override
public final Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
public final String getName() { return "silver:compiler:extension:doc:core:doclang:firstCommentParts"; }
@Override
public final NDclCommentParts duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
	if(redex != null) {
	oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else{
	oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);}
return new PfirstCommentParts(oi, isUnique, getChild_part().duplicate(null, notes));
}
@Override
public final NDclCommentParts updateOriginInfo(final NOriginInfo oi) {
// Unlike duplicate, this keeps the child in its raw, possibly unforced form.
return new PfirstCommentParts(oi, isUnique, child_part);
}
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"); }

/**
 * If this has not run, the body slot in synthesizedAttributes stays null and decorating a node
 * cannot compute body.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		// Decorates child 0 and reads its body, so a one-part comment's body is exactly its part's
		// body.
		return context.childDecorated(i_part).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
	}

	// Position in the grammar source of the body equation, reported when its evaluation fails.
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(377), Integer.valueOf(4), Integer.valueOf(377), Integer.valueOf(25), Integer.valueOf(14531), Integer.valueOf(14552));
	}
};

}
// Prodleton for silver:compiler:extension:doc:core:doclang:firstCommentParts
public final static class Prodleton extends RTTIManager.Prodleton<PfirstCommentParts> {
	@Override
	public RTTIManager.Nonterminalton<NDclCommentParts> getNonterminalton() {
		return NDclCommentParts.nonterminalton;
	}
	@Override
	public String getName() { return "silver:compiler:extension:doc:core:doclang:firstCommentParts"; }
	@Override
	public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentParts ::= silver:compiler:extension:doc:core:doclang:DclCommentPart)"; }
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }
	@Override
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	@Override
	public PfirstCommentParts reify(final NAST origAST, ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:firstCommentParts AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts expected 1 child(ren), but got " + childASTs.length + ".");

		String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_part = null;
		try {
			// A failure while reifying the child is rethrown with the production name, child name
			// and child index attached.
			c_part = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"), childASTs[0]);
		} catch(SilverException s) {
			throw new ChildReifyTraceException(getName(), childNames[0], 1, 0, s);
		}
		// The rebuilt node's origin records the source AST and the rules, marked as set by
		// reification.
		return new PfirstCommentParts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_part);
	}
	/**
	 * Takes the first element of children as the part; annotations are ignored and the origin is
	 * left null.
	 */
	public PfirstCommentParts constructDirect(Object[] children, Object[] annotations) {
		int i;
		Object c_part;
		i=0;
		c_part = children[i];
		i++;
		i=0;
		return new PfirstCommentParts(c_part);
	}
}
@Override
public RTTIManager.Prodleton<PfirstCommentParts> getProdleton() {
return prodleton;
}

/**
 * Both singletons are created once in the static block below and shared by every caller.
 */
public final static RTTIManager.Prodleton<PfirstCommentParts> prodleton;
public final static NodeFactory<NDclCommentParts> factory;

static {
	prodleton = new Prodleton();
	factory = new Factory();
}
public final static class Factory extends NodeFactory<NDclCommentParts> {
private Factory() {}
@Override
public final NDclCommentParts invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
	// The origin comes from the calling context, uniqueness is false, args[0] becomes the child,
	// and annotations are ignored.
	return new PfirstCommentParts(originCtx.makeNewConstructionOrigin(true), false, args[0]);
	}
@Override
public final AppTypeRep getType() {
	// Describes the constructor as a one-argument function from DclCommentPart to DclCommentParts
	// with no annotation parameters.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"));
}
@Override
public final String toString() { return "silver:compiler:extension:doc:core:doclang:firstCommentParts"; }
}
}
