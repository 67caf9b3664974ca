/*
 * Represents an aspect signature element written as a bare name, such as `x`, as a tree node with
 * one child, a Name, which is held lazily. When decorated, it forwards to a PaspectRHSElemId whose
 * child wraps this node's own decorated Name, so the Name is decorated once and shared. It also
 * adds a deprecation warning to the errors collection attribute. Static tables hold the
 * production's attribute definitions, which initProductionAttributeDefinitions fills in. The
 * Prodleton rebuilds nodes from reified ASTs or from a raw child array, and the Factory builds
 * nodes from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

public final class PaspectRHSElemIdConcrete extends NAspectRHSElem {


/**
 * Index of the single child; it is used as the row index into childInheritedAttributes and as the
 * case label in the child accessors below.
 */
public static final int i_id = 0;

public static final String[] childNames = {
"id"
};
public static final String[] childTypes = {
"silver:compiler:definition:core:Name"
};

/**
 * The local attribute count comes from Init, and each per-local array below is sized by it.
 */
public static final int num_local_attrs =
   Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemIdConcrete;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHSElem.num_syn_attrs];

/**
 * There is one row per child; the row for id is sized by the number of inherited attributes that
 * NName declares.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
 childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHSElem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or the forced NName; getChild_id overwrites it with the forced
 * value.
 */
private Object child_id;
public PaspectRHSElemIdConcrete(final NOriginInfo origin, final boolean isUnique, final Object child_id) {
  super(origin, isUnique);

  this.child_id = child_id;
}
public PaspectRHSElemIdConcrete(final NOriginInfo origin, final Object child_id)
{
  this(origin, false, child_id);
}
public PaspectRHSElemIdConcrete(final boolean isUnique, final Object child_id)
{
  this(null, isUnique, child_id);
}
public PaspectRHSElemIdConcrete(final Object child_id)
{
  this(null, child_id);
}
public final NName getChild_id() {
  // Forcing the child and writing it back means later calls return the cached NName without
  // evaluating again.
  NName result = (NName) Util.demand(this.child_id);
  this.child_id = result;
  return result;
}
/**
 * The production has no annotations, so a non-null array must be empty. The copy is non-unique and
 * shares the child as stored, which may still be unforced.
 */
public final PaspectRHSElemIdConcrete updateAnnos(Object[] new_annos) {
  assert(!this.isUnique);

  if (new_annos == null) return this;

  assert(new_annos.length == 0);

  return new PaspectRHSElemIdConcrete(this.origin, this.child_id);
}

@Override public String getNameOfChild(int i) {
  switch(i) {
    case 0: return "id";
  }
  return null;
}

@Override public boolean isChildDecorable(int i) {
  switch(i) {
    case 0: return true;
  }
  return false;
}
@Override public Object getChild(int i) {
  switch(i) {
    case 0: return getChild_id();
  }

  return null;
}

/**
 * Unlike getChild, this returns the stored field without forcing it, so a pending thunk stays
 * pending.
 */
@Override public Object getChildLazy(int i) {
  switch(i) {
    case 0: return this.child_id;
  }
  return null;
}
public Lazy getChildDecSite(int i) {
  switch(i) {
    // The child's decoration comes from child 0 of this node's forward, which is the
    // PaspectRHSElemId built in evalForward, rather than from a decoration made here.
    case 0: return (DecoratedNode context) -> context.forward().childDecorated(0);
  }
  return null;
}
public final int getNumberOfChildren() { return 1; }
public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
/**
 * Rebuilds the node around the child's undecorated value, keeping it lazy, and keeps this node's
 * origin.
 */
public Node evalUndecorate(DecoratedNode context) {
  return new PaspectRHSElemIdConcrete(this.origin, context.childUndecoratedLazy(0));
}

public boolean hasForward(){ return true; }
/**
 * Builds a unique PaspectRHSElemId whose child thunk wraps this node's decorated child 0 in a
 * DecorationSiteWrapper, so the forward reuses that decoration instead of creating another.
 * duplicateForForwarding then ties the result to this node and to the source position string.
 */
public Node evalForward(final DecoratedNode context){
  return (((PaspectRHSElemId)(new PaspectRHSElemId(((NOriginInfo)(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
  return new NName.DecorationSiteWrapper((NOriginInfo)((NOriginInfo)(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), (DecoratedNode)(context.childDecorated(0)));
}} ))))).duplicateForForwarding(context.getNode(), "AspectDcl.sv:250:14");
}

public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

public boolean getLocalIsForward(int i) { return localIsForward[i]; }

public boolean isLocalDecorable(int i) {return localDecorable[i]; }

public Lazy getLocal(int i) {return localAttributes[i]; }
public Lazy getLocalDecSite(int i) {return localDecSites[i]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int i) {return occurs_local[i]; }
public String getName() {return "silver:compiler:definition:core:aspectRHSElemIdConcrete";}
/**
 * With a redex, the new origin records both this node and the redex; without one, it records only
 * this node. The child is forced and duplicated recursively with the same duplicatedPreviouslyWith
 * list.
 */
