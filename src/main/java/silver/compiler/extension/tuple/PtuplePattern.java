/*
 * Runtime node for a Silver pattern-matching production made of a left paren token, a
 * TuplePatternList child and a right paren token. Its unparse wraps the list's unparse in
 * parentheses, and it always forwards: evalForward decorates the list child, takes its
 * asTuplePattern translation and wraps that as a Pattern. Attribute equations live in static Lazy
 * tables indexed by attribute numbers from Init, and initProductionAttributeDefinitions fills in
 * the unparse and asTuplePattern slots. Children are stored possibly unforced and are forced and
 * cached by the typed getters. Reification and direct construction go through the Prodleton, while
 * the Factory builds nodes with a fresh construction origin.
 */
package silver.compiler.extension.tuple;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Node definition
public final class PtuplePattern extends silver.compiler.extension.patternmatching.NPattern {
  /**
   * Sizes every per-local table below; the count is taken from Init rather than fixed here.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tuplePattern;
  /**
   * Child positions: _G_2 is the left paren, ts the list, _G_0 the right paren; these indices must
   * agree with childNames, the constructors and every switch below.
   */
  public static final int i__G_2 = 0;

  public static final int i_ts = 1;

  public static final int i__G_0 = 2;

public static final String[] childNames = {
"_G_2", "ts", "_G_0"};

public static final String[] childTypes = {
null, "silver:compiler:extension:tuple:TuplePatternList", null};

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
  /**
   * One slot per child, but only ts gets an inner array (in the static block), so the token slots
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Set to -1 for all three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Sized by the list nonterminal's inherited-attribute count so equations can be stored at its
    // attribute indices.
    childInheritedAttributes[i_ts] = new Lazy[NTuplePatternList.num_inh_attrs];
  }

/**
 * Shared singleton used for runtime type information and reification.
 */
public static final RTTIManager.Prodleton<PtuplePattern> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PtuplePattern> {
  public final RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() { return silver.compiler.extension.patternmatching.NPattern.nonterminalton; }
  public final int getChildCount() { return 3; }
  public final int getAnnoCount() { return 0; }
  public final String[] getOccursInh() { return occurs_inh; }
  public final String[] getChildNames() { return childNames; }
  public final String[] getChildTypes() { return childTypes; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

@Override
  public final PtuplePattern reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when assertions are enabled; the explicit name check below runs regardless.
    assert(annotationNames.length == annotationASTs.length);

    final common.TypeRep givenType = (common.TypeRep) new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
    // Unification fails if the caller asked to reify some type other than Pattern, which is
    // reported as a SilverError.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tuplePattern AST.");
    }

    // An AST for this production must carry exactly three children, one per grammar symbol.
    if (childASTs.length != 3) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tuplePattern expected " + 3 + " child(ren), but got " + childASTs.length + ".");
    }
    
    final String[] expectedAnnotationNames = new String[] {  };
    // The production has no annotations, so anything other than an empty name array, including the
    // same names in another order or count, is rejected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tuplePattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    
    final Object _G_2;
    try {
      // Each child is reified against its declared type; a failure is rethrown with the production
      // name, child name, child count and index so the trace points at the bad position.
      _G_2 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "_G_2", getChildCount(), 0, e);
    }
    final Object ts;
    try {
      ts = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "ts", getChildCount(), 1, e);
    }
    final Object _G_0;
    try {
      _G_0 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "_G_0", getChildCount(), 2, e);
    }
    
    // The origin records the source AST and marks the node as set from reification.
    return new PtuplePattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_2, ts, _G_0);
  }
  public final PtuplePattern constructDirect(final Object[] children, final Object[] annotations) {
    // Children are read positionally: 0 is the left paren, 1 the list, 2 the right paren; the
    // annotations array is not read.
    int __cindx = 0;
    final Object _G_2 = children[__cindx];
    __cindx++;
    final Object ts = children[__cindx];
    __cindx++;
    final Object _G_0 = children[__cindx];
    __cindx++;
    __cindx = 0;

    return new PtuplePattern(_G_2, ts, _G_0);
  }
public final String getName() { return "silver:compiler:extension:tuple:tuplePattern"; }
public final String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:tuple:TuplePatternList silver:compiler:definition:core:RParen_t)"; }
}

