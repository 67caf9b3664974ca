/*
 * Represents a node with two import-statement children, h then t, that carries no annotations and
 * never forwards. Children are held as given, possibly as unevaluated thunks, and are forced and
 * cached on first typed access. All instances share the static attribute tables. Those tables stay
 * empty until initProductionAttributeDefinitions fills the unparse slot, so that call must come
 * before any decorated node asks for unparse. The nested Prodleton rebuilds nodes reflectively
 * from an AST or from a child array, and Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappendImportStmts extends NImportStmts {
  /**
   * Child indices used by every index switch below and by childDecoratedSynthesizedLazy in the
   * unparse equation; they must match the order of childNames and childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h","t"};
  public static final String[] childTypes = {"silver:compiler:definition:core:ImportStmts","silver:compiler:definition:core:ImportStmts"};

  /**
   * Every per-local table below is sized by this count, so each key passed to the local accessors
   * must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_appendImportStmts;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; only the unparse slot is assigned
   * in this class, and any other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NImportStmts.num_syn_attrs];
  /**
   * One row per child, in child index order; the rows are allocated in the static block so
   * inherited equations can be stored per child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; 
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NImportStmts.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Both entries are -1 here, one per child.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NImportStmts.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NImportStmts.num_inh_attrs];
  }

  /**
   * Holds either an already built node or a lazy value; the getter replaces it with the forced
   * result.
   */
  private Object child_h;
  private Object child_t;

  public PappendImportStmts(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
    super(origin, isUnique);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PappendImportStmts(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PappendImportStmts(final boolean isUnique, final Object c_h, final Object c_t) {
    this(null, isUnique, c_h, c_t);
  }
  public PappendImportStmts(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  // Access child by resolving indirection
  public final NImportStmts getChild_h() {
    // Util.demand forces a lazy child. Writing the result back means later calls, and
    // getChildLazy, return the evaluated node without evaluating it again.
    NImportStmts result = (NImportStmts) Util.demand(child_h);
    // memoizes unlazy
    child_h = result;
    return result;
  }

  public final NImportStmts getChild_t() {
    NImportStmts result = (NImportStmts) Util.demand(child_t);
    // memoizes unlazy
    child_t = result;
    return result;
  }


  @Override
  public final PappendImportStmts updateAnnos(final Object annos[]) {
    // Only a non-unique node may be rebuilt. A null array returns this node unchanged; otherwise
    // the array must be empty, because the production has no annotations. The copy keeps the
    // origin and the unforced children, and the three-argument constructor marks it non-unique.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PappendImportStmts(origin, child_h, child_t);
  }

  @Override
  public String getNameOfChild(int index) {
    switch(index) {
    case i_h: return "h";
    case i_t: return "t";
    // An out-of-range index yields null rather than an exception; getChild and getChildLazy follow
    // the same rule.
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
    case i_h: return true;
    case i_t: return true;
    default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch(index) {
    case i_h: return getChild_h();
    case i_t: return getChild_t();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    case i_h: return child_h;
    case i_t: return child_t;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazily undecorated children, keeping this
    // node's origin.
    return new PappendImportStmts(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward should not be reached; if it is called, it reports
    // an internal error.
    return false;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production silver:compiler:definition:core:appendImportStmts erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:core:appendImportStmts"; }
  /**
   * When a redex is given, the new origin records both this node and the redex; otherwise only
   * this node. Both children are forced and duplicated with a null redex, so only the top node
   * records the redex.
   */
  public NImportStmts duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PappendImportStmts(newOrigin, this.isUnique,
getChild_h().duplicate(null, notes),
getChild_t().duplicate(null, notes));
  }

  @Override
  public NImportStmts updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this keeps the children exactly as stored, even when they have not yet
    // been evaluated.
    return new PappendImportStmts(oi, isUnique, this.child_h, this.child_t);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ImportStmts");
  }


  
static void initProductionAttributeDefinitions() {
  // Unparse is append(h.unparse, append("\n", t.unparse)). The inner append is wrapped in a Thunk,
  // so t's unparse is computed only when the outer append demands it. For example, "import a" and
  // "import b" give "import a\nimport b".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = new Lazy() {
public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.getNode(), null),
        new Object[] {
        context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts),
      new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
      return new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.getNode(), null),
        new Object[] {
        new common.StringCatter("\n"),
      context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts)
      },
        null);
      
    }
  
})
      },
        null);
      
    }
public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(
      new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
      158,
      2,
      158,
      47,
      6576,
      6621);
    }
  };
}

/**
 * Prodleton manages a production and its relationship to the rest of the world.
 * One of these exists per production, and they are singleton objects.
 * It is used for reflective construction of productions and other operations.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PappendImportStmts> {
  @Override
  public PappendImportStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String annotationNames[], final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ImportStmts");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:appendImportStmts AST.");

    if (childASTs.length != 2)
      throw new SilverError("Production silver:compiler:definition:core:appendImportStmts expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:appendImportStmts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_h = null;
    Object c_t;
    // Each child is reified in its own try block, so a failure is rethrown with the child's name
    // and index (h, 0 or t, 1) out of 2.
    try { c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[0]); c_t = null;
    } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:appendImportStmts", "h", 2, 0, e); }
    try {  c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[1]); 
    } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:appendImportStmts", "t", 2, 1, e); }
    // The origin marks the node as built by reification from origAST under the given rules.
    return new PappendImportStmts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
  }
  @Override
  public PappendImportStmts constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    Object c_h = children[counter++];
    Object c_t = children[counter++];
    counter = 0;
    return new PappendImportStmts(c_h, c_t);
  }
  public String getName() { return "silver:compiler:definition:core:appendImportStmts"; }
  public RTTIManager.Nonterminalton<NImportStmts> getNonterminalton() { return NImportStmts.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:definition:core:ImportStmts ::= silver:compiler:definition:core:ImportStmts silver:compiler:definition:core:ImportStmts)"; }

  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 0; }

  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}
/**
 * Shared by all instances and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PappendImportStmts> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PappendImportStmts> getProdleton() {
  return prodleton;
}
/**
 * Factory maintains a dynamic interface to the child and local attribute contracts.
 */
public static final NodeFactory<NImportStmts> factory = new Factory();
public static final class Factory extends NodeFactory<NImportStmts> {
  public final NImportStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes its origin from the calling context and makes a non-unique node from children[0] as h
    // and children[1] as t; the annotations array is not read.
    return new PappendImportStmts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }
  /**
   * A two-parameter function type applied to ImportStmts, ImportStmts and then the ImportStmts
   * result, which matches the unparse in getTypeUnparse.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")); }
  public final String toString() { return "silver:compiler:definition:core:appendImportStmts"; }
}

}
