/*
 * Defines the single-child tree node for the SGRegexRoot_c type, which wraps one SGRegex_c child
 * and gives the runtime child metadata, reflective construction, a factory and the definitions of
 * two synthesized attributes. The child is kept as a lazy value until getChild_rx forces it, and
 * the static attribute tables are shared by every instance. reify and constructDirect on the
 * nested Prodleton, and invoke on Factory, each build instances from reflected trees, raw child
 * arrays or factory calls. initProductionAttributeDefinitions fills the toExpr and toExpr2 slots.
 * Each of those yields the child's own expression when the child reports no errors, and otherwise
 * a call expression to error.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;

/**
 * Node class for the sgRegexRoot_c production; every instance shares the static tables below, so
 * per-instance state is only the child slot.
 */
public final class PsgRegexRoot_c extends NSGRegexRoot_c {

  /**
   * Index of the rx child, used as the key into the child arrays and switch methods below.
   */
  public static final int i_rx = 0;

  public static final String[] childNames = new String[] {
    "rx"
  };

  public static final String[] childTypes = new String[] {
    "silver:compiler:extension:scopegraphs:SGRegex_c"
  };

  /**
   * The local-attribute count comes from Init, and every local table below is sized by it, so
   * those arrays stay aligned index for index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgRegexRoot_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute id; slots stay null until initProductionAttributeDefinitions
   * assigns them, and getSynthesized returns them as-is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the single row is sized for the inherited attributes of SGRegex_c, matching
   * the one child at index 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{
    new Lazy[NSGRegex_c.num_inh_attrs]
  };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for the only child, which this class then treats as having no inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, after the first getChild_rx call, the forced NSGRegex_c
   * value.
   */
  private Object child_rx;
  /**
   * Forces the stored value through Util.demand and writes the result back, so later calls skip
   * re-evaluating the thunk.
   */
  public final NSGRegex_c getChild_rx() {
    NSGRegex_c result = (NSGRegex_c) Util.demand(child_rx);
    child_rx = result;
    return result;
  }

  /**
   * Stores the child without evaluating it; the uniqueness flag goes to the superclass.
   */
  public PsgRegexRoot_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rx) {
    super(isUniqueInvocation);
    this.child_rx = c_rx;
  }
  /**
   * The three shorter constructors chain down to the full one, defaulting the uniqueness flag to
   * false and the origin to null.
   */
  public PsgRegexRoot_c(final NOriginInfo origin, final Object c_rx) {
    this(origin, false, c_rx);
  }
  public PsgRegexRoot_c(final boolean isUniqueInvocation, final Object c_rx) {
    this(null, isUniqueInvocation, c_rx);
  }

  public PsgRegexRoot_c(final Object c_rx) {
    this(null, c_rx);
  }

  @Override
  public final PsgRegexRoot_c updateAnnos(final Object[] annos) {
    // Must not be called on a unique node; a null array means no change and returns this same
    // node. With no annotations declared, a non-null array must be empty, and the result is a
    // fresh node sharing the same child.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PsgRegexRoot_c(this.child_rx);
  }

  public static final RTTIManager.Prodleton<PsgRegexRoot_c> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsgRegexRoot_c> {
    public Prodleton() {}

    /**
     * Rebuilds a node from an AST: it checks that the requested type unifies with SGRegexRoot_c,
     * that exactly one child and no annotations are given, then reifies the child as SGRegex_c.
     */
    public PsgRegexRoot_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgRegexRoot_c AST.");

    // For example, an AST with 2 children fails here with "expected 1 child(ren), but got 2."
    if (childASTs.length != 1)
      throw new SilverError("Production silver:compiler:extension:scopegraphs:sgRegexRoot_c expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {
    };
    // expectedAnnotationNames is empty, so any supplied annotation name makes Arrays.equals false
    // and raises the error.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:scopegraphs:sgRegexRoot_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    Object c_rx = null;
    try {
      // A failure while reifying the child is rethrown wrapped with this production's name, the
      // child name rx and its position 0 of 1, so the error trace points at the offending child.
      c_rx = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegexRoot_c", "rx", 1, 0, e);
    }

      return new PsgRegexRoot_c(c_rx);
    }

    @Override
    public PsgRegexRoot_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rx = children[counter++];
  counter = 0;
      return new PsgRegexRoot_c(c_rx);
    }

    @Override
    public String getName() { return "silver:compiler:extension:scopegraphs:sgRegexRoot_c"; }
    @Override
    public RTTIManager.Nonterminalton<NSGRegexRoot_c> getNonterminalton() { return NSGRegexRoot_c.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexRoot_c ::= silver:compiler:extension:scopegraphs:SGRegex_c)"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PsgRegexRoot_c> getProdleton() { return prodleton; }

  /**
   * Only index 0 is a valid child; any other index yields null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "rx";
      default: return null;
    }
  }

  /**
   * The rx child is decorable; indices outside 0 report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces and caches the child, so callers that must not trigger
   * evaluation should use getChildLazy.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_rx();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_rx;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0, still as a lazy value.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsgRegexRoot_c(context.childUndecoratedLazy(0));
  }

  /**
   * This production defines its attributes directly and has no forward; evalForward throws if it
   * is ever asked for one.
   */
  @Override
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:sgRegexRoot_c erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:scopegraphs:sgRegexRoot_c"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c");
  }

  /**
   * Factory entry point: it uses children[0] as rx and always builds a non-unique node; originCtx
   * and annotations are not used.
   */
  public static final class Factory extends NodeFactory<NSGRegexRoot_c> {
    public Factory() {}
    @Override
    public final NSGRegexRoot_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsgRegexRoot_c(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function with no annotations, taking SGRegex_c and returning
      // SGRegexRoot_c.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        /*annotations*/
      }), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRoot_c"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:scopegraphs:sgRegexRoot_c"; }
  }
  public static final NodeFactory<NSGRegexRoot_c> factory = new Factory();

  /**
   * Assigns the synthesized-attribute definitions into the shared static table; until this runs,
   * those slots in synthesizedAttributes are null.
   */
  static void initProductionAttributeDefinitions() {
    // Defines toExpr for this production, evaluated lazily against the decorated node passed in as
    // context.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c] = new Lazy() { public final Object eval(final DecoratedNode context) { // silver:compiler:extension:scopegraphs:toExpr on silver:compiler:extension:scopegraphs:sgRegexRoot_c

final OriginContext originCtx = context.originCtx;

 // If Pnull reports the child's errors list empty, the result is a copy of the child's own toExpr
 // taken with attrAccessCopy. Otherwise it builds the expression error("Should never be
 // demanded!") out of a name node, parentheses and a string constant. Each piece gets a fresh
 // construction origin tied to this node.
 return Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegex_c)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c)) : new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// Each token's location is the parsed origin location of the ambient origin when that Maybe holds
