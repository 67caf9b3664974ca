/*
 * Represents a declaration that introduces two threaded collection attributes at once, written as
 * in its unparse: threaded attribute inh, syn tl :: te with q d occurs on qs;. The fifteen
 * children are held lazily and forced only on first access. The node computes almost nothing
 * itself. evalForward rewrites it into an append of one threaded collection declaration for the
 * inh/syn pair plus occurs-on declarations for inh and for syn over the names in qs, and
 * getChildDecSite points decoration of the shared children into that forward tree. Factory,
 * Prodleton, duplicate and evalUndecorate rebuild the node from arrays, ASTs or decorated
 * contexts, and initProductionAttributeDefinitions installs the unparse equation.
 */
package silver.compiler.extension.autoattr.convenience;

public final class PcollectionThreadedAttributeDclMultiple extends silver.compiler.definition.core.NAGDcl {

/**
 * Child positions, in the order used by the constructors, the factory and every switch below.
 * Names starting with _G_ are the keyword and punctuation terminals; the others are nonterminal
 * children.
 */
public static final int i__G_14 = 0;
public static final int i__G_13 = 1;
public static final int i_inh = 2;
public static final int i__G_11 = 3;
public static final int i_syn = 4;
public static final int i_tl = 5;
public static final int i__G_8 = 6;
public static final int i_te = 7;
public static final int i__G_6 = 8;
public static final int i_q = 9;
public static final int i_d = 10;
public static final int i__G_3 = 11;
public static final int i__G_2 = 12;
public static final int i_qs = 13;
public static final int i__G_0 = 14;
/**
 * Both arrays are indexed by child position. childTypes is null at each terminal position and
 * holds the nonterminal's qualified name at the seven nonterminal positions.
 */
public static final String[] childNames = new String[]{"_G_14", "_G_13", "inh", "_G_11", "syn", "tl", "_G_8", "te", "_G_6", "q", "d", "_G_3", "_G_2", "qs", "_G_0"};
public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:extension:autoattr:OptDirectionMod", null, null, "silver:compiler:extension:convenience:QNames", null};
/**
 * Length of every per-local table below. All of these arrays share one index space, keyed by local
 * attribute number.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_collectionThreadedAttributeDclMultiple;
/**
 * Name of each local attribute by key, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations for synthesized attributes on this production, indexed by attribute number. In this
 * class only the unparse slot is set, by initProductionAttributeDefinitions; getSynthesized
 * returns null for any slot still empty.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child (15 in all), holding equations for inherited attributes given to that child. A
 * row is allocated in the static block below only for the seven nonterminal children.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[15][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Equations for inherited attributes given to the forward tree, indexed by inherited attribute
 * number and returned by getForwardInheritedAttributes.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

static {
// Each row is sized by the child nonterminal's own inherited-attribute count, so an index into a
// row is that nonterminal's attribute number. Positions 0, 1, 3, 6, 8, 11, 12 and 14 are terminals
// and keep a null row, which getChildInheritedAttributes then returns.
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
childInheritedAttributes[7] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
childInheritedAttributes[9] = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
childInheritedAttributes[10] = new common.Lazy[silver.compiler.extension.autoattr.NOptDirectionMod.num_inh_attrs];
childInheritedAttributes[13] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
}

public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
/**
 * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either the child itself or a deferred value. The matching getter forces
 * it and writes the result back, so the field changes from unevaluated to evaluated on first
 * access, and getChildLazy may return either form.
 */
private Object childThreaded;
private Object childAttribute;
private Object childInh;
private Object childComma;
private Object childSyn;
private Object childTl;
private Object childColonColon;
private Object childTe;
private Object childWith;
private Object childQ;
private Object childD;
private Object childOccurs;
private Object childOn;
private Object childQs;
private Object childSemi;

/**
 * Main constructor, which the other three chain to. Children are stored unforced, so constructing
 * the node evaluates none of them.
 */
public PcollectionThreadedAttributeDclMultiple(final silver.core.NOriginInfo origin, final boolean isUnique, final Object childThreaded, final Object childAttribute, final Object childInh, final Object childComma, final Object childSyn, final Object childTl, final Object childColonColon, final Object childTe, final Object childWith, final Object childQ, final Object childD, final Object childOccurs, final Object childOn, final Object childQs, final Object childSemi) {
super(origin, isUnique);
this.childThreaded = childThreaded;
this.childAttribute = childAttribute;
this.childInh = childInh;
this.childComma = childComma;
this.childSyn = childSyn;
this.childTl = childTl;
this.childColonColon = childColonColon;
this.childTe = childTe;
this.childWith = childWith;
this.childQ = childQ;
this.childD = childD;
this.childOccurs = childOccurs;
this.childOn = childOn;
this.childQs = childQs;
this.childSemi = childSemi;
}
/**
 * Same as the main constructor, with isUnique false.
 */
public PcollectionThreadedAttributeDclMultiple(final silver.core.NOriginInfo origin, final Object childThreaded, final Object childAttribute, final Object childInh, final Object childComma, final Object childSyn, final Object childTl, final Object childColonColon, final Object childTe, final Object childWith, final Object childQ, final Object childD, final Object childOccurs, final Object childOn, final Object childQs, final Object childSemi) {
this(origin, false, childThreaded, childAttribute, childInh, childComma, childSyn, childTl, childColonColon, childTe, childWith, childQ, childD, childOccurs, childOn, childQs, childSemi);
}
/**
 * Same as the main constructor, with a null origin.
 */
public PcollectionThreadedAttributeDclMultiple(final boolean isUnique, final Object childThreaded, final Object childAttribute, final Object childInh, final Object childComma, final Object childSyn, final Object childTl, final Object childColonColon, final Object childTe, final Object childWith, final Object childQ, final Object childD, final Object childOccurs, final Object childOn, final Object childQs, final Object childSemi) {
this(null, isUnique, childThreaded, childAttribute, childInh, childComma, childSyn, childTl, childColonColon, childTe, childWith, childQ, childD, childOccurs, childOn, childQs, childSemi);
}
/**
 * Uses both defaults, null origin and isUnique false. constructDirect builds nodes through this
 * one.
 */
public PcollectionThreadedAttributeDclMultiple(final Object childThreaded, final Object childAttribute, final Object childInh, final Object childComma, final Object childSyn, final Object childTl, final Object childColonColon, final Object childTe, final Object childWith, final Object childQ, final Object childD, final Object childOccurs, final Object childOn, final Object childQs, final Object childSemi) {
this(null, childThreaded, childAttribute, childInh, childComma, childSyn, childTl, childColonColon, childTe, childWith, childQ, childD, childOccurs, childOn, childQs, childSemi);
}

/**
 * Forces the Threaded keyword child and caches it. If the field holds a value of another type, the
 * ClassCastException surfaces here rather than at construction.
 */
public final silver.compiler.extension.autoattr.TThreaded_kwd getChild__G_14() {
  final silver.compiler.extension.autoattr.TThreaded_kwd result = (silver.compiler.extension.autoattr.TThreaded_kwd)common.Util.demand(childThreaded);
  childThreaded = result;
  return result;
}

/**
 * Same force-and-cache pattern for the Attribute keyword at position 1, as in every getter below.
 */
public final silver.compiler.definition.core.TAttribute_kwd getChild__G_13() {
  final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(childAttribute);
  childAttribute = result;
  return result;
}

/**
 * Forces the inh Name at position 2. duplicate calls this getter so that it can copy the Name
 * recursively.
 */
public final silver.compiler.definition.core.NName getChild_inh() {
  final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(childInh);
  childInh = result;
  return result;
}

public final silver.compiler.definition.core.TComma_t getChild__G_11() {
  final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(childComma);
  childComma = result;
  return result;
}

/**
 * Forces the syn Name at position 4. duplicate calls it before copying.
 */
public final silver.compiler.definition.core.NName getChild_syn() {
  final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(childSyn);
  childSyn = result;
  return result;
}

/**
 * Forces the bracketed type-argument list at position 5.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
  final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(childTl);
  childTl = result;
  return result;
}

public final silver.compiler.definition.core.TColonColon_t getChild__G_8() {
  final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(childColonColon);
  childColonColon = result;
  return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
  final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(childTe);
  childTe = result;
  return result;
}

public final silver.compiler.definition.core.TWith_kwd getChild__G_6() {
  final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd)common.Util.demand(childWith);
  childWith = result;
  return result;
}

/**
 * Forces q at position 9, which is passed on to the forward as a decorated wrapper.
 */
public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
  final silver.compiler.modification.collection.NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator)common.Util.demand(childQ);
  childQ = result;
  return result;
}

