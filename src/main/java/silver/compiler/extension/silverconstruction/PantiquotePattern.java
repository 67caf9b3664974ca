/*
 * Defines the Pattern node for an antiquote written as a token, a left curly, an Expr and a right
 * curly. Each child is held either as a thunk or as a value, and its typed getter forces it once
 * and caches the result. Only the Expr child is decorable and gets inherited-attribute slots. The
 * unparse attribute wraps the Expr's unparse in "$Pattern{...}". Forwarding always yields an error
 * pattern, so this construct is rejected wherever it is actually decorated. Factory and Prodleton
 * build instances from child arrays or from reified ASTs, always in the same four-child order.
 */
package silver.compiler.extension.silverconstruction;

import common.NodeFactory;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PerrorPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Instances share the static attribute tables below; per-node state is only the four children plus
 * the origin and uniqueness flag kept by the superclass.
 */
public final class PantiquotePattern extends silver.compiler.extension.patternmatching.NPattern {
  /**
   * These indices fix the child order used by childNames, getChild, getChildLazy, Factory.invoke,
   * constructDirect and reify, so they must stay in step with the constructor argument order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3","_G_2","e","_G_0"};
  /**
   * Only the Expr child has a nonterminal type name here; the three token children are null.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};
  /**
   * The local attribute count comes from Init and sizes every per-local array below; each of those
   * arrays is indexed by the same local id.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquotePattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NPattern synthesized-attribute ids; in the code shown only the unparse slot is
   * filled, by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPattern.num_syn_attrs];
  /**
   * One slot per child, but only the Expr slot gets an array, so getChildInheritedAttributes
   * returns null for the token children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child is marked -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and the
   * matching getter overwrites it with the forced value.
   */
  private Object child_antiquote;
  private Object child_lcurly;
  private Object child_e;
  private Object child_rcurly;
  static {
    // Sized by the number of inherited attributes Expr has, since only child e is decorated.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public PantiquotePattern(final NOriginInfo origin, final boolean isUnique, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
    // The superclass keeps origin and isUnique, which duplicate and updateOriginInfo read back.
    super(origin, isUnique);
    this.child_antiquote = child_antiquote;
    this.child_lcurly = child_lcurly;
    this.child_e = child_e;
    this.child_rcurly = child_rcurly;
  }
  /**
   * The shorter constructors default isUnique to false and origin to null.
   */
  public PantiquotePattern(final NOriginInfo origin, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
    this(origin, false, child_antiquote, child_lcurly, child_e, child_rcurly);
  }
  public PantiquotePattern(final boolean isUnique, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
    this(null, isUnique, child_antiquote, child_lcurly, child_e, child_rcurly);
  }
  public PantiquotePattern(final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
    this(null, child_antiquote, child_lcurly, child_e, child_rcurly);
  }
  public final silver.compiler.extension.silverconstruction.TAntiquotePattern_t getChild__G_3() {
    // Util.demand forces a thunk. Storing the result back means later calls skip evaluation, and
    // getChildLazy then returns the forced value instead of the thunk.
    final silver.compiler.extension.silverconstruction.TAntiquotePattern_t result = (silver.compiler.extension.silverconstruction.TAntiquotePattern_t) common.Util.demand(child_antiquote);
    child_antiquote = result;
    return result;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }
  /**
   * The production takes no annotations, so a null array returns this node unchanged. An empty
   * array yields a new node sharing the same child objects, with isUnique reset to false by the
   * four-child constructor.
   */
  public final PantiquotePattern updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if(newAnnos == null) { return this; }
    assert newAnnos.length == 0;
    return new PantiquotePattern(this.origin, this.child_antiquote, this.child_lcurly, this.child_e, this.child_rcurly);
  }

  public String getNameOfChild(final int i) {
    switch(i) {
    case i__G_3: return childNames[i__G_3];
    case i__G_2: return childNames[i__G_2];
    case i_e: return childNames[i_e];
    case i__G_0: return childNames[i__G_0];
    default: return null;
    }
  }
  /**
   * Only the Expr child is decorated, matching the single inherited-attribute slot set up in the
   * static block.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case i__G_3: return false;
    case i__G_2: return false;
    case i_e: return true;
    case i__G_0: return false;
    default: return false;
    }
  }
  public Object getChild(final int i) {
    switch(i) {
    case i__G_3: return getChild__G_3();
    case i__G_2: return getChild__G_2();
    case i_e: return getChild_e();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so it may be a thunk or an already cached value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i__G_3: return child_antiquote;
    case i__G_2: return child_lcurly;
    case i_e: return child_e;
    case i__G_0: return child_rcurly;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() { return 4; }
  /**
   * Returns null for any synthesized attribute this production does not define.
   */
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * Rebuilds the node with the Expr child replaced by the context's lazily undecorated version;
   * token children and origin are reused as they are.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PantiquotePattern(origin, child_antiquote, child_lcurly, context.childUndecoratedLazy(i_e), child_rcurly);
  }
  public boolean hasForward() { return true; }
  /**
   * The forward is an error pattern whose single message is computed lazily from this node's
   * origin. Any attribute not defined here is therefore answered by that error pattern instead of
   * this node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PerrorPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$Pattern should not occur outside of quoted Silver literal"));
    }}), common.ConsCell.nil))
    .duplicateForForwarding(context.getNode(), "Syntax.sv:92:4");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:extension:silverconstruction:antiquotePattern"; }
  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. Either way, only the Expr child is deep-duplicated, and getChild_e forces it first,
   * while token children are shared.
   */
  public NPattern duplicate(final common.Node redex, final common.ConsCell subs) {
    final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, subs, true, subs, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, subs, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PantiquotePattern(oi, isUnique, child_antiquote, child_lcurly, ((silver.compiler.definition.core.NExpr)getChild_e()).duplicate(null, subs), child_rcurly);
  }

  /**
   * Copies the node with a new origin and keeps isUnique and the unforced children as they are.
   */
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    return new PantiquotePattern(oi, isUnique, child_antiquote, child_lcurly, child_e, child_rcurly);
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }
  /**
   * Fills the static synthesized table, so it must run before unparse is demanded on any instance,
   * or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = (common.OriginContext) context.originCtx;
      // Concatenates three pieces. For example, if e unparses to "x + 1", the result is
      // "$Pattern{x + 1}". Demanding it decorates child e through childDecorated.
      return new common.StringCatter(new common.StringCatter("$Pattern{"), new common.StringCatter(((common.StringCatter)context.<silver.compiler.definition.core.NExpr>childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
    }
      // Returns a fixed source location for this attribute definition, used when reporting where
      // it was defined.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(43), Integer.valueOf(2591), Integer.valueOf(2632));
      }};
  }

  public final static class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
    public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 3, annotations are ignored, and the node is built as
      // non-unique with a fresh construction origin.
      return new PantiquotePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    /**
     * Builds a curried type. A four-argument function is applied in turn to the token, LCurly,
     * Expr and RCurly types and yields Pattern, matching the child order.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(4, new String[] {})), (new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquotePattern_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")))), (new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")))), (new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))); }
    public final String toString() { return "silver:compiler:extension:silverconstruction:antiquotePattern"; }
  }

  public static final common.RTTIManager.Prodleton<PantiquotePattern> prodleton = new Prodleton();
  public static final NodeFactory<NPattern> factory = new Factory();
  public final common.RTTIManager.Prodleton<PantiquotePattern> getProdleton() { return prodleton; }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PantiquotePattern> {
    /**
     * Reification checks, in order, that the expected type unifies with Pattern, that there are
     * exactly 4 child ASTs, and that there are no annotations, before reifying any child.
     */
    public PantiquotePattern reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // unify may bind type variables in resultType, so a generic expected type is accepted and
      // specialised to Pattern.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:silverconstruction:antiquotePattern" + " AST.");
      }
      if(childASTs.length != 4) { throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:silverconstruction:antiquotePattern" + " expected " + 4 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnoNames = new String[] {};
      if(!Arrays.equals(annoNames, expectedAnnoNames)) { throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:silverconstruction:antiquotePattern" + " expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + "."); }
      // Each child is reified against its own expected type. A failure is rethrown with the
      // production name, child name, child count 4 and child index, so a bad third child is
      // reported as "e" at index 2.
      Object child_antiquote = null; try {child_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquotePattern_t"), childASTs[0]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_3", 4, 0, e); } Object child_lcurly = null; try {child_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_2", 4, 1, e); } Object child_e = null; try {child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "e", 4, 2, e); } Object child_rcurly = null; try {child_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_0", 4, 3, e); }
      // The origin records the source AST and the rules and is marked as coming from reification.
      return new PantiquotePattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_antiquote, child_lcurly, child_e, child_rcurly);
    }
    /**
     * Children are read sequentially with a counter in constructor order; annotations are ignored
     * and the node gets a null origin.
     */
    public PantiquotePattern constructDirect(final Object[] children, final Object[] annotations) {
      int index = 0;
      final Object child_antiquote = children[index]; index++;
      final Object child_lcurly = children[index]; index++;
      final Object child_e = children[index]; index++;
      final Object child_rcurly = children[index]; index++;
      index = 0;
      return new PantiquotePattern(child_antiquote, child_lcurly, child_e, child_rcurly);
    }
    public final String getName() { return "silver:compiler:extension:silverconstruction:antiquotePattern"; }
    /**
     * The type unparse string lists the children in the same order as the index constants.
     */
    public final common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() { return silver.compiler.extension.patternmatching.NPattern.nonterminalton; } public final String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:silverconstruction:AntiquotePattern_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
    public final int getChildCount() { return 4; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
}
