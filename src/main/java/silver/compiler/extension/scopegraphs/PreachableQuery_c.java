/*
 * Defines the expression node for a reachability query with eight children: a query token, an
 * opening parenthesis, a scope-graph regex, a comma, a predicate expression, a comma, a scope
 * expression and a closing parenthesis. Children are stored as given, possibly as unevaluated
 * thunks, and are forced and cached when read through their getters. Decoration gives the regex
 * child its labels and grammar name and adds the regex child's errors to the errors collection.
 * All other attributes come from the forward, a rebuilt expression of the form
 * filterMap(applyScopePredR(pred, _), rx.toExpr2((s, []))). The static attribute tables are shared
 * by every instance and keyed by Init indices; initProductionAttributeDefinitions fills them, and
 * until it runs their entries are null.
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
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.tuple.PtupleExpr;
import silver.compiler.extension.tuple.PtupleList_2Elements;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PmapOrElse;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PreachableQuery_c extends NExpr {

  /**
   * Child positions, in the same order as the constructor parameters, childNames, childTypes and
   * the children arrays read by reify, constructDirect and Factory. getChild, getChildLazy,
   * isChildDecorable and getNameOfChild switch on these values, so any reordering must change all
   * of them together.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_rx = 2;
  public static final int i__G_4 = 3;
  public static final int i_pred = 4;
  public static final int i__G_2 = 5;
  public static final int i_s = 6;
  public static final int i__G_0 = 7;

  /**
   * One slot per synthesized attribute of Expr, indexed by Init attribute numbers and shared by
   * every instance of this production. The errors collection is the only slot that
   * initProductionAttributeDefinitions sets; any other slot that stays null has no equation on
   * this production and is answered through the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  static {
    // Sized by the regex root's inherited attribute count, because the possibleLabs and
    // grammarName equations for rx are stored here at their attribute indices.
    childInheritedAttributes[2] = new Lazy[NSGRegexRoot_c.num_inh_attrs]; 
    
    // The predicate and scope children are Expr nodes, so their arrays use Expr's inherited
    // attribute count.
    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs]; 
    
    childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs]; 
    
  }

  /**
   * Names reported for each child position, for example in reify error traces. Entry 2 is "rx",
   * which matches i_rx.
   */
  public static final String[] childNames = {
    "_G_7"
, "_G_6"
, "rx"
, "_G_4"
, "pred"
, "_G_2"
, "s"
, "_G_0"
  };

  /**
   * Declared type per child: null for the five token children and a nonterminal name for rx, pred
   * and s. This mirrors the true cases in isChildDecorable.
   */
  public static final String[] childTypes = {
    null
, null
, "silver:compiler:extension:scopegraphs:SGRegexRoot_c"
, null
, "silver:compiler:definition:core:Expr"
, null
, "silver:compiler:definition:core:Expr"
, null
  };

  /**
   * Number of local attributes on this production, taken from Init. Every local table below is
   * sized by it and indexed by Init local numbers such as those of the sg and fwdExpr locals.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_reachableQuery_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * localAttributes and localDecSites use the same local index space as this array.
   * initProductionAttributeDefinitions gives localAttributes entries for sg and fwdExpr, and gives
   * localDecSites an entry only for fwdExpr.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations handed to the forward, indexed by Expr inherited attribute numbers and
   * returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  /**
   * One flag per local, read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The single shared runtime type descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PreachableQuery_c> prodleton =
    new Prodleton();

  /**
   * Runtime type information for the production: its name, eight children and no annotations. It
   * can rebuild a node either from reflected ASTs (reify) or from a plain children array
   * (constructDirect).
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PreachableQuery_c> {
    public Prodleton() {}

    @Override
    public String getName() { return "silver:compiler:extension:scopegraphs:reachableQuery_c"; }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:scopegraphs:Query_t silver:compiler:definition:core:LParen_t silver:compiler:extension:scopegraphs:SGRegexRoot_c silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)"; }

    @Override
    public int getChildCount() { return 8; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public PreachableQuery_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      {
        // The requested result type must unify with Expr. A request for a String, for example,
        // fails here before any child AST is touched.
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
        }
      }
      // Exactly eight child ASTs are required; given seven, the message reads "expected 8
      // child(ren), but got 7."
      if (childASTs.length != 8) {
        throw new SilverError("Production " + getName() + " expected " + Integer.toString(8) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      // The production declares no annotations, so any non-empty annotationNames array fails this
      // comparison.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each failure is rethrown with the production name, the child name, the child count and the
      // child's position, so the trace shows which child could not be reified.
      Object c_query = null;
      try { c_query = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Query_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "_G_7", childASTs.length, 0, e); }
      Object c_lparen = null;
      try { c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "_G_6", childASTs.length, 1, e); }
      Object c_rx = null;
      try { c_rx = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "rx", childASTs.length, 2, e); }
      Object c_comma1 = null;
      try { c_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "_G_4", childASTs.length, 3, e); }
      Object c_pred = null;
      try { c_pred = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "pred", childASTs.length, 4, e); }
      Object c_comma2 = null;
      try { c_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "_G_2", childASTs.length, 5, e); }
      Object c_s = null;
      try { c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "s", childASTs.length, 6, e); }
      Object c_rparen = null;
      try { c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[7]); } catch (SilverException e) { throw new ChildReifyTraceException(getName(), "_G_0", childASTs.length, 7, e); }
      // The new node's origin records the source AST and the rules list, marked as set during
      // reification.
      PreachableQuery_c result = new PreachableQuery_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_query, c_lparen, c_rx, c_comma1, c_pred, c_comma2, c_s, c_rparen);
      return result;
    }

    @Override
    public final PreachableQuery_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_query = children[counter];
      ++counter;
      final Object c_lparen = children[counter];
      ++counter;
      final Object c_rx = children[counter];
      ++counter;
      final Object c_comma1 = children[counter];
      ++counter;
      final Object c_pred = children[counter];
      ++counter;
      final Object c_comma2 = children[counter];
      ++counter;
      final Object c_s = children[counter];
      ++counter;
      final Object c_rparen = children[counter];
      ++counter;
      counter = 0;
      return new PreachableQuery_c(c_query, c_lparen, c_rx, c_comma1, c_pred, c_comma2, c_s, c_rparen);
    }

    @Override
    public final String[] getOccursInh() { return occurs_inh; }

    @Override
    public final String[] getChildNames() { return childNames; }

    @Override
    public final String[] getChildTypes() { return childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public final RTTIManager.Prodleton<PreachableQuery_c> getProdleton() { return prodleton; }

  /**
   * Fills the static equation tables shared by all instances. Decoration reads these arrays
   * directly, so each equation below is absent until this method has run.
   */
  static void initProductionAttributeDefinitions() {
    // Local sg holds the optional scope-graph declaration found by looking up the name
    // "_Scope_Default" in this Expr's inherited sgEnv. The environment is passed as a lazy value
    // rather than being evaluated here.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_148_8_sg__ON__silver_compiler_extension_scopegraphs_reachableQuery_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // value silver:compiler:extension:scopegraphs:sg {silver:compiler:extension:scopegraphs:Concrete.sv:148:8}
      final OriginContext originCtx = context.originCtx;
      return PlookupGraphDclOpt.invoke(new OriginContext(context.getNode(), null), new StringCatter("_Scope_Default"), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr));
    }
    // Records where this equation sits in the grammar source, for use in error reports.
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 148, 2, 149, 51, 4870, 4958); }
    };
    // Inherited possibleLabs for rx maps over the optional declaration in sg. It gives an empty
    // list when the lookup found nothing, and otherwise the labels attribute of the found
    // declaration info. For example, a declaration whose labels are ["LEX", "VAR"] gives the regex
    // exactly those two labels.
    childInheritedAttributes[2][Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // value silver:compiler:extension:scopegraphs:possibleLabs {silver:compiler:extension:scopegraphs:Concrete.sv:151:2}
      final OriginContext originCtx = context.originCtx;
      return Util.<ConsCell>uncheckedCast(PmapOrElse.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotes) {
        // The found ScopeGraphDclInfo is decorated with this node's context and no inherited
        // attributes of its own before its labels are read.
        return (ConsCell) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo);
      }
      
      // Type of the lambda: a one-argument function from ScopeGraphDclInfo to a list of String.
      public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
      
      // The name shown when the lambda is printed points at its position in the grammar source.
      public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Concrete.sv:151:34"; }
      }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Concrete_sv_148_8_sg__ON__silver_compiler_extension_scopegraphs_reachableQuery_c)));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 151, 2, 151, 49, 4962, 5009); }
    };
    // rx receives the same grammarName that this Expr inherited, unchanged.
    childInheritedAttributes[2][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // value silver:compiler:definition:core:grammarName {silver:compiler:extension:scopegraphs:Concrete.sv:152:2}
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 152, 2, 152, 35, 5012, 5045); }
    };
    // Creates the errors collection only when the slot is still empty. Later contributions,
    // including the one below, are added as pieces to that same object, so the null check keeps
    // any earlier pieces instead of replacing them.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr])).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      // value silver:langutil:errors {silver:compiler:extension:scopegraphs:Concrete.sv:154:2}
      final OriginContext originCtx = context.originCtx;
      // This production's piece of errors is the regex child's own errors. The regex child is
      // decorated with the possibleLabs and grammarName equations set above.
      return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 154, 2, 154, 26, 5049, 5073); }
    });
    // The decoration site for fwdExpr is this node's forward. This ties the local's decoration to
    // the forward that evalForward builds from the same local.
    localDecSites[Init.silver_compiler_extension_scopegraphs_Concrete_sv_156_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_reachableQuery_c] = context -> context.forward();
    // Local fwdExpr is the expression this node forwards to: filterMap applied to
    // applyScopePredR(pred, _) and to rx's toExpr2 applied to the tuple (s, []). Every node built
    // here gets a fresh construction origin from this node. Every token is created inside a thunk,
    // so its lexeme and location are computed only when the token is demanded.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Concrete_sv_156_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_reachableQuery_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // value silver:compiler:extension:scopegraphs:fwdExpr {silver:compiler:extension:scopegraphs:Concrete.sv:156:8}
      final OriginContext originCtx = context.originCtx;
      // Outer call filterMap(first, second). The argument list is built with snoc: the one-element
      // list holding the applyScopePredR call comes first, and the regex call is appended after a
      // comma.
      return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new Thunk(new Thunk.Evaluable<Object>() { 
      public Object eval() { 
        // Each token takes the parsed origin location of the ambient origin when one exists, and
        // otherwise falls back to the fixed location given in the grammar source. The same pattern
        // repeats for every token below.
        return new TIdLower_t(/*lexeme*/new StringCatter("filterMap"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 157, 4, 157, 13, 5117, 5126), new Thunk(new Thunk.Evaluable<Object>() { 
      public Object eval() { 
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
      }}))));
      }})))), new Thunk(new Thunk.Evaluable<Object>() { 
        public Object eval() { 
          // Opening parenthesis of the filterMap call.
          return new TLParen_t(/*lexeme*/new StringCatter("("), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 157, 13, 157, 14, 5126, 5127), new Thunk(new Thunk.Evaluable<Object>() { 
        public Object eval() { 
          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
        }}))));
        }}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new Thunk(new Thunk.Evaluable<Object>() { 
      public Object eval() { 
        // Inner call applyScopePredR, whose argument list is pred followed by a missing argument,
        // which makes it a partial application.
        return new TIdLower_t(/*lexeme*/new StringCatter("applyScopePredR"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 6, 158, 21, 5134, 5149), new Thunk(new Thunk.Evaluable<Object>() { 
      public Object eval() { 
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
      }}))));
      }})))), new Thunk(new Thunk.Evaluable<Object>() { 
        public Object eval() { 
          // In the argument list that follows, pred is supplied as the undecorated form of the
          // decorated pred child, taken lazily. The forward therefore rebuilds the user's
          // predicate rather than reusing the decorated child.
          return new TLParen_t(/*lexeme*/new StringCatter("("), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 21, 158, 22, 5149, 5150), new Thunk(new Thunk.Evaluable<Object>() { 
        public Object eval() { 
          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
        }}))));
        }}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)))), new Thunk(new Thunk.Evaluable<Object>() { 
            public Object eval() { 
              // Comma between pred and the missing argument.
              return new TComma_t(/*lexeme*/new StringCatter(","), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 34, 158, 35, 5162, 5163), new Thunk(new Thunk.Evaluable<Object>() { 
            public Object eval() { 
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
            }}))));
            }}), new PmissingAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new Thunk(new Thunk.Evaluable<Object>() { 
            public Object eval() { 
              // The underscore marks the missing argument, leaving one parameter of
              // applyScopePredR open for filterMap to fill.
              return new TUnderScore_t(/*lexeme*/new StringCatter("_"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 36, 158, 37, 5164, 5165), new Thunk(new Thunk.Evaluable<Object>() { 
            public Object eval() { 
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
            }}))));
            }}))), new Thunk(new Thunk.Evaluable<Object>() { 
              public Object eval() { 
                // Closes the applyScopePredR call.
                return new TRParen_t(/*lexeme*/new StringCatter(")"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 37, 158, 38, 5165, 5166), new Thunk(new Thunk.Evaluable<Object>() { 
              public Object eval() { 
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
              }}))));
              }})))), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  // Comma between the two filterMap arguments.
                  return new TComma_t(/*lexeme*/new StringCatter(","), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 158, 38, 158, 39, 5166, 5167), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                }}))));
                }}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  // The second filterMap argument is the function expression synthesized by rx as
                  // toExpr2, applied to a single argument. It is read lazily from the decorated rx
                  // child, so rx is decorated with its inherited equations before toExpr2 is
                  // computed.
                  return new TLParen_t(/*lexeme*/new StringCatter("("), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 23, 159, 24, 5191, 5192), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                }}))));
                }}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new PtupleExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  // The single argument to toExpr2 is a two-element tuple of the undecorated scope
                  // expression s and an empty list literal, that is (s, []).
                  return new TLParen_t(/*lexeme*/new StringCatter("("), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 24, 159, 25, 5192, 5193), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                }}))));
                }}), new PtupleList_2Elements(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, Thunk.transformUndecorate(context.childDecoratedLazy(6), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return new TComma_t(/*lexeme*/new StringCatter(","), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 34, 159, 35, 5202, 5203), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                }}))));
                }}), new PemptyList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false, new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  // Opening bracket of the empty list in the tuple's second slot; the closing
                  // bracket follows.
                  return new TLSqr_t(/*lexeme*/new StringCatter("["), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 36, 159, 37, 5204, 5205), new Thunk(new Thunk.Evaluable<Object>() { 
                public Object eval() { 
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                }}))));
                }}), new Thunk(new Thunk.Evaluable<Object>() { 
                  public Object eval() { 
                    return new TRSqr_t(/*lexeme*/new StringCatter("]"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 37, 159, 38, 5205, 5206), new Thunk(new Thunk.Evaluable<Object>() { 
                  public Object eval() { 
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                  }}))));
                  }}))), new Thunk(new Thunk.Evaluable<Object>() { 
                    public Object eval() { 
                      // Closes the tuple.
                      return new TRParen_t(/*lexeme*/new StringCatter(")"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 38, 159, 39, 5206, 5207), new Thunk(new Thunk.Evaluable<Object>() { 
                    public Object eval() { 
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                    }}))));
                    }})))), new Thunk(new Thunk.Evaluable<Object>() { 
                      public Object eval() { 
                        // Closes the toExpr2 call.
                        return new TRParen_t(/*lexeme*/new StringCatter(")"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 159, 39, 159, 40, 5207, 5208), new Thunk(new Thunk.Evaluable<Object>() { 
                      public Object eval() { 
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                      }}))));
                      }})))), new Thunk(new Thunk.Evaluable<Object>() { 
                        public Object eval() { 
                          // Closes the filterMap call, completing the forward expression.
                          return new TRParen_t(/*lexeme*/new StringCatter(")"), /*loc*/(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Concrete.sv"), 160, 4, 160, 5, 5213, 5214), new Thunk(new Thunk.Evaluable<Object>() { 
                        public Object eval() { 
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), /*unique*/false));
                        }}))));
                        }}));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 156, 2, 161, 4, 5077, 5219); }
    };
  }

  /**
   * Main constructor; the other three fill in a null origin, a false uniqueness flag, or both.
   * Children are stored exactly as given, possibly as thunks, and are forced only by the getters.
   */
  public PreachableQuery_c(final NOriginInfo __originFactory, final boolean __isUnique
    , final Object c_query
    , final Object c_lparen
    , final Object c_rx
    , final Object c_comma1
    , final Object c_pred
    , final Object c_comma2
    , final Object c_s
    , final Object c_rparen
    ) {
    super(__originFactory, __isUnique);
    this.child_query = c_query;
    this.child_lparen = c_lparen;
    this.child_rx = c_rx;
    this.child_comma1 = c_comma1;
    this.child_pred = c_pred;
    this.child_comma2 = c_comma2;
    this.child_s = c_s;
    this.child_rparen = c_rparen;
  }

  /**
   * Keeps the given origin; the node is not unique.
   */
  public PreachableQuery_c(final NOriginInfo __originFactory
    , final Object c_query
    , final Object c_lparen
    , final Object c_rx
    , final Object c_comma1
    , final Object c_pred
    , final Object c_comma2
    , final Object c_s
    , final Object c_rparen
    ) {
    this(__originFactory, false
    , c_query
    , c_lparen
    , c_rx
    , c_comma1
    , c_pred
    , c_comma2
    , c_s
    , c_rparen
    );
  }

  /**
   * No origin, with the given uniqueness flag.
   */
  public PreachableQuery_c(final boolean __isUnique
    , final Object c_query
    , final Object c_lparen
    , final Object c_rx
    , final Object c_comma1
    , final Object c_pred
    , final Object c_comma2
    , final Object c_s
    , final Object c_rparen
    ) {
    this(null, __isUnique
    , c_query
    , c_lparen
    , c_rx
    , c_comma1
    , c_pred
    , c_comma2
    , c_s
    , c_rparen
    );
  }

  /**
   * Plain constructor used by constructDirect: no origin, and the node is not unique.
   */
  public PreachableQuery_c(final Object c_query
    , final Object c_lparen
    , final Object c_rx
    , final Object c_comma1
    , final Object c_pred
    , final Object c_comma2
    , final Object c_s
    , final Object c_rparen
    ) {
    this(null, false
    , c_query
    , c_lparen
    , c_rx
    , c_comma1
    , c_pred
    , c_comma2
    , c_s
    , c_rparen
    );
  }

  /**
   * Holds either a thunk or the forced child value; the getter below replaces a thunk with its
   * result.
   */
  private Object child_query;
  /**
   * Each getter forces the stored child with Util.demand and writes the result back into the
   * field, so later calls return the cached value without evaluating the thunk again.
   */
  public final TQuery_t getChild__G_7() {
    final Object tmp_query = Util.demand(this.child_query);
    this.child_query = tmp_query;
    return (TQuery_t) tmp_query;
  }

  private Object child_lparen;
  public final TLParen_t getChild__G_6() {
    final Object tmp_lparen = Util.demand(this.child_lparen);
    this.child_lparen = tmp_lparen;
    return (TLParen_t) tmp_lparen;
  }

  /**
   * The rx getter casts to the regex root nonterminal, so a child of another type fails at this
   * cast when first read.
   */
  private Object child_rx;
  public final NSGRegexRoot_c getChild_rx() {
    final Object tmp_rx = Util.demand(this.child_rx);
    this.child_rx = tmp_rx;
    return (NSGRegexRoot_c) tmp_rx;
  }

  private Object child_comma1;
  public final TComma_t getChild__G_4() {
    final Object tmp_comma1 = Util.demand(this.child_comma1);
    this.child_comma1 = tmp_comma1;
    return (TComma_t) tmp_comma1;
  }

  /**
   * The pred and s getters follow the same force-and-cache pattern and return Expr nodes.
   */
  private Object child_pred;
  public final NExpr getChild_pred() {
    final Object tmp_pred = Util.demand(this.child_pred);
    this.child_pred = tmp_pred;
    return (NExpr) tmp_pred;
  }

  private Object child_comma2;
  public final TComma_t getChild__G_2() {
    final Object tmp_comma2 = Util.demand(this.child_comma2);
    this.child_comma2 = tmp_comma2;
    return (TComma_t) tmp_comma2;
  }

  private Object child_s;
  public final NExpr getChild_s() {
    final Object tmp_s = Util.demand(this.child_s);
    this.child_s = tmp_s;
    return (NExpr) tmp_s;
  }

  private Object child_rparen;
  public final TRParen_t getChild__G_0() {
    final Object tmp_rparen = Util.demand(this.child_rparen);
    this.child_rparen = tmp_rparen;
    return (TRParen_t) tmp_rparen;
  }

  @Override
  public final PreachableQuery_c updateAnnos(final Object[] newAnnos) {
    // A unique node may not have its annotations replaced through this path.
    assert !this.isUnique : "Updating annotations in-place is not permitted on unique nodes.";
    // Null means there is no change, so the same node is returned.
    if (newAnnos == null) return this;
    // The production has no annotations, so only an empty array is accepted.
    assert newAnnos.length == 0;
    // The copy keeps the origin and the raw stored children, but goes through the constructor that
    // sets the uniqueness flag to false.
    return new PreachableQuery_c(this.origin, this.child_query, this.child_lparen, this.child_rx, this.child_comma1, this.child_pred, this.child_comma2, this.child_s, this.child_rparen);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Positions outside 0 to 7 give null rather than throwing.
    switch (index) {
      case i__G_7: return "_G_7";
      case i__G_6: return "_G_6";
      case i_rx: return "rx";
      case i__G_4: return "_G_4";
      case i_pred: return "pred";
      case i__G_2: return "_G_2";
      case i_s: return "s";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only rx, pred and s are decorable; the tokens and any out-of-range position are not.
    switch (index) {
      case i__G_7: return false;
      case i__G_6: return false;
      case i_rx: return true;
      case i__G_4: return false;
      case i_pred: return true;
      case i__G_2: return false;
      case i_s: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Reads each child through its getter, so this also forces and caches it.
    switch (index) {
      case i__G_7: return getChild__G_7();
      case i__G_6: return getChild__G_6();
      case i_rx: return getChild_rx();
      case i__G_4: return getChild__G_4();
      case i_pred: return getChild_pred();
      case i__G_2: return getChild__G_2();
      case i_s: return getChild_s();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the result may be an unevaluated thunk.
    switch (index) {
      case i__G_7: return this.child_query;
      case i__G_6: return this.child_lparen;
      case i_rx: return this.child_rx;
      case i__G_4: return this.child_comma1;
      case i_pred: return this.child_pred;
      case i__G_2: return this.child_comma2;
      case i_s: return this.child_s;
      case i__G_0: return this.child_rparen;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has its own decoration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 8; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy. The token children are reused as stored, while rx, pred and s
    // are replaced by lazily undecorated forms of their decorated children from this context.
    return new PreachableQuery_c(this.origin
      , this.child_query
      , this.child_lparen
      , context.childUndecoratedLazy(i_rx)
      , this.child_comma1
      , context.childUndecoratedLazy(i_pred)
      , this.child_comma2
      , context.childUndecoratedLazy(i_s)
      , this.child_rparen
      );
  }

  @Override
  public boolean hasForward() { return true; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is the decorated fwdExpr local wrapped as a decoration site. That wrapper is
    // then duplicated for forwarding, given this node and a fixed source label for origin
    // tracking.
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_scopegraphs_Concrete_sv_156_8_fwdExpr__ON__silver_compiler_extension_scopegraphs_reachableQuery_c)).duplicateForForwarding(context.getNode(), "Concrete.sv:163:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * The local accessors below index the shared static tables by Init local numbers.
   */
  @Override
  public boolean getLocalIsForward(final int localIndex) { return localIsForward[localIndex]; }

  @Override
  public boolean isLocalDecorable(final int localIndex) { return localDecorable[localIndex]; }

  @Override
  public Lazy getLocal(final int localIndex) { return localAttributes[localIndex]; }

  @Override
  public Lazy getLocalDecSite(final int localIndex) { return localDecSites[localIndex]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:reachableQuery_c"; }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell mtx) {
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node. In both cases mtx is passed as the rules list.
    final NOriginInfo factory = redex != null ?
        new PoriginAndRedexOriginInfo(this, redex, mtx, true, mtx, OriginsUtil.SET_AT_NEW_OIT) : 
        new PoriginOriginInfo(this, true, mtx, OriginsUtil.SET_AT_NEW_OIT);
    // Only pred and s are duplicated recursively, with no redex. rx and the token children are
    // shared as stored. Calling getChild_pred and getChild_s here also forces and caches those two
    // children.
    return new PreachableQuery_c(factory, this.isUnique
      , this.child_query
      , this.child_lparen
      , this.child_rx
      , this.child_comma1
      , this.getChild_pred().duplicate(null, mtx)
      , this.child_comma2
      , this.getChild_s().duplicate(null, mtx)
      , this.child_rparen
      );
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo newFactory) {
    // Keeps the same children and uniqueness flag and swaps in the new origin information.
    return new PreachableQuery_c(newFactory, this.isUnique
      , this.child_query
      , this.child_lparen
      , this.child_rx
      , this.child_comma1
      , this.child_pred
      , this.child_comma2
      , this.child_s
      , this.child_rparen
      );
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Shared factory that builds nodes from a children array with a fresh construction origin.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken from positions 0 to 7 in order, the node is not unique, and the
      // annotations array is ignored.
      return new PreachableQuery_c(originCtx.makeNewConstructionOrigin(true), false
        , children[0]
        , children[1]
        , children[2]
        , children[3]
        , children[4]
        , children[5]
        , children[6]
        , children[7]
        );
    }

    public final AppTypeRep getType() {
      // Curried function type: the eight child types in position order, ending in the result type
      // Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Query_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() { return "silver:compiler:extension:scopegraphs:reachableQuery_c"; }
  }

}