/**
 * Forces d at position 10.
 */
public final silver.compiler.extension.autoattr.NOptDirectionMod getChild_d() {
  final silver.compiler.extension.autoattr.NOptDirectionMod result = (silver.compiler.extension.autoattr.NOptDirectionMod)common.Util.demand(childD);
  childD = result;
  return result;
}

public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
  final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd)common.Util.demand(childOccurs);
  childOccurs = result;
  return result;
}

public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
  final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(childOn);
  childOn = result;
  return result;
}

/**
 * Forces qs at position 13. Only getChild and duplicate reach this getter; evalForward and unparse
 * read qs through the decorated context instead.
 */
public final silver.compiler.extension.convenience.NQNames getChild_qs() {
  final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames)common.Util.demand(childQs);
  childQs = result;
  return result;
}

/**
 * Forces the closing semicolon token. evalForward does not pass it on and builds a new semicolon
 * token instead.
 */
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
  final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(childSemi);
  childSemi = result;
  return result;
}

@Override
public final PcollectionThreadedAttributeDclMultiple updateAnnos(final Object[] newAnnos) {
  // The node must not be unique; this is checked only when assertions are enabled. A null array
  // means no change and returns this same node.
  assert !isUnique;
  if (newAnnos == null) {
    return this;
  }
  // The production declares no annotations, so any non-null array must be empty. The rebuilt node
  // keeps the origin and each child field as it stands, forced or not, and gets isUnique false
  // through the origin-only constructor.
  assert newAnnos.length == 0;
return new PcollectionThreadedAttributeDclMultiple(origin, this.childThreaded, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childTl, this.childColonColon, this.childTe, this.childWith, this.childQ, this.childD, this.childOccurs, this.childOn, this.childQs, this.childSemi);
}

