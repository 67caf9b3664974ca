/*
 * Represents a template-string-body-item node that holds a single NonWater child and does not
 * forward. The child is stored as a possibly lazy value; the first call to getChild_nw demands it
 * and caches the result. Static arrays hold the per-production attribute tables, which the runtime
 * reads through the getters. The Prodleton rebuilds the node from an AST after checking the type,
 * the child count and the annotations. The Factory builds it from a positional children array with
 * a fresh construction origin.
 */
package silver.compiler.extension.templating.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;

public final class PitemEscape extends silver.compiler.extension.templating.syntax.NTemplateStringBodyItem {
/**
 * Index of the only child; the switch statements below key on it.
 */
public final static int i_nw = 0;
public final static String[] childNames = {"nw", };
public final static String[] childTypes = {"silver:compiler:extension:templating:syntax:NonWater", };
/**
 * Holds either the unevaluated child or, after getChild_nw has run, the demanded NonWater node.
 */
private Object nw;

/**
 * Full constructor. The shorter ones below default the origin to null and the uniqueness flag to
 * false.
 */
public PitemEscape (silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object nw) {
  super(origin, isUniqueInvocation);
  this.nw = nw;
}

public PitemEscape (silver.core.NOriginInfo origin, final Object nw) {
  this(origin, false, nw);
}

public PitemEscape (final boolean isUniqueInvocation, final Object nw) {
  this(null, isUniqueInvocation, nw);
}

public PitemEscape (final Object nw) {
  this(null, nw);
}

public final silver.compiler.extension.templating.syntax.NNonWater getChild_nw() {
  final silver.compiler.extension.templating.syntax.NNonWater result = (silver.compiler.extension.templating.syntax.NNonWater)(common.Util.<Object>demand(nw));
  // cache the demanded child
  nw = result;
  return result;
}
/**
 * The single child is a nonterminal and so can be decorated. Any other index is out of range and
 * reports false.
 */
public final boolean isChildDecorable(int i) {
  switch(i) {
    case i_nw: return true;
    default: return false;
  }
}
public final Object getChild(final int i) {
  switch(i) {
    case i_nw: return getChild_nw();
    default: return null;
  }
}

/**
 * Returns the stored value without forcing it, unlike getChild.
 */
public final Object getChildLazy(final int i) {
  switch (i) {
    case i_nw: return nw;
    default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}

// how many childen this node has
public final int getNumberOfChildren() { return 1; }

// get the value of a synthesized attribute
public final Lazy getSynthesized(final int index) {
  // The tables are static, so every instance of this production shares the same attribute
  // definitions.
  return synthesizedAttributes[index];
}

// get the value of a local inherited attribute
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return (common.Lazy[])localInheritedAttributes[key];
}

// get the value of a child inherited attribute
public final Lazy[] getChildInheritedAttributes(final int key) {
  return (common.Lazy[])childInheritedAttributes[key];
}

// rebuild the undecorated node from the context
public final Node evalUndecorate(final DecoratedNode context) {
  // Rebuilds the node from the context's undecorated child while keeping this node's origin.
  return new PitemEscape(origin, context.childUndecoratedLazy(0));
}

/**
 * Never forwards, so evalForward is reached only through an internal error.
 */
public final boolean hasForward() {
  return false;
}

public final Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:itemEscape erroneously claimed to forward");
}

public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public final boolean getLocalIsForward(int i) {
  return localIsForward[i];
}

public final boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}

public final Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
} 

public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public final String getName() {
  return "silver:compiler:extension:templating:syntax:itemEscape";
}

/**
 * The local-attribute count comes from Init, and each per-local array below is sized by it.
 */
public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_itemEscape;
public final static String[] occurs_local = new String[num_local_attrs];
public final static Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.templating.syntax.NTemplateStringBodyItem.num_syn_attrs];
/**
 * One row per child. The static block creates the row for the only child, with one slot per
 * NonWater inherited attribute.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.templating.syntax.NTemplateStringBodyItem.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public final static int[] childInhContextTypeVars =
  {
    -1
  };
public final static int[] localInhContextTypeVars =
  new int[num_local_attrs];
static void initProductionAttributeDefinitions() {
  
}
static {
childInheritedAttributes[i_nw] = new Lazy[silver.compiler.extension.templating.syntax.NNonWater.num_inh_attrs];
}

public static final RTTIManager.Prodleton<PitemEscape> prodleton = new Prodleton();

@Override
public final RTTIManager.Prodleton<PitemEscape> getProdleton() { return prodleton; }

public final static class Prodleton extends RTTIManager.Prodleton<PitemEscape> {
  public Prodleton() { }

  @Override
  public final PitemEscape reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem");
    // The requested type must unify with TemplateStringBodyItem; otherwise reification stops with
    // an error naming both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:itemEscape AST.");
    }
 
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:templating:syntax:itemEscape expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[] {};
    // This production takes no annotations, so any annotation name that is given causes an error.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:templating:syntax:itemEscape expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object nw = null;
    try {
      nw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[0]);
    } catch (common.exceptions.SilverException s) {
      // A failure while reifying the child is rethrown with the production name, the child name,
      // child count 1 and index 0, for tracing.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:itemEscape", "nw", 1, 0, s);
    }
    // The origin records the AST and the rules and marks the node as set from reification.
    return new PitemEscape(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), nw);
  }

  @Override
  public final PitemEscape constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    // Reads the sole child at position 0. The annos array is not read, since this production has
    // no annotations.
    final Object nw = children[counter];
    counter++;

    counter=0;
    return new PitemEscape(nw);
  }
  public String getName() { return "silver:compiler:extension:templating:syntax:itemEscape"; }
  public common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> getNonterminalton() {
    return NTemplateStringBodyItem.nonterminalton;
  }
  public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateStringBodyItem ::= silver:compiler:extension:templating:syntax:NonWater)"; }
  public int getChildCount() { return silver.compiler.extension.templating.syntax.PitemEscape.childTypes.length; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildNames() { return silver.compiler.extension.templating.syntax.PitemEscape.childNames; }
  public String[] getChildTypes() { return silver.compiler.extension.templating.syntax.PitemEscape.childTypes; }
  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public final NTemplateStringBodyItem duplicate(final common.Node something, final common.ConsCell forwardOriginStack) {
  // When a redex node is given, the copy's origin records both this node and the redex; otherwise
  // it records only this node.
  final silver.core.NOriginInfo o = (something != null ? new silver.core.PoriginAndRedexOriginInfo(this, something, forwardOriginStack, true, forwardOriginStack, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, forwardOriginStack, common.OriginsUtil.SET_AT_NEW_OIT));
  // The child is demanded and duplicated as well, with no redex of its own.
  return new PitemEscape(o, isUnique, ((silver.compiler.extension.templating.syntax.NNonWater)(getChild_nw())).duplicate(null, forwardOriginStack)
  );
}
public final NTemplateStringBodyItem updateOriginInfo(final silver.core.NOriginInfo newOI) {
  // Keeps the child value exactly as stored, so changing the origin forces no demand.
  return new PitemEscape(newOI, isUnique, nw
  );
}
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem");
}

public final static common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> {
  public Factory() {}

  
  // superclass method
  public final silver.compiler.extension.templating.syntax.NTemplateStringBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // The origin comes from the calling context, and the uniqueness flag is false.
    return new PitemEscape(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  
  public final common.AppTypeRep getType() {
    // One-argument function type from NonWater to TemplateStringBodyItem.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"));
  }
  
  public final String toString() {
    return "silver:compiler:extension:templating:syntax:itemEscape";
  }
}

}
