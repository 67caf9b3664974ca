/*
 * Represents one cell of a sequence of flow definitions, with a FlowDef head child and a FlowDefs
 * tail child. Both children are held lazily and forced on first typed access. The per-production
 * attribute tables are static arrays shared by every instance and sized from a count in Init, and
 * this class installs no attribute equations of its own. There are two construction paths: the
 * Prodleton rebuilds a node from a reflected AST after checking its type, child count and
 * annotations, and the Factory builds one straight from a raw child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsFlow extends NFlowDefs {

  /**
   * Every local-attribute array below has this length, so local indices run from 0 to
   * num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_consFlow;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every consFlow node. Its indices follow NFlowDefs'
   * synthesized-attribute numbering.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDefs.num_syn_attrs];
  /**
   * One slot per child, h at 0 and t at 1. The inner arrays start out null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructors:
  public PconsFlow(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t) {
    // Only the two children are kept; origin and isUniqueInvocation are not stored by this
    // constructor.
    super();

    // Children:
    this.child_h = h;
    this.child_t = t;
  }

  /**
   * The convenience overloads fill in false for isUniqueInvocation and null for origin.
   */
  public PconsFlow(final NOriginInfo origin, Object h, final Object t) {
    this (origin, false, h, t);
  }

  public PconsFlow(final boolean isUniqueInvocation, final Object h, final Object t) {
    this (null, isUniqueInvocation, h, t);
  }

  public PconsFlow(Object h, final Object t) {
    this (null, h, t);
  }

  // Child access:
  public static final int i_h = 0;
  private Object child_h;
  public final NFlowDef getChild_h() {
    // Forces whatever was stored, thunk or value, and casts it. A child that is not an NFlowDef
    // fails here with a ClassCastException.
    NFlowDef tmp_h = (NFlowDef) Util.demand(child_h);
    // Caching the forced value in the field lets later calls skip forcing. After this,
    // getChildLazy returns the value rather than the original thunk.
    child_h = tmp_h;
    return tmp_h;
  }
  public static final int i_t = 1;
  private Object child_t;
  public final NFlowDefs getChild_t() {
    NFlowDefs tmp_t = (NFlowDefs) Util.demand(child_t);
    child_t = tmp_t;
    return tmp_t;
  }
  /**
   * Neither child is marked decorable, and any other index also answers false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_h: return false;
      case i_t: return false;
      default: return false;
    }
  }
  /**
   * Indices other than i_h and i_t give null rather than an exception.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_h: return this.getChild_h();
      case i_t: return this.getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which holds the original thunk until the matching getter has forced and
   * replaced it.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_h: return this.child_h;
      case i_t: return this.child_t;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  // Synthesized attribute access:
  public Lazy getSynthesized(final int i) {
    // Indexes the shared static table. An index outside the nonterminal's synthesized count throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  // Inherited attribute access:
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  // Local attribute access:
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PconsFlow.occurs_local[i];
  }


  // Misc:
  public String getName() {
    return "silver:compiler:definition:flow:ast:consFlow";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
  }
  static void initProductionAttributeDefinitions() {}
  public static final RTTIManager.Prodleton<PconsFlow> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PconsFlow> {
    /**
     * Checks run in this order: result type, child count, annotations, then each child's
     * reification. The first failure throws.
     */
    public PconsFlow reify(final NAST origAST, final ConsCell rules, TypeRep resultType,  NAST[] children, String[] aNames, NAST[] aValues) {
      assert aNames.length == aValues.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
      // Unification accepts a compatible requested type and rejects an incompatible one before any
      // child is examined.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:consFlow AST.");

      if(children.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected 2 child(ren), but got " + children.length + ".");
      final String[] expectedAnnos = {};
      // This production has no annotations, so aNames must be empty.
      if(!Arrays.equals(aNames, expectedAnnos))
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(aNames, "none") + ".");

      // Dispatch to children.reify:
      Object h = null;
      try {
        // Each child is reified against its declared type using the same rules.
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"), children[0] /* h */);
      } catch(SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count and
        // the child's index (0 for h, 1 for t).
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "h", 2, 0, e);
      }
      Object t = null;
      try {
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), children[1] /* t */);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "t", 2, 1, e);
      }

      // Instantiate:
      final PconsFlow result = new PconsFlow(h, t);
      return result;
    }
    /**
     * Takes children[0] as h and children[1] as t. Annotations are not read, and the node gets no
     * origin.
     */
    public PconsFlow constructDirect(Object[] children, Object[] annotations) {
      int cCount = 0;
      int aCount = 0;
      final Object h = children[cCount];
      cCount++;
      final Object t = children[cCount];
      cCount++;
      cCount = aCount = 0;
      return new PconsFlow(h, t);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:consFlow";
    }
    public RTTIManager.Nonterminalton<NFlowDefs> getNonterminalton() {
      return NFlowDefs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDefs ::= silver:compiler:definition:flow:ast:FlowDef silver:compiler:definition:flow:ast:FlowDefs)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    // Inherited attribute access:
    public String[] getOccursInh() {
      return PconsFlow.occurs_inh;
    }
    public String[] getChildNames() {
      return PconsFlow.childNames;
    }
    public String[] getChildTypes() {
      return PconsFlow.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PconsFlow.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PconsFlow> getProdleton() {
    return PconsFlow.prodleton;
  }


  public static final String[] childNames = { "h", "t", };
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:FlowDefs", };
  public static final NodeFactory<NFlowDefs> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDefs> {
    public final NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Built with isUniqueInvocation false and no origin; annotations are ignored.
      return new PconsFlow(false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Constructor type: it takes a FlowDef and a FlowDefs and returns a FlowDefs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:consFlow";
    }
  }

}
