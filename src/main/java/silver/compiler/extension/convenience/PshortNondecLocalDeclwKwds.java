/*
 * Represents a nine-child statement made of three keyword tokens, a Name, a `::` token, a
 * TypeExpr, an `=` token, an Expr and a semicolon, and gives it meaning only by forwarding. The
 * forward appends a PnondecLocalAttributeDcl, built from the keywords, name, type and semicolon,
 * to a PvalueEq that assigns the Expr to a PqNameId built from the same name. Children are held as
 * possibly lazy objects; each getter forces its child and caches it. The three nonterminal
 * children (3, 5, 7) take their decoration sites from matching positions inside the forward tree.
 * Static tables indexed by child or local number are shared by every instance, and the Prodleton
 * and Factory build instances from ASTs or argument arrays.
 */
package silver.compiler.extension.convenience;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PshortNondecLocalDeclwKwds extends NProductionStmt {
  /**
   * Child positions 0 to 8 in declaration order; getChild, getChildLazy, isChildDecorable and
   * getChildDecSite all switch on these same numbers.
   */
  public static final int i_nk = 0;
  public static final int i_lk = 1;
  public static final int i_ak = 2;
  public static final int i_a = 3;
  public static final int i_ht = 4;
  public static final int i_te = 5;
  public static final int i_eq = 6;
  public static final int i_v = 7;
  public static final int i_sm = 8;
  /**
   * Names in the same order as the i_ constants, exposed to reflection through
   * Prodleton.getChildNames.
   */
  public static final String[] childNames = {
      "nk", "lk", "ak", "a", "ht", "te", "eq", "v", "sm",
  };
  /**
   * Token children have a null type entry, and only positions 3, 5 and 7 name a nonterminal, which
   * matches isChildDecorable returning true for exactly those three.
   */
  public static final String[] childTypes = {
      null,
      null,
      null,
      "silver:compiler:definition:core:Name",
      null,
      "silver:compiler:definition:type:syntax:TypeExpr",
      null,
      "silver:compiler:definition:core:Expr",
      null,
  };
  // Number of local attributes of this production.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDeclwKwds;

  /**
   * Read by getNameOfLocalAttr; its length, like the other local tables below, comes from the Init
   * count.
   */
  public static final String[] occurs_local = new String[PshortNondecLocalDeclwKwds.num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child; the static block allocates only rows 3, 5 and 7, sized by each
   * nonterminal's inherited-attribute count, so getChildInheritedAttributes returns null for token
   * positions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  static {
    childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PshortNondecLocalDeclwKwds.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PshortNondecLocalDeclwKwds.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PshortNondecLocalDeclwKwds.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PshortNondecLocalDeclwKwds.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PshortNondecLocalDeclwKwds.num_local_attrs];
  /**
   * Every one of the nine children holds -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PshortNondecLocalDeclwKwds.num_local_attrs];

  // Constructor
  public PshortNondecLocalDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    // Children are stored exactly as passed, thunk or value, and nothing is forced until a getter
    // asks.
    super(origin, isUniqueInvocation);
    this.child_nk = c_nk;
    this.child_lk = c_lk;
    this.child_ak = c_ak;
    this.child_a = c_a;
    this.child_ht = c_ht;
    this.child_te = c_te;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;
  }

  /**
   * Same as the full constructor with isUniqueInvocation set to false.
   */
  public PshortNondecLocalDeclwKwds(final NOriginInfo origin, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(origin, false, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Same as the full constructor with a null origin.
   */
  public PshortNondecLocalDeclwKwds(final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, isUniqueInvocation, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Null origin and isUniqueInvocation false, by way of the origin-only overload.
   */
  public PshortNondecLocalDeclwKwds(final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  // Children
  private Object child_nk;
  /**
   * Util.demand forces the stored object and the result is written back, so later calls skip
   * forcing; the cast throws ClassCastException if the child is not a TNondec_kwd. The eight
   * getters below follow the same pattern.
   */
  public final TNondec_kwd getChild_nk() {
    final TNondec_kwd undecChild = (TNondec_kwd)Util.demand(child_nk);
    child_nk = undecChild;
    return undecChild;
  }

  private Object child_lk;
  public final TLocal_kwd getChild_lk() {
    final TLocal_kwd undecChild = (TLocal_kwd)Util.demand(child_lk);
    child_lk = undecChild;
    return undecChild;
  }

  private Object child_ak;
  public final TAttribute_kwd getChild_ak() {
    final TAttribute_kwd undecChild = (TAttribute_kwd)Util.demand(child_ak);
    child_ak = undecChild;
    return undecChild;
  }

  private Object child_a;
  public final NName getChild_a() {
    final NName undecChild = (NName)Util.demand(child_a);
    child_a = undecChild;
    return undecChild;
  }

  private Object child_ht;
  public final TColonColon_t getChild_ht() {
    final TColonColon_t undecChild = (TColonColon_t)Util.demand(child_ht);
    child_ht = undecChild;
    return undecChild;
  }

  private Object child_te;
  public final NTypeExpr getChild_te() {
    final NTypeExpr undecChild = (NTypeExpr)Util.demand(child_te);
    child_te = undecChild;
    return undecChild;
  }

  private Object child_eq;
  public final TEqual_t getChild_eq() {
    final TEqual_t undecChild = (TEqual_t)Util.demand(child_eq);
    child_eq = undecChild;
    return undecChild;
  }

  private Object child_v;
  public final NExpr getChild_v() {
    final NExpr undecChild = (NExpr)Util.demand(child_v);
    child_v = undecChild;
    return undecChild;
  }

  private Object child_sm;
  public final TSemi_t getChild_sm() {
    final TSemi_t undecChild = (TSemi_t)Util.demand(child_sm);
    child_sm = undecChild;
    return undecChild;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only the Name, TypeExpr and Expr children are decorable; tokens and any index outside 0 to 8
    // give false.
    switch (i) {
      case 0: {
        return false;
      }
      case 1: {
        return false;
      }
      case 2: {
        return false;
      }
      case 3: {
        return true;
      }
      case 4: {
        return false;
      }
      case 5: {
        return true;
      }
      case 6: {
        return false;
      }
      case 7: {
        return true;
      }
      case 8: {
        return false;
      }
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Goes through the typed getters, so asking for a child forces and caches it; an unknown index
    // yields null.
    switch (i) {
      case 0: {
        return getChild_nk();
      }
      case 1: {
        return getChild_lk();
      }
      case 2: {
        return getChild_ak();
      }
      case 3: {
        return getChild_a();
      }
      case 4: {
        return getChild_ht();
      }
      case 5: {
        return getChild_te();
      }
      case 6: {
        return getChild_eq();
      }
      case 7: {
        return getChild_v();
      }
      case 8: {
        return getChild_sm();
      }
      default: return null;
    }
  }

  
  @Override
  public Object getChildLazy(int i) {
    // Returns the stored field without forcing, so the result is a thunk if the child was never
    // demanded, or the cached value once a getter has run.
    switch (i) {
      case 0: {
        return child_nk;
      }
      case 1: {
        return child_lk;
      }
      case 2: {
        return child_ak;
      }
      case 3: {
        return child_a;
      }
      case 4: {
        return child_ht;
      }
      case 5: {
        return child_te;
      }
      case 6: {
        return child_eq;
      }
      case 7: {
        return child_v;
      }
      case 8: {
        return child_sm;
      }
      default: return null;
    }
  }

  
  /**
   * Each decorable child is decorated where the forward places it. The forward is append(decl,
   * eq): decl holds nk(0), lk(1), ak(2), Name(3), ht(4), TypeExpr(5), sm(6), so children 3 and 5
   * map to forward child 0 at 3 and 5. The eq node holds name reference(0), `=`(1), Expr(2),
   * sm(3), so child 7 maps to forward child 1 at position 2. Other indices return null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      case 3: {
        return context -> {
          return context.forward().childDecorated(0).childDecorated(3);
        };
      }
      case 5: {
        return context -> {
          return context.forward().childDecorated(0).childDecorated(5);
        };
      }
      case 7: {
        return context -> {
          return context.forward().childDecorated(1).childDecorated(2);
        };
      }
      default: return null;
    }
  }

  
  @Override
  public final int getNumberOfChildren() {
    // Includes the six token children, matching the length of childNames.
    return 9;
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
   * Rebuilds the node with the same origin, reusing the token children as stored and swapping in
   * the context's lazy undecorated forms of children 3, 5 and 7.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PshortNondecLocalDeclwKwds(origin, child_nk, child_lk, child_ak, context.childUndecoratedLazy(3), child_ht, context.childUndecoratedLazy(5), child_eq, context.childUndecoratedLazy(7), child_sm);
  }

  @Override
  public boolean hasForward() { return true; }

  /**
   * Every new node takes a construction origin from this node. The Name, TypeExpr and Expr enter
   * the declaration and the equation as DecorationSiteWrapper thunks over this node's decorated
   * children. The name reference instead gets an undecorated copy of child 3 through
   * Thunk.transformUndecorate. The semicolon child 8 is passed to both statements. The tree is
   * then duplicated for forwarding against this node, tagged with the string location.
   */
  public Node evalForward(final DecoratedNode context) {
    final Node result = (Node)(new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); }}), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)); }}), context.childAsIsLazy(8)), new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), context.childAsIsLazy(6), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7)); }}), context.childAsIsLazy(8)))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:68:4");
    return result;
  }

  
  /**
   * Shared by every instance; indexed by NProductionStmt inherited-attribute number.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * This accessor and the three below index the static local tables directly, so an index at or
   * past num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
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

  /**
   * Same value as the static count taken from Init, so it is identical for every instance.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // Occurs entries
  public final String getNameOfLocalAttr(final int i) {
    // Reads the shared occurs_local table by local index.
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // Same qualified name that the Prodleton and the Factory report.
    return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // With a redex the copy records both this node and the redex in a PoriginAndRedexOriginInfo,
    // otherwise only this node. Token children are shared as stored, while Name, TypeExpr and Expr
    // are forced and duplicated recursively with a null redex, so only the top copy records the
    // redex.
    return new PshortNondecLocalDeclwKwds(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_nk, child_lk, child_ak, this.getChild_a().duplicate(null, notes), child_ht, this.getChild_te().duplicate(null, notes), child_eq, this.getChild_v().duplicate(null, notes), child_sm);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps every child exactly as stored, unforced thunks included, and changes only the origin
    // info and uniqueness flag.
    return new PshortNondecLocalDeclwKwds(oi, isUnique, child_nk, child_lk, child_ak, child_a, child_ht, child_te, child_eq, child_v, child_sm);
  }

  // Type
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * Reflection support that rebuilds this production from an AST and describes its shape to the
   * runtime type-information manager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> {
    @Override
    public PshortNondecLocalDeclwKwds reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and AST arrays must pair up one to one.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt; for example, asking for an Expr
      // fails here before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecLocalDeclwKwds AST.");
      }
      // Exactly nine child ASTs are required, one per position including the tokens.
      if (childASTs.length != 9) {
        throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDeclwKwds expected " + 9 + " child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name at all makes the equality check fail.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDeclwKwds expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type in order; a failure is rethrown with the
      // production name, child name, child count 9 and the child's index, so the trace points at
      // the failing child.
      Object c_nk = null;
      try {
        c_nk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "nk", 9, 0, e);
      }
      Object c_lk = null;
      try {
        c_lk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "lk", 9, 1, e);
      }
      Object c_ak = null;
      try {
        c_ak = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "ak", 9, 2, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "a", 9, 3, e);
      }
      Object c_ht = null;
      try {
        c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "ht", 9, 4, e);
      }
      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "te", 9, 5, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "eq", 9, 6, e);
      }
      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "v", 9, 7, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "sm", 9, 8, e);
      }
      // Origin records the source AST and rules, marked as set from reification.
      return new PshortNondecLocalDeclwKwds(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    @Override
    public PshortNondecLocalDeclwKwds constructDirect(final Object[] children, final Object[] annos) {
      // Reads nine children positionally in constructor order, so the array must hold at least
      // nine entries, else ArrayIndexOutOfBoundsException; the node is built with no origin.
      int i = 0;
      final Object c_nk = children[i];
      i = i + 1;
      final Object c_lk = children[i];
      i = i + 1;
      final Object c_ak = children[i];
      i = i + 1;
      final Object c_a = children[i];
      i = i + 1;
      final Object c_ht = children[i];
      i = i + 1;
      final Object c_te = children[i];
      i = i + 1;
      final Object c_eq = children[i];
      i = i + 1;
      final Object c_v = children[i];
      i = i + 1;
      final Object c_sm = children[i];
      i = i + 1;
      i = 0;
      return new PshortNondecLocalDeclwKwds(c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }
    public String getName() {
      return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Lists argument types in child order, ending with the ProductionStmt result.
      return "(silver:compiler:definition:core:ProductionStmt ::= " + "silver:compiler:definition:core:Nondec_kwd " + "silver:compiler:definition:core:Local_kwd " + "silver:compiler:definition:core:Attribute_kwd " + "silver:compiler:definition:core:Name " + "silver:compiler:definition:core:ColonColon_t " + "silver:compiler:definition:type:syntax:TypeExpr " + "silver:compiler:definition:core:Equal_t " + "silver:compiler:definition:core:Expr " + "silver:compiler:definition:core:Semi_t)";
    }
    /**
     * Must agree with getNumberOfChildren and the check in reify.
     */
    public int getChildCount() {
      return 9;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return PshortNondecLocalDeclwKwds.occurs_inh; }
    public String[] getChildNames() { return PshortNondecLocalDeclwKwds.childNames; }
    public String[] getChildTypes() { return PshortNondecLocalDeclwKwds.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PshortNondecLocalDeclwKwds.childInheritedAttributes; }
  }
  
  /**
   * Single shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from a positional argument array; the origin comes from the caller's
   * OriginContext and isUniqueInvocation is always false.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortNondecLocalDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type built from the inside out: a nine-argument function type applied to each
      // argument type in child order, the outermost application adding the ProductionStmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
    }
  }

  /**
   * Shared factory instance for creating this production from a children array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Empty, because the production defines no attribute equations of its own and gets all its
   * behaviour through evalForward.
   */
  static void initProductionAttributeDefinitions() { }

}
