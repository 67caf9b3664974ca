/*
 * Defines the tree node for a declaration with six children: a scope token, a labels token, a
 * LabelNames subtree, an `as` keyword, an upper-case identifier and a semicolon. Children are kept
 * as possibly-unevaluated objects and forced on first access through the typed getters. Semantics
 * come from forwarding: `evalForward` builds a `PgraphSpec` from the undecorated `names` child and
 * the identifier's lexeme. Tables of attributes are static and shared by every instance. Two
 * nested classes build instances: `Prodleton` rebuilds one from an AST with type and arity checks,
 * and `Factory` builds one from a plain child array.
 */
package silver.compiler.extension.scopegraphs;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TAs_kwd;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PgraphDefaultSpec_c extends NAGDcl {

/**
 * Child positions used to index `childNames`, `childTypes`, `childInheritedAttributes` and the AST
 * array in `reify`; the order here must match the constructor parameter order.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_names = 2;
public static final int i__G_2 = 3;
public static final int i_labsId = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = new String[] {"_G_5","_G_4","names","_G_2","labsId","_G_0"};
/**
 * Only the `names` child, at position 2, has a nonterminal type name; the terminal children have
 * null entries.
 */
public static final String[] childTypes = new String[] {null,null,"silver:compiler:extension:scopegraphs:LabelNames",null,null,null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_graphDefaultSpec_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child, but only position 2 is filled, in the static block below, so lookups for
 * terminal children return null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * All six entries are -1, one per child.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Sized by the LabelNames inherited-attribute count because `names` is the only decorable child.
childInheritedAttributes[2] = new Lazy[NLabelNames.num_inh_attrs];
}

/**
 * Main constructor; the other three overloads fill in a null origin and/or `false` for
 * `isUniqueInvocation`, then delegate here.
 */
public PgraphDefaultSpec_c(final NOriginInfo origin , final boolean isUniqueInvocation, final Object c_scope, final Object c_labels, final Object c_names, final Object c_asKwd, final Object c_labsId, final Object c_semi) {
super(origin , isUniqueInvocation);
this.child_scope = c_scope;
this.child_labels = c_labels;
this.child_names = c_names;
this.child_asKwd = c_asKwd;
this.child_labsId = c_labsId;
this.child_semi = c_semi;
}

public PgraphDefaultSpec_c(final NOriginInfo origin , final Object c_scope, final Object c_labels, final Object c_names, final Object c_asKwd, final Object c_labsId, final Object c_semi) {
this(origin , false , c_scope, c_labels, c_names, c_asKwd, c_labsId, c_semi);
}

public PgraphDefaultSpec_c(final boolean isUniqueInvocation, final Object c_scope, final Object c_labels, final Object c_names, final Object c_asKwd, final Object c_labsId, final Object c_semi) {
this(null , isUniqueInvocation , c_scope, c_labels, c_names, c_asKwd, c_labsId, c_semi);
}

public PgraphDefaultSpec_c(final Object c_scope, final Object c_labels, final Object c_names, final Object c_asKwd, final Object c_labsId, final Object c_semi) {
this(null , c_scope, c_labels, c_names, c_asKwd, c_labsId, c_semi);
}

private Object child_scope;
/**
 * Forces the stored child and writes the result back into the field, so a later call reads the
 * value rather than the deferred form; the same pattern holds for the other five getters.
 */
public final TScope_t getChild__G_5() {
  child_scope = Util.demand(child_scope);
  return (TScope_t)child_scope;
}
private Object child_labels;
public final TLabels_t getChild__G_4() {
  child_labels = Util.demand(child_labels);
  return (TLabels_t)child_labels;
}
private Object child_names;
public final NLabelNames getChild_names() {
  child_names = Util.demand(child_names);
  return (NLabelNames)child_names;
}
private Object child_asKwd;
public final TAs_kwd getChild__G_2() {
  child_asKwd = Util.demand(child_asKwd);
  return (TAs_kwd)child_asKwd;
}
private Object child_labsId;
public final TIdUpper_t getChild_labsId() {
  child_labsId = Util.demand(child_labsId);
  return (TIdUpper_t)child_labsId;
}
private Object child_semi;
public final TSemi_t getChild__G_0() {
  child_semi = Util.demand(child_semi);
  return (TSemi_t)child_semi;
}

/**
 * Asserts that the node is not unique. A null array returns this node unchanged; otherwise the
 * array must be empty because the production declares no annotations. The copy goes through the
 * constructor that sets the unique flag to false.
 */
public final PgraphDefaultSpec_c updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null)
    return this;
  assert annos.length==0;

  return new PgraphDefaultSpec_c(origin, child_scope, child_labels, child_names, child_asKwd, child_labsId, child_semi);
}