@Override
public String getNameOfChild(final int i) {
// Maps a position to its name, matching childNames. Any index outside 0 to 14 yields null.
switch (i) {
case 0: return "_G_14";
case 1: return "_G_13";
case 2: return "inh";
case 3: return "_G_11";
case 4: return "syn";
case 5: return "tl";
case 6: return "_G_8";
case 7: return "te";
case 8: return "_G_6";
case 9: return "q";
case 10: return "d";
case 11: return "_G_3";
case 12: return "_G_2";
case 13: return "qs";
case 14: return "_G_0";
default: return null;
}
}

@Override
public boolean isChildDecorable(final int i) {
// True exactly at the seven nonterminal positions 2, 4, 5, 7, 9, 10 and 13, the same positions
// that got inherited-attribute rows. Terminal positions and out-of-range indexes give false.
switch (i) {
case 0: return false;
case 1: return false;
case 2: return true;
case 3: return false;
case 4: return true;
case 5: return true;
case 6: return false;
case 7: return true;
case 8: return false;
case 9: return true;
case 10: return true;
case 11: return false;
case 12: return false;
case 13: return true;
case 14: return false;
default: return false;
}
}

@Override
public Object getChild(final int i) {
// Forces the child through its getter, so the field is replaced by its value. getChildLazy below
// returns the field without forcing it; any index outside 0 to 14 gives null.
switch (i) {
case 0: return this.getChild__G_14();
case 1: return this.getChild__G_13();
case 2: return this.getChild_inh();
case 3: return this.getChild__G_11();
case 4: return this.getChild_syn();
case 5: return this.getChild_tl();
case 6: return this.getChild__G_8();
case 7: return this.getChild_te();
case 8: return this.getChild__G_6();
case 9: return this.getChild_q();
case 10: return this.getChild_d();
case 11: return this.getChild__G_3();
case 12: return this.getChild__G_2();
case 13: return this.getChild_qs();
case 14: return this.getChild__G_0();
default: return null;
}
}

