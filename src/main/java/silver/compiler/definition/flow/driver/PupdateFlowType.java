/*
 * Defines the updateFlowType production of the State nonterminal: a state step whose state is a
 * pair of two String-keyed maps, one of production graphs and one of String graphs, and whose
 * value is Unit. Given a production name as its only child, it looks up that production's graph in
 * the first map and fetches the current flow type of the graph's left-hand nonterminal from the
 * second map. It extends that flow type with the vertexes reached through expandVertexFilterTo and
 * writes the result back under the same nonterminal. The attribute equations live in static Lazy
 * tables filled by initProductionAttributeDefinitions, shared by every instance and read by index
 * through the getters, while Prodleton and Factory rebuild instances from reflected ASTs or raw
 * child arrays.
 */
package silver.compiler.definition.flow.driver;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NState;

/**
 * An instance holds only its child, and all attribute behaviour comes from the static tables, so
 * two instances differ only in their production name.
 */
public final class PupdateFlowType extends silver.core.NState {
  /**
   * Index 0 is the position that getChild, getChildLazy and getNameOfChild all map to "prod".
   */
  public static final int i_prod = 0;
  public static final String childNames[] = { "prod" };
  public static final String[] childTypes = {
      null };
  /**
   * Sizes every per-local array below, so each Init local index used in
   * initProductionAttributeDefinitions must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_updateFlowType;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by NState synthesized-attribute indices such as stateOut and stateVal; an attribute
   * this production gives no equation for stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.core.NState.num_syn_attrs];
  /**
   * One row for the single child; the row itself is left null here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  /**
   * Nothing in this class writes localDecorable, localDecSites, localInheritedAttributes or
   * localIsForward, so they keep Java defaults of false and null and the matching getters report
   * those defaults.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.core.NState.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds one entry per child, matching the single child "prod".
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either the unevaluated child as passed in or, after getChild_prod runs, the demanded
   * StringCatter that replaces it.
   */
  private Object child_prod;
  
