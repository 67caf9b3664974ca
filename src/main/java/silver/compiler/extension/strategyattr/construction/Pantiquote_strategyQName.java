/*
 * Defines a tree node with four children: an antiquote token, a left curly, an expression and a
 * right curly. Its one attribute equation turns the node into a Pantiquote_qName node. That node
 * gets a new TAntiquote_qName_t token, reuses both curly tokens as stored and takes the expression
 * in undecorated form. Children are stored as objects that may still be unevaluated, and the typed
 * getters force them on first use. Static tables shared by every instance hold the attribute
 * equations, so initProductionAttributeDefinitions must run before any instance's ast attribute is
 * demanded. Prodleton rebuilds nodes from AST values and Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr.construction;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.silverconstruction.Pantiquote_qName;
import silver.compiler.extension.silverconstruction.TAntiquote_qName_t;
import silver.compiler.extension.strategyattr.NStrategyQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pantiquote_strategyQName extends NStrategyQName {

  /**
   * Child indices in constructor argument order, used by the index-based accessors and by the
   * context.child*Lazy lookups. For example, index 2 is the expression.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  /**
   * Index-aligned with the i_ constants and with getNameOfChild, which returns the same strings.
   */
  public static final String[] childNames = {
    "_G_3",
    "_G_2",
    "e",
    "_G_0",
    };
  /**
   * Only the expression child carries a type name here. The three token children are null, which
   * matches isChildDecorable returning true only for index 2.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:Expr",
    null,
  };
  /**
   * Every per-local array below is sized by this count from Init, so a local key must lie in
   * 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquote_strategyQName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by NStrategyQName synthesized-attribute slot. It stays
   * empty until initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyQName.num_syn_attrs];
  /**
   * One row per child. Only row 2 (the expression) is allocated, in the static block below, and
   * rows 0, 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyQName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the four children, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized by Expr's inherited-attribute count so equations for the expression child can be
    // stored by attribute index.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }


  /**
   * Each field holds either a finished value or a deferred computation until its getter forces it
   * and writes the value back.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object childE;
  private Object childRCurly;

  /**
   * Full constructor. The three shorter ones delegate to it, using a null origin and/or false for
   * isUniqueInvocation when those are omitted.
   */
  public Pantiquote_strategyQName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    super(origin, isUniqueInvocation);
    childAntiquote = cAntiquote;
    childLCurly = cLCurly;
    childE = cE;
    childRCurly = cRCurly;
  }

  public Pantiquote_strategyQName(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(origin, false, cAntiquote, cLCurly, cE, cRCurly);
  }
  public Pantiquote_strategyQName(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null, isUniqueInvocation, cAntiquote, cLCurly, cE, cRCurly);
  }
  public Pantiquote_strategyQName(final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null, cAntiquote, cLCurly, cE, cRCurly);
  }

  /**
   * Util.demand forces the stored object, and storing the result back means later calls skip
   * evaluation. If the child is not this token type, the cast throws ClassCastException.
   */
  public final TAntiquoteStrategyQName_t getChild__G_3() {
    TAntiquoteStrategyQName_t result = (TAntiquoteStrategyQName_t) Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }

  /**
   * Meant only for non-unique nodes. With null the same node is returned. Otherwise only an empty
   * array is expected, since the production has no annotations, and a copy is built with the same
   * origin and children through the constructor that passes false for uniqueness.
   */
  @Override public final Pantiquote_strategyQName updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;

    assert(annos.length == 0);
    return new Pantiquote_strategyQName(origin, childAntiquote, childLCurly, childE, childRCurly);
  }

  /**
   * An index outside 0..3 yields null instead of an exception.
   */
  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "_G_3";
    case 1: return "_G_2";
    case 2: return "e";
    case 3: return "_G_0";
    default: return null; // error
    }
  }

  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false; // error
    }
  }

  /**
   * Forces the child through its typed getter. getChildLazy, by contrast, returns the stored field
   * as-is, possibly still unevaluated.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild__G_3();
    case 1: return this.getChild__G_2();
    case 2: return this.getChild_e();
    case 3: return this.getChild__G_0();
    default: return null; // error
    }

  }

  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return childAntiquote;
    case 1: return childLCurly;
    case 2: return childE;
    case 3: return childRCurly;
    default: return null; // error
    }
  }

  /**
   * The switch has only a default branch, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null; // error
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Returns the equation stored at this synthesized slot, or null if the slot has no equation or
   * the table has not been initialized yet.
   */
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
   * Only the expression child is replaced, with the context's lazily undecorated form. The three
   * tokens are copied exactly as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pantiquote_strategyQName(origin, this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(Pantiquote_strategyQName.i_e), this.childRCurly);
  }
  @Override
        public boolean hasForward() {
        return false;
        }
/**
 * Reaching this means hasForward was ignored, so it fails with SilverInternalError.
 */
