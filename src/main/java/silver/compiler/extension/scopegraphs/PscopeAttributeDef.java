/*
 * Represents a production statement that gives a scope attribute a value on a left-hand side. It
 * is built from a decorated DefLHS, a decorated attribute occurrence and an expression. The node
 * forwards to an append of two parts: an ordinary inherited-attribute definition, wrapped so its
 * decorated node is reused, and a contributions statement that falls back to an empty statement.
 * Static tables hold the equations; initProductionAttributeDefinitions fills them and all
 * instances share them. Local equations type-check the attribute against the expression, read the
 * attribute's labels from its declaration, and report an error when no contributions can be built.
 * Prodleton and Factory build instances from ASTs or from argument arrays.
 */
package silver.compiler.extension.scopegraphs;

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
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NNamedSignature;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for one use of the production. Per-node state is only the three child slots and the origin
 * data passed to the superclass. Every equation lives in the static arrays below, keyed by
 * attribute indices taken from the Init classes, so the arrays must be filled before any instance
 * is decorated.
 */
public final class PscopeAttributeDef extends NProductionStmt {
  /**
   * Positions of the children, in the same order as childNames, the constructor arguments and the
   * switch cases in getNameOfChild, getChild and getChildLazy. Reordering one of these without the
   * others would pair names with the wrong child.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * Child names by position. Prodleton.getChildNames returns this same array, so entries must stay
   * aligned with the i_ constants.
   */
  public static final String[] childNames = {
      "dl",
      "attr",
      "e"
  };
  /**
   * Type names by child position. The first two entries are null, and reify treats those children
   * as already decorated (DecoratedTypeRep). Only e, the plain expression, carries a named
   * nonterminal type here.
   */
  public static final String[] childTypes = {
      null,
      null,
      "silver:compiler:definition:core:Expr"
  };

  /**
   * Count of local attributes this production declares, taken from Init. It sizes every per-local
   * array below, so each local key used in this file must be smaller than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef;

  /**
   * Names of the locals by key, read by getNameOfLocalAttr. No assignments to it appear in this
   * file.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equations for the statement's own synthesized attributes, indexed by ProductionStmt's
   * synthesized-attribute numbering. Slots are assigned in initProductionAttributeDefinitions; the
   * errors slot holds a collection attribute, not a plain Lazy.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child, holding the inherited-attribute equations for that child. The static block
   * sizes the rows; only row 2 (e) receives equations in this file.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * Per-local tables indexed by local key: decorability flags, defining equations, decoration
   * sites, inherited equations given to decorated locals, and equations supplied to the forward.
   * Rows of localInheritedAttributes start out null and must be allocated before
   * initProductionAttributeDefinitions writes into them.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Only the inhDef local gets a decoration site in this file; it is set so that inhDef is
   * decorated as child 0 of the forward.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized by ProductionStmt's inherited count.
   * No slot is set in this file.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child; every entry is -1 here.
   */
  public static final int[] childInhContextTypeVars = {
      -1,
      -1,
      -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each child's row is sized by that child's own nonterminal inherited count. The row for dl
    // uses DefLHS's count, the row for attr uses QNameAttrOccur's and the row for e uses Expr's,
    // so the indices used for row 2 below must come from the Expr numbering.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child slot holds either a value still to be demanded or the demanded result. Each getter
   * overwrites its slot with the result, so later calls skip the demand.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * Full constructor. The other three fill in a null origin and/or isUniqueInvocation false.
   * Children are stored as given, without being demanded.
   */
  public PscopeAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  /**
   * Non-unique node with an explicit origin.
   */
  public PscopeAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }

