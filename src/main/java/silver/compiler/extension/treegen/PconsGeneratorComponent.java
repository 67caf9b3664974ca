/*
 * Models one cons cell of a GeneratorComponents list in the Silver runtime. Each node holds a head
 * GeneratorComponent child and a tail GeneratorComponents child, either of which may be an
 * unevaluated thunk until first demanded. Static tables indexed by attribute number are shared by
 * all instances and filled once by initProductionAttributeDefinitions; the one equation defined
 * here computes unparse by appending the head's unparse to the tail's. The nested Prodleton
 * rebuilds a node from an AST with type, arity and annotation checks, while Factory builds one
 * from a plain children array. duplicate, updateOriginInfo, updateAnnos and evalUndecorate each
 * return a new node rather than changing this one.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Production attribute evaluation methods
 * 
 */
public final class PconsGeneratorComponent extends NGeneratorComponents {
  /**
   * Child indices, used with the decorated context to read each child's synthesized attributes, as
   * in the unparse equation below.
   */
  public static final int i_c1 = 0;
  public static final int i_c2 = 1;
  public static final String[] childNames = { "c1", "c2", };
  public static final String[] childTypes = { "silver:compiler:extension:treegen:GeneratorComponent", "silver:compiler:extension:treegen:GeneratorComponents", };
  /**
   * Every per-local table below is sized by this count from Init, so a local's dcl number indexes
   * all of them alike.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_consGeneratorComponent;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NGeneratorComponents.num_syn_attrs];
  /**
   * Outer array has one slot per child; the inner arrays are allocated in the static block because
   * each child has a different nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NGeneratorComponents.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Child 0 is a GeneratorComponent and child 1 a GeneratorComponents, so each inner array takes
    // the inherited-attribute count of its own nonterminal.
    childInheritedAttributes[0] = new common.Lazy[NGeneratorComponent.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NGeneratorComponents.num_inh_attrs];
  }
  /**
   * Holds either a thunk or an already built node; the getters overwrite it with the demanded
   * value so later calls skip re-evaluation.
   */
  private Object child_c1;
  private Object child_c2;
  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and isUnique to
   * false.
   */
  public PconsGeneratorComponent(final NOriginInfo __origin, final boolean isUnique, final Object c_c1, final Object c_c2) {
    super(__origin, isUnique);
    this.child_c1 = c_c1;
    this.child_c2 = c_c2;
  }
  public PconsGeneratorComponent(final NOriginInfo __origin, final Object c_c1, final Object c_c2) {
    this(__origin, false, c_c1, c_c2);
  }
  public PconsGeneratorComponent(final boolean isUnique, final Object c_c1, final Object c_c2) {
    this(null, isUnique, c_c1, c_c2);
  }
  public PconsGeneratorComponent(final Object c_c1, final Object c_c2) {
    this(null, c_c1, c_c2);
  }
  public final NGeneratorComponent getChild_c1() {
    // Util.demand forces the stored value if it is lazy; storing the result back caches it for the
    // next call.
    final NGeneratorComponent tmp_child_c1 = common.Util.<NGeneratorComponent>demand(this.child_c1);
    this.child_c1 = tmp_child_c1;
    return tmp_child_c1;
  }
  public final NGeneratorComponents getChild_c2() {
    final NGeneratorComponents tmp_child_c2 = common.Util.<NGeneratorComponents>demand(this.child_c2);
    this.child_c2 = tmp_child_c2;
    return tmp_child_c2;
  }
  @Override
  public final PconsGeneratorComponent updateAnnos(final Object[] annotations) {
    // The production declares no annotations, so only a null or empty array is accepted; null
    // returns this, empty builds a copy that keeps the origin and leaves the children unforced.
    assert(!isUnique);
    if (annotations == null)
      return this;
    assert(annotations.length == 0);
    return new PconsGeneratorComponent(this.origin, child_c1, child_c2);
  }
  /**
   * Indices other than 0 and 1 yield null; the names match childNames.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "c1";
      case 1: return "c2";
    }
    return null;
  }
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
    }
    return false;
  }
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return this.getChild_c1();
      case 1:
        return this.getChild_c2();
    }
    return null;
  }
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_c1;
      case 1:
        return this.child_c2;
    }
    return null;
  }
  /**
   * No child has a decoration site in this production, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    return PconsGeneratorComponent.synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int dcl) {
    return PconsGeneratorComponent.localInheritedAttributes[dcl];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PconsGeneratorComponent.childInheritedAttributes[i];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated node from the context's undecorated children, keeping this node's
    // origin.
    return (common.Node)new PconsGeneratorComponent(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Because hasForward returns false, reaching this method means the runtime broke that
    // contract, so it throws an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:treegen:consGeneratorComponent erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PconsGeneratorComponent.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int dcl) {
    return localIsForward[dcl];
  }
  @Override
  public boolean isLocalDecorable(final int dcl) {
    return localDecorable[dcl];
  }
  public common.Lazy getLocal(final int dcl) {
    return PconsGeneratorComponent.localAttributes[dcl];
  }
  public common.Lazy getLocalDecSite(final int dcl) {
    return PconsGeneratorComponent.localDecSites[dcl];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PconsGeneratorComponent.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int dcl) {
    return PconsGeneratorComponent.occurs_local[dcl];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:treegen:consGeneratorComponent";
  }
  @Override
  public NGeneratorComponents duplicate(final common.Node forward, final common.ConsCell parents) {
    // With a forward, the origin records both this node and the forward as redex; without one, a
    // plain origin is used. Children are duplicated with a null forward, so only this top node
    // gets the redex origin; both children are forced by the getters.
    final NOriginInfo dupOri = (forward != null) ? new silver.core.PoriginAndRedexOriginInfo(this, forward, parents, true, parents, OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, parents, OriginsUtil.SET_AT_NEW_OIT);
    return new PconsGeneratorComponent(dupOri, this.isUnique, this.getChild_c1().duplicate(null, parents), this.getChild_c2().duplicate(null, parents));
  }
  @Override
  public NGeneratorComponents updateOriginInfo(final NOriginInfo oi) {
    // Passes the raw child fields, so thunks stay unforced in the copy.
    return new PconsGeneratorComponent(oi, this.isUnique, this.child_c1, this.child_c2);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
  }
  static void initProductionAttributeDefinitions() {
    // Unparse of a cons cell: the String semigroup's append applied to the head's unparse and the
    // tail's unparse, both read lazily from the decorated children; for example a head unparse "x"
    // and tail unparse "y" give "xy".
    PconsGeneratorComponent.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_c1, Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent), context.childDecoratedSynthesizedLazy(i_c2, Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents)
        }, null
        );
      }
      // Identifies where in the grammar source this equation is defined.
      public final NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(41), Integer.valueOf(4071), Integer.valueOf(4110)); }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PconsGeneratorComponent> {
    @Override
    public PconsGeneratorComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:consGeneratorComponent AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:treegen:consGeneratorComponent expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:treegen:consGeneratorComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_c1 = null;
      Object c_c2 = null;
      try {
        // Each child is reified against its declared type; a failure is wrapped with the
        // production name, child name, child count and index so the error shows where in the tree
        // reification broke.
        c_c1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent"), childASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:consGeneratorComponent", "c1", 2, 0, e);
      }
      try {
        c_c2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"), childASTs[1]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:consGeneratorComponent", "c2", 2, 1, e);
      }
      // The origin marks the node as produced by reification from origAST.
      return new PconsGeneratorComponent(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c1, c_c2);
    }
    @Override
    public PconsGeneratorComponent constructDirect(final Object[] $children, final Object[] $annotations) {
      int $childCounter=0;
      // Children are taken in declaration order, head then tail; annotations are not read because
      // the production has none.
      final Object c_c1 = $children[$childCounter++];
      final Object c_c2 = $children[$childCounter++];
      $childCounter = 0;
      return new PconsGeneratorComponent(c_c1, c_c2);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:treegen:consGeneratorComponent";
    }
    @Override
    public RTTIManager.Nonterminalton<NGeneratorComponents> getNonterminalton() {
      return NGeneratorComponents.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:treegen:GeneratorComponents ::= silver:compiler:extension:treegen:GeneratorComponent silver:compiler:extension:treegen:GeneratorComponents)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return NGeneratorComponents.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PconsGeneratorComponent.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PconsGeneratorComponent.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PconsGeneratorComponent.childInheritedAttributes;
    }
  }
  /**
   * Single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PconsGeneratorComponent> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PconsGeneratorComponent> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NGeneratorComponents> factory = new Factory();
  public static final class Factory extends NodeFactory<NGeneratorComponents> {
    @Override
    public final NGeneratorComponents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from the calling context; children[0] becomes
      // the head and children[1] the tail, and annotations are not read.
      return new PconsGeneratorComponent(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type built by nested application: a two-argument function type with no named
      // parameters, applied to GeneratorComponent, then GeneratorComponents, yielding
      // GeneratorComponents.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
      }), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:consGeneratorComponent";
    }
  }
}
