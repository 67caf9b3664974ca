/*
 * Builds an Env node that adds a list of occurs declarations on top of an existing decorated Env.
 * Its two children are d, a list of OccursDclInfo, and e, an already decorated Env. Every
 * synthesized tree attribute except occursTree is copied straight from e. occursTree is made by
 * mapping fullName over d and consing the result onto e's occursTree. The attribute tables are
 * static and shared by all instances, and initProductionAttributeDefinitions fills the synthesized
 * slots. The nested Prodleton and Factory build instances from reflected ASTs, argument arrays or
 * child arrays, and the node never forwards.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pi_occursEnv extends NEnv {
  public static final int i_d = 0;
  public static final int i_e = 1;
  public static final String[] childTypes = new String[] { null, null };
  /**
   * The local attribute count comes from a counter held in Init, so every per-local array below is
   * sized to match it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_i_occursEnv;
  /**
   * Holds local attribute names indexed by local id, and getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnv.num_inh_attrs];
  /**
   * Each slot is indexed by an Env synthesized attribute id and stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
  // children referenced in inherited equations
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children hold -1 here, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_d runs, the forced ConsCell.
   */
  private Object child_d;
  private Object child_e;

  @Override
  public Lazy getSynthesized(final int inh) {
    return Pi_occursEnv.synthesizedAttributes[inh];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int localId) {
    return Pi_occursEnv.localInheritedAttributes[localId];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childId) {
    return Pi_occursEnv.childInheritedAttributes[childId];
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method breaks the forwarding contract and is
    // reported as an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:i_occursEnv erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int inhId) {
    return Pi_occursEnv.forwardInheritedAttributes[inhId];
  }

  @Override
  public Lazy getLocal(final int localId) {
    return Pi_occursEnv.localAttributes[localId];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pi_occursEnv.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int localId) {
    return Pi_occursEnv.occurs_local[localId];
  }

  /**
   * The origin argument is not stored; only the two children are kept.
   */
  public Pi_occursEnv(final NOriginInfo origin, final Object c_d, final Object c_e) {
    super();
    this.child_d = c_d;
    this.child_e = c_e;
  }

  public Pi_occursEnv(final Object c_d, final Object c_e) {
    this((NOriginInfo)null, c_d, c_e);
  }

  public final ConsCell getChild_d() {
    // demand forces the stored value if it is still lazy, and writing it back means later calls
    // skip the evaluation.
    final ConsCell undecorated = (ConsCell) common.Util.<common.ConsCell>demand(child_d);

    child_d = undecorated;

    return (ConsCell) undecorated;
  }

  public final DecoratedNode getChild_e() {
    // Same pattern as child d: the forced DecoratedNode replaces the lazy value in the field.
    final DecoratedNode undecorated = (common.DecoratedNode) common.Util.<common.DecoratedNode>demand(child_e);

    child_e = undecorated;

    return (common.DecoratedNode) undecorated;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child before returning it; any index other than 0 or 1 gives null, so getChild(2)
    // returns null.
    switch (index) {
      case 0:
        return getChild_d();
      case 1:
        return getChild_e();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored field as is, which may still be unevaluated if no
    // getter has forced it.
    switch (index) {
      case 0:
        return child_d;
      case 1:
        return child_e;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:i_occursEnv";
  }

  @Override
  public final TypeRep getType() {
    try {
      // Forcing child d here lets its runtime type be checked against a list of OccursDclInfo; a
      // mismatch is wrapped in a TraceException that names child 'd'.
      if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), common.Reflection.getType(this.getChild_d()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'd' of production 'silver:compiler:definition:env:i_occursEnv'", e);
    }
    try {
      // Child e must unify with Decorated Env, and a failure is reported against child 'e'.
      if (!common.TypeRep.unify(new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env")), common.Reflection.getType(this.getChild_e()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:env:i_occursEnv'", e);
    }
    return new common.BaseTypeRep("silver:compiler:definition:env:Env");
  }

  static void initProductionAttributeDefinitions() {
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             // Child 1 is e, which is already decorated, so it is taken as is and asked for the
             // same attribute; the five other delegating equations below follow this pattern.
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             // Both arguments stay lazy: the thunk applies the mapFullnameDcls global, cast to a
             // NodeFactory, to the unforced child d, and child e's occursTree is requested lazily,
             // so neither is evaluated until PconsEnvTree needs it.
             return PconsEnvTree.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                 return ((NodeFactory<Object>) common.Util.<NodeFactory<Object>>uncheckedCast(Init.global_mapFullnameDcls(
                   Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo).eval()))
                   .invoke(new OriginContext(context.undecorate(), null), new Object[]{(Object)context.childAsIsLazy(0)}, null);
              }
            }), context.childAsIsSynthesizedLazy(1, Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
           }
         };
    Pi_occursEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] =
         new Lazy() {
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             return ((DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
           }
         };
  }

  /**
   * One shared Prodleton instance gives reflection the name, child count and builders for this
   * production.
   */
  public static final RTTIManager.Prodleton<Pi_occursEnv> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pi_occursEnv> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<Pi_occursEnv>  {
    @Override
    public String getName() { return "silver:compiler:definition:env:i_occursEnv"; }

    @Override
    public RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }

    /**
     * This is the production signature: an Env built from d, a list of OccursDclInfo, and e, a
     * Decorated Env.
     */
    @Override
    public String getTypeUnparse() { return "top::Env ::= d::[OccursDclInfo] e::Decorated Env "; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return Pi_occursEnv.occurs_inh; }

    @Override
    public String[] getChildTypes() { return Pi_occursEnv.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pi_occursEnv.childInheritedAttributes; }

    @Override
    public Pi_occursEnv reify(final NAST origAST, final common.ConsCell attrRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and AST arrays must pair up one to one.
      assert annotationNames.length == (annotationASTs.length);
      {
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
      // The requested result type must unify with Env, or reify fails before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:i_occursEnv AST.");
      // Exactly two child ASTs are accepted; any other count throws.
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:i_occursEnv expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      // This production declares no annotations, so any annotation name supplied makes the
      // comparison fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:i_occursEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // trackChild records which child is being reified, so a failure while reifying childASTs[1]
      // leaves it at 1 and the exception names "e".
      int trackChild = 0;
      try {
        trackChild = 0;
        final Object child_d = common.Reflection.reify(attrRules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
        trackChild = 1;
        // Child e is reified against Decorated Env, which matches the type that getType checks.
        final Object child_e = common.Reflection.reify(attrRules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env")), childASTs[1]);
        return new Pi_occursEnv(child_d, child_e);
      } catch (common.exceptions.SilverException trace) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:i_occursEnv", (new String[] { "d", "e" })[trackChild], 2, trackChild, trace);
      }
      }
    }

    @Override
    public Pi_occursEnv constructDirect(final Object[] args, final Object[] annotations) {
      int counter = 0;
      // Reads args[0] as d and args[1] as e; the annotations array is not used.
      final Object child_d = args[counter];
      counter++;
      final Object child_e = args[counter];
      counter++;
      counter = 0;
      return new Pi_occursEnv(child_d, child_e);
    }
  }

  public static final NodeFactory<NEnv> factory = new Factory();

  public static final class Factory extends NodeFactory<NEnv>  {
    @Override
    public final NEnv invoke(final OriginContext originCtx, final Object[] child, final Object[] anno) {
      // The origin context and annotations are ignored; child[0] and child[1] become d and e in
      // that order.
      return new Pi_occursEnv(child[0], child[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the factory as a two-argument function taking a list of OccursDclInfo and a
      // Decorated Env and returning an Env.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:i_occursEnv";
    }
  }
}
