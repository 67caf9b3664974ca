/*
 * Represents one concrete-syntax production statement with four children: a new-scope token, a
 * Name, an SGDatum and a semicolon token. Children are held as possibly-lazy objects; the typed
 * getChild accessors force them on first use and cache the forced value back into the field.
 * Attribute evaluation goes through forwarding: hasForward returns true and evalForward builds a
 * PmkScopeLocal from the undecorated name and the datum's datumExpr attribute, dropping both
 * tokens. Static tables indexed by child or local-attribute number are shared by every instance,
 * and the nested Prodleton and Factory build instances either from reflected ASTs or from child
 * arrays in declared order.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmkScopeLocal_c extends NProductionStmt {
  /**
   * Child indices; the same order is used by childNames, childTypes, every getChild switch and the
   * positions of childASTs in reify, so reordering one without the others misaligns them.
   */
  public static final int i__G_3 = 0;
  public static final int i_ident = 1;
  public static final int i_d = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = new String[] {
    "_G_3",
    "ident",
    "d",
    "_G_0"
  };

  /**
   * The two token children have null entries here and are also the ones isChildDecorable reports
   * as not decorable.
   */
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:definition:core:Name",
    "silver:compiler:extension:scopegraphs:SGDatum",
    null
  };

  /**
   * The count comes from Init, and every per-local table below is sized by it, so they all share
   * one index space of local attribute keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeLocal_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One outer slot per child, but only slots 1 (ident) and 2 (d) get inner arrays, sized by their
   * nonterminal's inherited-attribute count; slots 0 and 3 hold tokens and stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NSGDatum.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as whatever the constructor was given, possibly an unevaluated thunk, and is
   * overwritten with the forced value the first time its typed getter runs.
   */
  private Object child_scope;
  private Object child_ident;
  private Object child_d;
  private Object child_semi;

  /**
   * Every other constructor funnels into this one, defaulting isUniqueInvocation to false and/or
   * the origin to null.
   */
  public PmkScopeLocal_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scope, final Object c_ident, final Object c_d, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_scope = c_scope;
    this.child_ident = c_ident;
    this.child_d = c_d;
    this.child_semi = c_semi;
  }

  public PmkScopeLocal_c(final NOriginInfo origin, final Object c_scope, final Object c_ident, final Object c_d, final Object c_semi) {
    this(origin, false, c_scope, c_ident, c_d, c_semi);
  }

  public PmkScopeLocal_c(final boolean isUniqueInvocation, final Object c_scope, final Object c_ident, final Object c_d, final Object c_semi) {
    this((NOriginInfo) null, isUniqueInvocation, c_scope, c_ident, c_d, c_semi);
  }

  public PmkScopeLocal_c(final Object c_scope, final Object c_ident, final Object c_d, final Object c_semi) {
    this((NOriginInfo) null, c_scope, c_ident, c_d, c_semi);
  }

  public final silver.compiler.extension.scopegraphs.TNewScope_t getChild__G_3() {
    // Util.demand forces the stored value; writing the result back means later calls skip
    // re-evaluation, while getChildLazy returns the field as it stands, forced or not.
    silver.compiler.extension.scopegraphs.TNewScope_t result = (silver.compiler.extension.scopegraphs.TNewScope_t)common.Util.demand(child_scope);
    child_scope = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_ident() {
    silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_ident);
    child_ident = result;
    return result;
  }

  public final silver.compiler.extension.scopegraphs.NSGDatum getChild_d() {
    silver.compiler.extension.scopegraphs.NSGDatum result = (silver.compiler.extension.scopegraphs.NSGDatum)common.Util.demand(child_d);
    child_d = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PmkScopeLocal_c updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt this way; a null array means nothing to change and
    // returns this same node.
    assert !isUnique;

    if (annos == null) return this;

    // The production declares no annotations, so a non-null array is expected to be empty; the
    // copy reuses the unforced children and is created non-unique with this node's origin.
    assert annos.length == 0;

    return new PmkScopeLocal_c(origin, child_scope, child_ident, child_d, child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_3: 
      return "_G_3";
    case i_ident: 
      return "ident";
    case i_d: 
      return "d";
    case i__G_0: 
      return "_G_0";
    default: 
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_3: 
      return false;
    case i_ident: 
      return true;
    case i_d: 
      return true;
    case i__G_0: 
      return false;
    // Indices outside 0..3 are treated as not decorable rather than rejected.
    default: 
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_3: 
      return getChild__G_3();
    case i_ident: 
      return getChild_ident();
    case i_d: 
      return getChild_d();
    case i__G_0: 
      return getChild__G_0();
    default: 
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_3: 
      return child_scope;
    case i_ident: 
      return child_ident;
    case i_d: 
      return child_d;
    case i__G_0: 
      return child_semi;
    default: 
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: 
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The two tokens are reused from this node as stored, while ident and d are replaced by
   * undecorated versions taken from the decorated context at indices 1 and 2, matching i_ident and
   * i_d.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmkScopeLocal_c(origin, 
      this.child_scope,
      context.childUndecoratedLazy(1),
      context.childUndecoratedLazy(2),
      this.child_semi);
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to the abstract mkScopeLocal production, built from the name and the datum's expression.
  public Node evalForward(final common.DecoratedNode context) {
    // The name is decorated first and then turned back into a plain tree carrying this node's
    // origin context, whereas the datum contributes only its datumExpr synthesized value; the
    // built node is then duplicated for forwarding with this node recorded as its source.
    return new silver.compiler.extension.scopegraphs.PmkScopeLocal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
      false, 
      Thunk.transformUndecorate(
        context.childDecoratedLazy(1), 
        new OriginContext(context.getNode(), null)), 
      context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_scopegraphs_datumExpr__ON__silver_compiler_extension_scopegraphs_SGDatum)).duplicateForForwarding(context.getNode(), "Concrete.sv:97:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:mkScopeLocal_c";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the name is deep-copied through its own duplicate call, which forces it; the scope
    // token, datum and semicolon are shared with this node unforced.
    return new PmkScopeLocal_c(newOrigin, isUnique, child_scope, getChild_ident().duplicate(null, notes), child_d, child_semi);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps uniqueness and all four children exactly as stored, forcing none of them.
    return new PmkScopeLocal_c(oi, isUnique, child_scope, child_ident, child_d, child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() { }

  public static final class Prodleton extends RTTIManager.Prodleton<PmkScopeLocal_c> {

    @Override
    public PmkScopeLocal_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: result type unification, then child count, then annotation names, so
      // a wrong type is reported before a wrong arity.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeLocal_c AST.");
      }

      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeLocal_c expected 4 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any supplied annotation name fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeLocal_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_scope = null, c_ident = null, c_d = null, c_semi = null;

      // Each child is reified against its own expected type; a failure is rewrapped with the
      // production name, child name, arity 4 and position, so the error identifies which child
      // failed.
      try {
        c_scope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal_c", "_G_3", 4, 0, e);
      }

      try {
        c_ident = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal_c", "ident", 4, 1, e);
      }

      try {
        c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal_c", "d", 4, 2, e);
      }

      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal_c", "_G_0", 4, 3, e);
      }

      // The origin records the source AST and the rewrite rules, marked as coming from
      // reification.
      return new PmkScopeLocal_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), 
        c_scope,
        c_ident,
        c_d,
        c_semi);
    }

    @Override
    public PmkScopeLocal_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads the first four entries as scope, ident, d and semi in that order; a shorter array
      // throws ArrayIndexOutOfBoundsException, and annos is not consulted.
      int counter = 0;
      Object c_scope = children[counter++];
      Object c_ident = children[counter++];
      Object c_d = children[counter++];
      Object c_semi = children[counter++];
      counter = 0;
      return new PmkScopeLocal_c(c_scope, 
        c_ident, 
        c_d, 
        c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:mkScopeLocal_c";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:Name silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PmkScopeLocal_c> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared instance handed out by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PmkScopeLocal_c> prodleton = new PmkScopeLocal_c.Prodleton();

  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is built from the supplied context, uniqueness is always false, and the
      // annotations array is not read since the production has none.
      return new PmkScopeLocal_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a four-argument function with no annotation names, applied in turn to
      // NewScope_t, Name, SGDatum and Semi_t, ending in ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:mkScopeLocal_c";
    }
  }
}
