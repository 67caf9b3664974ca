/*
 * Defines an InterfaceItem tree node with one child, val, which is a list of (String, String,
 * [String], [String]) tuples, and the attribute equations for that node.
 * initProductionAttributeDefinitions fills the shared static tables. isEqual compares val with the
 * val of the compareTo node, specDefs receives val as a collection piece, and hasSpecDefs receives
 * true. Nodes are built through the constructors, the Factory, or the Prodleton's reify and
 * constructDirect, and each of these ends in the single-argument constructor. The child is held
 * lazily and is replaced by its forced value on first access through getChild_val.
 */
package silver.compiler.definition.flow.env;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;

import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// Production
public final class PspecDefsInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {
  /**
   * Position of the val child in getChild, getChildLazy and childAsIs calls.
   */
  public static final int i_val = 0;

  public static final String childNames[] = {"val"};

  /**
   * The single null entry is the type slot for val.
   */
  public static final String childTypes[] = {null};

  /**
   * Local attribute count comes from the package Init constants, and it sizes every local table
   * below.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.env.Init.count_local__ON__silver_compiler_definition_flow_env_specDefsInterfaceItem;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by num_syn_attrs from the parent class and indexed by Init attribute constants; slots
   * stay null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row for the single child; this class never fills the row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The only entry, -1, belongs to the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  /**
   * Holds either a thunk or an already forced value; getChild_val swaps the thunk for its result.
   */
  private Object val;

  public PspecDefsInterfaceItem(
      final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object val) {
    // Only isUniqueInvocation goes to the parent, and val is stored as given without being forced.
    super(isUniqueInvocation);
    this.val = val;
  }

  public PspecDefsInterfaceItem(final NOriginInfo origin,
      final Object val) {
    // Chains with isUniqueInvocation false, so every shorter constructor reaches the
    // three-argument one.
    this(origin, false, val);
  }

  public PspecDefsInterfaceItem(final boolean isUniqueInvocation,
      final Object val) {
    this(null, isUniqueInvocation, val);
  }

  public PspecDefsInterfaceItem(final Object val) {
    this(null, val);
  }

