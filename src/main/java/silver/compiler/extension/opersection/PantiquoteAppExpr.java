/*
 * Implements the AppExpr tree node written as '$AppExpr' '{' e::Expr '}'. Its four children are
 * kept as possibly unevaluated Objects, which the typed getters force and cache. Attribute
 * equations live in static tables shared by every instance and indexed by attribute slot.
 * initProductionAttributeDefinitions, called from Init, fills the only equation defined here,
 * unparse, and every other attribute is reached through the forward that evalForward builds. The
 * nested Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them
 * from a child array.
 */
package silver.compiler.extension.opersection;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PpresentAppExpr;

/**
 * Antiquote production for AppExpr; outside of a quoted Silver literal it forwards to an error.
 */
public final class PantiquoteAppExpr extends silver.compiler.definition.core.NAppExpr {

/**
 * Child slot numbers, matching the constructor's argument order and the switch cases in getChild
 * and isChildDecorable; e at slot 2 is the only tree-typed child.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
/**
 * Null type names mark the three token children; only e has a nonterminal type name.
 */
public static final String[] childNames = {"_G_3","_G_2","e","_G_0"};
public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};

/**
 * Read from Init when this class initializes; at zero every per-local table below is an empty
 * array, so any key passed to getLocal or the other local lookups is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_opersection_antiquoteAppExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per AppExpr synthesized attribute; in this file only the unparse slot is assigned.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAppExpr.num_syn_attrs];
/**
 * Rows are indexed by child slot; the static block allocates a row only for e, sized to Expr's
 * inherited count, leaving the token rows null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static {
childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAppExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field may hold an unevaluated value until its getter runs; the getters store back what
 * Util.demand returns, so later reads get the stored result.
 */
private Object childKeyword;
private Object childLCurly;
private Object child_e;
private Object childRCurly;


/**
 * Shared singletons: Init registers prodleton with RTTIManager, and factory builds nodes from
 * child arrays.
 */
public static final common.RTTIManager.Prodleton<PantiquoteAppExpr> prodleton = new Prodleton();
public static final common.NodeFactory<NAppExpr> factory = new Factory();

/**
 * Full constructor; the three shorter ones delegate here, defaulting origin to null and
 * isUniqueInvocation to false.
 */
public PantiquoteAppExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object  cKeyword, final Object  cLCurly, final Object  c_e, final Object  cRCurly) {
  super(origin, isUniqueInvocation);
  this.childKeyword = cKeyword;
  this.childLCurly = cLCurly;
  this.child_e = c_e;
  this.childRCurly = cRCurly;
}

public PantiquoteAppExpr(final silver.core.NOriginInfo origin, final Object  cKeyword, final Object  cLCurly, final Object  c_e, final Object  cRCurly) {
  this(origin, false, cKeyword, cLCurly, c_e, cRCurly);
}

public PantiquoteAppExpr(final boolean isUniqueInvocation, final Object  cKeyword, final Object  cLCurly, final Object  c_e, final Object  cRCurly) {
  this(null, isUniqueInvocation, cKeyword, cLCurly, c_e, cRCurly);
}

public PantiquoteAppExpr(final Object  cKeyword, final Object  cLCurly, final Object  c_e, final Object  cRCurly) {
  this(null, cKeyword, cLCurly, c_e, cRCurly);
}

/**
 * Forces the keyword child and stores it back in the field; a stored value of another type fails
 * the cast with ClassCastException.
 */
public final silver.compiler.extension.silverconstruction.TAntiquoteAppExpr_t getChild__G_3() {
  final silver.compiler.extension.silverconstruction.TAntiquoteAppExpr_t result = (silver.compiler.extension.silverconstruction.TAntiquoteAppExpr_t)common.Util.demand(childKeyword);
  childKeyword = result;
  return result;
}

public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
  final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(childLCurly);
  childLCurly = result;
  return result;
}