public NAspectRHSElem duplicate(final Node redex, final ConsCell duplicatedPreviouslyWith) {
  final NOriginInfo o;
  if(redex != null) {
    o=new PoriginAndRedexOriginInfo(this, redex, duplicatedPreviouslyWith, true, duplicatedPreviouslyWith, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    o=new PoriginOriginInfo(this, true, duplicatedPreviouslyWith, OriginsUtil.SET_AT_NEW_OIT);
  }
  return (NAspectRHSElem) new PaspectRHSElemIdConcrete(o, this.isUnique, getChild_id().duplicate(null, duplicatedPreviouslyWith));
}
/**
 * Only the origin changes; isUnique and the possibly unforced child are carried over.
 */
public NAspectRHSElem updateOriginInfo(NOriginInfo newOrigin) {
  return new PaspectRHSElemIdConcrete(newOrigin, this.isUnique, this.child_id);
}

public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
}

/**
 * Creates the errors collection attribute for this production if its slot is empty, then
 * contributes one piece to it.
 */
static void initProductionAttributeDefinitions() {
  if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
   synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem)
;}
  ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem])).addPiece(new Lazy() { public final Object eval(final DecoratedNode context){
  final OriginContext originCtx = context.originCtx;
  // The piece is a one-element list holding a warning built from this node's origin; all parts of
  // it are thunks, so the message is computed only when the list is read.
  return new ConsCell(((Object)(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
  return PwrnFromOrigin.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context, (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
  // Two nested String appends build the message. For a child whose name is "x", the result is
  // "Giving just a name 'x' is deprecated in aspect signature. Please explicitly use a name and
  // type."
  return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke((((OriginContext)(new OriginContext(context.getNode(), null)))), new Object[]{(Object)(new StringCatter("Giving just a name '")), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
  return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke((((OriginContext)(new OriginContext(context.getNode(), null)))), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), (Object)(new StringCatter("' is deprecated in aspect signature. Please explicitly use a name and type."))}, null);
}}))}, null);
}})));
}}))), ConsCell.nil);
}

 // Source span attached to this contributed piece.
 public final NLocation getSourceLocation(){ return new Ploc(((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"))), ((java.lang.Integer)(248)), ((java.lang.Integer)(2)), ((java.lang.Integer)(248)), ((java.lang.Integer)(153)), ((java.lang.Integer)(9244)), ((java.lang.Integer)(9395))); }});
}

/**********/
/* Reify Prodleton */
public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemIdConcrete> {
  @Override
  public PaspectRHSElemIdConcrete reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
    // Rejects a reification whose expected result type does not unify with AspectRHSElem, before
    // any child is examined.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
    }


    // Exactly one child AST is accepted; any other count fails with the count in the message.
    if(childASTs.length != 1) {
      throw new SilverError("Production " + this.getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
    }

    final String[] expectedAnnotationNames = new String[0];
    // Because the expected list is empty, any annotation name at all causes a failure.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object id_value = null;
    try {
      // Reifies the child as a Name; a failure is rethrown with the production name, the child
      // name "id", the child count 1 and the index 0, so the trace shows which child failed.
      id_value = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException(this.getName(), "id", 1, 0, e);
    }


    // The origin records the source AST and the rules, and is marked as set by reification.
    return new PaspectRHSElemIdConcrete(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id_value);
  }

  @Override
  public PaspectRHSElemIdConcrete constructDirect(final Object[] children, final Object[] annotations) {
    // Children are taken by position; annotations are ignored, and the node gets no origin.
    int childCount = 0; // index of the next child to take
    Object id_value = children[childCount++];

    childCount = 0;
    return new PaspectRHSElemIdConcrete(id_value);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:aspectRHSElemIdConcrete";
  }

  @Override
  public RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
    return NAspectRHSElem.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:Name)";
  }

  @Override
  public int getChildCount() {
    return 1;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return childNames;
  }

  @Override
  public String[] getChildTypes() {
    return childTypes;
  }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

public static final RTTIManager.Prodleton<PaspectRHSElemIdConcrete> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PaspectRHSElemIdConcrete> getProdleton() {
  return prodleton;
}

/**********/
/* Production Factory */
public static final NodeFactory<NAspectRHSElem> factory = new Factory();

public static final class Factory extends NodeFactory<NAspectRHSElem> {
  @Override
  public final NAspectRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // children[0] is stored as given and not forced; the node is non-unique, and its origin is a
    // new construction origin from originCtx.
    return new PaspectRHSElemIdConcrete(originCtx.makeNewConstructionOrigin(true), false, (Object) children[0]);
  }

  @Override
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem")); }

  @Override
  public final String toString() {
    return "silver:compiler:definition:core:aspectRHSElemIdConcrete";
  }
}
}