public String getNameOfChild(int i) {
  switch(i) {
  case 0:
    return "_G_5";
  case 1:
    return "_G_4";
  case 2:
    return "names";
  case 3:
    return "_G_2";
  case 4:
    return "labsId";
  case 5:
    return "_G_0";
  default:
    return null;
  }
}

/**
 * Only position 2 (`names`) is decorable, in line with `childTypes` and the single filled
 * `childInheritedAttributes` slot.
 */
public boolean isChildDecorable(int i) {
  switch(i) {
  case 0:
    return false;
  case 1:
    return false;
  case 2:
    return true;
  case 3:
    return false;
  case 4:
    return false;
  case 5:
    return false;
  default:
    return false;  }
}

/**
 * Forces the requested child via its getter; out-of-range indices give null.
 */
public Object getChild(int i) {
  switch(i) {
  case 0:
    return this.getChild__G_5();
  case 1:
    return this.getChild__G_4();
  case 2:
    return this.getChild_names();
  case 3:
    return this.getChild__G_2();
  case 4:
    return this.getChild_labsId();
  case 5:
    return this.getChild__G_0();
  default:
    return null;
  }
}

/**
 * Returns the raw field without forcing, so the result may still be deferred if the child has not
 * been demanded yet.
 */
public Object getChildLazy(int i) {
  switch(i) {
  case 0:
    return child_scope;
  case 1:
    return child_labels;
  case 2:
    return child_names;
  case 3:
    return child_asKwd;
  case 4:
    return child_labsId;
  case 5:
    return child_semi;
  default:
    return null;
  }
}

/**
 * No child has a decoration site here; every index yields null.
 */
public Lazy getChildDecSite(int i) {
  switch(i) {
  default:
    return null;
  }
}

public final int getNumberOfChildren() {
  return 6;
}

@SuppressWarnings("unchecked")
public Lazy getSynthesized(final int attrIndex) {
  return synthesizedAttributes[attrIndex];
}

public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
  return localInheritedAttributes[prodIndex];
}

public Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}

/**
 * Rebuilds the node with the same origin and stored children, except `names`, which is replaced by
 * its undecorated form taken from the decoration context.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PgraphDefaultSpec_c(this.origin, child_scope, child_labels, context.childUndecoratedLazy(i_names), child_asKwd, child_labsId, child_semi);
}

@SuppressWarnings("unchecked")
public boolean hasForward() {
  return true;
}

@SuppressWarnings("unchecked")
public Node evalForward(final DecoratedNode context) {
  return ((Node)new PgraphSpec((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), 
false, 
Thunk.transformUndecorate(context.childDecoratedLazy(i_names)),
((TIdUpper_t)context.childAsIs(i_labsId)).lexeme)).
	duplicateForForwarding(context.getNode(), "Concrete.sv:34:14");
}

@SuppressWarnings("unchecked")
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int prodIndex) {
  return localIsForward[prodIndex];
}

public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}

public Lazy getLocal(int index) {
  return localAttributes[index];
}

public Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:scopegraphs:graphDefaultSpec_c";
}

/**
 * Copies the node with new origin info that records this node as the source. A non-null `redex`
 * also records the redex and its notes. The unique flag and the raw, possibly unforced children
 * carry over unchanged.
 */
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null)
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  else
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  return new PgraphDefaultSpec_c(oi , isUnique, 
   child_scope, child_labels, child_names, child_asKwd, child_labsId, child_semi);
}

