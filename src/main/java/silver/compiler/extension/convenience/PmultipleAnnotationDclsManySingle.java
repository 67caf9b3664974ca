/*
 * Represents one parsed declaration of the form "annotation <names> occurs on <nonterminal> ;" as
 * a six-child attribute-grammar tree node. Children are stored as possibly-unevaluated values and
 * forced on first access by the typed getters. Decorating the node forwards it to a makeOccursDcls
 * call built from the qnames of child a and a one-element list holding child nts. The unparse
 * equation joins the children back into source text. The static tables are indexed by child or
 * local-attribute number and shared by every instance; initProductionAttributeDefinitions fills
 * the unparse entry. The Prodleton and Factory build instances from an AST, a child array or
 * curried application.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TAnnotation_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmultipleAnnotationDclsManySingle extends NAGDcl {
/**
 * Child indices follow the declaration order of the six constructor arguments, and the same
 * positions are used by childNames, the getChild switches, evalForward and the children array in
 * reify.
 */
public static final int i__G_5 = 0;
public static final int i_a = 1;
public static final int i__G_3 = 2;
public static final int i__G_2 = 3;
public static final int i_nts = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = {"_G_5", "a", "_G_3", "_G_2", "nts", "_G_0"};
/**
 * Only positions 1 and 4 name a type; the null positions hold terminals (keywords and the
 * semicolon), which matches isChildDecorable returning true only for indices 1 and 4.
 */
public static final String[] childTypes = {null, "silver:compiler:extension:convenience:QNames2", null, null, "silver:compiler:extension:convenience:QNameWithTL", null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAnnotationDclsManySingle;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Six slots, one per child, but the static block below fills only the a and nts slots; the
 * terminal slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[PmultipleAnnotationDclsManySingle.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each of the six children gets -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each array is sized by the inherited-attribute count of that child's nonterminal, so equations
// for a or nts are stored at the nonterminal's attribute index.
childInheritedAttributes[i_a] = new Lazy[NQNames2.num_inh_attrs];
childInheritedAttributes[i_nts] = new Lazy[NQNameWithTL.num_inh_attrs];
}
public static final RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> prodleton = new PmultipleAnnotationDclsManySingle.Prodleton();

/**
 * Arguments are stored as given, thunk or value, and nothing is forced here; the getters force
 * them later.
 */
public PmultipleAnnotationDclsManySingle(final NOriginInfo __origin, final boolean __unique,  Object annotationKwd,  Object a,  Object occursKwd,  Object onKwd,  Object nts,  Object semi) {
super(__origin, __unique);
this.annotationKwd = annotationKwd;
this.a = a;
this.occursKwd = occursKwd;
this.onKwd = onKwd;
this.nts = nts;
this.semi = semi;

}
  /**
   * Leaves the unique flag false.
   */
  public PmultipleAnnotationDclsManySingle(final NOriginInfo __origin,  Object annotationKwd,  Object a,  Object occursKwd,  Object onKwd,  Object nts,  Object semi) {
    this(__origin, false, annotationKwd, a, occursKwd, onKwd, nts, semi);
  }
  /**
   * Passes a null origin.
   */
  public PmultipleAnnotationDclsManySingle(final boolean __unique,  Object annotationKwd,  Object a,  Object occursKwd,  Object onKwd,  Object nts,  Object semi) {
    this(null, __unique, annotationKwd, a, occursKwd, onKwd, nts, semi);
  }
  /**
   * Both origin and unique flag take their defaults: null and false.
   */
  public PmultipleAnnotationDclsManySingle(     Object annotationKwd,      Object a,      Object occursKwd,      Object onKwd,      Object nts,      Object semi) {
  this(null, annotationKwd, a, occursKwd, onKwd, nts, semi);
}
  private  Object annotationKwd;
  public final TAnnotation_kwd getChild__G_5() {
    // Util.demand evaluates a pending thunk; writing the result back means later calls skip
    // evaluation, and the cast throws ClassCastException if the value has another type.
    TAnnotation_kwd  result = (TAnnotation_kwd) Util.demand(annotationKwd); annotationKwd = result; return result;
  }
  private  Object a;
  public final NQNames2 getChild_a() {
    NQNames2  result = (NQNames2) Util.demand(a); a = result; return result;
  }
  private  Object occursKwd;
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd  result = (TOccurs_kwd) Util.demand(occursKwd); occursKwd = result; return result;
  }
  private  Object onKwd;
  public final TOn_kwd getChild__G_2() {
    TOn_kwd  result = (TOn_kwd) Util.demand(onKwd); onKwd = result; return result;
  }
  private  Object nts;
  public final NQNameWithTL getChild_nts() {
    NQNameWithTL  result = (NQNameWithTL) Util.demand(nts); nts = result; return result;
  }
  private  Object semi;
  public final TSemi_t getChild__G_0() {
    TSemi_t  result = (TSemi_t) Util.demand(semi); semi = result; return result;
  }

