/*
 * Builds the expression node for a scope-graph visibility query, which has ten children: six
 * tokens and the decorable rx, ord, pred and s. Every instance shares static equation tables that
 * initProductionAttributeDefinitions fills, and stores only its own children, which the typed
 * getters demand and cache. The node adds the errors of rx and ord to its errors collection. It
 * gives both children the labels of the graph declaration that the local sg looks up under
 * _Scope_Default in the inherited sgEnv. Everything else comes from forwarding to the ordinary
 * expression map(\p::ResPair<L> -> p.1, min(ordLam, filter(applyScopePredV(pred, _), R((s,
 * []))))), where L comes from the declaration's labelsAlias and R is rx's toExpr2. A nested
 * Prodleton rebuilds the node from reflected ASTs, and a Factory builds it from an argument array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmissingAppExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TString_tkwd;
import silver.compiler.extension.tuple.Pselector;
import silver.compiler.extension.tuple.PtupleExpr;
import silver.compiler.extension.tuple.PtupleList_2Elements;
import silver.compiler.extension.tuple.TIntConst;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PmapOrElse;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Instances hold nothing but their ten child fields; all equations live in static arrays, so each
 * node of this production shares them. num_syn_attrs, occurs_inh, isUnique and origin are not
 * declared in this class and are reached through NExpr.
 */
public final class PvisibleQuery_c extends NExpr {
  /**
   * Child slot indexes, used in the same positions by getChild, getChildLazy, getNameOfChild,
   * childNames, childTypes and the reify order. Slots 2, 4, 6 and 8 (rx, ord, pred, s) are
   * decorable and the others hold tokens, so changing one value means changing every switch and
   * array keyed by slot.
   */
  public static final int i__G_9 = 0;
  public static final int i__G_8 = 1;
  public static final int i_rx = 2;
  public static final int i__G_6 = 3;
  public static final int i_ord = 4;
  public static final int i__G_4 = 5;
  public static final int i_pred = 6;
  public static final int i__G_2 = 7;
  public static final int i_s = 8;
  public static final int i__G_0 = 9;
  /**
   * Names by slot, in the same order as the i_ constants and the cases of getNameOfChild.
   */
  public static final String[] childNames = new String[]{"_G_9", "_G_8", "rx", "_G_6", "ord", "_G_4", "pred", "_G_2", "s", "_G_0"};
  /**
   * Nonterminal type name per slot; the token slots hold null, and only the four decorable slots
   * name a type, matching the rows that the static block allocates in childInheritedAttributes.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:scopegraphs:SGRegexRoot_c", null, "silver:compiler:extension:scopegraphs:SGOrderRoot", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null};
  /**
   * Local count comes from Init, and it sizes every per-local array below; each local key used in
   * initProductionAttributeDefinitions (sg, labsTyExpr, ordLam, fwdExpr) must be a valid index
   * into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_visibleQuery_c;
  /**
   * Local attribute names by key, returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations by attribute index, shared by all instances; a slot stays null unless
   * initProductionAttributeDefinitions sets it, as it does for the errors collection.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child slot (ten in all); rows stay null for token slots, and the static block
   * allocates rows only for the four decorable children before their equations are filled in.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  /**
   * Per-local flag reported by isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local equations by key; sg, labsTyExpr, ordLam and fwdExpr are stored here.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration site per local; initProductionAttributeDefinitions sets an entry only for fwdExpr,
   * pointing it at this node's forward.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations supplied to locals, indexed by local key; rows are looked up by
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forward tree, sized by NExpr's inherited count and returned as is
   * by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Per-local flag reported by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child slot, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  /**
   * Per-local counterpart of childInhContextTypeVars, left at Java's default of zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, which may not yet be
   * evaluated; the matching typed getter replaces it with the demanded value, so later reads of
   * the field see that value.
   */
  private Object child_query;
  private Object child_lparen;
  private Object child_rx;
  private Object child_comma1;
  private Object child_ord;
  private Object child_comma2;
  private Object child_pred;
  private Object child_comma3;
  private Object child_s;
  private Object child_rparen;