@Override
public Object getChildLazy(final int i) {
switch (i) {
// The field is returned as stored, possibly still deferred.
case 0: return this.childThreaded;
case 1: return this.childAttribute;
case 2: return this.childInh;
case 3: return this.childComma;
case 4: return this.childSyn;
case 5: return this.childTl;
case 6: return this.childColonColon;
case 7: return this.childTe;
case 8: return this.childWith;
case 9: return this.childQ;
case 10: return this.childD;
case 11: return this.childOccurs;
case 12: return this.childOn;
case 13: return this.childQs;
case 14: return this.childSemi;
default: return null;
}
}

/**
 * Says where a decorable child is actually decorated: in the forward tree, under its first child
 * (the single threaded declaration), at the same index. This works because evalForward hands that
 * declaration wrappers of children 2, 4, 5, 7, 9 and 10 at exactly those positions. Position 13
 * returns null, since evalForward reads only the qnames attribute of qs and never places qs in the
 * forward tree. Terminal and out-of-range indexes also return null.
 */
public common.Lazy getChildDecSite(final int i) {
switch (i) {
case 2: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  // Evaluation order: first the forward, then its child 0, then that node's child 2, which is
  // where evalForward put the wrapper of this node's inh.
  return context.forward().childDecorated(0).childDecorated(2);
  }
};
case 4: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  // Same route for syn, which sits at position 4 in both this node and the inner declaration.
  return context.forward().childDecorated(0).childDecorated(4);
  }
};
case 5: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  return context.forward().childDecorated(0).childDecorated(5);
  }
};
case 7: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  return context.forward().childDecorated(0).childDecorated(7);
  }
};
case 9: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  return context.forward().childDecorated(0).childDecorated(9);
  }
};
case 10: return new common.Lazy() {
  @Override
  public Object eval(final common.DecoratedNode context) {
  return context.forward().childDecorated(0).childDecorated(10);
  }
};
default: return null;
}
}

/**
 * Shared factory that builds this production from a positional child array.
 */
public final static common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
public Factory() {}

@Override
public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Reads children[0] through children[14] in child order and ignores annotations. Each new node
// gets a fresh construction origin from originCtx and isUnique false. An array shorter than 15
// throws ArrayIndexOutOfBoundsException.
return new PcollectionThreadedAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13], children[14]);
}