/**
 * The production declares no annotations, so only null or an empty array is valid: null returns
 * this node unchanged, while an empty array yields a copy with the same origin and stored children
 * but a false unique flag. The asserts run only when Java assertions are enabled.
 */
public final PmultipleAnnotationDclsManySingle updateAnnos(final Object[] newAnnos) {
  assert !isUnique;
  if (newAnnos == null) return this;
  assert newAnnos.length == 0;
  return new PmultipleAnnotationDclsManySingle(origin, annotationKwd, a, occursKwd, onKwd, nts, semi);
}




/**
 * Returns the same names as childNames for indices 0 to 5 and null for any other index.
 */
public String getNameOfChild(final int i) {
switch(i) {
case 0: return "_G_5";
case 1: return "a";
case 2: return "_G_3";
case 3: return "_G_2";
case 4: return "nts";
case 5: return "_G_0";
default: return null;
}
}

/**
 * Only the nonterminal children a and nts can be decorated; the terminals and any out-of-range
 * index give false.
 */
public boolean isChildDecorable(final int i) {
switch(i) {
case 0: return false;
case 1: return true;
case 2: return false;
case 3: return false;
case 4: return true;
case 5: return false;
default: return false;
}
}




public Object getChild(final int i) {
switch(i) {
case 0: return this.getChild__G_5();
case 1: return this.getChild_a();
case 2: return this.getChild__G_3();
case 3: return this.getChild__G_2();
case 4: return this.getChild_nts();
case 5: return this.getChild__G_0();
default: return null;
}
}

/**
 * Returns the stored field without forcing it, so the result is a thunk if the matching getter has
 * not run yet and the forced value if it has.
 */
public Object getChildLazy(final int i) {
switch(i) {
case 0: return annotationKwd;
case 1: return a;
case 2: return occursKwd;
case 3: return onKwd;
case 4: return nts;
case 5: return semi;
default: return null;
}
}

/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
  return 6;
}
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}

/**
 * Builds a new node with the same origin, the terminals kept as stored, and a and nts replaced by
 * lazy undecorated versions taken from the decorated context.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PmultipleAnnotationDclsManySingle
(this.origin
,this.annotationKwd
,context.childUndecoratedLazy(i_a)
,this.occursKwd
,this.onKwd
,context.childUndecoratedLazy(i_nts)
,this.semi
);
}

public boolean hasForward() {
return true;
}
/**
 * The forward is makeOccursDcls applied to a lazy qnames attribute of the decorated a and a cons
 * list with exactly one element, nts undecorated through transformUndecorate. The result is then
 * duplicated for forwarding, tagged with the context node and the source position string.
 */
public Node evalForward(final DecoratedNode context) {
final Node forwardTree;

forwardTree = (Node) PmakeOccursDcls.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2)
, new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_nts), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil));

return forwardTree.duplicateForForwarding(context.getNode(), "Convenience.sv:47:14");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}

public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}

public Lazy getLocal(final int i) {
return localAttributes[i];
}

public Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}



public String getName() {
return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle";
}

/**
 * A non-null redexWrapper selects the origin that records both this node and the redex; otherwise
 * only this node is recorded. Children a and nts are forced and duplicated with a null wrapper,
 * while the terminals are passed on as stored.
 */
public NAGDcl duplicate(final Node redexWrapper, final common.ConsCell relevantEquations)  {
return new PmultipleAnnotationDclsManySingle
(redexWrapper != null ? new PoriginAndRedexOriginInfo(this, redexWrapper, relevantEquations, true, relevantEquations, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, relevantEquations, OriginsUtil.SET_AT_NEW_OIT)
,this.isUnique
,this.annotationKwd
,this.getChild_a().duplicate(null, relevantEquations)
,this.occursKwd
,this.onKwd
,this.getChild_nts().duplicate(null, relevantEquations)
,this.semi
);
}

/**
 * Only the origin changes; all six children are passed on as stored, without forcing.
 */
public NAGDcl updateOriginInfo(final NOriginInfo new_origin) {
return new PmultipleAnnotationDclsManySingle
(new_origin
,this.isUnique
,this.annotationKwd
,this.a
,this.occursKwd
,this.onKwd
,this.nts
,this.semi
);
}


/**
 * Every instance reports the base type AGDcl.
 */
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

static void initProductionAttributeDefinitions() {
// The unparse value is a right-nested chain of string appends whose tails sit in Thunks, so each
// later piece is built only when the append evaluates it. For example, if a unparses to "x" and
// nts to "T", the result is "annotation x occurs on T ;".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
public final Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("annotation "), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_nts, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new StringCatter(" ;")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
// Location given to this equation, for use in error reporting.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), 46, 2, 46, 84, 1929, 2011);
}
};
}