  // Only the decorable children carry inherited attributes
  static {
    // Each row is as long as the inherited-attribute count of that child's nonterminal, so every
    // Init key used to fill the row in initProductionAttributeDefinitions must be below that
    // count.
    childInheritedAttributes[2] = new Lazy[NSGRegexRoot_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NSGOrderRoot.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[8] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Constructor that the other three delegate to; it stores each child exactly as given without
   * forcing it, and hands origin and the uniqueness flag to NExpr.
   */
  public PvisibleQuery_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_query, final Object c_lparen, final Object c_rx, final Object c_comma1, final Object c_ord, final Object c_comma2, final Object c_pred, final Object c_comma3, final Object c_s, final Object c_rparen) {
    super(origin, isUniqueInvocation);
    child_query = c_query;
    child_lparen = c_lparen;
    child_rx = c_rx;
    child_comma1 = c_comma1;
    child_ord = c_ord;
    child_comma2 = c_comma2;
    child_pred = c_pred;
    child_comma3 = c_comma3;
    child_s = c_s;
    child_rparen = c_rparen;
  }

  /**
   * Delegates with isUniqueInvocation set to false; updateAnnos uses this form, so its copies are
   * never unique.
   */
  public PvisibleQuery_c(final NOriginInfo origin, final Object c_query, final Object c_lparen, final Object c_rx, final Object c_comma1, final Object c_ord, final Object c_comma2, final Object c_pred, final Object c_comma3, final Object c_s, final Object c_rparen) {
    this(origin, false, c_query, c_lparen, c_rx, c_comma1, c_ord, c_comma2, c_pred, c_comma3, c_s, c_rparen);
  }

  /**
   * Delegates with a null origin, keeping the given uniqueness flag.
   */
  public PvisibleQuery_c(final boolean isUniqueInvocation, final Object c_query, final Object c_lparen, final Object c_rx, final Object c_comma1, final Object c_ord, final Object c_comma2, final Object c_pred, final Object c_comma3, final Object c_s, final Object c_rparen) {
    this(null, isUniqueInvocation, c_query, c_lparen, c_rx, c_comma1, c_ord, c_comma2, c_pred, c_comma3, c_s, c_rparen);
  }

  /**
   * Delegates with a null origin and isUniqueInvocation false; constructDirect builds nodes
   * through this form.
   */
  public PvisibleQuery_c(final Object c_query, final Object c_lparen, final Object c_rx, final Object c_comma1, final Object c_ord, final Object c_comma2, final Object c_pred, final Object c_comma3, final Object c_s, final Object c_rparen) {
    this(null, c_query, c_lparen, c_rx, c_comma1, c_ord, c_comma2, c_pred, c_comma3, c_s, c_rparen);
  }

  /**
   * Demands the stored child, casts it to the token type for this slot and writes it back, so a
   * later call passes the already demanded value to Util.demand again. A value of another type
   * fails the cast with ClassCastException.
   */
  public final TQuery_t getChild__G_9() {
    final TQuery_t result = (TQuery_t) Util.demand(child_query);
    child_query = result;
    return result;
  }

  /**
   * Same demand, cast and write-back pattern for the opening parenthesis.
   */
  public final TLParen_t getChild__G_8() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }

  /**
   * Demands the regex child in slot 2; its decorated form supplies errors and the toExpr2 function
   * used in the forward.
   */
  public final NSGRegexRoot_c getChild_rx() {
    final NSGRegexRoot_c result = (NSGRegexRoot_c) Util.demand(child_rx);
    child_rx = result;
    return result;
  }

  /**
   * Demands the first comma token.
   */
  public final TComma_t getChild__G_6() {
    final TComma_t result = (TComma_t) Util.demand(child_comma1);
    child_comma1 = result;
    return result;
  }

  /**
   * Demands the order child in slot 4, whose toExpr2 attribute becomes the body of the ordLam
   * local.
   */
  public final NSGOrderRoot getChild_ord() {
    final NSGOrderRoot result = (NSGOrderRoot) Util.demand(child_ord);
    child_ord = result;
    return result;
  }

  public final TComma_t getChild__G_4() {
    final TComma_t result = (TComma_t) Util.demand(child_comma2);
    child_comma2 = result;
    return result;
  }

  /**
   * Demands the predicate child; duplicate calls this so the predicate is forced before it is
   * copied.
   */
  public final NExpr getChild_pred() {
    final NExpr result = (NExpr) Util.demand(child_pred);
    child_pred = result;
    return result;
  }

  public final TComma_t getChild__G_2() {
    final TComma_t result = (TComma_t) Util.demand(child_comma3);
    child_comma3 = result;
    return result;
  }

  /**
   * Demands the start expression child, which the forward places as the first element of a
   * two-element tuple.
   */
  public final NExpr getChild_s() {
    final NExpr result = (NExpr) Util.demand(child_s);
    child_s = result;
    return result;
  }