@Override
public final common.AppTypeRep getType(){
// Curried function type. A 15-argument function constructor is applied in turn to each child type
// in position order, Threaded_kwd first and Semi_t fifteenth, and finally to the result type
// AGDcl, for 16 applications in all.
return
new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(15, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}

@Override
public final String toString() { return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple"; }

}

@Override
public common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> getProdleton() { return prodleton; }

/**
 * Single Prodleton instance, returned by getProdleton for every node of this production.
 */
public static final common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> {
public Prodleton() {}

/**
 * Rebuilds a node from an AST. The expected result type, the child count and the annotation list
 * are all checked before any child is reified, so a shape mismatch fails with a SilverError before
 * any reification work.
 */
@Override
public final PcollectionThreadedAttributeDclMultiple reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// Annotation names and ASTs must pair one to one; this is checked only when assertions are
// enabled.
assert(annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
// resultType must unify with AGDcl, for example by being AGDcl itself or an unbound type variable.
// Anything else is rejected before the children are looked at.
if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple AST.");
if (childASTs.length != 15) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple expected 15 child(ren), but got " + childASTs.length + ".");
}
// No annotations are declared, so annotationNames must be empty. Arrays.equals compares lengths
// and elements, so even one name fails.
final String[] expectedAnnotationNames = new String[]{};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
// Children are reified one at a time in position order, each against its declared type. The first
// failure stops the rest and is rethrown as a ChildReifyTraceException carrying the production
// name, the child's name, the total of 15 and the child's index; a bad Name at position 4, for
// example, reports syn and 4.
Object childThreaded = null, childAttribute = null, childInh = null, childComma = null, childSyn = null, childTl = null, childColonColon = null, childTe = null, childWith = null, childQ = null, childD = null, childOccurs = null, childOn = null, childQs = null, childSemi = null;
try {
childThreaded = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_14", 15, 0, e);
}
try {
childAttribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_13", 15, 1, e);
}
try {
// Both inh and syn are reified against the same Name type and differ only by position, 2 or 4.
childInh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "inh", 15, 2, e);
}
try {
childComma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_11", 15, 3, e);
}
try {
childSyn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "syn", 15, 4, e);
}
try {
childTl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "tl", 15, 5, e);
}
try {
childColonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_8", 15, 6, e);
}
try {
childTe = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "te", 15, 7, e);
}
try {
childWith = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[8]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_6", 15, 8, e);
}
try {
childQ = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "q", 15, 9, e);
}
try {
childD = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[10]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "d", 15, 10, e);
}
try {
childOccurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[11]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_3", 15, 11, e);
}
try {
childOn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[12]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_2", 15, 12, e);
}
try {
// qs is reified like the other children, even though evalForward later uses only its qnames
// attribute.
childQs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[13]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "qs", 15, 13, e);
}
try {
childSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[14]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_0", 15, 14, e);
}
// The origin records origAST and rules and is marked as set by reification. The node is built with
// isUnique false.
return new PcollectionThreadedAttributeDclMultiple(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childThreaded, childAttribute, childInh, childComma, childSyn, childTl, childColonColon, childTe, childWith, childQ, childD, childOccurs, childOn, childQs, childSemi);
}

/**
 * Builds from a positional array with no type checks, a null origin and no annotations. The
 * counter c walks positions 0 to 14, so the array must follow childNames order and hold at least
 * 15 entries.
 */
@Override
public final PcollectionThreadedAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
final Object childThreaded;
final Object childAttribute;
final Object childInh;
final Object childComma;
final Object childSyn;
final Object childTl;
final Object childColonColon;
final Object childTe;
final Object childWith;
final Object childQ;
final Object childD;
final Object childOccurs;
final Object childOn;
final Object childQs;
final Object childSemi;
int c = 0;
childThreaded = children[c];
c++;
childAttribute = children[c];
c++;
childInh = children[c];
c++;
childComma = children[c];
c++;
childSyn = children[c];
c++;
childTl = children[c];
c++;
childColonColon = children[c];
c++;
childTe = children[c];
c++;
childWith = children[c];
c++;
childQ = children[c];
c++;
childD = children[c];
c++;
childOccurs = children[c];
c++;
childOn = children[c];
c++;
childQs = children[c];
c++;
childSemi = children[c];
c++;
c = 0;
return new PcollectionThreadedAttributeDclMultiple(childThreaded, childAttribute, childInh, childComma, childSyn, childTl, childColonColon, childTe, childWith, childQ, childD, childOccurs, childOn, childQs, childSemi);
}

public String getName() { return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple"; }

public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

/**
 * Signature written as AGDcl ::= the child types in position order, matching getType and
 * childTypes.
 */
public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)"; }

/**
 * Fixed at 15, the same count as childNames and getNumberOfChildren.
 */
public int getChildCount() { return 15; }

/**
 * Zero, consistent with the empty annotation list that reify requires.
 */
public int getAnnoCount() { return 0; }

public String[] getOccursInh() { return PcollectionThreadedAttributeDclMultiple.occurs_inh; }

public String[] getChildNames() { return PcollectionThreadedAttributeDclMultiple.childNames; }

