/*
 * Defines a statement node that sets an inherited attribute. It has three children: a decorated
 * left-hand side (dl), a decorated attribute occurrence (attr) and an undecorated expression (e).
 * A local error list is built from the expression's notExplicitAttributes. The node then forwards
 * to a core inherited-attribute definition when that list is empty, and to an error definition
 * when it is not. The equations live in static tables that every instance shares;
 * initProductionAttributeDefinitions fills them, and the instance accessors only index into them.
 * Prodleton and Factory build instances from reflected ASTs or from plain child arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production node whose children are stored lazily and whose attribute equations are found
 * through the static tables below rather than through instance state.
 */
public final class PrestrictedInhAttributeDef extends NProductionStmt {

  /**
   * The child indices 0, 1 and 2 are the same positions used by getChild, getChildLazy,
   * childInheritedAttributes and the evalForward calls such as childDecoratedLazy(2).
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * childTypes holds a type name only for e; the entries for dl and attr are null, and those are
   * the two children typed as decorated in Factory.getType.
   */
  public static final String[] childNames = {"dl", "attr", "e"};
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
  
  /**
   * This count sizes every per-local array below; here it covers the merrors local defined in
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef;
  /**
   * getNameOfLocalAttr indexes this array.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the ProductionStmt synthesized-attribute index and shared by all instances; a slot
   * stays null unless initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Holds one equation array per child, and each array is sized by the inherited-attribute count
   * of that child's nonterminal in the static block below; the equations for e go into index 2.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the ProductionStmt inherited-attribute count and returned by
   * getForwardInheritedAttributes; nothing in this class assigns its entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // These sizes must match the nonterminal of each child, because the equations are stored at
    // that nonterminal's attribute indices, for example the Expr grammarName index for e.
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated value or the result of demanding it; the getters
   * overwrite the field with the result, so evaluation happens once per instance.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * Delegates with isUnique set to false.
   */
  public PrestrictedInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }

  public PrestrictedInhAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUnique);

    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  /**
   * Builds the node with a null origin.
   */
  public PrestrictedInhAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUnique, c_dl, c_attr, c_e);
  }

  /**
   * Delegates with a null origin and isUnique false.
   */
  public PrestrictedInhAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  public final DecoratedNode getChild_dl() {
    // Demanding forces a lazy child, and the cast assumes dl reaches this node already decorated,
    // as its decorated type in Factory.getType declares.
    DecoratedNode tmp = (DecoratedNode)common.Util.demand(this.child_dl);
    this.child_dl = tmp;
    return tmp;
  }

  public final DecoratedNode getChild_attr() {
    DecoratedNode tmp = (DecoratedNode)common.Util.demand(this.child_attr);
    this.child_attr = tmp;
    return tmp;
  }

  /**
   * Unlike dl and attr, e is held as an undecorated NExpr; decoration of e happens through the
   * context, as in evalForward's childDecorated(2).
   */
  public final NExpr getChild_e() {
    NExpr tmp = (NExpr)common.Util.demand(this.child_e);
    this.child_e = tmp;
    return tmp;
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0: return getChild_dl()  ;
      case 1: return getChild_attr()  ;
      case 2: return getChild_e()  ;
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_dl;
      case 1: return child_attr;
      case 2: return child_e;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Looks the equation up in the shared table; the result is null for attributes with no equation
   * and for any lookup made before initProductionAttributeDefinitions has run.
   */
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int dcl) {
    return localInheritedAttributes[dcl];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int dcl) {
    return childInheritedAttributes[dcl];
  }
  /**
   * Undecorating yields the undecorated form of the node that forwarded to this one, not a rebuilt
   * copy of this production.
   */
  @Override
  public common.Node evalUndecorate(DecoratedNode context) { return context.getForwardParent().undecorate(); }
  /**
   * Returning true makes the runtime use evalForward for attributes that this node does not define
   * itself.
   */
  @Override
  public boolean hasForward() { return true; }
  /**
   * The merrors local is read as-is and tested with Pnull, so an empty error list selects
   * PinheritedAttributeDef. Either branch then passes through duplicateForForwarding with this
   * node and a fixed label. In the error branch, DispatchNodeFactory over
   * PerrorAttributeDef.factory with arity 3 is first applied to the error list alone, and the
   * factory it returns is then invoked with the three children. dl and attr are passed lazily as
   * this node's decorated children in both branches.
   */
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Forward to the ordinary inherited definition when there are no errors, otherwise to an error definition
    return (Node)((Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef)).booleanValue()) ? 
          new silver.compiler.definition.core.PinheritedAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), 
            context.childDecoratedLazy(1), 
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Wraps this node's already decorated e, and not a fresh copy of the expression,
                // so the forward reuses the decoration made here; the thunk delays building the
                // wrapper until the forward demands it.
                return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
              }
            })):
        (NProductionStmt)((common.NodeFactory)new common.DispatchNodeFactory(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).
          invoke(
            new common.OriginContext(context.getNode(), null), 
              new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef)}
            , null)).
          invoke(
            new common.OriginContext(context.getNode(), null), 
              new Object[]{
                context.childDecoratedLazy(0), 
                context.childDecoratedLazy(1), 
                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Same wrapping as the non-error branch, so the error definition also sees
                    // this node's decoration of e.
                    return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
                  }
                })}
            , null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:232:4");
  }
  /**
   * Returns the shared array, which this class never fills.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int dcl) { return localIsForward[dcl]; }
  /**
   * Looks up whether the local at this index is decorable; the shared array keeps Java's default
   * of false unless something sets it.
   */
  @Override
  public boolean isLocalDecorable(final int dcl) { return localDecorable[dcl]; }


  /**
   * Returns the shared equation for a local, such as merrors, by its index.
   */
  @Override
  public common.Lazy getLocal(final int dcl) { return localAttributes[dcl]; }
  @Override
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Rebuilds this production from a reflected AST. The type, the child count and the annotations
   * are checked before any child is reified.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> {
    @Override
    public PrestrictedInhAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The name and AST annotation arrays must be the same length for the comparison with the
      // expected names to make sense.
      assert(annotationNames.length == annotationASTs.length);
  
      // The requested result type must unify with ProductionStmt, or reification stops with an
      // error naming both types.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt") ;
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef AST.");
  
      // Exactly three child ASTs are accepted.
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      // This production takes no annotations, so only an empty name array equals the expected
      // empty array.
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  
      // The children start as null so that each one can be assigned inside its own try block.
      Object c_dl = null;
      Object c_attr = null;
      Object c_e = null;
      try {
        // dl is reified at a decorated DefLHS type, which matches its decorated position in the
        // production's signature.
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // The failure is re-thrown with the production name, the child name, the child count 3 and
        // the index 0, so the trace shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "dl", 3, 0, e);
      }
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "attr", 3, 1, e);
      }
      try {
        // e is reified at plain Expr, without the decorated wrapper used for dl and attr.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "e", 3, 2, e);
      }
  
      // The origin records the source AST and marks the node as set from reification.
      return new silver.compiler.extension.implicit_monads.PrestrictedInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
  

    @Override
    public PrestrictedInhAttributeDef constructDirect(final Object[] ch, final Object[] anns) {
      int i = 0;
      Object c_dl = ch[i++];
      Object c_attr = ch[i++];
      Object c_e = ch[i++];

      i = 0;
      // Builds through the three-argument constructor, so the node has no origin and isUnique is
      // false.
      return new silver.compiler.extension.implicit_monads.PrestrictedInhAttributeDef(c_dl, c_attr, c_e);
    }
  

    @Override public String getName() { return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef"; }
  
    @Override public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

    /**
     * The @ marks on dl and attr match the DecoratedTypeRep children in Factory.getType.
     */
    @Override public String getTypeUnparse() { return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr "; }
  
    @Override
    public int getChildCount() { return 3; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }
  
    @Override
    public String[] getChildTypes() { return childTypes; }

    /**
     * Returns the same static array that instances use, so the per-child equations are shared with
     * the reflection layer.
     */
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  
  }

  @Override
  public common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> getProdleton() { return prodleton; }

  /**
   * A single shared Prodleton is returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> prodleton = new Prodleton();

  /**
   * Fills the shared equation tables. Before it runs, the table slots hold null, so attribute
   * lookups on any instance find no equation. The collection attributes are created only if absent
   * and then given a base, which keeps any object already stored in the slot.
   */
  static void initProductionAttributeDefinitions() {
    // top.silver:compiler:definition:core:ProductionStmt.unparse
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // Builds the unparse as nested appends of right-hand thunks, giving dl.unparse, then ".",
        // attr.unparse, " = ", e.unparse and ";". For dl "top", attr "env" and e "x", the result
        // is "top.env = x;".
        final OriginContext originCtx = context.originCtx; return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      // Source span reported for this equation.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(214), Integer.valueOf(16), Integer.valueOf(214), Integer.valueOf(78), Integer.valueOf(7288), Integer.valueOf(7350)); }
    };

    // e.grammarName = top.grammarName
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // This and the next several equations give e the value of the same-named inherited
        // attribute on this statement. The copies for grammarName, compiledGrammars, config,
        // frame, env, flowEnv and finalSubst all report one shared source span.
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.compiledGrammars = top.compiledGrammars
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.config = top.config
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.frame = top.frame
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.env = top.env
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.flowEnv = top.flowEnv
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.finalSubst = top.finalSubst
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435)); }
    };

    // e.downSubst = top.downSubst
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // downSubst is passed down unchanged, so e starts from the statement's substitution; it
        // reports a span of its own, separate from the shared one above.
        final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(217), Integer.valueOf(16), Integer.valueOf(217), Integer.valueOf(29), Integer.valueOf(7453), Integer.valueOf(7466)); }
    };

    // e.decSiteVertexInfo = nothing()
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // e gets no decoration-site vertex information.
        final OriginContext originCtx = context.originCtx; return new Pnothing(false);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(218), Integer.valueOf(24), Integer.valueOf(218), Integer.valueOf(33), Integer.valueOf(7492), Integer.valueOf(7501)); }
    };

    // e.alwaysDecorated = false
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // e is marked as not always decorated.
        final OriginContext originCtx = context.originCtx; return false;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(219), Integer.valueOf(22), Integer.valueOf(219), Integer.valueOf(27), Integer.valueOf(7525), Integer.valueOf(7530)); }
    };

    // e.appDecSiteVertexInfo = nothing()
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return new Pnothing(false);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(220), Integer.valueOf(27), Integer.valueOf(220), Integer.valueOf(36), Integer.valueOf(7559), Integer.valueOf(7568)); }
    };

    // e.isRoot = true
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // e is treated as a root expression.
        final OriginContext originCtx = context.originCtx; return true;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(221), Integer.valueOf(13), Integer.valueOf(221), Integer.valueOf(17), Integer.valueOf(7583), Integer.valueOf(7587)); }
    };

    // top.containsPluck = false
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // This statement never contains a pluck.
        final OriginContext originCtx = context.originCtx; return false;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(223), Integer.valueOf(22), Integer.valueOf(223), Integer.valueOf(27), Integer.valueOf(7612), Integer.valueOf(7617)); }
    };

    // top.forwardExpr := []
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // The base value is the empty list, so the result holds only whatever contributions the
        // collection gathers besides this base.
        final OriginContext originCtx = context.originCtx; return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(224), Integer.valueOf(21), Integer.valueOf(224), Integer.valueOf(23), Integer.valueOf(7640), Integer.valueOf(7642)); }
    });

    // top.returnExpr := []
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx; return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(225), Integer.valueOf(20), Integer.valueOf(225), Integer.valueOf(22), Integer.valueOf(7664), Integer.valueOf(7666)); }
    });
  
    // local merrors of restrictedInhAttributeDef
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context)  {
        // Builds the error list from e's notExplicitAttributes; evalForward tests this local with
        // Pnull to choose between the inherited definition and the error definition.
        final OriginContext originCtx = context.originCtx; return PbuildExplicitAttrErrors.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(229), Integer.valueOf(5), Integer.valueOf(229), Integer.valueOf(53), Integer.valueOf(7765), Integer.valueOf(7813)); }
    };
  }
  
  /**
   * Shared factory used when the production is invoked as a function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the children positionally and gives the node a fresh construction origin from the
      // calling context.
      return new PrestrictedInhAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curries the three argument types through nested AppTypeRep over a three-argument
      // FunctionTypeRep with no named parameters: decorated DefLHS, decorated QNameAttrOccur and
      // Expr, producing ProductionStmt.
      return
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(3, new String[0]),
          new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),
        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
        new BaseTypeRep("silver:compiler:definition:core:Expr"))
        ,
      new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"))
      ;
    }
    @Override
    public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef"; }
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PrestrictedInhAttributeDef(oi, this.isUnique, (Object)this.child_dl, (Object)this.child_attr, (Object)this.getChild_e().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo no) {
    // Keeps isUnique and the three raw child fields and replaces only the origin info.
    return new PrestrictedInhAttributeDef(no, isUnique, (Object)this.child_dl, (Object)this.child_attr, (Object)this.child_e);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
  }
  }