// a value, and otherwise the fixed Ploc given here as the fromMaybe default; the thunk delays all
// of this until the token is needed.
public final Object eval() { return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 28, 23, 28, 28, 581, 586), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
})))), new Thunk(new Thunk.Evaluable<Object>() {
// Same location rule as the name token, applied to the opening parenthesis.
public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 28, 28, 28, 29, 586, 587), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// The string constant token's text keeps its surrounding quote characters, as a literal in source
// would.
public final Object eval() { return new TString_t(new StringCatter("\"Should never be demanded!\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 28, 29, 28, 56, 587, 614), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
})))), new Thunk(new Thunk.Evaluable<Object>() {
// Closing parenthesis token, located by the same fromMaybe fallback.
public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 28, 56, 28, 57, 614, 615), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
}));
}
// Source location reported for this attribute definition itself, separate from the locations given
// to the tokens it builds.
public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 25, 2, 28, 60, 503, 618);
}
};
    // toExpr2 follows exactly the same pattern as toExpr, but reads the child's toExpr2 attribute
    // in the no-error case.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRoot_c] = new Lazy() { public final Object eval(final DecoratedNode context) { // silver:compiler:extension:scopegraphs:toExpr2 on silver:compiler:extension:scopegraphs:sgRegexRoot_c

final OriginContext originCtx = context.originCtx;

 // The same test on the child's errors list chooses between copying the child's toExpr2 and
 // building the error(...) call expression.
 return Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegex_c)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c)) : new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// The fallback locations here differ from the toExpr ones, so each definition's tokens carry their
// own positions.
public final Object eval() { return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 33, 23, 33, 28, 702, 707), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
})))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 33, 28, 33, 29, 707, 708), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() { return new TString_t(new StringCatter("\"Should never be demanded!\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 33, 29, 33, 56, 708, 735), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
})))), new Thunk(new Thunk.Evaluable<Object>() {
// Closing parenthesis of the error call, completing the argument list built above.
public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 33, 56, 33, 57, 735, 736), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
})))); }
}));
}
// Source location for the toExpr2 definition.
public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 30, 2, 33, 60, 622, 739);
}
};
  }
}