  /**
   * Node with no origin info.
   */
  public PscopeAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }

  /**
   * Node with no origin info that is not unique.
   */
  public PscopeAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  /**
   * Demands dl and caches it in its slot. The cast holds because dl is declared as a decorated
   * DefLHS. getChild_attr does the same for the decorated attribute occurrence.
   */
  public final DecoratedNode getChild_dl() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
    this.child_dl = result;
    return result;
  }

  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }

  /**
   * Unlike the other two children, e is kept as an undecorated NExpr tree. The decorated form
   * comes from the DecoratedNode (childDecorated(2)).
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * The production declares no annotations, so a non-null array must be empty. In that case a
   * fresh copy is built with the same origin and the stored, possibly still lazy, children. That
   * copy uses the four-argument constructor, so it is never marked unique. A null array returns
   * this node unchanged.
   */
  @Override
  public final PscopeAttributeDef updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PscopeAttributeDef(origin, child_dl, child_attr, child_e);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: {
      return "dl";
    }
    case 1: {
      return "attr";
    }
    case 2: {
      return "e";
    }
    default: return null;
    }
  }

  /**
   * All three children report true here, even though dl and attr arrive already decorated.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: {
      return true;
    }
    case 1: {
      return true;
    }
    case 2: {
      return true;
    }
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so the slot is cached as a side effect. Indices outside
   * 0..2 give null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: {
      return this.getChild_dl();
    }
    case 1: {
      return this.getChild_attr();
    }
    case 2: {
      return this.getChild_e();
    }
    default: return null;
    }
  }

  /**
   * Returns the stored slot as is, without demanding it. This may be a thunk or, after a getter
   * call, the demanded value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: {
      return this.child_dl;
    }
    case 1: {
      return this.child_attr;
    }
    case 2: {
      return this.child_e;
    }
    default: return null;
    }
  }

  /**
   * The decorated dl and attr are passed into the inhDef local as its children 0 and 1, so their
   * decoration site is that local's decorated node. For example, the site for attr (index 1)
   * resolves to inhDef's decorated child 1. Index 2 (e) and any other index give null, because e
   * is handed to inhDef undecorated.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0: {
      return (Lazy)context -> ((DecoratedNode)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)).childDecorated(0);
    }
    case 1: {
      return (Lazy)context -> ((DecoratedNode)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)).childDecorated(1);
    }
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Direct read of the static table. An index with no equation yields whatever the slot holds,
   * which is null unless initProductionAttributeDefinitions set it.
   */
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

  /**
   * Undecorating this node returns the undecorated form obtained from the context's forward
   * parent. It does not rebuild a node from this production's own children.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Always true. Pattern-match loops over such nodes, like the ones in this file, therefore step
   * into the forward instead of failing at this production.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward as an append of two statements. The first is the inhDef local, wrapped in
   * DecorationSiteWrapper so its existing decorated node is used as child 0 of the append. The
   * second is attrContribs, passed lazily. localDecSites places inhDef at exactly that child 0, so
   * the two must change together. duplicateForForwarding then copies the tree with this node and
   * the given label recorded.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return ((Node)new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), ((DecoratedNode)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)));
      }
    }), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_60_21_attrContribs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef))).duplicateForForwarding(context.getNode(), "DclInfo.sv:64:14");
  }

  /**
   * The accessors below read the static per-production tables by key with no bounds checks, so an
   * out-of-range key throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:scopeAttributeDef";
  }

  /**
   * Copies the node with fresh origin info. When a redex is given, the origin records both this
   * node and the redex; otherwise it records only this node. The decorated children dl and attr
   * are shared as stored. Only e is duplicated, with no redex and the same notes, and isUnique is
   * kept.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    return new PscopeAttributeDef(((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_dl, child_attr, this.getChild_e().duplicate(null, notes));
  }

  /**
   * Same children and uniqueness, only the origin info is replaced.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PscopeAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  @Override
  public RTTIManager.Prodleton<PscopeAttributeDef> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables and must run before any instance is decorated. Several
   * entries depend on one another through local keys: errCheck, attrQn, labs, maybeAttrContribs,
   * attrContribs and inhDef, so every key referenced by another equation must be assigned here.
   */
  static void initProductionAttributeDefinitions() {
    // errCheck is a Pcheck comparing two lazily read types: the type rep synthesized by the
    // attribute occurrence (child 1) and the type rep of e (child 2). The false first argument
    // goes unchanged to Pcheck.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_31_8_errCheck__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(63), Integer.valueOf(942), Integer.valueOf(1003));
      }
    };
    // The check's final substitution is the statement's final substitution, so both solve types
    // with the same result.
    localInheritedAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_31_8_errCheck__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(39), Integer.valueOf(1006), Integer.valueOf(1043));
      }
    };
    // Substitutions are threaded in a chain: the statement's downSubst enters e, e's upSubst feeds
    // errCheck's downSubst, and errCheck's upSubst becomes the statement's upSubst. Dropping one
    // link would leave the next equation reading an attribute that has no value.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(53), Integer.valueOf(1046), Integer.valueOf(1097));
      }
    };
    // Second link: the check starts from the substitution that e produced, so type variables
    // unified inside e are visible when the two types are compared.
    localInheritedAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_31_8_errCheck__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(53), Integer.valueOf(1046), Integer.valueOf(1097));
      }
    };
    // Last link: the statement hands on whatever substitution the check produced.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)((DecoratedNode)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_31_8_errCheck__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(53), Integer.valueOf(1046), Integer.valueOf(1097));
      }
    };
    // attrQn yields a fresh QName copied from the attribute occurrence. It is demanded through the
    // nested thunks here, so the match runs when this local is evaluated.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_35_8_attrQn__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Matches the attribute occurrence against qNameAttrOccur and copies out its name
        return new Thunk(new Thunk.Evaluable<NQName>() {
          @Override
          public final NQName eval() {
            final Thunk<DecoratedNode> __SV_LOCAL_39773___match_expr_39774 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return context.childDecorated(1);
              }
            });
            return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {
              @Override
              public final NQName eval() {
                final Thunk<NQName> __SV_LOCAL_39778___match_fail_39779 = new Thunk(new Thunk.Evaluable<NQName>() {
                  @Override
                  public final NQName eval() {
                    return ((NQName)Util.<NQName>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:35:24\n"))));
                  }
                });
                // Walks the scrutinee and its forwarding chain. It returns at the first node built
                // by qNameAttrOccur. If it reaches a node with no forward, it raises the
                // pattern-match-failure error.
                return new PatternLazy<DecoratedNode, NQName>() {
                  @Override
                  public final NQName eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Child 0 of qNameAttrOccur is the name. It is read decorated, then
                      // undecorated and duplicated with this node as origin context, so attrQn is
                      // a separate tree that can be decorated again with the env given below.
                      if (scrutineeNode instanceof PqNameAttrOccur) {
                        final Thunk<DecoratedNode> __SV_LOCAL___pv39783___sv_pv_39784_qn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {
                          @Override
                          public final NQName eval() {
                            new Thunk(new Thunk.Evaluable<NQName>() {
                              @Override
                              public final NQName eval() {
                                return ((NQName)__SV_LOCAL_39778___match_fail_39779.eval());
                              }
                            });
                            return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {
                              @Override
                              public final NQName eval() {
                                final Thunk<DecoratedNode> __SV_LOCAL_39780_qn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                  @Override
                                  public final DecoratedNode eval() {
                                    return ((DecoratedNode)__SV_LOCAL___pv39783___sv_pv_39784_qn.eval());
                                  }
                                });
                                return ((NQName)((Tracked)((DecoratedNode)__SV_LOCAL_39780_qn.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // No match at this level. Without a forward there is nothing further to try,
                      // so the match-failure thunk is evaluated and raises the error.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return ((NQName)__SV_LOCAL_39778___match_fail_39779.eval());
                      }
                      // Retries the same checks on the forwarded tree, for example when the
                      // occurrence is some other production that forwards to qNameAttrOccur.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((DecoratedNode)__SV_LOCAL_39773___match_expr_39774.eval()));
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(67), Integer.valueOf(1101), Integer.valueOf(1166));
      }
    };
    // attrQn is decorated as a local, so its environment is supplied here from the statement's
    // env. The lookupAttribute read in labs depends on this.
    localInheritedAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_35_8_attrQn__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(23), Integer.valueOf(1169), Integer.valueOf(1190));
      }
    };
    // Child e sees the statement's environment unchanged.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(18), Integer.valueOf(1196), Integer.valueOf(1212));
      }
    };
    // e is told it is a root expression, a constant true rather than a value taken from the
    // parent.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(18), Integer.valueOf(1215), Integer.valueOf(1231));
      }
    };
    // The flow environment comes straight from the statement.
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(26), Integer.valueOf(1234), Integer.valueOf(1258));
      }
    };
    // No decoration-site vertex info is supplied for e: both this and decSiteVertexInfo below are
    // Nothing.
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pnothing.singleton;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(37), Integer.valueOf(1261), Integer.valueOf(1296));
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pnothing.singleton;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(34), Integer.valueOf(1299), Integer.valueOf(1331));
      }
    };
    // e is always treated as decorated, set to the constant true.
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(27), Integer.valueOf(1334), Integer.valueOf(1359));
      }
    };
    // Configuration and compiled grammars are passed through from the statement without change.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(24), Integer.valueOf(1362), Integer.valueOf(1384));
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(44), Integer.valueOf(1387), Integer.valueOf(1429));
      }
    };
    // e gets an empty list of origin rules.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(21), Integer.valueOf(1432), Integer.valueOf(1451));
      }
    };
    // Grammar name and frame pass through from the statement. The frame is also read directly by
    // the error message in the errors equation.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(34), Integer.valueOf(1454), Integer.valueOf(1486));
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(22), Integer.valueOf(1489), Integer.valueOf(1509));
      }
    };
    // e shares the statement's final substitution, the same value errCheck receives above.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(32), Integer.valueOf(1512), Integer.valueOf(1542));
      }
    };
    // labs is only demanded when something needs the labels, such as the contributions call that
    // takes it lazily. A lookup failure therefore surfaces only if contributions are computed.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_51_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Looks up the attribute's declaration and takes the labels of a scopeInhDcl
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            final Thunk<NAttributeDclInfo> __SV_LOCAL_39791_res = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
              @Override
              public final NAttributeDclInfo eval() {
                // Reads the lookupAttribute result of the decorated attrQn, copies it for
                // attribute access, then takes its declaration.
                return ((NAttributeDclInfo)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_35_8_attrQn__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                final Thunk<NAttributeDclInfo> __SV_LOCAL_39792___match_expr_39793 = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                  @Override
                  public final NAttributeDclInfo eval() {
                    return ((NAttributeDclInfo)__SV_LOCAL_39791_res.eval());
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    final Thunk<ConsCell> __SV_LOCAL_39800___match_fail_39801 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:53:6\n"))));
                              }
                            });
                            return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("scopeAttributeAttributionDcl.labs"))));
                          }
                        }).eval();
                      }
                    });
                    // Matches the declaration and each node it forwards to, stopping at the first
                    // scopeInhDcl. When the chain ends without one, the outer failure thunk raises
                    // an error with the message scopeAttributeAttributionDcl.labs.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      @Override
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // scopeInhDcl has three children: a string, a decorated node and the
                          // label list. Only child 2 is read as the result; the thunks for
                          // children 0 and 1 are never evaluated.
                          if (scrutineeNode instanceof PscopeInhDcl) {
                            new Thunk(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return ((StringCatter)scrutinee.childAsIs(0));
                              }
                            });
                            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                            final Thunk<ConsCell> __SV_LOCAL___pv39814___sv_pv_39803_labs = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return ((ConsCell)scrutinee.childAsIs(2));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_39808___match_fail_39809 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return ((ConsCell)__SV_LOCAL_39800___match_fail_39801.eval());
                                  }
                                });
                                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> __SV_LOCAL_39806___match_fail_39807 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return ((ConsCell)__SV_LOCAL_39808___match_fail_39809.eval());
                                      }
                                    });
                                    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            return ((ConsCell)__SV_LOCAL_39806___match_fail_39807.eval());
                                          }
                                        });
                                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            final Thunk<ConsCell> __SV_LOCAL_39802_labs = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                return ((ConsCell)__SV_LOCAL___pv39814___sv_pv_39803_labs.eval());
                                              }
                                            });
                                            return ((ConsCell)__SV_LOCAL_39802_labs.eval());
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return ((ConsCell)__SV_LOCAL_39800___match_fail_39801.eval());
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((Decorable)__SV_LOCAL_39792___match_expr_39793.eval()).decorate(context, ((Lazy[])null), ((Lazy)null)));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(8), Integer.valueOf(1546), Integer.valueOf(1763));
      }
    };
    // maybeAttrContribs is a Maybe statement. It is built from the undecorated dl and attr, the
    // decorated e (lazy), and labs (lazy, as is). Both attrContribs and the errors check read it.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_59_8_maybeAttrContribs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pcontributions.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), ((Object)context.childDecoratedLazy(2)), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_51_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(86), Integer.valueOf(1767), Integer.valueOf(1851));
      }
    };
    // Unwraps maybeAttrContribs. When it is Nothing, a non-unique emptyProductionStmt is used
    // instead, so the forward is inhDef appended to an empty statement. That Nothing case is also
    // the one that adds the error below.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_60_21_attrContribs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<NProductionStmt>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ((Object)context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_59_8_maybeAttrContribs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(104), Integer.valueOf(1854), Integer.valueOf(1956));
      }
    };
    // inhDef is decorated where evalForward places it, as child 0 of this node's forward. Changing
    // the forward's shape requires changing this site too.
    localDecSites[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = (Lazy)context -> ((DecoratedNode)context.forward()).childDecorated(0);
    // inhDef reuses the already decorated dl and attr and receives e undecorated. It decorates its
    // own expression tree instead of sharing this node's decorated e.
    localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)new PinheritedAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, ((Object)context.childDecoratedLazy(0)), ((Object)context.childDecoratedLazy(1)), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(69), Integer.valueOf(1960), Integer.valueOf(2027));
      }
    };
    // Creates the errors collection only if the slot is still empty, so an existing collection in
    // the shared table is kept. setBase then installs this production's base value on it.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base value is the list append of two parts: the errors of the decorated inhDef, and
        // a list that is empty unless the contributions check fails.
        return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {((Object)new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((DecoratedNode)context.localDecorated(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_62_8_inhDef__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
          }
        })), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // When maybeAttrContribs is not Just, the second part is a one-element list holding an
            // error located at this node. Otherwise it is the empty list.
            return !((Boolean)((NMaybe)context.localAsIs(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_59_8_maybeAttrContribs__ON__silver_compiler_extension_scopegraphs_scopeAttributeDef)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ((Object)(new ConsCell(((Object)new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The message is built by right-nested string appends. For example, with dl
                    // named x, attr named s and an output element named top, it reads: Scope
                    // attribute x.s must be defined as a locally built scope, or top.s for some
                    // scope attribute s.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {(new StringCatter("Scope attribute ")), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {((Object)context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS)), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {(new StringCatter(".")), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {((Object)context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {(new StringCatter(" must be defined as a locally built scope, or ")), ((Object)new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), ((Object[])new Object[] {((Object)new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // Decorates the inherited frame, takes its signature,
                                            // then decorates the signature's output element and
                                            // reads its element name. The frame must therefore be
                                            // supplied to the statement whenever this message is
                                            // evaluated.
                                            return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, ((Lazy[])null), ((Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, ((Lazy[])null), ((Lazy)null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                          }
                                        })), (new StringCatter(".s for some scope attribute s."))}), null);
                                      }
                                    }))}), null);
                                  }
                                }))}), null);
                              }
                            }))}), null);
                          }
                        }))}), null);
                      }
                    }))}), null);
                  }
                })));
              }
            })), ConsCell.nil))) : ((Object)ConsCell.nil);
          }
        }))}), null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(12), Integer.valueOf(2091), Integer.valueOf(2435));
      }
    });
  }

  /**
   * Reflection support: it builds nodes from ASTs and reports the production's name, type and
   * child layout.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PscopeAttributeDef> {
    public Prodleton() { }

    /**
     * Rejects a mismatched result type, a child count other than 3 and any annotation. It then
     * reifies each child in order, dl and attr as decorated types and e as a plain Expr. A failure
     * in a child is rethrown naming that child, the child count and its index, for example attr
     * with 3 and 1.
     */
    @Override
    public PscopeAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttributeDef AST.");
        }
      // check for correct number of children
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // check for correct number of annotations, they can come in any order.
      final String[] expectedAnnotationNames = new String[] {};
      // The expected name list is empty, so Arrays.equals passes only when no annotations are
      // given.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // child reification
      Object c_dl = null;
      try {
        c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDef", "dl", 3, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDef", "attr", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDef", "e", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PscopeAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }

    /**
     * Takes the children positionally as dl, attr, e and ignores annos. The node has no origin and
     * is not unique. Arrays shorter than three elements throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public PscopeAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_dl = children[counter];
      ++counter;
      final Object c_attr = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      counter = 0;
      return new PscopeAttributeDef(c_dl, c_attr, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:scopeAttributeDef";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Printed signature. It matches getType in Factory: two decorated children with no inherited
     * set, then an Expr, yielding ProductionStmt.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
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
      return PscopeAttributeDef.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PscopeAttributeDef.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PscopeAttributeDef.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PscopeAttributeDef.childInheritedAttributes;
    }

  }

  /**
   * Shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PscopeAttributeDef> prodleton = new Prodleton();

  /**
   * Shared factory for building the production as a function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() { }

    /**
     * Unlike constructDirect, this records a new construction origin from originCtx and marks the
     * node unique. It assumes children holds at least three entries.
     */
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PscopeAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }

    /**
     * Curried type: a three-argument function constructor applied in turn to decorated DefLHS,
     * decorated QNameAttrOccur, Expr, and finally the ProductionStmt result. The empty name array
     * means no named parameters.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(
                      3,
                      new String[] {
                      }),
                      new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),
                    new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
                  new BaseTypeRep("silver:compiler:definition:core:Expr")),
                new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:scopeAttributeDef";
    }

  }

}
