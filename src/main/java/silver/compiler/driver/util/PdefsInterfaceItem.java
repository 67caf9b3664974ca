/*
 * Defines a tree-node production with one child, val, which holds a list of Def values. Nodes are
 * built by the constructors, by factory from a child array, or from an AST by Prodleton.reify,
 * which checks the result type, child count and annotations before it reifies the child as a list
 * of Def. Attribute behaviour lives in static per-production tables that every instance shares.
 * initProductionAttributeDefinitions fills those tables: it installs an isEqual equation and adds
 * pieces to the defs and hasDefs collection attributes. The accessor methods read the tables by
 * attribute index, and the node never forwards.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PdefsInterfaceItem extends NInterfaceItem {
  /**
   * Index of the val child, used by getChild, getChildLazy and getNameOfChild.
   */
  public static final int i_val = 0;
  public static final String[] childNames = { "val" };
  public static final String[] childTypes = { null };

  /**
   * The local attribute count comes from Init, and every local table below is sized by it, so they
   * all share one key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_defsInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized-equation table, indexed by the nonterminal-wide attribute numbers from Init; its
   * slots stay null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
  /**
   * One slot for the production's single child; getChildInheritedAttributes indexes it by child
   * number.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * getLocal, getLocalDecSite, isLocalDecorable and getLocalIsForward read these tables directly
   * by the same local key.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the demanded list or a still-unevaluated value; getChild_val overwrites it with
   * the demanded result.
   */
  private Object val;

  /**
   * origin is accepted but not stored; only the uniqueness flag is passed to the superclass.
   */
  public PdefsInterfaceItem(final NOriginInfo origin, boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);

    this.val = val;
  }

  public PdefsInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }

  public PdefsInterfaceItem(boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }

  /**
   * Shortest form: every path through the constructor chain ends at the three-argument
   * constructor, so this node has no origin and is non-unique.
   */
  public PdefsInterfaceItem(final Object val) {
    this(null, val);
  }

  public final ConsCell getChild_val() {
    // Forces any lazy wrapper and writes the result back, so later calls skip re-evaluation; the
    // cast assumes the demanded value is a list.
    Object result = Util.demand(this.val);
    this.val = result;
    return (ConsCell)result;
  }

  public final PdefsInterfaceItem updateAnnos(Object [] annosIn) {
    assert !isUnique;

    // A null array means there is no annotation change, so the same node is returned without
    // copying.
    if (annosIn == null)
      return this;

    // The production declares no annotations, so only an empty array is accepted; the copy shares
    // the same, possibly unevaluated, child value and is non-unique.
    assert annosIn.length == 0;

    return new PdefsInterfaceItem(this.val);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "val";
      default: return null;
    }
  }

  /**
   * The list child is never decorable, so every index yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }

  /**
   * Index 0 demands and caches the child; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_val();
      default: return null;
    }
  }

  /**
   * Unlike getChild, returns the field as stored without forcing it, so callers can pass it on
   * lazily.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.val;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table; a null result means no equation was installed at that index.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * The decoration context is ignored and the node itself is returned.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Paired with hasForward returning false, so a caller that checks hasForward first never reaches
   * this throw.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:driver:util:defsInterfaceItem erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:driver:util:defsInterfaceItem";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Until this runs, the synthesized slots it fills are null. It writes into the static table that
   * every instance shares.
   */
  static void initProductionAttributeDefinitions() {

    final Lazy[] syn = PdefsInterfaceItem.synthesizedAttributes;

    // isEqual compares this node with the node supplied through the inherited compareTo attribute;
    // every step is wrapped in thunks, so nothing is evaluated until the attribute is demanded.
    syn[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return
        new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
            // The inherited compareTo value must be a decorated node, or the cast fails.
            return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
          }});
          return
            (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              // Fallback for a scrutinee that is not a defsInterfaceItem and cannot forward to
              // one; its result is false.
              Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean) Util.uncheckedCast(
                      Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:415:2\n")));
                  }});
                  return false;
                }}).eval();
              }});
              return new PatternLazy<DecoratedNode,Boolean>() {
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Walks the forwarding chain: each pass tests the current node, and a forwarding
                  // node is replaced by its forward until a match or a non-forwarding node ends
                  // the loop.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Example: against another defsInterfaceItem the two Def lists are compared;
                    // against any other production that does not forward, the result is false.
                    if (scrutineeNode instanceof PdefsInterfaceItem) {
                      final Thunk<ConsCell> pv = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                        // childAsIs(0) takes the other node's list without decorating it.
                        return (ConsCell) scrutinee.childAsIs(0);
                      }});
                      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          return (Boolean) matchFail.eval();
                        }});
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          final Thunk<ConsCell> patVal = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                            return (ConsCell) pv.eval();
                          }});
                          // Builds list equality from element equality, where Def equality comes
                          // from Def's own compareTo and isEqual attributes, then applies it to
                          // this node's lazy child and the matched node's child.
                          return ((Boolean)
                            ((NodeFactory) Util.uncheckedCast(
                              new Isilver_core_Eq_List_a0(
                                new Isilver_core_Eq_a0(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def)).getMember_eq())).
                            invoke(new OriginContext(context.getNode(), null),
                                   new Object[] { context.childAsIsLazy(0), patVal },
                                   null)).booleanValue();
                        }}).eval();
                      }}).eval();
                    }
                    if(!scrutineeIter.getNode().hasForward()) {
                      return (Boolean) matchFail.eval();
                    } else {
                      // Moves to the forwarded tree and repeats the instanceof test on it.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }

                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
            }}).eval();
        }}).eval();
    }  public final NLocation getSourceLocation() {
      // Source position reported for this equation.
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(415), Integer.valueOf(2), Integer.valueOf(415), Integer.valueOf(20), Integer.valueOf(16177), Integer.valueOf(16195));
    }
};
    // The defs collection object is created only when the slot is empty, so an existing one is
    // reused and this production's piece is appended rather than replacing earlier pieces.
    if (syn[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] == null)
      syn[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)syn[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // This production contributes its list child, taken as is without decoration, to defs.
      return
        context.childAsIs(0);
    }  public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(416), Integer.valueOf(2), Integer.valueOf(416), Integer.valueOf(18), Integer.valueOf(16198), Integer.valueOf(16214));
    }
});
    // Same create-if-absent step for hasDefs; this production contributes the constant true.
    if (syn[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] == null)
      syn[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasDefs(Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)syn[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return
        (Object) true;
    }  public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(417), Integer.valueOf(2), Integer.valueOf(417), Integer.valueOf(22), Integer.valueOf(16217), Integer.valueOf(16237));
    }
});
  }

  /**
   * Shared reflection descriptor for the production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdefsInterfaceItem> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PdefsInterfaceItem> {
    /**
     * Rebuilds a node from an AST; rules is passed on to Reflection.reify for the child.
     */
    public PdefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Rejects a request for any type that does not unify with InterfaceItem before any child is
      // examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:defsInterfaceItem AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:driver:util:defsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      // No annotations are declared, so only an empty name array passes Arrays.equals; any
      // supplied annotation name is an error.
      String [] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:util:defsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        // The child is reified at type list of Def, which matches getTypeUnparse.
        val = Reflection.reify(
          rules,
          new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")),
          childASTs[0]);
      } catch (SilverException e) {
        // Wraps the child's failure with the production name, child name, child count 1 and index
        // 0, so a nested reify error shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:driver:util:defsInterfaceItem", "val", 1, 0, e);
      }
      return new PdefsInterfaceItem(val);
    }

    /**
     * Uses only children[0]; annos is ignored.
     */
    public PdefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object val = children[counter];
      counter++;
      counter = 0;
      return new PdefsInterfaceItem(val);
    }

    public String getName() {
      return "silver:compiler:driver:util:defsInterfaceItem";
    }

    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:env:Def])";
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

  public RTTIManager.Prodleton<PdefsInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public final static class Factory extends NodeFactory<NInterfaceItem> {
    /**
     * Creates a non-unique node from children[0]; originCtx and annotations are ignored.
     */
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefsInterfaceItem(false, children[0]);
    }

    public final AppTypeRep getType() {
      // Describes a one-argument function from a list of Def to InterfaceItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    public final String toString() {
      return "silver:compiler:driver:util:defsInterfaceItem";
    }
  }

}