public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These accessors index the static local tables directly. A key of num_local_attrs or above
   * throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() { return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName"; }

  /**
   * The origin records both this node and the redex when a redex is given, and otherwise only this
   * node. The expression child is forced and duplicated recursively with no redex, while the
   * tokens are shared unforced.
   */
  @Override
  public NStrategyQName duplicate(final Node redex, final ConsCell opdups) {
    final NOriginInfo o = (redex != null) ?
        new PoriginAndRedexOriginInfo(this, redex, opdups, true, opdups, OriginsUtil.SET_AT_NEW_OIT) :
        new PoriginOriginInfo(this, true, opdups, OriginsUtil.SET_AT_NEW_OIT);
    return new Pantiquote_strategyQName(o, isUnique, this.childAntiquote, this.childLCurly, this.getChild_e().duplicate(null, opdups), this.childRCurly);
  }

  /**
   * Only the origin changes. The children stay unforced and the isUnique flag is kept.
   */
  @Override
  public NStrategyQName updateOriginInfo(final NOriginInfo oi) {
    return new Pantiquote_strategyQName(oi, isUnique, this.childAntiquote, this.childLCurly, this.childE, this.childRCurly);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
  }
    /**
     * Fills the shared synthesizedAttributes slot for the ast attribute. It must run before that
     * attribute is demanded on any instance, otherwise getSynthesized returns null for it.
     */
    static void initProductionAttributeDefinitions() {
// The ast equation builds a Pantiquote_qName node whose four children are a new antiquote token,
// the left curly passed as-is, the expression undecorated, and the right curly passed as-is. Each
// child is lazy, so nothing is evaluated until the new node demands it.
synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx= context.originCtx;
		return new Pantiquote_qName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		// The new token's lexeme is the fixed string "$qName". Its location is chosen by
		// PfromMaybe: the parsed origin location when getParsedOriginLocation has one, else the
		// bogusLoc default.
		return (Object) (new TAntiquote_qName_t(new StringCatter("$qName"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
		}
		}
		), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		// Looks up the parsed location from an ambient origin built for this node's context. Its
		// result decides which branch PfromMaybe takes.
		return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}
		}
		)))))
		
; }
		}
		), context.childAsIsLazy(Pantiquote_strategyQName.i__G_2), Thunk.transformUndecorate(context.childDecoratedLazy(Pantiquote_strategyQName.i_e), new OriginContext(context.getNode(), null)), context.childAsIsLazy(Pantiquote_strategyQName.i__G_0));
}

    // Returns a fixed location for this equation, built by Ploc from constants.
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"),
              Integer.valueOf(49),
              Integer.valueOf(2),
              Integer.valueOf(49),
              Integer.valueOf(50),
              Integer.valueOf(2006),
              Integer.valueOf(2054));
  }
};  }
   
  /**
   * Runtime type information for this production, used to rebuild a node from AST values and to
   * describe its children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pantiquote_strategyQName> {
    @Override
    public Pantiquote_strategyQName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested type must unify with StrategyQName, there must be
      // exactly four child ASTs, and there must be no annotations. Only then is each child reified
      // at its declared type.
      assert(annotationNames.length == annotationASTs.length);
      // Construct the type which we expect to construct, unify it with the given, and make sure it worked
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cAntiquote = null;
      try {
        // A SilverException from a child is wrapped with the production name, child name, child
        // count 4 and index 0, so the error names the failing child. The later children do the
        // same with indices 1 to 3.
        cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_3", 4, 0, e);
      }
      Object cLCurly = null;
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_2", 4, 1, e);
      }
      Object cE = null;
      try {
        cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "e", 4, 2, e);
      }
      Object cRCurly = null;
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_0", 4, 3, e);
      }

            // The origin records origAST and rules and marks the node as coming from reification.
            return new Pantiquote_strategyQName(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLCurly, cE, cRCurly);
    }

    @Override
    public Pantiquote_strategyQName constructDirect(final Object[] children, final Object[] annos) {
      // Reads the four children in order from the front of the array. There is no length check, so
      // a shorter array throws ArrayIndexOutOfBoundsException. annos is ignored, and the node gets
      // a null origin and is not unique.
      int counter = 0;
      final Object cAntiquote = children[counter];
      counter++;
      final Object cLCurly = children[counter];
      counter++;
      final Object cE = children[counter];
      counter++;
      final Object cRCurly = children[counter];
      counter++;
      counter = 0;

      return new Pantiquote_strategyQName(cAntiquote, cLCurly, cE, cRCurly);
    }

    @Override
    public String getName() { return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() {
      return NStrategyQName.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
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
    public String[] getOccursInh() { return Pantiquote_strategyQName.occurs_inh; }
    @Override
    public String[] getChildNames() { return Pantiquote_strategyQName.childNames; }
    @Override
    public String[] getChildTypes() { return Pantiquote_strategyQName.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pantiquote_strategyQName.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pantiquote_strategyQName> getProdleton() {
    return Pantiquote_strategyQName.prodleton;
  }

  public static final RTTIManager.Prodleton<Pantiquote_strategyQName> prodleton = new Prodleton();

  /**
   * Builds nodes when the production is called as a function value. The origin comes from
   * originCtx, and the annotations argument is ignored.
   */
  public static final class Factory extends NodeFactory<NStrategyQName> {
    @Override
    public final NStrategyQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pantiquote_strategyQName(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type: the four child types are applied one at a time to a four-argument
      // FunctionTypeRep with no named parameters, and StrategyQName comes last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName";
    }
  }
  /**
   * Single shared Factory instance for this production.
   */
  public static final NodeFactory<NStrategyQName> factory = new Factory();
}
