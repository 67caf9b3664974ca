/*
 * Represents one flow definition that ties a production name and an attribute name to a list of
 * flow vertices, and supplies that definition's part of the flow analysis. Its three children are
 * held unevaluated and forced on first access by the typed getters, which cache the forced value.
 * A static initializer fills the shared synthesized-attribute table with three equations: a
 * forward-inherited tree contribution keyed on the crossed production and attribute names, a
 * production-graph contribution keyed on the production name, and a list of edges from the
 * attribute's forward-inherited vertex to each dependency. Construction goes through the public
 * constructors, the reflective Prodleton, which checks an AST before building, or the Factory,
 * which builds from a child array.
 */
package silver.compiler.definition.flow.ast;

/**
 * Corresponds to the production: top::FlowDef ::= prod::String attr::String deps::[FlowVertex] 
 */
public final class PfwdInhEq extends NFlowDef {
  public static final int i_prod = 0;
  public static final int i_attr = 1;
  public static final int i_deps = 2;
  /**
   * Names follow the index constants above, so childNames[i_deps] is "deps".
   */
  public static final String[] childNames = {"prod", "attr", "deps"};
  public static final String[] childTypes = {null, null, null};

  /**
   * Every local-attribute table below is sized by this count, so a key passed to getLocal,
   * getLocalDecSite or isLocalDecorable must lie below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and filled once by initProductionAttributeDefinitions; getSynthesized
   * reads it by attribute index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  // Contextual type variables for inherited attributes
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_prod;
  private Object child_attr;
  private Object child_deps;
  /**
   * The origin and uniqueness flag are accepted, but only the three children are kept, still
   * unevaluated.
   */
  public PfwdInhEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
    super();
    child_prod = c_prod;
    child_attr = c_attr;
    child_deps = c_deps;
  }

  /**
   * Shorter overloads default the uniqueness flag to false and the origin to null, then delegate
   * here.
   */
  public PfwdInhEq(final silver.core.NOriginInfo origin, final Object c_prod, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_attr, c_deps);
  }
  public PfwdInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_attr, c_deps);
  }
  public PfwdInhEq(final Object c_prod, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_attr, c_deps);
  }

  public final common.StringCatter getChild_prod() {
    // Forces the child if it is a thunk and writes the result back, so later calls skip
    // evaluation; the cast fails if the child is not a StringCatter.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
    child_prod = result;
    return result;

  }

  public final common.StringCatter getChild_attr() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;

  }

  public final common.ConsCell getChild_deps() {
    // Same force-and-cache pattern, returning the list of dependency vertices.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
    child_deps = result;
    return result;

  }

  public boolean isChildDecorable(final int index) {
    // No child of this production is decorable, so every index, valid or not, returns false.
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    default: return false;
    }
  }

  public Object getChild(final int index) {
    // Forces the requested child through its getter; an index outside 0 to 2 returns null rather
    // than throwing.
    switch (index) {
    case 0: return getChild_prod();
    case 1: return getChild_attr();
    case 2: return getChild_deps();
    default: return null;
    }
  }

  /**
   * Returns the stored child as it is, which may still be an unevaluated thunk if its getter has
   * not run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_prod;
    case 1: return child_attr;
    case 2: return child_deps;
    default: return null;
    }
  }

  /**
   * With no decorable children there are no decoration sites, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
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
    return "silver:compiler:definition:flow:ast:fwdInhEq";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  // start: initialize attribute definitions.
  static void initProductionAttributeDefinitions() {
    // The collection attribute is created only if the slot is empty; an existing one is kept and
    // only gets its base value set below.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).
          setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base is a one-element list holding a pair of the lazily crossed names and this node
        // undecorated; crossnames runs only when the pair's first component is demanded.
        return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            return Pcrossnames.invoke(new common.OriginContext(context.getNode(),null), context.childAsIsLazy(PfwdInhEq.i_prod), context.childAsIsLazy(PfwdInhEq.i_attr));
          }}), (silver.compiler.definition.flow.ast.NFlowDef)context.undecorate()), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(272), Integer.valueOf(28), Integer.valueOf(272), Integer.valueOf(59), Integer.valueOf(11082), Integer.valueOf(11113));
      }
    });

    // Same create-if-empty step for the production-graph collection attribute.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).
          setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Contributes a single pair keyed on the production name child, still lazy, with this node
        // undecorated as the value.
        return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(PfwdInhEq.i_prod), (silver.compiler.definition.flow.ast.NFlowDef)context.undecorate()), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(273), Integer.valueOf(27), Integer.valueOf(273), Integer.valueOf(40), Integer.valueOf(11142), Integer.valueOf(11155));
      }
    });

    // A plain equation, not a collection, so it overwrites any earlier entry in this slot.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Maps over deps with a pair constructor already given forwardInhVertex(attr) as one
        // argument, so deps [a, b] yields two pairs, each holding that vertex with a or b; an
        // empty deps yields no edges.
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Object)silver.core.Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return (silver.compiler.definition.flow.ast.NFlowVertex)PforwardInhVertex.invoke(new common.OriginContext(context.getNode(),null), context.childAsIsLazy(PfwdInhEq.i_attr));
                }})}));
            }}), context.childAsIsLazy(PfwdInhEq.i_deps)}, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(274), Integer.valueOf(18), Integer.valueOf(274), Integer.valueOf(68), Integer.valueOf(11175), Integer.valueOf(11225));
      }
    };

  }
  // end: initialize attribute definitions.

  public static final common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PfwdInhEq> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PfwdInhEq> {
    public Prodleton() {
    }

    @Override
    public silver.compiler.definition.flow.ast.PfwdInhEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays and must be the same length.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // Unification may refine resultType toward FlowDef; if it cannot, the requested type and
      // this production disagree and reification stops.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:fwdInhEq AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // This production has no annotations, so any annotation name at all is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prod = null;
      Object c_attr = null;
      Object c_deps = null;
      try {
        // Each child is reified against its declared type in child order; a failure is rethrown
        // with the production name, child name, child count and index for tracing.
        c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "prod", 3, 0, e);
      }
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "attr", 3, 1, e);
      }
      try {
        // The deps child is expected as a list of FlowVertex.
        c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "deps", 3, 2, e);
      }
      return new silver.compiler.definition.flow.ast.PfwdInhEq(c_prod, c_attr, c_deps);
    }

    @Override
    public silver.compiler.definition.flow.ast.PfwdInhEq constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally in declaration order; annos is ignored because the
      // production declares none.
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_deps = children[counter];
      counter++;
      // Resetting the counter has no effect on the result.
      counter = 0;

      return new silver.compiler.definition.flow.ast.PfwdInhEq(c_prod, c_attr, c_deps);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:fwdInhEq";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowDef> getNonterminalton() {
      return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text of the production, used for display.
      return "top::FlowDef ::= prod::String attr::String deps::[FlowVertex] ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PfwdInhEq> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from a positional child array; the origin context and annotations passed to
   * invoke are not used.
   */
  public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> {
    public Factory() {}

    @Override
    public final silver.compiler.definition.flow.ast.NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.flow.ast.PfwdInhEq(children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor's function type: String, then String, then a list of FlowVertex,
      // giving a FlowDef.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:fwdInhEq";
    }
  }

}