  /**
   * The origin argument is accepted but not stored, and isUniqueInvocation goes straight to
   * NState, where updateAnnos later checks it.
   */
  public PupdateFlowType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod) {
    super(isUniqueInvocation);
    this.child_prod = c_prod;
  }
  
  public PupdateFlowType(final NOriginInfo origin, final Object c_prod) {
    this(origin, false, c_prod);
  }
  
  public PupdateFlowType(final boolean isUniqueInvocation, final Object c_prod) { this(null, isUniqueInvocation, c_prod); }
  public PupdateFlowType(final Object c_prod) { this(null, c_prod); }
  
  /**
   * Demands the child, forcing it if it is still a thunk, and writes the result back so later
   * calls and getChildLazy see the evaluated value; a child that is not a StringCatter fails the
   * cast with ClassCastException.
   */
  public final common.StringCatter getChild_prod() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  
  /**
   * The assertion requires a non-unique node. A null array returns this same instance; otherwise
   * the array must be empty, because the production has no annotations, and a fresh node sharing
   * the same child object is returned.
   */
  public final PupdateFlowType updateAnnos(final Object[] annos) {
    assert(!isUnique);
    
    if (annos == null) {
      return this;
    }
    
    assert(annos.length == 0);
    return new PupdateFlowType(this.child_prod);
  }
  
  /**
   * Any index other than 0 yields null rather than throwing.
   */
  @Override public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "prod";
    default: return null;
    }
  }
  
  /**
   * The child is a plain String and is never decorated, so both branches give false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    default: return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this forces and caches the child through getChild_prod.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_prod();
    default: return null;
    }
  }
  
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_prod;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  /**
   * A plain array lookup: an out-of-range index throws ArrayIndexOutOfBoundsException, and an
   * attribute without an equation here gives null.
   */
  public common.Lazy getSynthesized(final int index) { return PupdateFlowType.synthesizedAttributes[index]; }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PupdateFlowType.localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PupdateFlowType.childInheritedAttributes[key];
  }
  
  /**
   * Returns the node itself.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }
  
  
  /**
   * Callers must check this before calling evalForward, which always throws for this production.
   */
  @Override public boolean hasForward() { return false; }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:driver:updateFlowType erroneously claimed to forward"); }
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return PupdateFlowType.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return PupdateFlowType.localIsForward[key];
  }
  
  
  
  
  
  public boolean isLocalDecorable(final int key) {
    return PupdateFlowType.localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return PupdateFlowType.localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return PupdateFlowType.localDecSites[key];
  }
  
  /**
   * Equal to the length of occurs_local, which getNameOfLocalAttr indexes.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:driver:updateFlowType";
  }
  
  /**
   * Builds a new representation on each call: State applied to the pair of the two maps and to
   * Unit, the same type that reify checks against.
   */
  public final common.TypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))))), new common.BaseTypeRep("silver:core:Unit"));
  }
  
  /**
   * Installs the three locals and the two synthesized equations into the static tables; before it
   * runs those entries are null. Since each equation reads the others only lazily through Init
   * indices at evaluation time, the order of installation does not affect results.
   */
  static void initProductionAttributeDefinitions() {
    // Local graph: calls findProductionGraph with the prod child, passed unevaluated, and the
    // first map of stateIn, wrapped in a thunk so stateIn is read only when needed.
    localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.flow.driver.PfindProductionGraph.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // stateIn must be a value carrying the fst annotation, or this cast throws
            // ClassCastException; the same holds for the snd casts below.
            return common.Util.uncheckedCast((((silver.core.Afst)(context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_fst()));
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), (int)(95), (int)(2), (int)(95), (int)(76), (int)(3317), (int)(3391));
      }
    };
    
    // Local currentFlowType: calls findFlowType with the graph's lhsNt as the key and the second
    // map of stateIn as the map.
    localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_96_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.flow.driver.PfindFlowType.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.compiler.definition.flow.driver.NProductionGraph)(context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).synthesized(Init.silver_compiler_definition_flow_driver_lhsNt__ON__silver_compiler_definition_flow_driver_ProductionGraph);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return common.Util.uncheckedCast((((silver.core.Asnd)(context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_snd()));
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), (int)(96), (int)(2), (int)(96), (int)(79), (int)(3394), (int)(3471));
      }
    };
    
    // Local newFlowType: flatMap applies expandVertexFilterTo to each of the graph's
    // flowTypeVertexes and concatenates the resulting lists through the List Plus monoid; that
    // list and currentFlowType are then passed to silver.util.graph add.
    localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.util.graph.Padd.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), (new silver.core.Isilver_core_Monoid_a0_a1((new silver.core.Isilver_core_Plus_List()))), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // invokePartial with positions {1} fills only the second parameter with the graph,
                // leaving the first open for each vertex; for vertexes [a, b] the flatMap yields
                // expandVertexFilterTo(a, graph) followed by expandVertexFilterTo(b, graph).
                return silver.compiler.definition.flow.driver.PexpandVertexFilterTo.factory.invokePartial((new int[] { 1 }), (new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType) }));
              }
            })), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((silver.compiler.definition.flow.driver.NProductionGraph)(context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).synthesized(Init.silver_compiler_definition_flow_driver_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_ProductionGraph);
              }
            }))));
          }
        }), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_96_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), (int)(97), (int)(2), (int)(99), (int)(21), (int)(3474), (int)(3603));
      }
    };
    
    
    
    // stateOut: the first map passes through unchanged, and only the second map is rewritten, so
    // the production-graph map is never altered by this step.
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_State] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Ppair(false, (new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return common.Util.uncheckedCast((((silver.core.Afst)(context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_fst()));
          }
        })), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Pupdate receives the lhsNt key, a one-element list holding newFlowType and the old
            // second map; the key is read through the same graph local that currentFlowType used,
            // so lookup and write-back use one key.
            return silver.util.treemap.Pupdate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((silver.compiler.definition.flow.driver.NProductionGraph)(context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).synthesized(Init.silver_compiler_definition_flow_driver_lhsNt__ON__silver_compiler_definition_flow_driver_ProductionGraph);
              }
            }), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType), common.ConsCell.nil), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return common.Util.uncheckedCast((((silver.core.Asnd)(context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_snd()));
              }
            })));
          }
        })));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), (int)(100), (int)(2), (int)(100), (int)(88), (int)(3606), (int)(3692));
      }
    };
    
    // stateVal carries no information, because this step acts only through stateOut.
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_State] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Punit(false);
      }
      // Each getSourceLocation returns the span in FlowTypes.sv that its equation comes from, for
      // error reporting.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), (int)(101), (int)(2), (int)(101), (int)(20), (int)(3695), (int)(3713));
      }
    };
    
    
    
    
    
  }
  
  /**
   * The single Prodleton shared by all instances and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PupdateFlowType> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PupdateFlowType> {
    public Prodleton() {
    }
    
    /**
     * Checks, in order, the type, the child count and the annotation names, and only then reifies
     * the child, so a malformed AST fails before any child work is done.
     */
    @Override
    public PupdateFlowType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      
      common.TypeRep givenType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))))), new common.BaseTypeRep("silver:core:Unit"));
      // When the expected type cannot be unified with this production's type, reify throws a
      // SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:updateFlowType AST.");
      }
      
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:updateFlowType expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      
      // With an empty expected list, any annotation name at all makes the arrays unequal and is
      // rejected.
      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:updateFlowType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_prod = null;
      // The child is reified as a String under the given rules; any SilverException is rethrown as
      // a ChildReifyTraceException naming this production and the child "prod".
      try {
        c_prod = common.Reflection.reify(rules, (new common.BaseTypeRep("String")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:updateFlowType", "prod", 1, 0, e);
      }
      
      
      
      return new PupdateFlowType(c_prod);
    }
    
    /**
     * Takes children[0] as the child and ignores annos; resetting counter does not affect the node
     * returned.
     */
    @Override
    public PupdateFlowType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      Object c_prod = children[counter];
      counter = counter + 1;
      
      counter = 0;
      
      return new PupdateFlowType(c_prod);
    }
    
    public String getName() {
      return "silver:compiler:definition:flow:driver:updateFlowType";
    }
    
    public common.RTTIManager.Nonterminalton<NState> getNonterminalton() {
      return NState.nonterminalton;
    }
    
    /**
     * Renders the production as a single signature: the State type on the left and the one String
     * child on the right.
     */
    public String getTypeUnparse() {
      return "(silver:core:State<(silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph>, silver:util:treemap:Map<String silver:util:graph:Graph<String>>) ()> ::= String)";
    }
    
    /**
     * Must agree with getNumberOfChildren and with the child-count check in reify.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() {
      return PupdateFlowType.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PupdateFlowType.childNames;
    }
    
    public String[] getChildTypes() {
      return PupdateFlowType.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PupdateFlowType.childInheritedAttributes;
    }
    
  }
  
  @Override
  public common.RTTIManager.Prodleton<PupdateFlowType> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds nodes when the production is applied as a function value rather than reified.
   */
  public static final common.NodeFactory<NState> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NState> {
    public Factory() {}
    
    /**
     * originCtx and annotations are ignored, and the node is always created non-unique from
     * children[0].
     */
    @Override
    public final NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PupdateFlowType(false, children[0]);
    }
    
    /**
     * The type is a function of one positional String argument and no named arguments, returning
     * the same State type that getType reports.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))))), new common.BaseTypeRep("silver:core:Unit")));
    }
    
    /**
     * Prints the full production name, the same string that getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:updateFlowType";
    }
    
  }
  
}
