/*
 * Represents a production-body statement made of a production keyword, a name, a double colon, a
 * type, an equals sign, an expression and a semicolon, and gives it meaning only by forwarding.
 * evalForward rewrites the node into an append of two statements: a production attribute
 * declaration built from the name and type, and a value equation assigning the expression to that
 * same name. The children are kept as lazy objects that the typed getters force and cache in
 * place. getChildDecSite makes the three nonterminal children (name, type, expression) be
 * decorated at their positions inside that forward tree. The nested Prodleton rebuilds the node
 * from an AST, and the Factory builds it from a child array.
 */
package silver.compiler.extension.convenience;

import common.Node;
import common.NodeFactory;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PproductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for the production; it has no synthesized equations of its own, so its behavior comes
 * through the forward built in evalForward.
 */
public final class PshortProductionDecl extends NProductionStmt {
  /**
   * Child positions in constructor order; for example i_v = 5, so getChild(5) returns getChild_v()
   * and childNames[5] is "v".
   */
  public static final int i_pk = 0;
  public static final int i_a = 1;
  public static final int i_ht = 2;
  public static final int i_te = 3;
  public static final int i_eq = 4;
  public static final int i_v = 5;
  public static final int i_sm = 6;
  public static final String[] childNames = {"pk", "a", "ht", "te", "eq", "v", "sm"};
  /**
   * Entries are null exactly at the terminal positions 0, 2, 4 and 6, which matches
   * isChildDecorable returning true only for 1, 3 and 5.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  /**
   * Size shared by every local-attribute table below, so any local index must lie in
   * 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortProductionDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by getSynthesized; this class's own initProductionAttributeDefinitions puts nothing
   * into it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child; the static block allocates rows only for the nonterminal children 1, 3 and
   * 5, so rows 0, 2, 4 and 6 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal type: Name,
    // TypeExpr and Expr.
    childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[NExpr.num_inh_attrs];
  }

  // Occurs-on collections for inh attributes
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
  /**
   * Zero-filled, unlike the child table above, which marks all seven children with -1.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // End collections for inh attributes
  
  private Object child_pk;
  /**
   * Each child field first holds whatever the constructor was given, possibly an unevaluated
   * thunk, and its getter overwrites it with the forced value.
   */
  private Object child_a;
  private Object child_ht;
  private Object child_te;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;
  /**
   * Shared singleton that supplies the reflection data and reify support in the nested Prodleton
   * class.
   */
  public static final common.RTTIManager.Prodleton<PshortProductionDecl> prodleton = new Prodleton();
  /**
   * Shared factory for building this production from an origin context and a seven-element child
   * array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  
  /**
   * Main constructor; the other three chain to it, filling in a null origin and/or false for
   * isUniqueInvocation.
   */
  public PshortProductionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    super(origin, isUniqueInvocation);
    this.child_pk = c_pk;this.child_a = c_a;this.child_ht = c_ht;this.child_te = c_te;this.child_eq = c_eq;this.child_v = c_v;this.child_sm = c_sm;
  }

  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public PshortProductionDecl(final NOriginInfo origin, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(origin, false, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Leaves the origin null.
   */
  public PshortProductionDecl(final boolean isUniqueInvocation, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, isUniqueInvocation, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Leaves the origin null and isUniqueInvocation false.
   */
  public PshortProductionDecl(final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  
  /**
   * Forces the stored value with common.Util.demand and writes the result back, so a thunk runs at
   * most once and later calls read the cached value; the cast fails with ClassCastException if the
   * forced value has another type.
   */
  public final silver.compiler.definition.core.TProduction_kwd getChild_pk() {
    final Object tmp = common.Util.demand(child_pk);
    child_pk = tmp;
    return (silver.compiler.definition.core.TProduction_kwd) tmp;
  }

  /**
   * Same force-and-cache pattern as getChild_pk, typed as the Name nonterminal.
   */
  public final silver.compiler.definition.core.NName getChild_a() {
    final Object tmp = common.Util.demand(child_a);
    child_a = tmp;
    return (silver.compiler.definition.core.NName) tmp;
  }

  public final silver.compiler.definition.core.TColonColon_t getChild_ht() {
    final Object tmp = common.Util.demand(child_ht);
    child_ht = tmp;
    return (silver.compiler.definition.core.TColonColon_t) tmp;
  }

  /**
   * Same force-and-cache pattern, typed as the TypeExpr nonterminal.
   */
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    final Object tmp = common.Util.demand(child_te);
    child_te = tmp;
    return (silver.compiler.definition.type.syntax.NTypeExpr) tmp;
  }

  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final Object tmp = common.Util.demand(child_eq);
    child_eq = tmp;
    return (silver.compiler.definition.core.TEqual_t) tmp;
  }

  /**
   * Same force-and-cache pattern, typed as the Expr nonterminal.
   */
  public final silver.compiler.definition.core.NExpr getChild_v() {
    final Object tmp = common.Util.demand(child_v);
    child_v = tmp;
    return (silver.compiler.definition.core.NExpr) tmp;
  }

  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final Object tmp = common.Util.demand(child_sm);
    child_sm = tmp;
    return (silver.compiler.definition.core.TSemi_t) tmp;
  }

  

  /**
   * True only for the nonterminal children; any index outside 0..6 also yields false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    }
    return false;
  }

  /**
   * Forces the child through its typed getter, which caches it; an index outside 0..6 yields null.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_pk();
    case 1: return this.getChild_a();
    case 2: return this.getChild_ht();
    case 3: return this.getChild_te();
    case 4: return this.getChild_eq();
    case 5: return this.getChild_v();
    case 6: return this.getChild_sm();
    }
    return null;
  }

  /**
   * Returns the stored object without forcing it, so the result may still be a thunk; indices
   * outside 0..6 yield null.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_pk;
    case 1: return this.child_a;
    case 2: return this.child_ht;
    case 3: return this.child_te;
    case 4: return this.child_eq;
    case 5: return this.child_v;
    case 6: return this.child_sm;
    }
    return null;
  }

  // Decorable children are decorated at their position within the forward tree
  public common.Lazy getChildDecSite(final int i) {
    // Paths match the forward built in evalForward: child 1 (name) sits at index 2 of the
    // attribute declaration, child 3 (type) at index 4 of it, and child 5 (expression) at index 2
    // of the value equation; terminals get null.
    switch(i) {
    case 1: return context -> context.forward().childDecorated(0).childDecorated(2);
    case 3: return context -> context.forward().childDecorated(0).childDecorated(4);
    case 5: return context -> context.forward().childDecorated(1).childDecorated(2);
    }
    return null;
  }

  

  /**
   * Must agree with the seven child fields and the 0..6 switch cases above.
   */
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Plain table lookup; it returns null wherever no equation was placed in synthesizedAttributes.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  /**
   * Returns null for the terminal children 0, 2, 4 and 6, whose rows are never allocated.
   */
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Builds a plain copy that reuses the terminal children as stored and takes the undecorated
   * forms of the name, type and expression children from the decoration context.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.convenience.PshortProductionDecl(this.origin, this.child_pk, context.childUndecoratedLazy(1), this.child_ht, context.childUndecoratedLazy(3), this.child_eq, context.childUndecoratedLazy(5), this.child_sm);
  }

  /**
   * Tells the runtime to build evalForward's tree and treat it as this node's meaning.
   */
  public boolean hasForward() { return true; }

  /**
   * Every subtree is a thunk or a lazy reference into context, so nothing is evaluated until the
   * forward is used. The resulting tree is labeled with context's node through
   * duplicateForForwarding.
   */
  public Node evalForward(final common.DecoratedNode context) {
    // The outer append pairs a declaration with a value equation. The semicolon child 6 is reused
    // as the terminator of both statements, and the value equation's left side is a qualified name
    // built from the undecorated name child, so it refers to what the declaration introduces.
    return new PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
                                     new PproductionAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), 
                                                                 new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            // Creates a new attribute keyword token with text
                                                                                            // "attribute"; its location is the parsed location
                                                                                            // of the ambient origin when fromMaybe finds one,
                                                                                            // otherwise the fallback below.
                                                                                            return new TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), 
                                                                                                                                                                                                                                               new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                                                       public final Object eval() {
                                                                                                                                                                                                                                                                         // Fallback location used only when the ambient
                                                                                                                                                                                                                                                                         // origin has no parsed location.
                                                                                                                                                                                                                                                                         return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                                     }),
                                                                                                                                                                                                                                               new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                                                       public final Object eval() {
                                                                                                                                                                                                                                                                         // Asks for the parsed location behind the current
                                                                                                                                                                                                                                                                         // ambient origin; the result is a maybe value that
                                                                                                                                                                                                                                                                         // fromMaybe unwraps.
                                                                                                                                                                                                                                                                         return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                                     }))));
                                                                                          }
                                                                                        }), 
                                                                 new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            // Wraps the already decorated name child instead of
                                                                                            // a fresh copy; this is the site getChildDecSite(1)
                                                                                            // points at, so the name is decorated once, here.
                                                                                            return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
                                                                                          }
                                                                                        }), context.childAsIsLazy(2), 
                                                                 new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            // Wraps the decorated type child; getChildDecSite(3)
                                                                                            // points to this position, index 4 of the
                                                                                            // declaration.
                                                                                            return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
                                                                                          }
                                                                                        }), context.childAsIsLazy(6)), 
                                     new PvalueEq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
                                                  new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(4), 
                                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                           public final Object eval() {
                                                                             // Wraps the decorated expression child so it is
                                                                             // decorated once as the equation's right side, the
                                                                             // position that getChildDecSite(5) names.
                                                                             return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
                                                                           }
                                                                         }), context.childAsIsLazy(6))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:28:4");
  }

  /**
   * Shared table of inherited equations that this production supplies to its forward.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Indexed by local-attribute number; the arrays below follow the same 0..num_local_attrs-1
   * range.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Reads occurs_local, which this class allocates but never fills itself.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * Fully qualified production name, the same string the Prodleton and Factory report.
   */
  public String getName() {
    return "silver:compiler:extension:convenience:shortProductionDecl";
  }

  @Override
  public common.RTTIManager.Prodleton<PshortProductionDecl> getProdleton() {
    return prodleton;
  }

  /**
   * Copies the node with fresh origin info. The name, type and expression children are forced and
   * duplicated with a null redex, while the terminal children are shared with the original as
   * stored.
   */
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // A non-null redex is recorded alongside this node; otherwise the origin records only this
    // node and the notes.
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PshortProductionDecl(oi, this.isUnique, this.child_pk, this.getChild_a().duplicate(null, notes), this.child_ht, this.getChild_te().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
  }

  /**
   * Passes every child through exactly as stored, thunks included, so nothing is forced and the
   * children keep their old origins.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Note: we don't bother recursing.
    return new PshortProductionDecl(oi, this.isUnique, this.child_pk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }

  /**
   * Reports the nonterminal type, not a type for the production itself.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Empty, so this production adds no attribute equations of its own to the shared tables.
   */
  static void initProductionAttributeDefinitions() {
  
  }

  /**
   * Reflection descriptor for the production, used to rebuild it from an AST and to describe its
   * shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortProductionDecl> {

    /**
     * The checks run in order (result type, child count, annotations), and each child is then
     * reified against its expected type; the first child that fails is reported by name, by the
     * count 7 and by its index.
     */
    public PshortProductionDecl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification may bind type variables in resultType as a side effect; failure means the
      // caller asked for a different nonterminal.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortProductionDecl AST.");
      }
      // The AST must have exactly seven children; for example, six children gives "expected 7
      // child(ren), but got 6."
      if (childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortProductionDecl expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // Compared against an empty array, so any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortProductionDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_pk = null;
      // Wraps any reification failure with the production name, child name "pk", the child count 7
      // and index 0, so the error names the bad child; the six blocks below do the same for their
      // own child.
      try {c_pk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[0]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "pk", 7, 0, trce);}
      Object c_a = null;
      try {c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "a", 7, 1, trce);}
      Object c_ht = null;
      try {c_ht = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "ht", 7, 2, trce);}
      Object c_te = null;
      try {c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "te", 7, 3, trce);}
      Object c_eq = null;
      try {c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "eq", 7, 4, trce);}
      Object c_v = null;
      try {c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "v", 7, 5, trce);}
      Object c_sm = null;
      try {c_sm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);} catch(common.exceptions.SilverException trce) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "sm", 7, 6, trce);}

      // The origin marks the node as produced by reification from origAST, carrying the rules.
      return new PshortProductionDecl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    /**
     * Reads the first seven entries of children in constructor order and ignores annos; an array
     * shorter than seven throws ArrayIndexOutOfBoundsException. The node gets a null origin and
     * false for isUniqueInvocation.
     */
    public PshortProductionDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_pk = children[counter];
      counter++;
      final Object c_a = children[counter];
      counter++;
      final Object c_ht = children[counter];
      counter++;
      final Object c_te = children[counter];
      counter++;
      final Object c_eq = children[counter];
      counter++;
      final Object c_v = children[counter];
      counter++;
      final Object c_sm = children[counter];
      counter++;
      counter = 0;

      return new PshortProductionDecl(c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:shortProductionDecl";
    }

    /**
     * Links the production to the shared descriptor of its nonterminal.
     */
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Signature text listing the result type and then the seven child types in child order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must match the child-count check in reify and the seven reads in constructDirect.
     */
    public int getChildCount() {
      return 7;
    }

    /**
     * Zero, consistent with reify rejecting every annotation.
     */
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Returns the same shared table used by getChildInheritedAttributes, with null rows for the
     * terminals.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Factory used when the production is applied as a function; children must come in the same
   * order as the i_ constants.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates a new construction origin from originCtx and always passes false for
      // isUniqueInvocation.
      return new PshortProductionDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type is built as nested applications: a seven-argument function type is applied to the
      // child types in order, from Production_kwd to Semi_t, and then to the result type
      // ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      // Prints the production's qualified name.
      return "silver:compiler:extension:convenience:shortProductionDecl";
    }
  }

  
}