  /**
   * Demands the closing parenthesis token.
   */
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }

  @Override
  public final PvisibleQuery_c updateAnnos(final Object[] annos) {
    // Annotations may only be replaced on a node that is not marked unique; with Java assertions
    // disabled this check does not run.
    assert !isUnique;

    // A null array means there is nothing to replace, so the same node is returned rather than a
    // copy.
    if (null == annos) {
      return this;
    }
    // This production declares no annotations, so any non-null array is expected to be empty.
    assert 0 == annos.length;

    // Copy keeps origin and all ten child values as stored; the delegating constructor sets the
    // uniqueness flag to false.
    return new PvisibleQuery_c(origin, child_query, child_lparen, child_rx, child_comma1, child_ord, child_comma2, child_pred, child_comma3, child_s, child_rparen);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Out-of-range indexes, including negative ones, yield null rather than an exception.
    switch (index) {
    case 0: return "_G_9";
    case 1: return "_G_8";
    case 2: return "rx";
    case 3: return "_G_6";
    case 4: return "ord";
    case 5: return "_G_4";
    case 6: return "pred";
    case 7: return "_G_2";
    case 8: return "s";
    case 9: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // True only for slots 2, 4, 6 and 8; these are exactly the slots that evalUndecorate replaces
    // with undecorated values.
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    case 5: return false;
    case 6: return true;
    case 7: return false;
    case 8: return true;
    case 9: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild__G_9();
    case 1: return getChild__G_8();
    case 2: return getChild_rx();
    case 3: return getChild__G_6();
    case 4: return getChild_ord();
    case 5: return getChild__G_4();
    case 6: return getChild_pred();
    case 7: return getChild__G_2();
    case 8: return getChild_s();
    case 9: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Non-forcing access: returns the field as stored, which is the demanded value only if the
    // matching getter has already run.
    switch (index) {
    case 0: return child_query;
    case 1: return child_lparen;
    case 2: return child_rx;
    case 3: return child_comma1;
    case 4: return child_ord;
    case 5: return child_comma2;
    case 6: return child_pred;
    case 7: return child_comma3;
    case 8: return child_s;
    case 9: return child_rparen;
    default: return null;
    }
  }

  /**
   * No child has its own decoration site here; every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the ten i_ constants, getChildCount and the length check in reify.
    return 10;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared table directly, so a slot that initProductionAttributeDefinitions never set
    // yields null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the shared row for that local key, which may be null.
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the shared row for that child slot; token slots give null.
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the undecorated node: origin and the six tokens are reused as stored, while slots
    // 2, 4, 6 and 8 take the context's undecorated lazy value. The new node's uniqueness flag is
    // false because this constructor form sets it so.
    return new PvisibleQuery_c(origin, child_query, child_lparen, context.childUndecoratedLazy(2), child_comma1, context.childUndecoratedLazy(4), child_comma2, context.childUndecoratedLazy(6), child_comma3, context.childUndecoratedLazy(8), child_rparen);
  }

  @Override
  public boolean hasForward() {
    // Always true, so the runtime asks evalForward for the tree this node stands for.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Takes the decorated fwdExpr local from the context, wraps it in NExpr.DecorationSiteWrapper
    // under a new construction origin, and calls duplicateForForwarding with this node and a
    // location label. The localDecSites entry for fwdExpr names context.forward() as that local's
    // decoration site, which ties the local and the forward together.
    return ((Node) new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_scopegraphs_Concrete_sv_207_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_visibleQuery_c))).duplicateForForwarding(context.getNode(), "Concrete.sv:220:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array itself, so every instance sees the same table.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Reads the shared per-local flag.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    // Reads the shared per-local flag.
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the shared equation for that local, null if none was set.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    // Returns the shared decoration site for that local; only fwdExpr has one.
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Count comes from Init and is the same for every instance.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Index must be below num_local_attrs or the array access throws.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Full production name; Prodleton.getName and Factory.toString return the same text.
    return "silver:compiler:extension:scopegraphs:visibleQuery_c";
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    // Origin info for the copy names this node as its origin; when a redex is given it is recorded
    // too, with notes passed for both note positions and the SET_AT_NEW_OIT kind.
    NOriginInfo _dOI;

    if (redex != null) {
      _dOI = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      _dOI = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Copy keeps this node's uniqueness flag and reuses the tokens, rx and ord exactly as stored.
    // pred and s are forced through their getters and duplicated recursively with a null redex and
    // the same notes, so only the two Expr children get new origin info.
    return new PvisibleQuery_c(_dOI, this.isUnique, this.child_query, this.child_lparen, this.child_rx, this.child_comma1, this.child_ord, this.child_comma2, this.getChild_pred().duplicate(null, notes), this.child_comma3, this.getChild_s().duplicate(null, notes), this.child_rparen);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness flag under the given origin info; no child is forced or copied.
    return new PvisibleQuery_c(oi, this.isUnique, this.child_query, this.child_lparen, this.child_rx, this.child_comma1, this.child_ord, this.child_comma2, this.child_pred, this.child_comma3, this.child_s, this.child_rparen);
  }

  @Override
  public final TypeRep getType() {
    // Static type is core Expr regardless of the children's values.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static tables for the whole production. Until it runs, the local slots and child
   * rows it sets hold null, so decoration of any instance depends on it having been called.
   */
  static void initProductionAttributeDefinitions() {
    // Local sg: looks up a graph declaration named _Scope_Default in the sgEnv this Expr inherits,
    // passing the environment lazily. labsTyExpr and the possibleLabs equations for rx and ord all
    // read this result as is.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_192_8_sg__ON__silver_compiler_extension_scopegraphs_visibleQuery_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PlookupGraphDclOpt.invoke(new OriginContext(context.getNode(), null), new StringCatter("_Scope_Default"), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Span in the grammar file where the sg equation is written.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(51), Integer.valueOf(6022), Integer.valueOf(6110));
      }
    };
    // Local labsTyExpr: a nominal type expression whose one upper-case identifier is the
    // labelsAlias string of the declaration in sg. If that string were X, the type would read X,
    // and fwdExpr would use it as the argument of ResPair.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_194_21_labsTyExpr__ON__silver_compiler_extension_scopegraphs_visibleQuery_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Every syntax node built here gets a new construction origin, and the identifier token is
        // built inside a Thunk, so its text and location are only computed if the token is
        // demanded.
        return new PnominalTypeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameTypeId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // mapOrElse receives the empty string as its default, the lambda below, and sg as is;
            // its result is cast to StringCatter for the token text.
            return new TIdUpper_t(((StringCatter) Util.uncheckedCast(PmapOrElse.invoke(new OriginContext(context.getNode(), null), new StringCatter(""), new NodeFactory<StringCatter>() {

              @Override
              public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_100847_args, final Object[] namedArgs) {
                // Forces the lambda's only argument, decorates it against this node's context with
                // decorate(context, null, null), and reads its labelsAlias synthesized attribute.
                return (StringCatter) (((Decorable) Util.demandIndex(lambda_100847_args, 0)).decorate(context, null, null).synthesized(Init.silver_compiler_extension_scopegraphs_labelsAlias__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo));
              }

              @Override
              public final TypeRep getType() {
                // Runtime type of that lambda: a one-argument function from ScopeGraphDclInfo to
                // String.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new BaseTypeRep("String"));
              }

              @Override
              public final String toString() {
                // Text used when the lambda value is printed, naming where it is written.
                return "lambda at silver:compiler:extension:scopegraphs:Concrete.sv:195:66";
              }
            }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_192_8_sg__ON__silver_compiler_extension_scopegraphs_visibleQuery_c)))), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // First argument to fromMaybe, built from bogusLoc only when the thunk is forced.
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // Second argument to fromMaybe: the parsed origin location of a new ambient
                // origin, also computed only on demand.
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(195), Integer.valueOf(89), Integer.valueOf(6113), Integer.valueOf(6244));
      }
    };
    // Local ordLam: the lambda \l::String r::String -> E, where E is ord's toExpr2 attribute read
    // lazily from the decorated child in slot 4. fwdExpr passes it as the first argument of min.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_196_21_ordLam__ON__silver_compiler_extension_scopegraphs_visibleQuery_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Plambda_c takes the lambda token, the parameter list built from PlambdaRHSCons cells
        // ending in PlambdaRHSNil, the arrow token and the body, in that order.
        return new Plambda_c((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Each token built in this class takes its location from fromMaybe, with a fixed Ploc
            // in the grammar file as the first argument and the parsed ambient origin location as
            // the second, and only when the token's thunk runs.
            return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(16), Integer.valueOf(197), Integer.valueOf(17), Integer.valueOf(6297), Integer.valueOf(6298)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PlambdaRHSCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // First parameter, named l, typed String by the PstringTypeExpr that follows.
            return new TIdLower_t(new StringCatter("l"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(17), Integer.valueOf(197), Integer.valueOf(18), Integer.valueOf(6298), Integer.valueOf(6299)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The :: between parameter l and its type.
            return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(18), Integer.valueOf(197), Integer.valueOf(20), Integer.valueOf(6299), Integer.valueOf(6301)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PstringTypeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // String type keyword for parameter l.
            return new TString_tkwd(new StringCatter("String"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(20), Integer.valueOf(197), Integer.valueOf(26), Integer.valueOf(6301), Integer.valueOf(6307)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new PlambdaRHSCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Second parameter, named r, also typed String.
            return new TIdLower_t(new StringCatter("r"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(27), Integer.valueOf(197), Integer.valueOf(28), Integer.valueOf(6308), Integer.valueOf(6309)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The :: between parameter r and its type.
            return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(28), Integer.valueOf(197), Integer.valueOf(30), Integer.valueOf(6309), Integer.valueOf(6311)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PstringTypeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // String type keyword for parameter r; the PlambdaRHSNil after it ends the parameter
            // list at two entries.
            return new TString_tkwd(new StringCatter("String"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(30), Integer.valueOf(197), Integer.valueOf(36), Integer.valueOf(6311), Integer.valueOf(6317)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new PlambdaRHSNil((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Arrow of ordLam; the body after it is the toExpr2 attribute of slot 4, passed as a
            // lazy read rather than an evaluated value.
            return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(197), Integer.valueOf(37), Integer.valueOf(197), Integer.valueOf(39), Integer.valueOf(6318), Integer.valueOf(6320)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGOrderRoot));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Span in the grammar file of the ordLam equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(197), Integer.valueOf(60), Integer.valueOf(6247), Integer.valueOf(6341));
      }
    };
    // ord inherits sgEnv unchanged from this Expr's own sgEnv; no sgEnv equation for rx is given
    // in this class.
    childInheritedAttributes[4][Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.inherited(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(199), Integer.valueOf(2), Integer.valueOf(199), Integer.valueOf(24), Integer.valueOf(6345), Integer.valueOf(6367));
      }
    };
    // ord's possibleLabs: mapOrElse over sg, with an empty list as its default and a lambda that
    // reads the declaration's labels.
    childInheritedAttributes[4][Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return Util.uncheckedCast(PmapOrElse.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, new NodeFactory<ConsCell>() {

          @Override
          public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_100849_args, final Object[] namedArgs) {
            // Forces the lambda's argument, decorates it against this node's context and reads its
            // labels synthesized attribute as a list.
            return (ConsCell) (((Decorable) Util.demandIndex(lambda_100849_args, 0)).decorate(context, null, null).synthesized(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo));
          }

          @Override
          public final TypeRep getType() {
            // Runtime type of that lambda: a function from ScopeGraphDclInfo to a list of String.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:scopegraphs:Concrete.sv:200:35";
          }
        }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_192_8_sg__ON__silver_compiler_extension_scopegraphs_visibleQuery_c)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(200), Integer.valueOf(2), Integer.valueOf(200), Integer.valueOf(50), Integer.valueOf(6370), Integer.valueOf(6418));
      }
    };
    // rx's possibleLabs, computed the same way as ord's, from sg's labels with ConsCell.nil as the
    // default passed to mapOrElse.
    childInheritedAttributes[2][Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return Util.uncheckedCast(PmapOrElse.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, new NodeFactory<ConsCell>() {

          @Override
          public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_100850_args, final Object[] namedArgs) {
            return (ConsCell) (((Decorable) Util.demandIndex(lambda_100850_args, 0)).decorate(context, null, null).synthesized(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo));
          }

          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:scopegraphs:Concrete.sv:202:34";
          }
        }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_192_8_sg__ON__silver_compiler_extension_scopegraphs_visibleQuery_c)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(202), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(49), Integer.valueOf(6422), Integer.valueOf(6469));
      }
    };
    // errors is a collection attribute; the CAerrors holder is created only if this slot is still
    // empty, so the piece added next joins any existing collection instead of replacing it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Piece contributed by this production: the errors synthesized on the decorated rx child
        // in slot 2.
        return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(26), Integer.valueOf(6473), Integer.valueOf(6497));
      }
    });
    // After the block above the slot is non-null, so this guard does nothing here, and the piece
    // below is added to the same collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Second piece: the errors synthesized on the decorated ord child in slot 4.
        return context.childDecorated(4).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderRoot);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(27), Integer.valueOf(6500), Integer.valueOf(6525));
      }
    });
    // Sets the forward of the decorated node as the decoration site of fwdExpr, which evalForward
    // then reads back through context.localDecorated.
    localDecSites[Init.silver_compiler_extension_scopegraphs_Concrete_sv_207_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_visibleQuery_c] =
      (context) -> {
        return context.forward();
      };
    // Local fwdExpr, the tree this node forwards to: map(\p::ResPair<L> -> p.1, min(ordLam,
    // filter(applyScopePredV(pred, _), R((s, []))))), where L is labsTyExpr and R is rx's toExpr2.
    // For predicate P and start S, the tuple (S, []) is passed to R, that call and
    // applyScopePredV(P, _) are the arguments of filter, filter's call and ordLam are the
    // arguments of min, and map gets the projection lambda and the min call.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_207_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_visibleQuery_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Outer application: the name map applied to two arguments gathered with PsnocAppExprs,
        // the projection lambda first and the min call second.
        return new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Name token map; like every token below, it is built only when its thunk is demanded.
            return new TIdLower_t(new StringCatter("map"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(208), Integer.valueOf(4), Integer.valueOf(208), Integer.valueOf(7), Integer.valueOf(6569), Integer.valueOf(6572)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(208), Integer.valueOf(7), Integer.valueOf(208), Integer.valueOf(8), Integer.valueOf(6572), Integer.valueOf(6573)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Plambda_c((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Lambda keyword of the projection lambda \p::ResPair<L> -> p.1.
            return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(6), Integer.valueOf(209), Integer.valueOf(7), Integer.valueOf(6580), Integer.valueOf(6581)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PlambdaRHSCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Parameter p of the projection lambda.
            return new TIdLower_t(new StringCatter("p"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(7), Integer.valueOf(209), Integer.valueOf(8), Integer.valueOf(6581), Integer.valueOf(6582)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The :: between p and its type.
            return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(8), Integer.valueOf(209), Integer.valueOf(10), Integer.valueOf(6582), Integer.valueOf(6584)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PappTypeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnominalTypeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameTypeId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Type constructor ResPair, applied through PappTypeExpr to the single type argument
            // labsTyExpr.
            return new TIdUpper_t(new StringCatter("ResPair"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(10), Integer.valueOf(209), Integer.valueOf(17), Integer.valueOf(6584), Integer.valueOf(6591)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new PbTypeList((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening angle bracket of ResPair's type list.
            return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(17), Integer.valueOf(209), Integer.valueOf(18), Integer.valueOf(6591), Integer.valueOf(6592)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PtypeListSingle((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_194_21_labsTyExpr__ON__silver_compiler_extension_scopegraphs_visibleQuery_c)), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closing angle bracket; the PtypeListSingle between the brackets holds labsTyExpr
            // read as is from its local.
            return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(39), Integer.valueOf(209), Integer.valueOf(40), Integer.valueOf(6613), Integer.valueOf(6614)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new PlambdaRHSNil((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Arrow of the projection lambda; PlambdaRHSNil before it ends the list at one
            // parameter.
            return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(41), Integer.valueOf(209), Integer.valueOf(43), Integer.valueOf(6615), Integer.valueOf(6617)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new Pselector((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Reference to p inside the selector p.1.
            return new TIdLower_t(new StringCatter("p"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(44), Integer.valueOf(209), Integer.valueOf(45), Integer.valueOf(6618), Integer.valueOf(6619)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Dot of the tuple selector.
            return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(45), Integer.valueOf(209), Integer.valueOf(46), Integer.valueOf(6619), Integer.valueOf(6620)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Index token 1 of the tuple selector, given as an integer constant, so the lambda
            // selects the element this index names on p.
            return new TIntConst(new StringCatter("1"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(46), Integer.valueOf(209), Integer.valueOf(47), Integer.valueOf(6620), Integer.valueOf(6621)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Comma between map's two arguments.
            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(209), Integer.valueOf(47), Integer.valueOf(209), Integer.valueOf(48), Integer.valueOf(6621), Integer.valueOf(6622)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Name min, applied to ordLam and the filter call.
            return new TIdLower_t(new StringCatter("min"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(210), Integer.valueOf(6), Integer.valueOf(210), Integer.valueOf(9), Integer.valueOf(6629), Integer.valueOf(6632)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening parenthesis of the min call.
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(210), Integer.valueOf(9), Integer.valueOf(210), Integer.valueOf(10), Integer.valueOf(6632), Integer.valueOf(6633)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_196_21_ordLam__ON__silver_compiler_extension_scopegraphs_visibleQuery_c))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Comma between ordLam and the filter call; ordLam is read as is from its local.
            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(211), Integer.valueOf(21), Integer.valueOf(211), Integer.valueOf(22), Integer.valueOf(6655), Integer.valueOf(6656)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Name filter, applied to the partial application of applyScopePredV and to the regex
            // call.
            return new TIdLower_t(new StringCatter("filter"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(212), Integer.valueOf(8), Integer.valueOf(212), Integer.valueOf(14), Integer.valueOf(6665), Integer.valueOf(6671)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening parenthesis of the filter call.
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(212), Integer.valueOf(14), Integer.valueOf(212), Integer.valueOf(15), Integer.valueOf(6671), Integer.valueOf(6672)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Name applyScopePredV, applied to the predicate and a placeholder.
            return new TIdLower_t(new StringCatter("applyScopePredV"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(10), Integer.valueOf(213), Integer.valueOf(25), Integer.valueOf(6683), Integer.valueOf(6698)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening parenthesis of the applyScopePredV call.
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(25), Integer.valueOf(213), Integer.valueOf(26), Integer.valueOf(6698), Integer.valueOf(6699)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(6), new OriginContext(context.getNode(), null)))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Comma after the predicate; the predicate is the undecorated form of child 6 made by
            // Thunk.transformUndecorate, so the forward holds the child's undecorated form rather
            // than the decorated one.
            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(38), Integer.valueOf(213), Integer.valueOf(39), Integer.valueOf(6711), Integer.valueOf(6712)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PmissingAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Underscore token for a PmissingAppExpr, leaving applyScopePredV's second argument
            // open.
            return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(40), Integer.valueOf(213), Integer.valueOf(41), Integer.valueOf(6713), Integer.valueOf(6714)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the applyScopePredV call.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(41), Integer.valueOf(213), Integer.valueOf(42), Integer.valueOf(6714), Integer.valueOf(6715)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Comma between filter's two arguments.
            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(213), Integer.valueOf(42), Integer.valueOf(213), Integer.valueOf(43), Integer.valueOf(6715), Integer.valueOf(6716)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening parenthesis of the call whose function is rx's toExpr2 attribute, read
            // lazily from the decorated child in slot 2.
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(27), Integer.valueOf(214), Integer.valueOf(28), Integer.valueOf(6744), Integer.valueOf(6745)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PtupleExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening parenthesis of the tuple (s, []), the single argument of that call.
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(28), Integer.valueOf(214), Integer.valueOf(29), Integer.valueOf(6745), Integer.valueOf(6746)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PtupleList_2Elements((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(8), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Comma inside the tuple; s before it is the undecorated form of child 8, made the
            // same way as the predicate.
            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(38), Integer.valueOf(214), Integer.valueOf(39), Integer.valueOf(6755), Integer.valueOf(6756)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PemptyList((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Opening bracket of the empty list, the tuple's second element.
            return new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(40), Integer.valueOf(214), Integer.valueOf(41), Integer.valueOf(6757), Integer.valueOf(6758)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closing bracket of the empty list.
            return new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(41), Integer.valueOf(214), Integer.valueOf(42), Integer.valueOf(6758), Integer.valueOf(6759)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the tuple.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(42), Integer.valueOf(214), Integer.valueOf(43), Integer.valueOf(6759), Integer.valueOf(6760)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the rx toExpr2 call.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(214), Integer.valueOf(43), Integer.valueOf(214), Integer.valueOf(44), Integer.valueOf(6760), Integer.valueOf(6761)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the filter call.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(215), Integer.valueOf(8), Integer.valueOf(215), Integer.valueOf(9), Integer.valueOf(6770), Integer.valueOf(6771)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the min call.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(216), Integer.valueOf(6), Integer.valueOf(216), Integer.valueOf(7), Integer.valueOf(6778), Integer.valueOf(6779)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closes the outer map call.
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), Integer.valueOf(217), Integer.valueOf(4), Integer.valueOf(217), Integer.valueOf(5), Integer.valueOf(6784), Integer.valueOf(6785)), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Span in the grammar file of the whole fwdExpr equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(4), Integer.valueOf(6529), Integer.valueOf(6790));
      }
    };
  }

  /**
   * Runtime record for this production: rebuilds a node from an AST for reflection, and reports
   * its name, signature, child counts and tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PvisibleQuery_c> {

    @Override
    public PvisibleQuery_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must come with exactly one AST; checked only with assertions enabled.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Rejects a requested result type that does not unify with Expr before any child is looked
      // at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:visibleQuery_c AST.");
      }

      // Exactly ten child ASTs are required, one per slot.
      if (childASTs.length != 10) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:visibleQuery_c expected 10 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{};
      // No annotations are allowed; the expected array is empty, so any given name fails the
      // comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:visibleQuery_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_query = null;
      try {
        // Each child is reified against the type its slot expects. A failure is rethrown with the
        // production name, child name, total count 10 and slot index, so a bad fifth AST is
        // reported as ord at index 4.
        c_query = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Query_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_9", 10, 0, e);
      }

      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_8", 10, 1, e);
      }

      Object c_rx = null;
      try {
        // rx must reify as SGRegexRoot_c.
        c_rx = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "rx", 10, 2, e);
      }

      Object c_comma1 = null;
      try {
        c_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_6", 10, 3, e);
      }

      Object c_ord = null;
      try {
        // ord must reify as SGOrderRoot.
        c_ord = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderRoot"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "ord", 10, 4, e);
      }

      Object c_comma2 = null;
      try {
        c_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_4", 10, 5, e);
      }

      Object c_pred = null;
      try {
        // pred and s both reify as core Expr.
        c_pred = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "pred", 10, 6, e);
      }

      Object c_comma3 = null;
      try {
        c_comma3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[7]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_2", 10, 7, e);
      }

      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[8]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "s", 10, 8, e);
      }

      Object c_rparen = null;
      try {
        // Last slot must reify as the closing parenthesis token type.
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[9]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:visibleQuery_c", "_G_0", 10, 9, e);
      }

      // Origin records origAST and the rules with the reification origin kind; children are passed
      // as reified, and the delegating constructor sets uniqueness to false.
      return new PvisibleQuery_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_query, c_lparen, c_rx, c_comma1, c_ord, c_comma2, c_pred, c_comma3, c_s, c_rparen);
    }

    @Override
    public PvisibleQuery_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally in slot order, so the array must hold at least ten
      // entries; annos is not read, as this production has none.
      int counter = 0;
      final Object c_query = children[counter];
      counter++;
      final Object c_lparen = children[counter];
      counter++;
      final Object c_rx = children[counter];
      counter++;
      final Object c_comma1 = children[counter];
      counter++;
      final Object c_ord = children[counter];
      counter++;
      final Object c_comma2 = children[counter];
      counter++;
      final Object c_pred = children[counter];
      counter++;
      final Object c_comma3 = children[counter];
      counter++;
      final Object c_s = children[counter];
      counter++;
      final Object c_rparen = children[counter];
      counter++;
      counter = 0;
      return new PvisibleQuery_c(c_query, c_lparen, c_rx, c_comma1, c_ord, c_comma2, c_pred, c_comma3, c_s, c_rparen);
    }

    public String getName() {
      // Same production name as the node's getName.
      return "silver:compiler:extension:scopegraphs:visibleQuery_c";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // Links this production to the Expr nonterminal's runtime record.
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: Expr built from the ten child types, in slot order.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:scopegraphs:Query_t silver:compiler:definition:core:LParen_t silver:compiler:extension:scopegraphs:SGRegexRoot_c silver:compiler:definition:core:Comma_t silver:compiler:extension:scopegraphs:SGOrderRoot silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
    }

    public int getChildCount() {
      // Must equal getNumberOfChildren and the count checked in reify.
      return 10;
    }

    public int getAnnoCount() {
      // Zero annotations, matching the empty expected list in reify.
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is reached through NExpr, not declared in this class.
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the shared static table itself, not a copy.
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PvisibleQuery_c> getProdleton() {
    // Every instance returns the one static prodleton.
    return prodleton;
  }

  /**
   * Single shared record for the production.
   */
  public static final RTTIManager.Prodleton<PvisibleQuery_c> prodleton = new Prodleton();

  /**
   * Function-value form of the production: builds a node from an argument array.
   */
  public static final class Factory extends NodeFactory<NExpr> {

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken from positions 0 to 9 unchanged, the origin is a new construction
      // origin from originCtx, uniqueness is false, and annotations are not read.
      return new PvisibleQuery_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a ten-argument function type applied in turn to each child type in slot
      // order and finally to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Query_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderRoot")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      // Printed form is the production name.
      return "silver:compiler:extension:scopegraphs:visibleQuery_c";
    }

  }

  /**
   * Shared factory instance for using this production as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
