/*
 * Represents one function-application expression as a runtime tree node with three children: the
 * applied expression, its positional arguments and its annotation arguments. Each child is held as
 * an unforced value and is replaced by its decorated node the first time it is demanded. Attribute
 * equations are kept in static tables indexed by positions from Init and shared by every instance;
 * initProductionAttributeDefinitions must fill them before attributes are read. The unparse, the
 * local ety and the typerep equations read the children's attributes, and typerep depends on ety.
 * Prodleton rebuilds a node from an AST, and Factory builds one from runtime children.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.RTTIManager;

import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfunctionInvocation extends NExpr {
  public static final int i_e = 0;
  public static final int i_es = 1;
  public static final int i_anns = 2;
  /**
   * Indexed by the i_e, i_es and i_anns constants, so the order here must match those constants
   * and the constructor parameters.
   */
  public static final String[] childNames = {"e", "es", "anns"};
  public static final String[] childTypes = {null, null, null};
  /**
   * Sizes every local-attribute table below; all of them are indexed by the same Init local
   * positions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionInvocation;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots stay null until initProductionAttributeDefinitions stores an equation; getSynthesized
   * returns whatever the slot holds.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, created in the static block with a length equal to that child's nonterminal
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 , -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    // Row 1 belongs to the argument list, so it is sized by the argument-list nonterminal's count
    // rather than by this class's count.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * Holds either an unforced value or, after getChild_e has run, the decorated node itself.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;

  /**
   * Stores the children without forcing them; evaluation waits until a getter or an attribute
   * equation needs a child.
   */
  public PfunctionInvocation(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
    super(origin, isUnique);
    
    child_e = c_e;
    child_es = c_es;
    child_anns = c_anns;
  }

  /**
   * Uses a non-unique node, keeping the given origin.
   */
  public PfunctionInvocation(silver.core.NOriginInfo origin, Object c_e, Object c_es, Object c_anns) {
   this(origin,  false,  c_e,  c_es,  c_anns) ;
  }
  /**
   * Builds the node with no origin information.
   */
  public PfunctionInvocation(boolean isUnique, Object c_e, Object c_es, Object c_anns) {
   this(null,  isUnique,  c_e,  c_es,  c_anns) ;
  }
  /**
   * Passes both defaults: no origin and not unique.
   */
  public PfunctionInvocation( Object c_e, Object c_es, Object c_anns) {
   this(null,  c_e,  c_es,  c_anns) ;
  }

  /**
   * Forces the stored child and writes the decorated node back into the field, so later calls skip
   * the demand step. If the result is not a DecoratedNode, the cast throws ClassCastException.
   */
  public final common.DecoratedNode getChild_e() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final common.DecoratedNode getChild_es() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_es);
    child_es = result;
    return result;
  }

  public final common.DecoratedNode getChild_anns() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_anns);
    child_anns = result;
    return result;
  }

  /**
   * All three children are decorable; any other index returns false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces and caches the child. Indexes outside 0 to 2 yield null instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_e();
      case 1: return getChild_es();
      case 2: return getChild_anns();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so its result is already decorated only if the
   * matching getter has run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_e;
      case 1: return child_es;
      case 2: return child_anns;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table directly; an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Does not rebuild from this node's own children; it asks the context's forward parent to
   * undecorate itself.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) { return context.getForwardParent().undecorate();}

  public boolean hasForward() {
    return false;
  }

  /**
   * Reachable only if a caller ignores hasForward, which always reports false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:functionInvocation erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:core:functionInvocation";
  }

  /**
   * Shares the same child references with the copy and keeps isUnique. With a redex the origin
   * records both this node and the redex; with a null redex it records only this node.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    return new PfunctionInvocation(oi,  isUnique,  child_e,  child_es,  child_anns);
  }

  /**
   * Keeps the children and uniqueness and changes only the origin.
   */
  public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PfunctionInvocation(oi,  isUnique,  child_e,  child_es,  child_anns);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // Builds e ++ ("(" ++ (es ++ ("," ++ (anns ++ ")")))), with each right operand in a Thunk so
    // it is evaluated only when append needs it. For example, if e unparses to "f", es to "x, y"
    // and anns to "", the result is "f(x, y,)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("("), new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(","), new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")")}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      // Points the error trace at the grammar source of this equation.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(374), Integer.valueOf(16), Integer.valueOf(374), Integer.valueOf(76), Integer.valueOf(13247), Integer.valueOf(13307));
      }
    };
    
    // The local ety takes the child e's typerep and applies e's upSubst substitution to it, so
    // type variables solved during checking are resolved.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_376_8_ety__ON__silver_compiler_definition_core_functionInvocation] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(376), Integer.valueOf(22), Integer.valueOf(376), Integer.valueOf(63), Integer.valueOf(13332), Integer.valueOf(13373));
      }
    };
    // Reads outputType from the decorated local ety, so the expression's type is the result type
    // of the substituted function type. attrAccessCopy wraps that access.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).<silver.compiler.definition.type.NType>attrAccessCopy(context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_376_8_ety__ON__silver_compiler_definition_core_functionInvocation).<silver.compiler.definition.type.NType>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(378), Integer.valueOf(16), Integer.valueOf(378), Integer.valueOf(30), Integer.valueOf(13392), Integer.valueOf(13406));
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionInvocation> {
    /**
     * Checks run in order, each throwing SilverError: the requested type must unify with Expr,
     * there must be exactly three child ASTs, and no annotations are allowed.
     */
    public PfunctionInvocation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType ,  givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionInvocation AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionInvocation expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionInvocation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_e;
      Object reifyTempChild;
      // Each child is reified as a decorated type. Any SilverException is rethrown with this
      // production's name, the child name and its index out of 3, so traces show which child
      // failed.
      try {
      reifyTempChild = null;
      reifyTempChild = 
      common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      c_e = reifyTempChild;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "e", 3, 0, e);
      }
      final Object c_es;
      Object reifyTempChild1;
      try {
      reifyTempChild1 = null;
      reifyTempChild1 = 
      common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
      c_es = reifyTempChild1;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "es", 3, 1, e);
      }
      final Object c_anns;
      Object reifyTempChild2;
      try {
      reifyTempChild2 = null;
      reifyTempChild2 = 
      common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
      c_anns = reifyTempChild2;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "anns", 3, 2, e);
      }

      // Marks the origin as coming from reification of origAST under the given rules.
      final silver.core.NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

      return new PfunctionInvocation(origin, c_e, c_es, c_anns);
    }

    /**
     * Takes children positionally from indexes 0 to 2 and ignores annotations. The node gets no
     * origin and is not unique.
     */
    public PfunctionInvocation constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c_e = children[i];
      i++;
      final Object c_es = children[i];
      i++;
      final Object c_anns = children[i];
      i++;

      i = 0;
      return new PfunctionInvocation(c_e, c_es, c_anns);
    }

    public String getName() {
      return "silver:compiler:definition:core:functionInvocation";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // The @ marks show that all three children are taken as decorated values, matching the
      // DecoratedTypeRep children in reify and in Factory.getType.
      return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
    }

    public int getChildCount() {
      return 3;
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

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PfunctionInvocation> getProdleton() {
    return prodleton;
  }

  /**
   * One shared instance returned by every node's getProdleton.
   */
  public static final Prodleton prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * The origin comes from the caller's context, and children must hold at least three elements
     * in the order e, es, anns.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionInvocation(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {
      // Curried form: FunctionTypeRep(3, no named parameters) is applied to each decorated
      // parameter type in child order, then to the Expr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:functionInvocation";
    }

  }

  /**
   * One shared instance, which needs no per-call state because invoke builds a fresh node on each
   * call.
   */
  public static final Factory factory = new Factory();
  }