public final silver.compiler.definition.core.NExpr getChild_e() {
  final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
  child_e = result;
  return result;
}

public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
  final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(childRCurly);
  childRCurly = result;
  return result;
}


/**
 * Only e, slot 2, is decorated with inherited attributes; the tokens and any out-of-range index
 * report false.
 */
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
  }
}

/**
 * Forces the child, whereas getChildLazy below returns the raw stored value; indexes outside 0..3
 * give null rather than throwing.
 */
@Override
public Object getChild(final int index) {
  switch (index) {
    case 0: return getChild__G_3();
    case 1: return getChild__G_2();
    case 2: return getChild_e();
    case 3: return getChild__G_0();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return childKeyword;
    case 1: return childLCurly;
    case 2: return child_e;
    case 3: return childRCurly;
    default: return null;
  }
}

/**
 * No child has a decoration site, so every index gives null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
    
  }
}

@Override
public final int getNumberOfChildren() {
  return 4;
}

/**
 * Plain lookup in the shared table; a slot with no equation holds null.
 */
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy that shares the origin and the three token values, with e replaced
 * by the context's lazily undecorated child 2.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return new PantiquoteAppExpr(
    origin,
    childKeyword,
    childLCurly,
    context.childUndecoratedLazy(2),
    childRCurly
  );
}

/**
 * Always forwards, so any attribute without an equation here is taken from the tree that
 * evalForward builds.
 */
@Override
public boolean hasForward() {
  return true;
}
/**
 * Builds presentAppExpr wrapping an errorExpr whose message list holds one error, giving each node
 * a fresh construction origin from the decorated node. The error is a Thunk, so errFromOrigin runs
 * only when that list element is demanded. The tree is passed to duplicateForForwarding with this
 * node and the grammar location label, and a new tree is built on each call.
 */
public common.Node evalForward(final common.DecoratedNode context) {
  return (common.Node)
(new PpresentAppExpr(new common.OriginContext(context.getNode(),null).
makeNewConstructionOrigin(true),
(boolean)
false,
new PerrorExpr(new common.OriginContext(context.getNode(),null).
makeNewConstructionOrigin(true),
(boolean)
false,
(Object)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return (
  silver.langutil.PerrFromOrigin.invoke(
  new common.OriginContext(context.getNode(),null),
  context,
  new common.StringCatter("$AppExpr should not occur outside of quoted Silver literal")));
                                    }
                                  }),
                         common.ConsCell.nil))))
.duplicateForForwarding(context.getNode(),
"OperSection.sv:14:4");
}

public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override public String getName() { return "silver:compiler:extension:opersection:antiquoteAppExpr"; }
/**
 * The new origin names this node, plus the redex when one is given, and the notes. Only e is
 * deep-duplicated, with no redex; the token children are reused as stored.
 */
@Override public NAppExpr duplicate(common.Node redex, common.ConsCell notes) { 
  java.lang.Object o;
  if(redex!=null) o=new silver.core.PoriginAndRedexOriginInfo(this,redex,notes,true,notes,common.OriginsUtil.SET_AT_NEW_OIT); else o=new silver.core.PoriginOriginInfo(this,true,notes,common.OriginsUtil.SET_AT_NEW_OIT);
  return new PantiquoteAppExpr((silver.core.NOriginInfo)o,isUnique, childKeyword, childLCurly, getChild_e().duplicate(null,notes), childRCurly); 
}
/**
 * Keeps the same stored children, uncopied, and replaces only the origin.
 */
@Override public NAppExpr updateOriginInfo(silver.core.NOriginInfo oi) { return new PantiquoteAppExpr(oi, isUnique, childKeyword, childLCurly, child_e, childRCurly); }
@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"); }