/**
 * Same as `duplicate` but takes the given origin as-is; the children are shared, not re-evaluated.
 */
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  return new PgraphDefaultSpec_c(oi , isUnique, 
   child_scope, child_labels, child_names, child_asKwd, child_labsId, child_semi);
}

public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Empty; this production defines no attribute equations of its own here.
 */
static void initProductionAttributeDefinitions() {
}

public static final class Prodleton extends RTTIManager.Prodleton<PgraphDefaultSpec_c> {
  @Override
  @SuppressWarnings("unchecked")
  public PgraphDefaultSpec_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:graphDefaultSpec_c AST.");
    }
    if (childASTs.length != 6) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:graphDefaultSpec_c expected 6 child(ren), but got " + childASTs.length + ".");
    }
    // Empty because the production takes no annotations; any non-empty `annotationNames` fails the
    // comparison below.
    final String[] expectedAnnotationNames = new String[] {
};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:graphDefaultSpec_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_scope = null;
    try {
      c_scope = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[i__G_5]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "_G_5", 6, 0, trace);
    }
    Object c_labels = null;
    try {
      c_labels = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Labels_t"), childASTs[i__G_4]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "_G_4", 6, 1, trace);
    }
    Object c_names = null;
    try {
      c_names = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"), childASTs[i_names]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "names", 6, 2, trace);
    }
    Object c_asKwd = null;
    try {
      c_asKwd = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:As_kwd"), childASTs[i__G_2]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "_G_2", 6, 3, trace);
    }
    Object c_labsId = null;
    try {
      c_labsId = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[i_labsId]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "labsId", 6, 4, trace);
    }
    Object c_semi = null;
    try {
      c_semi = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
    } catch(SilverException trace) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDefaultSpec_c", "_G_0", 6, 5, trace);
    }
    // The origin is marked as set from reification and keeps the source AST and rules.
    return new PgraphDefaultSpec_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT) , c_scope, c_labels, c_names, c_asKwd, c_labsId, c_semi);
  }

  @Override
  @SuppressWarnings("unchecked")
  public PgraphDefaultSpec_c constructDirect(final Object[] children, final Object[] annotations) {
    int c = 0;
    final Object c_scope = children[c];
    ++c;
    final Object c_labels = children[c];
    ++c;
    final Object c_names = children[c];
    ++c;
    final Object c_asKwd = children[c];
    ++c;
    final Object c_labsId = children[c];
    ++c;
    final Object c_semi = children[c];
    ++c;
    c = 0;
    return new PgraphDefaultSpec_c(c_scope, c_labels, c_names, c_asKwd, c_labsId, c_semi);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:graphDefaultSpec_c";
  }
  @Override
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:extension:scopegraphs:Labels_t silver:compiler:extension:scopegraphs:LabelNames silver:compiler:definition:core:As_kwd silver:compiler:definition:core:IdUpper_t silver:compiler:definition:core:Semi_t)";
  }
  @Override
  public int getChildCount() {
    return 6;
  }
  @Override
  public int getAnnoCount() {
    return 0;
  }
  @Override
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
/**
 * Returns the single static `Prodleton` shared by every instance.
 */
@Override
public RTTIManager.Prodleton<PgraphDefaultSpec_c> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PgraphDefaultSpec_c> prodleton = new Prodleton();

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {

@Override
public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PgraphDefaultSpec_c(originCtx.makeNewConstructionOrigin(true) , false, 
    children[0], children[1], children[2], children[3], children[4], children[5]);
}

@Override
public final AppTypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:Labels_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames")), new BaseTypeRep("silver:compiler:definition:core:As_kwd")), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}


/**
 * Gives the production's full name, the same string as `getName`.
 */
@Override
public final String toString() { return "silver:compiler:extension:scopegraphs:graphDefaultSpec_c"; }

}
}
