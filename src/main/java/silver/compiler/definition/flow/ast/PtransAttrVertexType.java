/*
 * Represents a flow-graph vertex type that names a translation attribute hanging off another
 * vertex type, built from an inner VertexType child `v` and a String child `transAttr`. Every
 * synthesized attribute in `initProductionAttributeDefinitions` works by asking `v` for the same
 * attribute and then prefixing or qualifying the result with `transAttr`. Names and vertices
 * therefore nest: the translation attribute's name is joined to the inner vertex's name with a
 * dot. Those attribute definitions sit in static arrays that stay empty until
 * `initProductionAttributeDefinitions` runs, so it must run before any node's attributes are
 * demanded. `Prodleton` and `Factory` are the two ways to build instances, from a reflected AST or
 * from a plain argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Node for the `transAttrVertexType` production, with exactly two children and no annotations;
 * attribute lookups go through the shared static tables below.
 */
public final class PtransAttrVertexType extends NVertexType {
  /**
   * Index of the inner vertex child; `reify`, `getChild` and the attribute equations all use this
   * position.
   */
  public static final int i_v = 0;
  public static final int i_transAttr = 1;
  /**
   * Child names in positional order; `Prodleton.getChildNames` returns this array.
   */
  public static final String[] childNames = { "v", "transAttr" };
  /**
   * The null entry lines up with the String child `transAttr`; only the VertexType child gets a
   * nonterminal type name here.
   */
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:VertexType", null };
  /**
   * Count of local attributes, taken from `Init`; it sizes all the per-local tables that follow.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One lazy equation per synthesized attribute of VertexType, indexed by the `Init` attribute
   * indices; entries stay null until `initProductionAttributeDefinitions` fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer size 2 matches the two children, and the per-child rows start null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * A value of -1 for both children means neither child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The primary constructor stores the two children as given, which may be unevaluated thunks; the
   * getters force them later.
   */
  public PtransAttrVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v, final Object c_transAttr) {
    super();

    this.child_v = c_v;
    this.child_transAttr = c_transAttr;
  }
  /**
   * Convenience overload that passes `false` for `isUniqueInvocation`.
   */
  public PtransAttrVertexType(final NOriginInfo origin, final Object c_v, final Object c_transAttr) {
    this(origin, false, c_v, c_transAttr);
  }
  /**
   * Convenience overload that passes a null origin.
   */
  public PtransAttrVertexType(final boolean isUniqueInvocation, final Object c_v, final Object c_transAttr) {
    this(null, isUniqueInvocation, c_v, c_transAttr);
  }
  /**
   * Overload with no origin and `false` for uniqueness; `reify`, `constructDirect` and
   * `Factory.invoke` all use it.
   */
  public PtransAttrVertexType(final Object c_v, final Object c_transAttr) {
    this(null, c_v, c_transAttr);
  }
  /**
   * Holds either a thunk or the already-forced `NVertexType`; `getChild_v` swaps the thunk for its
   * value on first access.
   */
  private Object child_v;
  public final NVertexType getChild_v() {
    // `demand` forces the stored value if it is lazy. Writing the result back means later calls
    // skip re-evaluation.
    final NVertexType result = (NVertexType) common.Util.demand(child_v);
    child_v = result;
    return result;
  }
  /**
   * Holds either a thunk or the forced `StringCatter` for the attribute name, with the same
   * replace-on-demand caching as `child_v`.
   */
  private Object child_transAttr;
  public final StringCatter getChild_transAttr() {
    final StringCatter result = (StringCatter) common.Util.demand(child_transAttr);
    child_transAttr = result;
    return result;
  }
  /**
   * Neither child is decorable, and any other index also gives false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: {
        return false;
      }
      case 1: {
        return false;
      }
      default: {
        return false;
      }
    }
  }
  /**
   * Returns forced child values by position: 0 gives the vertex type, 1 gives the attribute name,
   * and any other index gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: {
        return this.getChild_v();
      }
      case 1: {
        return this.getChild_transAttr();
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Unlike `getChild`, this returns the raw field without forcing it, so the result may be a thunk
   * if the child has not been demanded yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: {
        return this.child_v;
      }
      case 1: {
        return this.child_transAttr;
      }
      default: {
        return null;
      }
    }
  }
  /**
   * This production defines no decoration sites for children, so every index gives null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up the shared static equation. Calling it before `initProductionAttributeDefinitions`
   * gives null for every index.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Indexes by local key with no bounds check. With `num_local_attrs` at zero, any key throws an
   * array index exception.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Full production name; it matches `Prodleton.getName` and `Factory.toString`.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:transAttrVertexType";
  }
  /**
   * Every instance reports the VertexType nonterminal as its type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }
  /**
   * Installs one lazy equation per synthesized attribute into `synthesizedAttributes`; this must
   * run once before any instance's attributes are evaluated. Each equation reads children through
   * `context.childAsIs` and, where the attribute is defined on the inner vertex, through that
   * vertex's synthesized value. Each `getSourceLocation` records the span of the defining equation
   * for error reports.
   */
  static void initProductionAttributeDefinitions() {
    // vertexName appends a dot and the attribute name to the inner vertex's name. For example, an
    // inner name "x" and transAttr "ast" give "x.ast".
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new StringCatter(((StringCatter)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType)), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(PtransAttrVertexType.i_transAttr)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(88), Integer.valueOf(19), Integer.valueOf(88), Integer.valueOf(50), Integer.valueOf(2852), Integer.valueOf(2883));
      }
    };
    // vertexPP builds a human-readable description. For example, transAttr "ast" over an inner
    // vertexPP "child e" gives "translation attribute ast of child e".
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("translation attribute "), new StringCatter((StringCatter)context.childAsIs(PtransAttrVertexType.i_transAttr), new StringCatter(new StringCatter(" of "), (StringCatter)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(89), Integer.valueOf(17), Integer.valueOf(89), Integer.valueOf(71), Integer.valueOf(2902), Integer.valueOf(2956));
      }
    };
    // isInhDefVertex is passed straight through from the inner vertex, so a translation-attribute
    // vertex answers exactly as its base vertex does.
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(90), Integer.valueOf(23), Integer.valueOf(90), Integer.valueOf(39), Integer.valueOf(2981), Integer.valueOf(2997));
      }
    };
    // synVertex returns a one-argument function from attribute name to FlowVertex. It qualifies
    // the name with transAttr and hands it to the inner vertex's own synVertex.
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new NodeFactory<NFlowVertex>() {
          public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // The qualified name is wrapped in a thunk, so the concatenation runs only if the
            // inner factory demands its argument.
            return (NFlowVertex) ((NodeFactory)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The name is qualified as transAttr + "." + argument. For example, transAttr
                // "ast" and argument "env" give "ast.env".
                return new StringCatter((StringCatter)context.childAsIs(PtransAttrVertexType.i_transAttr), new StringCatter(new StringCatter("."), (StringCatter)common.Util.demandIndex(args, 0)));
              }
            }) }, null);
          }
          // Function type String -> FlowVertex, matching the single thunked argument passed above.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:91:18";
          }
        };
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(91), Integer.valueOf(18), Integer.valueOf(91), Integer.valueOf(72), Integer.valueOf(3017), Integer.valueOf(3071));
      }
    };
    // inhVertex mirrors synVertex but calls the inner vertex's inhVertex. An inherited attribute
    // "env" on translation "ast" becomes "ast.env" on the inner vertex.
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new NodeFactory<NFlowVertex>() {
          public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return (NFlowVertex) ((NodeFactory)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new StringCatter((StringCatter)context.childAsIs(PtransAttrVertexType.i_transAttr), new StringCatter(new StringCatter("."), (StringCatter)common.Util.demandIndex(args, 0)));
              }
            }) }, null);
          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:92:18";
          }
        };
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(92), Integer.valueOf(18), Integer.valueOf(92), Integer.valueOf(72), Integer.valueOf(3091), Integer.valueOf(3145));
      }
    };
    // fwdVertex is not delegated to the inner fwdVertex. It is the inner vertex's synVertex
    // applied to transAttr + ".forward", so "ast" gives the synthesized vertex "ast.forward".
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A fresh origin context is built from the current node because this call happens in the
        // equation itself, not inside a lambda that receives one.
        return ((NodeFactory)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new StringCatter((StringCatter)context.childAsIs(PtransAttrVertexType.i_transAttr), new StringCatter(".forward"));
          }
        }) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(93), Integer.valueOf(18), Integer.valueOf(93), Integer.valueOf(54), Integer.valueOf(3165), Integer.valueOf(3201));
      }
    };
    // eqVertex is a list whose head is the inner vertex's synVertex applied to transAttr itself.
    // Its tail is the inner vertex's own eqVertex list, so the list grows by one entry per nesting
    // level.
    PtransAttrVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Both head and tail are thunks, so neither the inner vertex nor its list is forced until
        // the list is walked.
        return new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The raw, possibly lazy `transAttr` child is passed unchanged as the argument, with
            // no dot suffix.
            return ((NodeFactory)((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PtransAttrVertexType.i_transAttr) }, null);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NVertexType) context.childAsIs(PtransAttrVertexType.i_v)).synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(94), Integer.valueOf(17), Integer.valueOf(94), Integer.valueOf(53), Integer.valueOf(3220), Integer.valueOf(3256));
      }
    };
  }
  /**
   * Single shared runtime type descriptor for this production, used for reflection and
   * reification.
   */
  public static final RTTIManager.Prodleton<PtransAttrVertexType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtransAttrVertexType> {
    /**
     * Rebuilds a node from an AST in fixed checks: the result type must unify with VertexType,
     * there must be exactly two child ASTs, and the annotation list must be empty. Only then are
     * the children reified in order. Any mismatch throws `SilverError` before any child is
     * touched.
     */
    public PtransAttrVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:transAttrVertexType" + " AST.");
      }
      // For example, a three-child AST fails here with the message "expected 2 child(ren), but got
      // 3".
      if (childASTs.length != 2) { 
        throw new SilverError("Production " + "silver:compiler:definition:flow:ast:transAttrVertexType" + " expected " + 2 + " child(ren), but got " + childASTs.length + "."); 
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Any annotation name at all makes this comparison fail, because the expected list is empty.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:flow:ast:transAttrVertexType" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); 
      }
      Object c_v = null;
      Object c_transAttr;
      try {
        // The first child is reified as a VertexType, recursively through the same rules.
        c_v = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
        c_transAttr = null;
      } catch (SilverException e) {
        // A failure is rethrown with the production name, the child name, the child count and the
        // index, so the error points at child 0 of 2.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "v", 2, 0, e);
      }
      try {
        // The second child must reify as a String; a failure here is reported as child 1,
        // "transAttr".
        c_transAttr = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "transAttr", 2, 1, e);
      }
      return new PtransAttrVertexType(c_v, c_transAttr);
    }
    /**
     * Takes the children positionally from the array and ignores `annos`, since this production
     * has no annotations. The array must hold at least two entries.
     */
    public PtransAttrVertexType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_v = children[counter]; 
      counter++;
      final Object c_transAttr = children[counter]; 
      counter++;
      counter = 0;
      return new PtransAttrVertexType(c_v, c_transAttr);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:transAttrVertexType";
    }
    /**
     * Links this production to the VertexType nonterminal descriptor.
     */
    public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
      return NVertexType.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text as shown in reflection output and errors.
      return "top::VertexType ::= v::VertexType transAttr::String ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns `occurs_inh`, which is not declared in this class, so the value comes from an
     * inherited field.
     */
    public String[] getOccursInh() {
      return PtransAttrVertexType.occurs_inh;
    }
    public String[] getChildNames() {
      return PtransAttrVertexType.childNames;
    }
    public String[] getChildTypes() {
      return PtransAttrVertexType.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PtransAttrVertexType.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtransAttrVertexType> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that builds this production from an argument array.
   */
  public static final NodeFactory<NVertexType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NVertexType> {
    /**
     * Only positions 0 and 1 are read, as the vertex and the name. The origin context and
     * annotations are not used in building the node.
     */
    public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtransAttrVertexType(children[0], children[1]);
    }
    /**
     * Curried function type of two arguments, VertexType then String, producing VertexType.
     */
    public final AppTypeRep getType() {
      return /**
             * transAttrVertexType has type:
             * VertexType
             * with parameterized children of types:
             * VertexType
             * String
             */
             new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    /**
     * Prints as the production name, so the factory is easy to identify in diagnostics.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:ast:transAttrVertexType";
    }
  }
}