public String[] getChildTypes() { return PcollectionThreadedAttributeDclMultiple.childTypes; }

public common.Lazy[][] getChildInheritedAttributes() { return PcollectionThreadedAttributeDclMultiple.childInheritedAttributes; }

}

@Override
public String getName() { return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple"; }

/**
 * Deep copy for use in a new tree. Nonterminal children are forced and duplicated recursively with
 * no redex, while terminal children are shared as they are. The new origin points back at this
 * node and, when redex is non-null, also records the redex; annoTail goes into the origin and into
 * each child copy, and isUnique is kept.
 */
@Override
public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell annoTail) {
  final silver.core.NOriginInfo oi;
  if (redex != null) oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, annoTail, true, annoTail, common.OriginsUtil.SET_AT_NEW_OIT);
  else oi = new silver.core.PoriginOriginInfo(this, true, annoTail, common.OriginsUtil.SET_AT_NEW_OIT);
  // Only positions 2, 4, 5, 7, 9, 10 and 13 go through getters and duplicate. The eight terminal
  // fields are passed unforced.
  return new PcollectionThreadedAttributeDclMultiple(oi, isUnique, this.childThreaded, this.childAttribute, this.getChild_inh().duplicate(null, annoTail), this.childComma, this.getChild_syn().duplicate(null, annoTail), this.getChild_tl().duplicate(null, annoTail), this.childColonColon, this.getChild_te().duplicate(null, annoTail), this.childWith, this.getChild_q().duplicate(null, annoTail), this.getChild_d().duplicate(null, annoTail), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, annoTail), this.childSemi);
}

/**
 * Copies the node with a new origin only. Children are shared, forced or not, and isUnique is
 * kept.
 */
@Override
public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
  return new PcollectionThreadedAttributeDclMultiple(oi, isUnique, this.childThreaded, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childTl, this.childColonColon, this.childTe, this.childWith, this.childQ, this.childD, this.childOccurs, this.childOn, this.childQs, this.childSemi);
}

@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Returns null for any synthesized attribute with no installed equation. An index at or beyond the
 * array length throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

/**
 * Rebuilds an undecorated node from a decorated one. Each nonterminal child (2, 4, 5, 7, 9, 10 and
 * 13) is taken lazily in undecorated form from context, while the terminal fields and the origin
 * are reused. The result has isUnique false.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PcollectionThreadedAttributeDclMultiple(this.origin, this.childThreaded, this.childAttribute, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), this.childColonColon, context.childUndecoratedLazy(7), this.childWith, context.childUndecoratedLazy(9), context.childUndecoratedLazy(10), this.childOccurs, this.childOn, context.childUndecoratedLazy(13), this.childSemi);
}

/**
 * Returns true unconditionally, so attributes this production has no equation for are answered by
 * the tree built in evalForward.
 */
@Override
public boolean hasForward() { return true; }

/**
 * Builds the forward tree as append(threaded declaration for inh and syn, append(occurs
 * declarations for inh, occurs declarations for syn)). The threaded declaration reuses terminals
 * 0, 1, 3 and 6 lazily as they are and wraps this node's decorated children 2, 4, 5, 7, 9 and 10.
 * Its with and semicolon tokens are made anew, and the occurs and on keywords and qs itself are
 * left out. The whole tree then goes through duplicateForForwarding, which receives this node and
 * a fixed source tag.
 */