/**
 * Runtime type information for this production, used to rebuild nodes from an AST value or from a
 * plain child array.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> {
public PmultipleAnnotationDclsManySingle reify(final NAST original, final common.ConsCell forwardInh,
final common.TypeRep expected, final silver.core.NAST[] children,
final String[] annNames, final silver.core.NAST[] annotations) {
// sanity checks
assert annNames.length == annotations.length;
// Reification fails with SilverError if the expected type cannot unify with AGDcl, if the child
// count is not exactly six, or if any annotation name is supplied.
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
if (!common.TypeRep.unify(expected, givenType))
  throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAnnotationDclsManySingle AST.");
if (children.length != 6)
  throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle" + " expected " + 6 + " child(ren), but got " + children.length + ".");
// The expected list is empty, so any non-empty annNames fails the Arrays.equals check.
final String[] expectedAnnotations = new String[] {};
if (!Arrays.equals(annNames, expectedAnnotations))
  throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle" + " expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
Object annotationKwd;
Object a;
Object occursKwd;
Object onKwd;
Object nts;
Object semi;

// child _G_5
try {
// Each child is reified against its declared type in index order; a failure is wrapped in
// ChildReifyTraceException carrying the production name, the child name, the child count 6 and the
// index, so the error shows which child could not be rebuilt.
annotationKwd = Reflection.<TAnnotation_kwd>reify(forwardInh, new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), children[0]);
a = null;
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"_G_5",
6,
0,
e);
}
// child a
try {
a = Reflection.<NQNames2>reify(forwardInh, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2"), children[1]);
occursKwd = null;
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"a",
6,
1,
e);
}
// child _G_3
try {
occursKwd = Reflection.<TOccurs_kwd>reify(forwardInh, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), children[2]);
onKwd = null;
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"_G_3",
6,
2,
e);
}
// child _G_2
try {
onKwd = Reflection.<TOn_kwd>reify(forwardInh, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), children[3]);
nts = null;
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"_G_2",
6,
3,
e);
}
// child nts
try {
nts = Reflection.<NQNameWithTL>reify(forwardInh, new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), children[4]);
semi = null;
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"nts",
6,
4,
e);
}
// child _G_0
try {
semi = Reflection.<TSemi_t>reify(forwardInh, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[5]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException(
"silver:compiler:extension:convenience:multipleAnnotationDclsManySingle",
"_G_0",
6,
5,
e);
}








// The origin records the original AST and forwardInh as coming from reification; the constructor
// used leaves the unique flag false.
return new PmultipleAnnotationDclsManySingle(new PoriginOriginInfo(original, Boolean.valueOf(true), forwardInh, OriginsUtil.SET_FROM_REIFICATION_OIT), annotationKwd, a, occursKwd, onKwd, nts, semi);
}

/**
 * Reads children 0 to 5 by position with no length check, so an array shorter than six throws
 * ArrayIndexOutOfBoundsException. The annotations argument is ignored, and the node gets a null
 * origin and a false unique flag.
 */
public PmultipleAnnotationDclsManySingle constructDirect(final Object[] children, final Object[] annotations) {
int cIndex = 0;
final Object annotationKwd = children[cIndex];
cIndex++;
final Object a = children[cIndex];
cIndex++;
final Object occursKwd = children[cIndex];
cIndex++;
final Object onKwd = children[cIndex];
cIndex++;
final Object nts = children[cIndex];
cIndex++;
final Object semi = children[cIndex];
cIndex++;

return new PmultipleAnnotationDclsManySingle(annotationKwd, a, occursKwd, onKwd, nts, semi);
}
public final String getName() {
return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle";
}
public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
return NAGDcl.nonterminalton;
}
public final String getTypeUnparse() {
// Production signature in source form: AGDcl built from the six child types in child order.
return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Annotation_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Semi_t)";
}
public final int getChildCount() {return 6;}
public final int getAnnoCount() {return 0;}
public final String[] getOccursInh() {return occurs_inh;}
public final String[] getChildNames() { return PmultipleAnnotationDclsManySingle.childNames; }
public final String[] getChildTypes() { return PmultipleAnnotationDclsManySingle.childTypes; }
public final Lazy[][] getChildInheritedAttributes() { return PmultipleAnnotationDclsManySingle.childInheritedAttributes; }

}

public RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> getProdleton() { return prodleton; }

public static final class Factory extends NodeFactory<NAGDcl> {
/**
 * The origin comes from the caller's origin context; children are taken positionally from indices
 * 0 to 5, and annotations are ignored.
 */
public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmultipleAnnotationDclsManySingle(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]); }
/**
 * Curried function type: a six-argument function type applied in turn to each child type in order,
 * then to the result type AGDcl.
 */
public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
public final String toString() { return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle"; }
}
/**
 * Single shared factory instance; Factory holds no state of its own.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();
}