public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
  public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Nodes built here are never unique invocations, and get an origin derived from the caller's
    // origin context.
    return new PtuplePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
  }
  public final common.AppTypeRep getType() {
    // The type is curried: a three-argument function type applied in turn to the three child types
    // and then the Pattern result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((common.TypeRep) new common.FunctionTypeRep(3, new String[] {
}), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
  }
  public final String toString() { return "silver:compiler:extension:tuple:tuplePattern"; }
}

  static void initProductionAttributeDefinitions() {

    // Pattern.unparse = "(" ++ ts.unparse ++ ")"
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

          // create a local origin context
          common.OriginContext originCtx = context.originCtx;
          // Decorates ts, demands its unparse and surrounds it with parentheses; for a list
          // unparsing as "x, y" the result is "(x, y)".
          final StringCatter concatStr = (StringCatter) (new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(PtuplePattern.i_ts).synthesized(silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList)), new StringCatter(")"))));

          return concatStr;
      }

      public NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), (Integer)14, (Integer)2, (Integer)14, (Integer)35, (Integer)308, (Integer)341);
      }
    };

    // ts.asTuplePattern = forward
    childInheritedAttributes[PtuplePattern.i_ts][silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site] = new Lazy() { 
      // Hands the list child the decorated forward of this node, so the list's asTuplePattern can
      // refer to the tree this production forwards to.
      public final DecoratedNode eval(final DecoratedNode context) {

          return context.forward();
      }};
  }

  /**
   * Primary constructor; children may be unevaluated thunks and are forced only when a getter asks
   * for them.
   */
  public PtuplePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _G_2, final Object ts, final Object _G_0) {
    super(origin, isUniqueInvocation);
    this.lParen = _G_2;
    this.ts = ts;
    this.rParen = _G_0;
  }
    /**
     * Leaves the invocation non-unique.
     */
    public PtuplePattern(final NOriginInfo origin, final Object _G_2, final Object ts, final Object _G_0) {
        this(origin, false, _G_2, ts, _G_0);
    }

  /**
   * Builds a node with a null origin.
   */
  public PtuplePattern(final boolean isUniqueInvocation, final Object _G_2, final Object ts, final Object _G_0) {
        this(null, isUniqueInvocation, _G_2, ts, _G_0);
    }
    /**
     * Null origin and non-unique, for callers that supply only children.
     */
    public PtuplePattern(final Object _G_2, final Object ts, final Object _G_0) {
        this(null, _G_2, ts, _G_0);
    }
    /**
     * Each field holds either a thunk or the value it produced; the getters overwrite a thunk with
     * its result.
     */
    private Object lParen, ts, rParen;
    public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
      // Util.demand forces the stored child, and writing the result back means later calls skip
      // the forcing step.
      final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(lParen);
      lParen = result;
      return result;
    }
    public final NTuplePatternList getChild_ts() {
      final NTuplePatternList result = (NTuplePatternList) Util.demand(ts);
      ts = result;
      return result;
    }
    public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
      final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(rParen);
      rParen = result;
      return result;
    }
  @Override
public final PtuplePattern updateAnnos(final Object[] annos) {
    // Annotations may only be updated on non-unique nodes; a null array means no change and
    // returns this same node.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);

    // With no annotations to set, the copy only shares the existing children and origin.
    return new PtuplePattern(origin, lParen, ts, rParen);
  }
  @Override
public final String getNameOfChild(final int index) {
    // Names mirror childNames; out-of-range indices yield null.
    switch (index) {
    case silver.compiler.extension.tuple.PtuplePattern.i__G_2: 
      return "_G_2";
    case silver.compiler.extension.tuple.PtuplePattern.i_ts: 
      return "ts";
    case silver.compiler.extension.tuple.PtuplePattern.i__G_0: 
      return "_G_0";
    default:
      return null;
    }
  }
  @Override
public final boolean isChildDecorable(final int index) {
    // Only the list child is decorated; the paren tokens are terminals and report false.
    switch (index) {
    case silver.compiler.extension.tuple.PtuplePattern.i__G_2: 
      return false;
    case silver.compiler.extension.tuple.PtuplePattern.i_ts: 
      return true;
    case silver.compiler.extension.tuple.PtuplePattern.i__G_0: 
      return false;
    default:
      return false;
    }
  }
  @Override
public final Object getChild(final int index) {
    // Forces the requested child through its typed getter, caching it as a side effect.
    switch (index) {
    case silver.compiler.extension.tuple.PtuplePattern.i__G_2: 
      return getChild__G_2();
    case silver.compiler.extension.tuple.PtuplePattern.i_ts: 
      return getChild_ts();
    case silver.compiler.extension.tuple.PtuplePattern.i__G_0: 
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
public final Object getChildLazy(final int index) {
    // Returns the stored child without forcing it, which may be a thunk.
    switch (index) {
    case silver.compiler.extension.tuple.PtuplePattern.i__G_2: 
      return lParen;
    case silver.compiler.extension.tuple.PtuplePattern.i_ts: 
      return ts;
    case silver.compiler.extension.tuple.PtuplePattern.i__G_0: 
      return rParen;
    default:
      return null;
    }
  }

/**
 * No child has a decoration site here, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

@Override
public final int getNumberOfChildren() { return 3; }

  @Override
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
public final Node evalUndecorate(final DecoratedNode context) {

    // Rebuilds the node with the list child taken from the decorated context in undecorated form,
    // while the tokens are reused as stored.
    return new PtuplePattern(origin, lParen, context.childUndecoratedLazy(i_ts), rParen);
  }

@Override
public final boolean hasForward() {
    // This production always forwards; its meaning comes from evalForward.
    return true;
  }

@Override
public final Node evalForward(final DecoratedNode context) {
    // Decorates ts, requests its asTuplePattern translation using that attribute's inherited table
    // and decoration site, wraps the result with an origin built from this node, then duplicates
    // it for forwarding with this node as redex and the equation's location label.
    return (Node) new silver.compiler.extension.patternmatching.NPattern.DecorationSiteWrapper(
      new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      context.childDecorated(i_ts)
             .translation(
               silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList,
               silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs,
               silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site
             ))
        .duplicateForForwarding(context.getNode(), "PatternMatching.sv:15:14");
  }

@Override
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public final Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:compiler:extension:tuple:tuplePattern"; }

  @Override
  public RTTIManager.Prodleton<PtuplePattern> getProdleton() {
    return prodleton;
  }

  @Override
  public NPattern duplicate(final Node redex, final common.ConsCell ntNotes) {
    // When a redex is given the origin records both this node and the redex; otherwise only this
    // node.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, ntNotes, true, ntNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, ntNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The list child is duplicated recursively with no redex, while the two tokens are shared
    // unchanged.
    return new PtuplePattern(oi, isUnique, lParen, getChild_ts().duplicate(null, ntNotes), rParen);
  }

  @Override
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    // Copies the node with a new origin, keeping the children as stored without forcing them.
    return new PtuplePattern(oi, isUnique, lParen, ts, rParen);
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the fixed Pattern nonterminal type.
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
}
