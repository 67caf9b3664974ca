/*
 * Defines a tree-node production of the nonterminal StrategyQName whose only child, "id", is a
 * StrategyName_t token, held lazily until it is first read. The production does not forward, and
 * the only attribute defined here is the synthesized "ast". That attribute wraps the token's
 * lexeme, passed through Pname.invoke, in a PqNameId. The static tables are shared by every
 * instance, sized from Init counts, and the attribute slot is filled by
 * initProductionAttributeDefinitions. Nodes are built through the constructors, the Factory (from
 * an origin context and a child array), or the Prodleton (by reifying an AST with checks on type,
 * child count and annotations).
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameId;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstrategyQNameOne extends NStrategyQName {
  public static final int i_id = 0;
  public static final String[] childNames = {"id"};
  public static final String[] childTypes = {null};
  /**
   * The five local-attribute tables below are all sized by this count, so their indices line up
   * with Init's local indices for this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyQNameOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init's synthesized-attribute indices; slots this production does not define stay
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; no row is assigned in this class, so
   * getChildInheritedAttributes(0) returns null unless it is filled from outside.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The -1 entry is the slot for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor.
  public PstrategyQNameOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
    super(origin, isUniqueInvocation);
    // The child may arrive either as a value or as an unevaluated thunk; it is resolved only when
    // getChild_id is first called.
    child_id = c_id;
  }

  public PstrategyQNameOne(final NOriginInfo origin, final Object c_id) {
    this(origin, false, c_id);
  }

  public PstrategyQNameOne(final boolean isUniqueInvocation, final Object c_id) {
    this(null, isUniqueInvocation,  c_id);
  }

  public PstrategyQNameOne(final Object c_id) {
    this(null,  c_id);
  }

  // Child access
  private Object child_id;
  public final TStrategyName_t getChild_id() {
    // Util.demand forces the stored value; writing the result back means later calls, and
    // getChildLazy, see the forced token instead of re-evaluating it.
    final TStrategyName_t result = (TStrategyName_t) Util.demand(child_id);
    child_id = result;
    return result;
  }

  // Annotation update
  public final PstrategyQNameOne updateAnnos(final Object[] annos) {
    // Annotation update is only valid on non-unique nodes. The production declares no annotations,
    // so a non-null array must be empty, and the copy keeps the origin and the same child
    // reference.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PstrategyQNameOne(this.origin, child_id);
  }

  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "id";
      default: return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch (index) {
      // Both branches return false: the one child is a token, and any other index is out of range.
      case 0: return false;
      default: return false;
    }
  }

  // Raw value access
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_id();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_id;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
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

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which always returns false for this production.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:strategyQNameOne erroneously claimed to forward");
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

  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyQNameOne";
  }

  public NStrategyQName duplicate(final Node redex, final ConsCell notes) {
    final Object originInfo;
    // With a redex, the new origin records both this node and the redex, each with the same notes;
    // without one, it records only this node. Either way the copy keeps isUnique and the same
    // child reference.
    if (redex != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    final NOriginInfo oi = (NOriginInfo) originInfo;
    return new PstrategyQNameOne(oi, isUnique, child_id);
  }

  public NStrategyQName updateOriginInfo(final NOriginInfo oi) {
    return new PstrategyQNameOne(oi, isUnique, child_id);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
  }

  static void initProductionAttributeDefinitions() {
    // Defining attribute silver:langutil:ast for silver:compiler:extension:strategyattr:StrategyQName
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the ast as a PqNameId whose origin is a fresh construction origin from this node.
        // The name child is wrapped in a Thunk, so it is only built when that child of the
        // PqNameId is demanded.
        return new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // childAsIs(0) reads the token without decorating it. Its lexeme is
                              // the only input to the generated name.
                              return Pname.invoke(new OriginContext(context.getNode(),  null), ((TStrategyName_t)context.childAsIs(0)).lexeme);
                            }
                          }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 268, 2, 268, 37, 9163, 9198);
      }
    };
  }

  public static final RTTIManager.Prodleton<PstrategyQNameOne> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstrategyQNameOne> {
    @SuppressWarnings("unchecked")
    public PstrategyQNameOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays and must have equal length.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
      // resultType may hold type variables; unify succeeds only if it can be made equal to
      // StrategyQName, and otherwise the mismatch is reported.
      if (!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyQNameOne AST."); }
      if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyQNameOne expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      // With no expected annotations, only an empty name array passes Arrays.equals. For example,
      // a single "location" entry is rejected, and the message lists the names that were found.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyQNameOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      // still-abstract children and annotations
      Object c_id = null;
      // reify children ASTs
      try {
        // The child AST must reify as a StrategyName_t. On failure the error is rewrapped with the
        // production name, child name "id", child count 1 and index 0, so the failing position can
        // be traced.
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyQNameOne", "id", 1, 0, e);
      }
      // The origin points at the source AST and carries the rules, marked as set by reification.
      return new PstrategyQNameOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
    }

    public PstrategyQNameOne constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is read; annos is ignored and the node gets a null origin through the
      // one-argument constructor.
      final Object c_id = children[counter];
      counter++;

      counter = 0;
      return new PstrategyQNameOne(c_id);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:strategyQNameOne";
    }

    public RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() {
      return nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:StrategyName_t)";
    }

    public int getChildCount() {
      return 1;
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

  public RTTIManager.Prodleton<PstrategyQNameOne> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategyQName> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyQName> {
    public final NStrategyQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory-built nodes are never unique, and their origin comes from the caller's context;
      // only the first array element is used.
      return new PstrategyQNameOne(originCtx.makeNewConstructionOrigin(true), false,  children[0]);
    }
    
    @SuppressWarnings("unchecked")
    public final AppTypeRep getType() {
      // Encodes the function type StrategyName_t to StrategyQName: FunctionTypeRep takes one
      // positional parameter and no named ones, applied first to the child type and then to the
      // result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyQNameOne";
    }
  }
}