public common.Node evalForward(final common.DecoratedNode context) {
return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // Deferred: context.childDecorated(2) runs only when the forward's child 2 is demanded.
  return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
}
}), context.childAsIsLazy(3), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // Same deferral for syn: its decorated node is wrapped only when the forward's child 4 is
  // demanded.
  return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
}
}), context.childAsIsLazy(6), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // A new with token whose location comes from fromMaybe. The first thunk gives bogusLoc as the
  // default, and the second asks getParsedOriginLocation for the ambient origin's parsed location.
  return new silver.compiler.definition.core.TWith_kwd(
new common.StringCatter("with")
, (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // q and d are wrapped at positions 9 and 10, the indexes getChildDecSite reports for them.
  return new silver.compiler.modification.collection.NNameOrBOperator.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(9));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return new silver.compiler.extension.autoattr.NOptDirectionMod.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(10));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // New semicolon token, located by the same fromMaybe rule as the with token.
  return new silver.compiler.definition.core.TSemi_t(
new common.StringCatter(";")
, (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // Occurs declarations for inh. Its undecorated Name becomes an unqualified name with no type
  // arguments (botlNone), and makeOccursDclsHelp receives it together with the qnames list
  // synthesized on qs.
  return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
, context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  // Same construction for syn at position 4. Both calls read qnames lazily from child 13 of the
  // same decorated context.
  return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
, context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
}
}))).duplicateForForwarding(context.getNode(), "Convenience.sv:151:4");
}

/**
 * The local-attribute lookups index the static tables by key. A key at or beyond num_local_attrs
 * throws ArrayIndexOutOfBoundsException.
 */
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

public common.Lazy getLocal(final int key) { return localAttributes[key]; }

public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

/**
 * Fixed at 15, matching childNames and the Prodleton's getChildCount.
 */
public final int getNumberOfChildren() { return 15; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

/**
 * Returns the local attribute's name from occurs_local, or null if that slot was never set.
 */
public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

/**
 * Installs the unparse equation into synthesizedAttributes. Until this runs, getSynthesized
 * returns null for that index.
 */
static void initProductionAttributeDefinitions() {
// Builds the text as a right-nested chain of String appends, each tail a thunk that is evaluated
// when its append needs it. In order, the pieces are the literal threaded attribute, inh's
// unparse, a comma, syn's name attribute, tl's unparse, ::, te's unparse, with, q's unparse, d's
// unparse, occurs on, qs's unparse and a semicolon. With pieces i, s, empty, Integer, +, empty and
// A, the result is threaded attribute i, s :: Integer with + occurs on A;.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { // threaded attribute inh, syn tl :: te with q d occurs on qs;
@Override
public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  // Outermost append: the fixed prefix, then everything else as one deferred tail.
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  new common.StringCatter("threaded attribute ")
, 
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
   public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
    
    context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)
    
  , 
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
     public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
      new common.StringCatter(", ")
    , 
      new common.Thunk(new common.Thunk.Evaluable<Object>() {
       public final Object eval() {
        // Child 4 contributes its name attribute here, while the other nonterminal children
        // contribute unparse.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
        
        context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
        
      , 
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
         public final Object eval() {
          // tl's unparse goes straight after the syn name with no separator, so an empty list
          // leaves no extra space before ::.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          
          context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
          
        , 
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
           public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
            new common.StringCatter(" :: ")
          , 
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
             public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
              
              context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)
              
            , 
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
               public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                new common.StringCatter(" with ")
              , 
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                 public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                  
                  context.childDecoratedSynthesizedLazy(9, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator)
                  
                , 
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() {
                    // d's unparse likewise follows q's unparse with no separator added here.
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                    
                    context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod)
                    
                  , 
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                     public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                      new common.StringCatter(" occurs on ")
                    , 
                      new common.Thunk(new common.Thunk.Evaluable<Object>() {
                       public final Object eval() {
                        // Innermost append: qs's unparse followed by the closing semicolon, with
                        // no further thunk.
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                        
                        context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames)
                        
                      , 
                        new common.StringCatter(";")
                      }, null);
                       }
                      })
                    }, null);
                     }
                    })
                  }, null);
                   }
                  })
                }, null);
                 }
                })
              }, null);
               }
              })
            }, null);
             }
            })
          }, null);
           }
          })
        }, null);
         }
        })
      }, null);
       }
      })
    }, null);
     }
    })
  }, null);
   }
  })
}, null);
}
// Location reported for this equation, naming the Convenience.sv grammar file.
public final silver.core.NLocation getSourceLocation() {
  return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 149, 2, 149, 187, 6967, 7152);
}
};
}

}
