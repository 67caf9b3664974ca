/*
 * Models one flow definition with six children: the strings prod, sigName and transAttr, a Boolean
 * alwaysDec, a VertexType decSite and a list of attribute names attrs. Each child is stored as
 * given, possibly as an unevaluated thunk, and is forced and cached on first access.
 * initProductionAttributeDefinitions installs equations into static tables that every instance
 * shares. Those equations compute this node's production-graph contribution, its flow edges and
 * its reference decoration-site contributions. The nested factory and the reflection helper build
 * instances from a plain child array or from ASTs. The static tables hold null until that
 * initializer has run, so attribute lookups depend on it being called first.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ppair;

public final class PchildTransRefDecSiteEq extends NFlowDef {
  /**
   * Child positions used by getChild and getChildLazy; they also match the order of the factory's
   * child array and of the reified ASTs.
   */
  public final static int i_prod = 0;
  public final static int i_sigName = 1;
  public final static int i_transAttr = 2;
  public final static int i_alwaysDec = 3;
  public final static int i_decSite = 4;
  public final static int i_attrs = 5;
  /**
   * Entry 4 names decSite's nonterminal type; the other children are String, Boolean or list
   * values and are left null.
   */
  public final static String[] childTypes = {null, null, null, null, "silver:compiler:definition:flow:ast:VertexType", null};
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_childTransRefDecSiteEq;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute numbers from Init and shared by every instance; entries are filled by
   * initProductionAttributeDefinitions, not by the constructors.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * Has one row per child, but no row is assigned here, so getChildInheritedAttributes returns
   * null for each index 0 to 5.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the six children.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin and isUniqueInvocation are accepted but not kept; the children are stored without being
   * forced.
   */
  public PchildTransRefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prod, final Object sigName, final Object transAttr, final Object alwaysDec, final Object decSite, final Object attrs) {
    this.child_prod = prod;
    this.child_sigName = sigName;
    this.child_transAttr = transAttr;
    this.child_alwaysDec = alwaysDec;
    this.child_decSite = decSite;
    this.child_attrs = attrs;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PchildTransRefDecSiteEq(final NOriginInfo origin, final Object prod, final Object sigName, final Object transAttr, final Object alwaysDec, final Object decSite, final Object attrs) {
    this(origin, false, prod,sigName,transAttr,alwaysDec,decSite,attrs);
  }

  /**
   * Delegates with a null origin.
   */
  public PchildTransRefDecSiteEq(final boolean isUniqueInvocation, final Object prod, final Object sigName, final Object transAttr, final Object alwaysDec, final Object decSite, final Object attrs) {
    this(null, isUniqueInvocation, prod,sigName,transAttr,alwaysDec,decSite,attrs);
  }

  /**
   * Delegates with a null origin and therefore a false isUniqueInvocation.
   */
  public PchildTransRefDecSiteEq(final Object prod, final Object sigName, final Object transAttr, final Object alwaysDec, final Object decSite, final Object attrs) {
    this(null, prod,sigName,transAttr,alwaysDec,decSite,attrs);
  }

  private Object child_prod;

  /**
   * common.Util.demand forces a thunk, and the result replaces the stored child, so later calls
   * skip evaluation; the cast throws ClassCastException if the value is not a StringCatter.
   */
  public final StringCatter getChild_prod() {
    final StringCatter undecorated = (StringCatter) common.Util.demand(child_prod);
    child_prod = undecorated;
    return undecorated;
  }

  private Object child_sigName;

  public final StringCatter getChild_sigName() {
    final StringCatter undecorated = (StringCatter) common.Util.demand(child_sigName);
    child_sigName = undecorated;
    return undecorated;
  }

  private Object child_transAttr;

  public final StringCatter getChild_transAttr() {
    final StringCatter undecorated = (StringCatter) common.Util.demand(child_transAttr);
    child_transAttr = undecorated;
    return undecorated;
  }

  private Object child_alwaysDec;

  /**
   * Uses the same force-and-cache pattern, yielding the Boolean that refDecSiteContribs branches
   * on.
   */
  public final java.lang.Boolean getChild_alwaysDec() {
    final java.lang.Boolean undecorated = (java.lang.Boolean) common.Util.demand(child_alwaysDec);
    child_alwaysDec = undecorated;
    return undecorated;
  }

  private Object child_decSite;

  /**
   * decSite is the only child typed as a nonterminal, and flowEdges reads its inhVertex attribute.
   */
  public final NVertexType getChild_decSite() {
    final NVertexType undecorated = (NVertexType) common.Util.demand(child_decSite);
    child_decSite = undecorated;
    return undecorated;
  }

  private Object child_attrs;

  /**
   * Returns the attribute-name list that flowEdges maps over; an empty list yields no edges.
   */
  public final common.ConsCell getChild_attrs() {
    final common.ConsCell undecorated = (common.ConsCell) common.Util.demand(child_attrs);
    child_attrs = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_prod: return this.getChild_prod();
    case i_sigName: return this.getChild_sigName();
    case i_transAttr: return this.getChild_transAttr();
    case i_alwaysDec: return this.getChild_alwaysDec();
    case i_decSite: return this.getChild_decSite();
    case i_attrs: return this.getChild_attrs();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_prod: return child_prod;
    case i_sigName: return child_sigName;
    case i_transAttr: return child_transAttr;
    case i_alwaysDec: return child_alwaysDec;
    case i_decSite: return child_decSite;
    case i_attrs: return child_attrs;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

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

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * The two guarded blocks create a collection attribute only when its slot is still null, so a
   * collection already present keeps the contributions added to it, and setBase then supplies this
   * production's own base value. flowEdges is a plain attribute and is assigned outright each
   * time.
   */
  static void initProductionAttributeDefinitions() {
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Yields a one-element list holding the pair (prod child, unforced; this node
        // undecorated).
        return new common.ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), common.ConsCell.nil);
      }
    });
    // flowEdges maps over attrs. For each name a, it pairs the rhs inherited vertex of sigName and
    // transAttr + "." + a with decSite's inhVertex function applied to a. For example, transAttr
    // "fwd" and a "env" give the attribute name "fwd.env".
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
                      new Object[] {new common.NodeFactory<NPair>() {
          public final NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotationArgs) {
            // The concatenated name sits in a thunk, so it is built only if the vertex's name is
            // demanded.
            return new Ppair(false, new PrhsInhVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)common.Util.demandIndex(lambdaArgs, 0)));
            }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              // inhVertex on the VertexType evaluates to a function node, which is invoked here
              // with the attribute name wrapped as a thunk.
              return ((common.NodeFactory)((NVertexType)context.childAsIs(4)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return common.Util.demandIndex(lambdaArgs, 0);
            }})}, null);
            }}));
          }

          @Override
          public final TypeRep getType() {
            // Describes the lambda as a one-argument function from String to a Pair of two
            // FlowVertex values.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:definition:flow:ast:Flow.sv:465:22";
          }
        }, context.childAsIsLazy(5)}, null);
      }
    };
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // Joins the parts as prod ":" sigName "." transAttr; for example, "p", "s" and "t" give
          // "p:s.t".
          return new StringCatter((StringCatter)context.childAsIs(0), new StringCatter(new StringCatter(":"), new StringCatter((StringCatter)context.childAsIs(1), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(2)))));
        }}), context.childAsIsLazy(4)), common.ConsCell.nil);
      }
    });
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When alwaysDec is true, returns refPossibleDecSiteContribs computed on the undecorated
        // node; otherwise returns the empty list.
        return ((boolean)((java.lang.Boolean)context.childAsIs(3)).booleanValue() ? ((NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef) : common.ConsCell.nil);
      }
    });
  }

  /**
   * Shared factory that builds nodes from a positional child array.
   */
  public static final common.NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations; children must hold at least six entries in the index
      // order declared above.
      return new PchildTransRefDecSiteEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // Types the factory as String, String, String, Boolean, VertexType, [String] to FlowDef.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq";
    }
  }

  public static final RTTIManager.Prodleton<PchildTransRefDecSiteEq> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PchildTransRefDecSiteEq> {
    @Override
    public PchildTransRefDecSiteEq reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: matching annotation arrays, result-type unification, child
      // count, then no annotations. Only after all four does any child get reified.
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
        if (!TypeRep.unify(resultType,  givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:childTransRefDecSiteEq AST.");
        }
      }
      // A wrong child count is rejected before any child AST is touched.
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:childTransRefDecSiteEq expected 6 child(ren), but got " + childASTs.length + ".");
      }
      { java.lang.String[] expectedAnnotationNames = new java.lang.String[] {
      };
        // The expected annotation list is empty, so any annotation name at all fails here.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:childTransRefDecSiteEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); } }
      Object prod;
      Object sigName;
      Object transAttr;
      Object alwaysDec;
      Object decSite;
      Object attrs;
      try {
        // Children are reified one by one in index order. The first failure is wrapped with that
        // child's name, the total of 6 and its index, so no later child is attempted.
        prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        sigName = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "prod", 6, 0, e);
      }
      try {
        sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
        transAttr = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "sigName", 6, 1, e);
      }
      try {
        transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
        alwaysDec = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "transAttr", 6, 2, e);
      }
      try {
        alwaysDec = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
        decSite = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "alwaysDec", 6, 3, e);
      }
      try {
        decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
        attrs = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "decSite", 6, 4, e);
      }
      try {
        // attrs is reified against the list-of-String type.
        attrs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[5]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "attrs", 6, 5, e);
      }
      return new PchildTransRefDecSiteEq(prod, sigName, transAttr, alwaysDec, decSite, attrs);
    }

    @Override
    public PchildTransRefDecSiteEq constructDirect(final Object[] children, final Object[] annotations) {
      // Reads the six children positionally; annotations are ignored, and i is reset but not used
      // afterwards.
      int i = 0;
      final Object prod = children[i];
      i++;
      final Object sigName = children[i];
      i++;
      final Object transAttr = children[i];
      i++;
      final Object alwaysDec = children[i];
      i++;
      final Object decSite = children[i];
      i++;
      final Object attrs = children[i];
      i++;
      i = 0;
      return new PchildTransRefDecSiteEq(prod, sigName, transAttr, alwaysDec, decSite, attrs);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Gives the production's signature as text, in the same child order that reify and
      // constructDirect use.
      return "top::FlowDef ::= prod::String sigName::String transAttr::String alwaysDec::Boolean decSite::VertexType attrs::[String] ";
    }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // This class declares no occurs_inh, so the name resolves to a static field inherited from
      // its superclass.
      return PchildTransRefDecSiteEq.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PchildTransRefDecSiteEq.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared table that getChildInheritedAttributes reads on instances.
      return PchildTransRefDecSiteEq.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PchildTransRefDecSiteEq> getProdleton() {
    return prodleton;
  }
}