  public final common.ConsCell getChild_val() {
    // Forces a lazy val and casts the result to a list cell; a value that is not a ConsCell throws
    // ClassCastException here.
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.val);
    // Caches the forced list, so later calls, and getChildLazy, return it without evaluating it
    // again.
    this.val = result;
    return result;
  }

  /**
   * Every index returns false, so the val child is never decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_val();
default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.val;
default:
      return null;
    }
  }

  /**
   * There are no cases, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for an attribute that has no equation on this production; an index outside
   * num_syn_attrs throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * Always false, so decoration never calls evalForward for this node.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward; it reports the bad claim as an internal error.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem " +
        "erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:env:specDefsInterfaceItem";
  }

  /**
   * Builds a fresh type representation on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Must run before any attribute of these nodes is demanded, or getSynthesized returns null for
   * isEqual, specDefs and hasSpecDefs.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual: true when compareTo is also a specDefsInterfaceItem with an equal val, otherwise false
    final Lazy baseExpr = new Lazy() {
      // Builds the nested thunks and evaluates them immediately, so the Boolean is computed
      // whenever the attribute is demanded.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable() {
        public final java.lang.Object eval() {
          final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          public final java.lang.Object eval() {
            // Reads the inherited compareTo node; it is evaluated only when the pattern match
            // below starts.
            return ((common.DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
          }});
          return ((java.lang.Boolean)(new common.Thunk(new common.Thunk.Evaluable() {
          public final java.lang.Object eval() {
            // matchFail evaluates to false; the thunk around the error call is built but never
            // evaluated, so a mismatch gives false and raises no error.
            final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() {
            public final java.lang.Object eval() {
              return ((java.lang.Boolean)(new common.Thunk(new common.Thunk.Evaluable() {
              public final java.lang.Object eval() {
                new common.Thunk(new common.Thunk.Evaluable() {
                public final java.lang.Object eval() {
                  return ((java.lang.Boolean)(silver.core.Perror.invoke(new common.OriginContext((context.getNode()), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:RootSpec.sv:51:2\n"))));
                }});
                return false;
              }})).eval());
            }});
            // The pattern is run on the decorated compareTo node, which becomes the first
            // scrutinee.
            return new common.PatternLazy<DecoratedNode, java.lang.Boolean>() {
              public final java.lang.Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                // Each pass tests the current node against this production, and the loop only
                // repeats after moving to a forward.
                while(true) {
                  DecoratedNode scrutinee = scrutineeIter; {
                    final common.Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PspecDefsInterfaceItem) {
                      // The other node's val, taken undecorated through childAsIs and read only if
                      // the comparison needs it.
                      final common.Thunk pvVal = new common.Thunk(new common.Thunk.Evaluable() {
                      public final common.ConsCell eval() {
                        return ((common.ConsCell)(scrutinee.childAsIs(0)));
                      }}); {
                        return ((java.lang.Boolean)(new common.Thunk(new common.Thunk.Evaluable() {
                        public final java.lang.Object eval() {
                          new common.Thunk(new common.Thunk.Evaluable() {
                          public final java.lang.Object eval() {
                            return ((java.lang.Boolean)(matchFail.eval()));
                          }});
                          return ((java.lang.Boolean)(new common.Thunk(new common.Thunk.Evaluable() {
                          public final java.lang.Object eval() {
                            final common.Thunk val2 = new common.Thunk(new common.Thunk.Evaluable() {
                            public final common.ConsCell eval() {
                              return ((common.ConsCell)(pvVal.eval()));
                            }});
                            // Builds an Eq instance for the list of nested pairs and compares this
                            // node's val with the other node's. For example, [("a","b",["c"],[])]
                            // against the same list gives true, while any difference in length,
                            // string or inner list gives false.
                            return ((java.lang.Boolean)(((common.NodeFactory)(((Isilver_core_Eq_List_a0)(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()), new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()))))))).getMember_eq())).invoke(new common.OriginContext((context.getNode()), null), new Object[]{context.childAsIsLazy(0), val2}, null)));
                          }})).eval());
                        }})).eval());
                      }
                    }
                    // A node of another production that forwards is tried again as its forward, so
                    // a match can succeed through a chain of forwards.
                    if (scrutineeIter.getNode().hasForward()) {
                      scrutineeIter = (scrutineeIter.forward());
                      continue;
                    }
                    // The node neither matches nor forwards, so the result is false.
                    return ((java.lang.Boolean)(matchFail.eval()));
                  }
                }
              }}.eval(context, ((common.DecoratedNode)(matchExpr.eval())));
          }})).eval());
        }}).eval();
      }

      // Reports where this equation is defined, for use in error messages.
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(20), Integer.valueOf(1759), Integer.valueOf(1777)); }
    };
    // Installs isEqual into the table shared by all instances of this production.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = baseExpr;
    // The collection is created only when the slot is empty, so pieces already added to the slot
    // are kept.
    if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    // The slot must hold a CollectionAttribute at this point, or the cast throws
    // ClassCastException.
    final CollectionAttribute attributeDefDispatcher_containedCollection_0 = (CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem];
    final Lazy attributeDef_containedCollection_0_UNIQUE_silver_compiler_definition_flow_env_PspecDefsInterfaceItem = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The specDefs piece is the val list itself, taken undecorated.
        return context.childAsIs(0);
      }

      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(52), Integer.valueOf(18), Integer.valueOf(52), Integer.valueOf(21), Integer.valueOf(1796), Integer.valueOf(1799)); }
    };
    // addPiece adds this production's contribution to the specDefs collection.
    attributeDefDispatcher_containedCollection_0.addPiece(attributeDef_containedCollection_0_UNIQUE_silver_compiler_definition_flow_env_PspecDefsInterfaceItem);
    // Same create-if-absent step for hasSpecDefs.
    if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSpecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    final CollectionAttribute attributeDefDispatcher_containedCollection_1 = (CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem];
    final Lazy attributeDef_containedCollection_1_UNIQUE_silver_compiler_definition_flow_env_PspecDefsInterfaceItem = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The hasSpecDefs piece is always true for this production.
        return true;
      }

      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(53), Integer.valueOf(21), Integer.valueOf(53), Integer.valueOf(25), Integer.valueOf(1822), Integer.valueOf(1826)); }
    };
    attributeDefDispatcher_containedCollection_1.addPiece(attributeDef_containedCollection_1_UNIQUE_silver_compiler_definition_flow_env_PspecDefsInterfaceItem);
  }

  /**
   * The single runtime-type descriptor shared by every instance.
   */
  public static final RTTIManager.Prodleton<silver.compiler.definition.flow.env.PspecDefsInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.flow.env.PspecDefsInterfaceItem> {
    /**
     * Checks the result type, the child count and the annotations before it reifies the one child
     * to the list-of-tuples type.
     */
    public PspecDefsInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Unification accepts a result type that is InterfaceItem or a variable that can become it;
      // any other nonterminal type throws.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:specDefsInterfaceItem AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The array is empty, so any annotation name fails the comparison below.
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        // A failure while reifying the child is rethrown with the production and child names so
        // the trace shows where it happened.
        val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))), childASTs[0]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:specDefsInterfaceItem", "val", 1, 0, e); }
      return new silver.compiler.definition.flow.env.PspecDefsInterfaceItem(val);
    }

    /**
     * Only children[0] is read, and annos is not used.
     */
    public PspecDefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object val = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.flow.env.PspecDefsInterfaceItem(val);
    }

    public String getName() {
      return "silver:compiler:definition:flow:env:specDefsInterfaceItem";
    }

    /**
     * Links the production to the InterfaceItem nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<silver.compiler.driver.util.NInterfaceItem> getNonterminalton() {
      return silver.compiler.driver.util.NInterfaceItem.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::InterfaceItem ::= val::[(String,String,[String],[String])] ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class, so it resolves to the inherited static field of
     * NInterfaceItem.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  public RTTIManager.Prodleton<silver.compiler.definition.flow.env.PspecDefsInterfaceItem> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds these nodes from an argument array.
   */
  public static final common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> {
    /**
     * Uses only children[0], without forcing it; originCtx and annotations are not used, and an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    public final silver.compiler.driver.util.NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.flow.env.PspecDefsInterfaceItem(children[0]);
    }

    /**
     * Describes a one-argument function from the tuple list to InterfaceItem, matching the
     * Prodleton's type unparse.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:env:specDefsInterfaceItem";
    }

  }
}
