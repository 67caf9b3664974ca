/*
 * Defines the tree node for a declaration that makes a strategy attribute occur on a nonterminal.
 * The node holds four lazily demanded children: the already-decorated attribute name, its
 * bracketed type list, the nonterminal name and the nonterminal's type list. Its behavior comes
 * from static equation tables that initProductionAttributeDefinitions fills: children inherit
 * grammarName, env and flowEnv from the parent, a local error collection checks the declaration,
 * and errors prefers those local errors over the forward's. The forward rewrites the declaration
 * into a default attribution on the nonterminal, appended to one ordinary attribution per lifted
 * strategy name. Prodleton and Factory rebuild nodes from ASTs or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pfoldr1;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnub;
import silver.core.Pnull;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production node of kind AGDcl with four children and a location annotation; all equation tables
 * are static, so every instance shares them and differs only in its children and annotation.
 */
public final class PstrategyAttributionDcl extends NAGDcl {
  /**
   * Child indices used by getChild, getChildLazy and the context.childDecorated calls; they must
   * match the constructor's argument order and childTypes.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Type names of the children by index; slot 0 is null because child at is passed already
   * decorated rather than as a plain undecorated type.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Number of local attributes of this production; it sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share the same key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl;
  /**
   * Names of local attributes indexed by local key; getNameOfLocalAttr reads from it directly, so
   * a key at or above num_local_attrs throws.
   */
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Equations for inherited attributes given to the forward, indexed by AGDcl inherited-attribute
   * index; none are assigned in this class, so the slots stay null unless set by other code.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  /**
   * Synthesized-attribute equations for this production, indexed by AGDcl synthesized index; the
   * errors slot is filled in initProductionAttributeDefinitions and the rest stay null here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One array of inherited-attribute equations per child; the outer index is the child index and
   * the inner index is that child's nonterminal inherited-attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Equations for local attributes, indexed by local key; localErrors holds a collection attribute
   * and atOccursDcl a plain Lazy.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, all -1, so no child's inherited context is tied to a type variable.
   */
  public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1,-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  static {
    // Child 0 still gets a QName-sized array, although initProductionAttributeDefinitions never
    // writes into it because that child arrives decorated.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    // Sizes each inner array by the child's nonterminal count of inherited attributes, so equation
    // indices from that nonterminal's Init fit.
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, often an unevaluated thunk, and is
   * overwritten with the demanded value by its getter.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  /**
   * Runtime reflection handle used by reify and constructDirect; getProdleton returns this single
   * shared instance.
   */
  public static final RTTIManager.Prodleton<PstrategyAttributionDcl> prodleton = new Prodleton();
  /**
   * Shared factory that builds nodes from positional children and a single annotation array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Main constructor; the other three all end here, with isUniqueInvocation false and origin null
   * where not supplied, and the location goes to NAGDcl.
   */
  public PstrategyAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PstrategyAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  /**
   * Delegates with a null origin.
   */
  public PstrategyAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  /**
   * Delegates through the origin-taking overload with origin null, which then sets
   * isUniqueInvocation to false.
   */
  public PstrategyAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  /**
   * Demands the stored value and caches the result back in the field, so a later call skips
   * evaluation; the cast to DecoratedNode relies on this child arriving decorated.
   */
  public final DecoratedNode getChild_at() { final DecoratedNode undecorating_tmp = (DecoratedNode)Util.demand(this.child_at); this.child_at = undecorating_tmp; return undecorating_tmp; }

  /**
   * Same demand-and-cache pattern; the cast assumes the stored value evaluates to a
   * BracketedOptTypeExprs node.
   */
  public final NBracketedOptTypeExprs getChild_attl() { final NBracketedOptTypeExprs undecorating_tmp = (NBracketedOptTypeExprs)Util.demand(this.child_attl); this.child_attl = undecorating_tmp; return undecorating_tmp; }

  /**
   * Same demand-and-cache pattern for the nonterminal name.
   */
  public final NQName getChild_nt() { final NQName undecorating_tmp = (NQName)Util.demand(this.child_nt); this.child_nt = undecorating_tmp; return undecorating_tmp; }

  /**
   * Same demand-and-cache pattern for the nonterminal's type list.
   */
  public final NBracketedOptTypeExprs getChild_nttl() { final NBracketedOptTypeExprs undecorating_tmp = (NBracketedOptTypeExprs)Util.demand(this.child_nttl); this.child_nttl = undecorating_tmp; return undecorating_tmp; }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_at();
      case 1: return getChild_attl();
      case 2: return getChild_nt();
      case 3: return getChild_nttl();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_at;
      case 1: return this.child_attl;
      case 2: return this.child_nt;
      case 3: return this.child_nttl;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at four, matching the switch cases and childTypes.
    return 4;
  }
  /**
   * Reads the shared static table; the result is null for any attribute without an equation here.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the surface attribution declaration this production stands for: fresh keyword and
   * semicolon terminals at a bogus location, and the four children undecorated in source order
   * around them.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributionDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TAttribute_kwd(new StringCatter("attribute"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }));
  }
  @Override
  public boolean hasForward() { return true; }
  /**
   * Pnull tests whether the attribute's declaration lists any lifted strategy names; the else
   * branch therefore only runs with a non-empty list, which foldr1 needs. For names [a, b] the
   * result is append(atOccursDcl, append(attribution a, attribution b)); for a single name [a]
   * foldr1 returns that attribution without an inner append.
   */
  public Node evalForward(final DecoratedNode context) {
    // With no lifted strategies the default attribution is forwarded to alone;
    // otherwise one attribution per lifted strategy name is appended to it.
    return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Looks up the attribute through child at, then decorates its declaration info with this
        // node as parent and no inherited attributes to read liftedStrategyNames.
        return ((Decorable)((DecoratedNode)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo);
      }
    })).booleanValue() ? new NAGDcl.DecorationSiteWrapper(context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_87_2_atOccursDcl__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl)) : new PappendAGDcl(true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NAGDcl.DecorationSiteWrapper(context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_87_2_atOccursDcl__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Folds the per-name attributions from the right with appendAGDcl, each append partially
        // applied with this declaration's location.
        return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Supplies only the named location argument, at position 0 of the named arguments; the
            // two positional declarations are filled in by foldr1.
            return PappendAGDcl.factory.invokeNamedPartial(null, new int[] {0}, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Location of the original term this node decorated, shared by all generated
                // append nodes.
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            })});
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Maps each lifted strategy name to an ordinary attribution of that name on the same
            // nonterminal and type lists.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NAGDcl>() {
              @Override
              public final NAGDcl invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                // The generated attribution reuses the keyword and punctuation terminals at a
                // bogus location, like evalUndecorate does.
                return new PattributionDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TAttribute_kwd(new StringCatter("attribute"), PbogusLoc.invoke(originCtx));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Builds the attribute name from the current lambda argument, placed at this
                    // declaration's location so errors point back here.
                    return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
                      }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return Util.demandIndex(lambdaArgs, 0);
                      }
                    }));
                  }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(originCtx));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(originCtx));
                  }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(originCtx));
                  }
                }));
              }
              @Override
              public final TypeRep getType() {
                // Lambda type String to AGDcl, as required by the map over a list of names.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
              }
              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:115:12";
              }
            }, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Repeats the lookup used by the Pnull test in a separate thunk, so the list
                // handed to map is evaluated independently of the test.
                return ((Decorable)((DecoratedNode)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            }) }, null);
          }
        })));
      }
    }));
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
  }
  @Override
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), Reflection.getType(this.getChild_at())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (SilverException e) {
      throw new TraceException("While constructing type of child 'at' of production 'silver:compiler:extension:strategyattr:strategyAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_attl())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (SilverException e) {
      throw new TraceException("While constructing type of child 'attl' of production 'silver:compiler:extension:strategyattr:strategyAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(this.getChild_nt())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (SilverException e) {
      throw new TraceException("While constructing type of child 'nt' of production 'silver:compiler:extension:strategyattr:strategyAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_nttl())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (SilverException e) {
      throw new TraceException("While constructing type of child 'nttl' of production 'silver:compiler:extension:strategyattr:strategyAttributionDcl'", e);
    }
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the static equation tables; it must run before any node of this production is decorated,
   * because the getters above only read these arrays.
   */
  static void initProductionAttributeDefinitions() {
    // grammarName, env and flowEnv are copied unchanged from the parent AGDcl into children 1, 2
    // and 3; child 2 receives grammarName and env but not flowEnv.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Base value of localErrors: the errors and errorsTyVars of attl, then the errors of the
        // nonterminal's type lookup, then the errors and errorsTyVars of nttl, concatenated in
        // that order by nested list appends.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                    context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                            new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // Errors come from the lookupType result of child nt, so an
                                // unknown nonterminal name is reported here.
                                return ((DecoratedNode)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            }),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                                    context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                                    context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
                                }, null);
                              }
                            })
                        }, null);
                      }
                    })
                }, null);
              }
            })
        }, null);
      }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Adds one error when the attribute name carries explicit type arguments: types of attl
        // has length greater than 0. For a type list of one type, length 1 > 0 yields a
        // one-element list; for no type list the piece is empty.
        return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
          }
        }), Integer.valueOf(0) }, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The error is placed at attl's own location, not at the whole declaration.
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
              }
            }), new StringCatter("Explicit type arguments are not allowed for strategy attributes"));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Adds one error per total strategy attribute referenced by this attribute that has no
        // occurs declaration on the nonterminal; flatMap joins the per-name lists, each empty or a
        // singleton.
        return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          @Override
          public final ConsCell invoke(final OriginContext originCtx2, final Object[] lambdaArgs2, final Object[] namedNodes) {
            return Pnull.invoke(originCtx2, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Looks up an occurs declaration for the referenced name on the nonterminal's full
                // name in the parent's env; an empty result means the attribute does not occur
                // there.
                return PgetOccursDcl.invoke(originCtx2, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return Util.demandIndex(lambdaArgs2, 0);
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((DecoratedNode)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })).booleanValue() ? Pcons.invoke(originCtx2, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Perr(originCtx2.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx2, context))).getAnno_silver_core_location();
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // For reference x, attribute s and nonterminal Expr, the message reads "Total
                    // strategy attribute x referenced by s does not occur on Expr"; the last two
                    // names come from the name of children at and nt.
                    return new StringCatter(new StringCatter("Total strategy attribute "), new StringCatter((StringCatter)Util.demandIndex(lambdaArgs2, 0), new StringCatter(new StringCatter(" referenced by "), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" does not occur on "), (StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))))));
                  }
                }));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }
          @Override
          public final TypeRep getType() {
            // Lambda type String to a list of Message, matching the flatMap element type.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
          }
          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:77:6";
          }
        }, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // nub with string equality drops duplicate names, so a total attribute listed twice is
            // checked and reported once.
            return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Decorable)((DecoratedNode)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            }));
          }
        })));
      }
    });
    // Creates the errors collection only when the slot is empty, so an existing collection object
    // in this shared table is kept and not replaced.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    // Local errors take precedence; only without them are the forward's errors reported.
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Pnull(...) == false means localErrors is non-empty; the forward's errors are demanded
        // only in the other case, so the forward is not consulted for a declaration with local
        // errors.
        return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl)).booleanValue() == false ? context.localAsIs(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl) : (ConsCell)context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }
    });
    // The attribute as a default attribution on the nonterminal, its type arguments applied to the nonterminal type.
    localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_87_2_atOccursDcl__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds defaultAttributionDcl(at, <T>, nt, nttl, location), where T is the nonterminal
          // type. For nt Expr with no type list, T is the nominal type Expr; with a type list, T
          // is Expr applied to that list.
          return new PdefaultAttributionDcl(context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new PbotlSome(false, new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new PbTypeList(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new PtypeListSingle(false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                        @Override
                        public final NTypeExpr eval() {
                          // Decorated nttl is the scrutinee for both patterns below and is
                          // computed once through this thunk.
                          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                              return context.childDecorated(3);
                            }
                          });
                          return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                            @Override
                            public final NTypeExpr eval() {
                              final Thunk<NTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval() {
                                  return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval() {
                                      // Final failure when nttl is neither form: raises a runtime
                                      // error carrying the pattern-match message.
                                      final Thunk<NTypeExpr> matchFail2 = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                        @Override
                                        public final NTypeExpr eval() {
                                          return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr Strategy.sv:94:12\n")));
                                        }
                                      });
                                      // Second pattern: an empty type list on the nonterminal
                                      // gives the bare nominal type from qNameType of child nt.
                                      return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                        @Override
                                        public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          // Tries the pattern on the node, then on each successive
                                          // forward, so a production that forwards to PbotlNone
                                          // also matches.
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PbotlNone) {
                                              return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                            }
                                            // A node with no forward ends the search for this
                                            // pattern and falls through to the failure case.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                              return (NTypeExpr)matchFail2.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, (DecoratedNode)matchExpr.eval());
                                    }
                                  }).eval();
                                }
                              });
                              // First pattern: PbotlSome; if it never matches along the forward
                              // chain, matchFail tries the PbotlNone pattern next.
                              return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                  while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    final Node scrutineeNode = scrutinee.getNode();
                                    if (scrutineeNode instanceof PbotlSome) {
                                      final Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                        @Override
                                        public final DecoratedNode eval() {
                                          // tl is the type list under PbotlSome, demanded only
                                          // when the application type is built.
                                          return scrutinee.childDecorated(0);
                                        }
                                      });
                                      return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                        @Override
                                        public final NTypeExpr eval() {
                                          new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                            @Override
                                            public final NTypeExpr eval() {
                                              return (NTypeExpr)matchFail.eval();
                                            }
                                          });
                                          return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                            @Override
                                            public final NTypeExpr eval() {
                                              final Thunk<DecoratedNode> tl2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                @Override
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode)tl.eval();
                                                }
                                              });
                                              // Applies the nominal nonterminal type to the
                                              // undecorated type list, giving the nonterminal type
                                              // with its arguments.
                                              return new PappTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                }
                                              }), Thunk.transformUndecorate(tl2));
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                    // No further forward, so control passes to matchFail and the
                                    // PbotlNone pattern.
                                    if (!scrutineeIter.getNode().hasForward()) {
                                      return (NTypeExpr)matchFail.eval();
                                    }
                                    // Steps to the forward and retries PbotlSome on it.
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }.eval(context, (DecoratedNode)matchExpr.eval());
                            }
                          }).eval();
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // The single-type list, its brackets' enclosing list and the default
                          // attribution all use this declaration's location.
                          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }
                      }));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                    }
                  }));
                }
              }));
            }
          }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
        }
      };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PstrategyAttributionDcl> {
    @Override
    public PstrategyAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification may bind type variables in resultType; a mismatch throws before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributionDcl AST.");
      if(childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
          "silver:core:location"
      };
      // Arrays.equals compares order and length, so a missing, extra or reordered annotation is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected " + Util.namesToString(expectedAnnotationNames,  "no") + " annotation(s), but got " +  Util.namesToString(annotationNames,  "none")   + ".");
      // Child at is reified as a decorated QName, matching its Decorated! declaration; each
      // failure is wrapped with the child name, the count 4 and the child index.
      Object c_at = null; try { c_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "at", 4, 0, e); }
      Object c_attl = null; try { c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "attl", 4, 1, e); }
      Object c_nt = null; try { c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nt", 4, 2, e); }
      Object c_nttl = null; try { c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nttl", 4, 3, e); }
      // The location annotation is read at position 0, which the name check above guarantees.
      Object a_silver_core_location = null; try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "silver:core:location", e); }
      return new PstrategyAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    @Override
    public PstrategyAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_at = children[counter]; counter++;
      final Object c_attl = children[counter]; counter++;
      final Object c_nt = children[counter]; counter++;
      final Object c_nttl = children[counter]; counter++;
      // The counter is reset because annotations use their own index space.
      counter = 0;
      final Object a_silver_core_location = annos[counter]; counter++;
      return new PstrategyAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return  NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; must agree with childTypes, getType and the constructor order.
      return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }
    /**
     * Counts reported to reflection; they must agree with the checks in reify.
     */
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PstrategyAttributionDcl.occurs_inh;
    }
    public String[] getChildTypes() {
      return PstrategyAttributionDcl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PstrategyAttributionDcl.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PstrategyAttributionDcl> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children are taken by position 0 to 3 and the location from
      // annotations[0].
      return new PstrategyAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
    }

    /**
     * Curried type built from the inside out: arity 4 with location as a named parameter, then
     * each child type, then Location, ending in AGDcl.
     */
    @Override
    public final AppTypeRep getType() {
      //{location}Decorated silver:compiler:definition:core:QName -> silver:compiler:definition:type:syntax:BracketedOptTypeExprs -> silver:compiler:definition:core:QName -> silver:compiler:definition:type:syntax:BracketedOptTypeExprs -> silver:core:Location -> silver:compiler:definition:core:AGDcl
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      // Same full production name as getName and the prodleton.
      return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
    }
  }

}