/**
 * Called from Init's initProductionAttributeDefinitions to assign the unparse equation, which
 * wraps the decorated e's own unparse. For example, if e unparses to f(x), the result is
 * $AppExpr{f(x)}.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx=context.originCtx;
                return new common.StringCatter(new common.StringCatter("$AppExpr{"),new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),new common.StringCatter("}")));
              }
              // Grammar source position of this equation, used when reporting errors from it.
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/opersection/OperSection.sv"),((java.lang.Integer)(12)),((java.lang.Integer)(16)),((java.lang.Integer)(12)),((java.lang.Integer)(42)),((java.lang.Integer)(200)),((java.lang.Integer)(226)));
              }
            }
;
}
/**
 * Reflection support: rebuilds this production from an AST or from a raw child array, and
 * describes its shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteAppExpr> {
  
  /**
   * Checks the requested type, that there are exactly four children and that there are no
   * annotations, then reifies each child against its expected type in slot order. A failure in a
   * child is rethrown as ChildReifyTraceException naming that child and its slot, so the first bad
   * child stops the rest.
   */
  @Override
  public PantiquoteAppExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled.
    assert(annotationNames.length == annotationASTs.length);
  
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
    if(!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:opersection:antiquoteAppExpr AST.");
    }
  
    if(childASTs.length != 4) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:opersection:antiquoteAppExpr expected 4 child(ren), but got " + childASTs.length + ".");
    }
  
    final String[] expectedAnnotationNames = new String[] {};
    // The expected list is empty, so any annotation name at all is rejected.
    if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:opersection:antiquoteAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
  
    Object cKeyword=null;
    try {
      cKeyword = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:opersection:antiquoteAppExpr", "_G_3", 4, 0, e);
    }
    Object cLCurly=null;
    try {
      cLCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:opersection:antiquoteAppExpr", "_G_2", 4, 1, e);
    }
    Object c_e=null;
    try {
      c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:opersection:antiquoteAppExpr", "e", 4, 2, e);
    }
    Object cRCurly=null;
    try {
      cRCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:opersection:antiquoteAppExpr", "_G_0", 4, 3, e);
    }
    // The origin records the source AST and the rules, tagged as coming from reification.
    return new PantiquoteAppExpr(new silver.core.PoriginOriginInfo(origAST, ((java.lang.Boolean)(true)), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cKeyword, cLCurly, c_e, cRCurly);
  }
  
  /**
   * Takes the first four array entries in order and ignores annos; an array shorter than four
   * throws ArrayIndexOutOfBoundsException, and the node gets a null origin.
   */
  @Override
  public PantiquoteAppExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object cKeyword=children[counter];
    counter++;
    Object cLCurly=children[counter];
    counter++;
    Object c_e=children[counter];
    counter++;
    Object cRCurly=children[counter];
    counter++;
  
    counter = 0;
    return new PantiquoteAppExpr(cKeyword, cLCurly, c_e, cRCurly);
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:opersection:antiquoteAppExpr";
  }
  
  @Override
  public common.RTTIManager.Nonterminalton<NAppExpr> getNonterminalton() {
    return NAppExpr.nonterminalton;
  }
  
  @Override
  public String getTypeUnparse() {
    return "top::AppExpr ::= '$AppExpr' '{' e::Expr '}' ";
  }
  
  @Override
  public int getChildCount() {
    return 4;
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
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }}
  
@Override
public common.RTTIManager.Prodleton<PantiquoteAppExpr> getProdleton() {
  return prodleton;
}


/**
 * Builds nodes from a child array, with a fresh construction origin from originCtx and
 * isUniqueInvocation false; annotations are ignored, and the array must hold at least four
 * children.
 */
public static final class Factory extends common.NodeFactory<NAppExpr> {
  @Override
  public final NAppExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PantiquoteAppExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }
  
  /**
   * Curried function type AntiquoteAppExpr_t -> LCurly_t -> Expr -> RCurly_t -> AppExpr, built
   * inside out from a four-argument function type with an empty name list.
   */
  @Override
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"));
  }
  
  @Override
  public final String toString() {
    return "silver:compiler:extension:opersection:antiquoteAppExpr";
  }
}

}
