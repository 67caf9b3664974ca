/*
 * Computes a DecSiteTree that says where a given vertex of a named production is decorated. A
 * (production, vertex) pair already in the seen list gives neverDec. Otherwise three parts are
 * joined with the DecSiteTree semigroup append. The first is a direct site for
 * inherited-definition vertices. The second is a site chosen by the vertex kind (forward, lhs,
 * local, rhs, subterm or translation-attribute). The third is the set of reference and
 * translation-attribute sites. Recursion goes through the node's recurse local or straight back
 * into invoke, and the seenDispatch list records dispatch-signature pairs already expanded.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetProdAttrs;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisForwardProdAttr;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType;
import silver.compiler.definition.flow.ast.Isilver_core_Semigroup_silver_compiler_definition_flow_ast_DecSiteTree;
import silver.compiler.definition.flow.ast.NDecSiteTree;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PalwaysDec;
import silver.compiler.definition.flow.ast.PdirectDec;
import silver.compiler.definition.flow.ast.PfoldAllDecSite;
import silver.compiler.definition.flow.ast.PfoldAnyDecSite;
import silver.compiler.definition.flow.ast.PforwardDec;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PneverDec;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrDec;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Pcontains;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.PpositionOf;
import silver.core.PunzipWith;

/**
 * function findDecSites
 * top::DecSiteTree ::= prodName::String vt::VertexType seen::[Pair<String VertexType>] seenDispatch::[Pair<String String>] fe::FlowEnv realEnv::Env
 */
public final class PfindDecSites extends FunctionNode {

  /**
   * Child index of the production name. The i_ constants number the six children 0 to 5, in the
   * same order as the constructor arguments, getChild, getChildLazy and the Factory's children
   * array.
   */
  public static final int i_prodName = 0;
  public static final int i_vt = 1;
  public static final int i_seen = 2;
  public static final int i_seenDispatch = 3;
  public static final int i_flowEnv = 4;
  public static final int i_realEnv = 5;
  /**
   * Local count taken from Init, used to size each per-local table below; every local key passed
   * to the lookup methods must lie in 0 to num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_findDecSites;
  /**
   * Names of the locals, indexed by local key and returned by getNameOfLocalAttr; this class
   * allocates the array but never writes into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per child (six in all), returned by getChildInheritedAttributes; this class never
   * writes into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  /**
   * Per-local flag read by isLocalDecorable, indexed by the same local key as occurs_local.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Per-local definitions returned by getLocal; the ns, recurse and ntName locals read through
   * context in invoke are looked up by key in this kind of table.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration sites returned by getLocalDecSite, indexed by local key.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local inherited-attribute arrays returned by getLocalInheritedAttributes, indexed by local
   * key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, all -1, so none of the six children is tied to a context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };
  /**
   * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs and not filled in
   * this class.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  /**
   * Each child field first holds whatever the caller passed, possibly an unforced thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_prodName;
  private Object child_vt;
  private Object child_seen;
  private Object child_seenDispatch;
  private Object child_flowEnv;
  private Object child_realEnv;

  /**
   * Stores the six children as given without forcing any of them, so building the node costs
   * nothing until a child is demanded.
   */
  public PfindDecSites(final Object c_prodName, final Object c_vt, final Object c_seen, final Object c_seenDispatch, final Object c_flowEnv, final Object c_realEnv) {
    super();
    this.child_prodName = c_prodName;
    this.child_vt = c_vt;
    this.child_seen = c_seen;
    this.child_seenDispatch = c_seenDispatch;
    this.child_flowEnv = c_flowEnv;
    this.child_realEnv = c_realEnv;
  }

  /**
   * Forces the stored prodName child through Util.demand and writes the result back, so later
   * calls skip the forcing step; the cast fails if the forced value is not a StringCatter.
   */
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_prodName() {
    StringCatter result = (StringCatter) Util.demand(this.child_prodName);
    this.child_prodName = result;
    return result;
  }


  /**
   * Same force-and-store pattern for the vertex child; the forced value must be an NVertexType.
   */
  @SuppressWarnings("unchecked")
  public final NVertexType getChild_vt() {
    NVertexType result = (NVertexType) Util.demand(this.child_vt);
    this.child_vt = result;
    return result;
  }


  /**
   * Forces the seen list of (production name, vertex) pairs and keeps the forced ConsCell.
   */
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_seen() {
    ConsCell result = (ConsCell) Util.demand(this.child_seen);
    this.child_seen = result;
    return result;
  }


  /**
   * Forces the seenDispatch list of (production or signature name, signature name) pairs and keeps
   * the forced ConsCell.
   */
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_seenDispatch() {
    ConsCell result = (ConsCell) Util.demand(this.child_seenDispatch);
    this.child_seenDispatch = result;
    return result;
  }


  /**
   * Forces the flow environment child and keeps it; it is later passed to the ref-site,
   * share-site, implementing-production and host-syn lookups.
   */
  @SuppressWarnings("unchecked")
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv result = (NFlowEnv) Util.demand(this.child_flowEnv);
    this.child_flowEnv = result;
    return result;
  }


  /**
   * Forces the ordinary environment child and keeps it; it feeds the production-attribute,
   * signature, value, type and attribute declaration lookups.
   */
  @SuppressWarnings("unchecked")
  public final NEnv getChild_realEnv() {
    NEnv result = (NEnv) Util.demand(this.child_realEnv);
    this.child_realEnv = result;
    return result;
  }

  /**
   * The switch has only a default arm, so every index, valid or not, reports a non-decorable
   * child.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    default: return false;
    }
  }

  /**
   * Returns the forced child for indices 0 to 5 through the getters (forcing as a side effect),
   * and null for any other index.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
    case 0: return this.getChild_prodName();
    case 1: return this.getChild_vt();
    case 2: return this.getChild_seen();
    case 3: return this.getChild_seenDispatch();
    case 4: return this.getChild_flowEnv();
    case 5: return this.getChild_realEnv();
    default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it; after a getter has run, this is the already
   * forced value.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return this.child_prodName;
    case 1: return this.child_vt;
    case 2: return this.child_seen;
    case 3: return this.child_seenDispatch;
    case 4: return this.child_flowEnv;
    case 5: return this.child_realEnv;
    default: return null;
    }
  }

  /**
   * Only a default arm exists, so no child has a decoration site and every index gives null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Fixed at six, matching the i_ constants and the Factory's children array.
   */
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Plain array lookup; a key outside the local range throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Plain lookup into the six-slot child table; keys outside 0 to 5 throw
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the stored definition for the local key; context.localAsIs and localAsIsLazy in invoke
   * rely on these entries.
   */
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
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * Fully qualified function name; the same string appears in the TraceException message and the
   * Factory's toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:findDecSites";
  }

  /**
   * Entry point: builds and decorates a node over the six arguments and returns the combined
   * DecSiteTree; any failure is rethrown wrapped in a TraceException.
   */
  public static NDecSiteTree invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_seen, final Object c_seenDispatch, final Object c_flowEnv, final Object c_realEnv) {
    try {
      // Decorating the fresh node gives a context through which children and the ns, recurse and
      // ntName locals are read; the seen membership test that follows uses pair equality built
      // from String equality and VertexType equality, and runs before any other lookup, so a seen
      // pair costs only that test.
      final DecoratedNode context = new PfindDecSites(c_prodName, c_vt, c_seen, c_seenDispatch, c_flowEnv, c_realEnv).decorate(originCtx);

      // A (production, vertex) pair that was already visited contributes no decoration site
      return Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()), new Ppair(false, context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_vt)), context.childAsIsLazy(i_seen)).booleanValue() ? new PneverDec(false) : (NDecSiteTree) new Isilver_core_Semigroup_silver_compiler_definition_flow_ast_DecSiteTree().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        // First appended part: a direct site for the given production and vertex when the vertex
        // reports isInhDefVertex, else neverDec.
        public final Object eval() {
          return ((Boolean) ((NVertexType) context.childAsIs(i_vt)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType)).booleanValue() ? new PdirectDec(false, context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_vt)) : new PneverDec(false);
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        // Second appended part: itself an append of the vertex-kind match below and the reference
        // and translation-attribute sites.
        public final Object eval() {
          return new Isilver_core_Semigroup_silver_compiler_definition_flow_ast_DecSiteTree().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
            public final NDecSiteTree eval() {

              // Wraps the vertex child so the pattern match below can read it through the same
              // lazy mechanism as its other operands.
              final Thunk<NVertexType> vtExpr = new Thunk(new Thunk.Evaluable<NVertexType>() {
                public final NVertexType eval() {
                  return (NVertexType) context.childAsIs(i_vt);
                }
              });

              return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                public final NDecSiteTree eval() {

                  // Fallback for every vertex kind, or guarded case, that the match does not
                  // handle: it produces neverDec, so such vertices add nothing to the tree.
                  final Thunk<NDecSiteTree> vtMatchFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                    public final NDecSiteTree eval() {
                      return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                        public final NDecSiteTree eval() {
                          new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                            public final NDecSiteTree eval() {
                              return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:48:6\n")));
                            }
                          });
                          return new PneverDec(false);
                        }
                      }).eval();
                    }
                  });

                  // Tests the vertex against each kind in order and returns from the first that
                  // matches; the order matters only in that no later test runs after a match.
                  return new PatternLazy<NVertexType, NDecSiteTree>() {
                    public final NDecSiteTree eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                      NVertexType scrutineeNode = scrutineeIter;

                      // A forward vertex is decorated by the forward of this production; the
                      // Pnothing means no named forward production attribute is involved.
                      if (scrutineeNode instanceof PforwardVertexType_real) {
                        return new PforwardDec(false, context.childAsIsLazy(i_prodName), new Pnothing(false));
                      }
                      // The lhs vertex is always decorated, so this case needs no lookup.
                      if (scrutineeNode instanceof PlhsVertexType_real) {
                        return new PalwaysDec(false);
                      }
                      // A local vertex splits three ways: the name "forward", a forward production
                      // attribute, or anything else, which becomes neverDec.
                      if (scrutineeNode instanceof PlocalVertexType) {
                        final Thunk<StringCatter> localFName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return ((PlocalVertexType) scrutineeNode).getChild_fName();
                          }
                        });

                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                          public final NDecSiteTree eval() {

                            // Taken when the local's name is not "forward"; it then tests whether
                            // the name is a forward production attribute.
                            final Thunk<NDecSiteTree> localNameFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                              public final NDecSiteTree eval() {
                                return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                  public final NDecSiteTree eval() {

                                    // Reached when the local is not a forward production
                                    // attribute; it yields neverDec through vtMatchFail.
                                    final Thunk<NDecSiteTree> localFwdFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                      public final NDecSiteTree eval() {
                                        return (NDecSiteTree) vtMatchFail.eval();
                                      }
                                    });

                                    // A local that is a forward production attribute is decorated by the forward
                                    return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                      // Builds a scoped environment from the definitions of every
                                      // production attribute of this production, over an empty
                                      // parent, and asks isForwardProdAttr about the local's name
                                      // in that scope.
                                      public final Boolean eval() {

                                        final Thunk<StringCatter> fName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) localFName.eval();
                                          }
                                        });

                                        return PisForwardProdAttr.invoke(originCtx, fName, new PnewScopeEnv(false, new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // flatMap with the list Monoid joins the per-attribute
                                            // definition lists into one list, so a production with
                                            // no production attributes gives an empty scope.
                                            return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                                              @Override
                                              public final ConsCell invoke(final OriginContext originCtx, final Object[] prodAttrArgs, final Object[] namedArgs) {
                                                // Decorates each production-attribute declaration
                                                // with no inherited attributes, which is enough to
                                                // read its prodDefs synthesized attribute.
                                                return (ConsCell) ((Decorable) Util.demandIndex(prodAttrArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_prodDefs__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
                                              }

                                              @Override
                                              public final TypeRep getType() {
                                                // Runtime type of the lambda: ProductionAttrDclInfo
                                                // to a list of Def.
                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
                                              }

                                              @Override
                                              public final String toString() {
                                                return "lambda at silver:compiler:definition:flow:env:DecSites.sv:57:32";
                                              }
                                            }, new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Production attributes are looked up by this
                                                // production's name in the ordinary environment, not
                                                // the flow environment.
                                                return PgetProdAttrs.invoke(originCtx, context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_realEnv));
                                              }
                                            })));
                                          }
                                        }), new PemptyEnv(false)));
                                      }
                                    }).eval()).booleanValue() ?
                                      (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                        // Unlike the "forward" case, the result records which
                                        // production attribute forwards, by passing the local's
                                        // name inside Pjust.
                                        public final NDecSiteTree eval() {

                                          final Thunk<StringCatter> fwdName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) localFName.eval();
                                            }
                                          });

                                          return new PforwardDec(false, context.childAsIsLazy(i_prodName), new Pjust(false, fwdName));
                                        }
                                      }).eval() : (NDecSiteTree) localFwdFail.eval();
                                  }
                                }).eval();
                              }
                            });

                            return new PatternLazy<StringCatter, NDecSiteTree>() {
                              public final NDecSiteTree eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                StringCatter scrutinee = scrutineeIter;
                                // Exact string match on "forward"; any other name, including one
                                // that differs only in case, goes to localNameFail.
                                if (scrutinee.equals("forward")) {
                                  return new PforwardDec(false, context.childAsIsLazy(i_prodName), new Pnothing(false));
                                }
                                return (NDecSiteTree) localNameFail.eval();
                              }
                            }.eval(context, (StringCatter) localFName.eval());
                          }
                        }).eval();
                      }
                      // An rhs vertex refers to a child of the production's signature by name;
                      // sites are found only when that child is shared.
                      if (scrutineeNode instanceof PrhsVertexType) {
                        final Thunk<StringCatter> rhsSigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return ((PrhsVertexType) scrutineeNode).getChild_sigName();
                          }
                        });

                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                          public final NDecSiteTree eval() {

                            // Used when the named child is not shared; it yields neverDec.
                            final Thunk<NDecSiteTree> rhsFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                              public final NDecSiteTree eval() {
                                return (NDecSiteTree) vtMatchFail.eval();
                              }
                            });

                            // Only shared signature children have decoration sites to look up
                            return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                              // Looks up the signature element named by the vertex in the ns local
                              // and reads its elementShared flag after decorating it with no
                              // inherited attributes.
                              public final Boolean eval() {

                                final Thunk<StringCatter> sharedSigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return (StringCatter) rhsSigName.eval();
                                  }
                                });

                                return (Boolean) ((Decorable) PlookupSignatureInputElem.invoke(originCtx, sharedSigName, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_24_8_ns__ON__silver_compiler_definition_flow_env_findDecSites))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
                              }
                            }).eval()).booleanValue() ?
                              (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                // Shared child: its sites are the places where the child is
                                // shared, each resolved recursively, and all of them are combined
                                // with foldAllDecSite.
                                public final NDecSiteTree eval() {

                                  final Thunk<StringCatter> allSigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) rhsSigName.eval();
                                    }
                                  });

                                  // unzipWith applies the two-argument recurse local to each pair
                                  // from lookupAllSigShareSites; for a list [(p1, v1), (p2, v2)]
                                  // it yields [recurse(p1, v1), recurse(p2, v2)] before the fold.
                                  return PfoldAllDecSite.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PunzipWith.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_37_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // Share sites are found from this production's name and
                                          // the child's signature name, using both environments.
                                          return PlookupAllSigShareSites.invoke(originCtx, context.childAsIsLazy(i_prodName), allSigName, context.childAsIsLazy(i_flowEnv), context.childAsIsLazy(i_realEnv));
                                        }
                                      }));
                                    }
                                  }));
                                }
                              }).eval() : (NDecSiteTree) rhsFail.eval();
                          }
                        }).eval();
                      }
                      if (scrutineeNode instanceof PsubtermVertexType) {
                        new Thunk(new Thunk.Evaluable<NVertexType>() {
                          public final NVertexType eval() {
                            return ((PsubtermVertexType) scrutineeNode).getChild_parent();
                          }
                        });

                        // The subterm's production-or-signature name, which decides below whether
                        // to recurse into one production or to expand a dispatch signature.
                        final Thunk<StringCatter> subProdOrSig = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
                          }
                        });

                        // Name of the child within that production or signature whose sites are
                        // wanted.
                        final Thunk<StringCatter> subSigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
                          }
                        });

                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                          public final NDecSiteTree eval() {

                            // Failure chain for the subterm case; it ends in vtMatchFail and so
                            // yields neverDec.
                            final Thunk<NDecSiteTree> subtermFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                              public final NDecSiteTree eval() {
                                return (NDecSiteTree) vtMatchFail.eval();
                              }
                            });

                            return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                              public final NDecSiteTree eval() {

                                final Thunk<NDecSiteTree> subtermInnerFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                  public final NDecSiteTree eval() {
                                    return (NDecSiteTree) subtermFail.eval();
                                  }
                                });

                                return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                  public final NDecSiteTree eval() {

                                    new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                      public final NDecSiteTree eval() {
                                        return (NDecSiteTree) subtermInnerFail.eval();
                                      }
                                    });

                                    return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                      public final NDecSiteTree eval() {

                                        final Thunk<StringCatter> sigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) subSigName.eval();
                                          }
                                        });

                                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                          public final NDecSiteTree eval() {

                                            final Thunk<StringCatter> prodOrSig = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                return (StringCatter) subProdOrSig.eval();
                                              }
                                            });

                                            // A production recurses on its rhs child; a dispatch signature goes through all implementing productions
                                            return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                              // A non-empty value lookup means the name resolves
                                              // as a value, and the recurse local is asked about
                                              // that production's rhs vertex for sigName;
                                              // otherwise a (name, sigName) pair already in
                                              // seenDispatch gives alwaysDec, which stops repeated
                                              // expansion of the same dispatch; otherwise every
                                              // implementing production is searched and combined
                                              // with foldAllDecSite.
                                              public final Object eval() {
                                                return PgetValueDcl.invoke(originCtx, prodOrSig, context.childAsIsLazy(i_realEnv));
                                              }
                                            })).booleanValue() ? (NDecSiteTree) ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_37_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites)).invoke(originCtx, new Object[]{prodOrSig, new PrhsVertexType(false, sigName)}, null) : Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_String()), new Ppair(false, prodOrSig, sigName), context.childAsIsLazy(i_seenDispatch)).booleanValue() ? new PalwaysDec(false) : PfoldAllDecSite.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Maps the lambda below over the implementing
                                                // productions, each given as a pair of production
                                                // name and list of child names according to the
                                                // lambda's runtime type.
                                                return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NDecSiteTree>() {
                                                  @Override
                                                  public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] dispatchArgs, final Object[] namedArgs) {
                                                    return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                      public final NDecSiteTree eval() {

                                                        // Type declarations for the signature name in the
                                                        // ordinary environment; only the head of the list is
                                                        // used.
                                                        final Thunk<ConsCell> typeDclExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            return PgetTypeDcl.invoke(originCtx, prodOrSig, context.childAsIsLazy(i_realEnv));
                                                          }
                                                        });

                                                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                          public final NDecSiteTree eval() {

                                                            // Raised when the signature has no type declaration
                                                            // or the production has no child at the needed
                                                            // position; this error is returned, not suppressed,
                                                            // and names both sigName and the
                                                            // production-or-signature name.
                                                            final Thunk<NDecSiteTree> typeDclFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                              public final NDecSiteTree eval() {
                                                                return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                  public final NDecSiteTree eval() {
                                                                    new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                      public final NDecSiteTree eval() {
                                                                        return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:48:6\n")));
                                                                      }
                                                                    });
                                                                    return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return new StringCatter(new StringCatter("findDecSites: Couldn't resolve "), new StringCatter((StringCatter) sigName.eval(), new StringCatter(new StringCatter(" in "), (StringCatter) prodOrSig.eval())));
                                                                      }
                                                                    })));
                                                                  }
                                                                }).eval();
                                                              }
                                                            });

                                                            // Matches the type-declaration list: a non-empty
                                                            // list uses its head as the dispatch signature's
                                                            // declaration, an empty list goes to typeDclFail.
                                                            return new PatternLazy<ConsCell, NDecSiteTree>() {
                                                              public final NDecSiteTree eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                ConsCell scrutinee = scrutineeIter;
                                                                if (!scrutineeIter.nil()) {
                                                                  final Thunk<NTypeDclInfo> sigDcl = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() {
                                                                    public final NTypeDclInfo eval() {
                                                                      return (NTypeDclInfo) scrutinee.head();
                                                                    }
                                                                  });
                                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                    public final ConsCell eval() {
                                                                      return scrutinee.tail();
                                                                    }
                                                                  });

                                                                  return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                    public final NDecSiteTree eval() {

                                                                      // Both of these fail thunks lead to typeDclFail, so
                                                                      // every failure inside this branch reports the same
                                                                      // resolve error.
                                                                      final Thunk<NDecSiteTree> sigDclFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                        public final NDecSiteTree eval() {
                                                                          return (NDecSiteTree) typeDclFail.eval();
                                                                        }
                                                                      });

                                                                      return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                        public final NDecSiteTree eval() {

                                                                          final Thunk<NDecSiteTree> dropFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                            public final NDecSiteTree eval() {
                                                                              return (NDecSiteTree) sigDclFail.eval();
                                                                            }
                                                                          });

                                                                          return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                            public final NDecSiteTree eval() {

                                                                              // The implementing production's child names, starting at the position of sigName in the dispatch signature
                                                                              final Thunk<ConsCell> dropExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                // Position lookup example: dispatch input names [a,
                                                                                // b, c] with sigName b give position 1; an
                                                                                // implementing production with child names [x, y, z,
                                                                                // w] then drops one name, leaving [y, z, w], whose
                                                                                // head y is the matching child.
                                                                                public final ConsCell eval() {
                                                                                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    public final ConsCell eval() {

                                                                                      final Thunk<NTypeDclInfo> innerSigDcl = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() {
                                                                                        public final NTypeDclInfo eval() {
                                                                                          return (NTypeDclInfo) sigDcl.eval();
                                                                                        }
                                                                                      });

                                                                                      return Pdrop.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), sigName, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              // Decorates the declaration with no inherited
                                                                                              // attributes to read its dispatchSignature, then
                                                                                              // that signature's inputNames list.
                                                                                              return ((NNamedSignature) ((Decorable) innerSigDcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                                                                            }
                                                                                          }));
                                                                                        }
                                                                                      }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          // The second component of the
                                                                                          // implementing-production pair is that production's
                                                                                          // list of child names.
                                                                                          return Util.uncheckedCast(((Asnd) Util.demandIndex(dispatchArgs, 0)).getAnno_silver_core_snd());
                                                                                        }
                                                                                      }));
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              });

                                                                              return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                public final NDecSiteTree eval() {

                                                                                  // Reached when dropping leaves an empty list,
                                                                                  // meaning the production has fewer children than
                                                                                  // sigName's position requires; it ends in the
                                                                                  // resolve error.
                                                                                  final Thunk<NDecSiteTree> snFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                    public final NDecSiteTree eval() {
                                                                                      return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                        public final NDecSiteTree eval() {
                                                                                          new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                            public final NDecSiteTree eval() {
                                                                                              return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:48:6\n")));
                                                                                            }
                                                                                          });
                                                                                          return (NDecSiteTree) dropFail.eval();
                                                                                        }
                                                                                      }).eval();
                                                                                    }
                                                                                  });

                                                                                  // Non-empty list: its head is the implementing
                                                                                  // production's child name for the search; empty
                                                                                  // list: snFail.
                                                                                  return new PatternLazy<ConsCell, NDecSiteTree>() {
                                                                                    public final NDecSiteTree eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                                      ConsCell scrutinee = scrutineeIter;
                                                                                      if (!scrutineeIter.nil()) {
                                                                                        final Thunk<StringCatter> snHead = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                          public final StringCatter eval() {
                                                                                            return (StringCatter) scrutinee.head();
                                                                                          }
                                                                                        });
                                                                                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                          public final ConsCell eval() {
                                                                                            return scrutinee.tail();
                                                                                          }
                                                                                        });

                                                                                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                          public final NDecSiteTree eval() {

                                                                                            final Thunk<NDecSiteTree> snInnerFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                              public final NDecSiteTree eval() {
                                                                                                return (NDecSiteTree) snFail.eval();
                                                                                              }
                                                                                            });

                                                                                            return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                              public final NDecSiteTree eval() {

                                                                                                new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                                  public final NDecSiteTree eval() {
                                                                                                    return (NDecSiteTree) snInnerFail.eval();
                                                                                                  }
                                                                                                });

                                                                                                return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                                  public final NDecSiteTree eval() {

                                                                                                    // sn is the implementing production's own name for
                                                                                                    // the child matching sigName.
                                                                                                    final Thunk<StringCatter> sn = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                      public final StringCatter eval() {
                                                                                                        return (StringCatter) snHead.eval();
                                                                                                      }
                                                                                                    });

                                                                                                    return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                                                                                      public final NDecSiteTree eval() {

                                                                                                        new Thunk(new Thunk.Evaluable<NTypeDclInfo>() {
                                                                                                          public final NTypeDclInfo eval() {
                                                                                                            return (NTypeDclInfo) sigDcl.eval();
                                                                                                          }
                                                                                                        });

                                                                                                        // Recursive search in the implementing production,
                                                                                                        // named by the pair's first component, for its rhs
                                                                                                        // vertex sn; seen starts empty for that production,
                                                                                                        // while seenDispatch gains (prodOrSig, sigName) so a
                                                                                                        // later return to the same dispatch pair yields
                                                                                                        // alwaysDec.
                                                                                                        return PfindDecSites.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return Util.uncheckedCast(((Afst) Util.demandIndex(dispatchArgs, 0)).getAnno_silver_core_fst());
                                                                                                          }
                                                                                                        }), new PrhsVertexType(false, sn), ConsCell.nil, new ConsCell(new Ppair(false, prodOrSig, sigName), context.childAsIsLazy(i_seenDispatch)), context.childAsIsLazy(i_flowEnv), context.childAsIsLazy(i_realEnv));
                                                                                                      }
                                                                                                    }).eval();
                                                                                                  }
                                                                                                }).eval();
                                                                                              }
                                                                                            }).eval();
                                                                                          }
                                                                                        }).eval();
                                                                                      }
                                                                                      // An empty drop result takes the same failure path
                                                                                      // as a missing head.
                                                                                      return (NDecSiteTree) snFail.eval();
                                                                                    }
                                                                                  }.eval(context, (ConsCell) dropExpr.eval());
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                                // No type declaration for the signature name leads
                                                                // to the resolve error.
                                                                return (NDecSiteTree) typeDclFail.eval();
                                                              }
                                                            }.eval(context, (ConsCell) typeDclExpr.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }

                                                  @Override
                                                  public final TypeRep getType() {
                                                    // Runtime type of the lambda: a pair of String and
                                                    // list of String, mapped to DecSiteTree.
                                                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
                                                  }

                                                  @Override
                                                  public final String toString() {
                                                    return "lambda at silver:compiler:definition:flow:env:DecSites.sv:48:6";
                                                  }
                                                }, new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // Implementing productions come from the flow
                                                    // environment, keyed by the production-or-signature
                                                    // name.
                                                    return PgetImplementingProds.invoke(originCtx, prodOrSig, context.childAsIsLazy(i_flowEnv));
                                                  }
                                                })}, null);
                                              }
                                            }));
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // A translation-attribute vertex is handled only when it wraps the lhs; any
                      // other wrapped vertex gives neverDec.
                      if (scrutineeNode instanceof PtransAttrVertexType) {
                        final Thunk<NVertexType> transV = new Thunk(new Thunk.Evaluable<NVertexType>() {
                          public final NVertexType eval() {
                            return ((PtransAttrVertexType) scrutineeNode).getChild_v();
                          }
                        });

                        // Name of the translation attribute; the lhs branch below produces
                        // alwaysDec whatever this name is.
                        final Thunk<StringCatter> transAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
                          }
                        });

                        return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                          public final NDecSiteTree eval() {

                            // Used for any wrapped vertex other than the lhs; it yields neverDec.
                            final Thunk<NDecSiteTree> transFail = new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                              public final NDecSiteTree eval() {
                                return (NDecSiteTree) vtMatchFail.eval();
                              }
                            });

                            // Matches the wrapped vertex rather than the outer
                            // translation-attribute vertex.
                            return new PatternLazy<NVertexType, NDecSiteTree>() {
                              public final NDecSiteTree eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                                NVertexType scrutineeNode = scrutineeIter;

                                // A translation attribute on the lhs is always decorated.
                                if (scrutineeNode instanceof PlhsVertexType_real) {
                                  return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                    public final NDecSiteTree eval() {

                                      new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                        public final NDecSiteTree eval() {
                                          return (NDecSiteTree) transFail.eval();
                                        }
                                      });

                                      return (NDecSiteTree) new Thunk(new Thunk.Evaluable<NDecSiteTree>() {
                                        public final NDecSiteTree eval() {

                                          new Thunk(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) transAttrName.eval();
                                            }
                                          });

                                          return new PalwaysDec(false);
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // Any wrapped vertex other than the lhs yields neverDec.
                                return (NDecSiteTree) transFail.eval();
                              }
                            }.eval(context, (NVertexType) transV.eval());
                          }
                        }).eval();
                      }
                      // Vertex kinds not listed above, such as rhs inherited-definition vertices
                      // already covered by the direct part, fall back to neverDec here.
                      return (NDecSiteTree) vtMatchFail.eval();
                    }
                  }.eval(context, (NVertexType) vtExpr.eval());
                }
              }).eval();
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Third appended part: sites where references to the vertex are decorated, followed
              // by sites reached through translation attributes.
              return new Isilver_core_Semigroup_silver_compiler_definition_flow_ast_DecSiteTree().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Sites where a reference to this vertex is decorated
                  return PfoldAnyDecSite.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // invokePartial fixes argument 0 of recurse to this production's name, so
                      // map calls it on each vertex from lookupRefDecSite; foldAnyDecSite then
                      // combines the results.
                      return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_37_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites)).invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(i_prodName)});
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Reference sites are looked up in the flow environment by production
                          // name and vertex.
                          return PlookupRefDecSite.invoke(originCtx, context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_vt), context.childAsIsLazy(i_flowEnv));
                        }
                      })}, null);
                    }
                  }));
                }
              }), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Sites reached through translation attributes on the host nonterminal
                  return PfoldAnyDecSite.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // flatMap over the host synthesized attributes of the ntName local joins the
                      // per-attribute site lists, so attributes that give nothing add nothing.
                      return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                        @Override
                        public final ConsCell invoke(final OriginContext originCtx, final Object[] synArgs, final Object[] namedArgs) {
                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {

                              // Attribute declarations for the name in the ordinary environment;
                              // only the head is tested.
                              final Thunk<ConsCell> attrDclExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return PgetAttrDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return Util.demandIndex(synArgs, 0);
                                    }
                                  }), context.childAsIsLazy(i_realEnv));
                                }
                              });

                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {

                                  // Used for an unresolved or non-translation attribute; it yields
                                  // an empty list, so such attributes drop out of the flatMap.
                                  final Thunk<ConsCell> attrDclFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:95:12\n")));
                                            }
                                          });
                                          return ConsCell.nil;
                                        }
                                      }).eval();
                                    }
                                  });

                                  return new PatternLazy<ConsCell, ConsCell>() {
                                    public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                      ConsCell scrutinee = scrutineeIter;
                                      // A non-empty declaration list is tested through its head;
                                      // an empty list goes to attrDclFail.
                                      if (!scrutineeIter.nil()) {
                                        final Thunk<NAttributeDclInfo> dclHead = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                          public final NAttributeDclInfo eval() {
                                            return (NAttributeDclInfo) scrutinee.head();
                                          }
                                        });
                                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return scrutinee.tail();
                                          }
                                        });

                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {

                                            // Both fail thunks lead to attrDclFail and so to an
                                            // empty list.
                                            final Thunk<ConsCell> dclFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell) attrDclFail.eval();
                                              }
                                            });

                                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {

                                                final Thunk<ConsCell> transDclFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell) dclFail.eval();
                                                  }
                                                });

                                                return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {

                                                    final Thunk<NAttributeDclInfo> dcl = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                      public final NAttributeDclInfo eval() {
                                                        return (NAttributeDclInfo) dclHead.eval();
                                                      }
                                                    });

                                                    // Decorates the attribute declaration with no
                                                    // inherited attributes to read isTranslation.
                                                    return (Boolean) ((Decorable) dcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                  }
                                                }).eval()).booleanValue() ?
                                                  (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {

                                                      new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                        public final NAttributeDclInfo eval() {
                                                          return (NAttributeDclInfo) dclHead.eval();
                                                        }
                                                      });

                                                      // Maps each reference site of the translation vertex
                                                      // to a transAttrDec that pairs the attribute name
                                                      // with the recurse local's tree for that site in
                                                      // this production.
                                                      return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NDecSiteTree>() {
                                                        @Override
                                                        public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] transArgs, final Object[] namedArgs) {
                                                          // The first child is the attribute name; the second
                                                          // is the tree found by calling recurse with this
                                                          // production's name and the reference-site vertex.
                                                          return new PtransAttrDec(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return Util.demandIndex(synArgs, 0);
                                                            }
                                                          }), new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_37_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites)).invoke(originCtx, new Object[]{context.childAsIsLazy(i_prodName), new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return Util.demandIndex(transArgs, 0);
                                                                }
                                                              })}, null);
                                                            }
                                                          }));
                                                        }

                                                        @Override
                                                        public final TypeRep getType() {
                                                          // Runtime type of the lambda: VertexType to
                                                          // DecSiteTree.
                                                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
                                                        }

                                                        @Override
                                                        public final String toString() {
                                                          return "lambda at silver:compiler:definition:flow:env:DecSites.sv:95:12";
                                                        }
                                                      }, new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Reference sites of the translation vertex built
                                                          // from the current vertex and this attribute name,
                                                          // looked up in the flow environment.
                                                          return PlookupRefDecSite.invoke(originCtx, context.childAsIsLazy(i_prodName), new PtransAttrVertexType(false, context.childAsIsLazy(i_vt), new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return Util.demandIndex(synArgs, 0);
                                                            }
                                                          })), context.childAsIsLazy(i_flowEnv));
                                                        }
                                                      })}, null);
                                                    }
                                                  }).eval() : (ConsCell) transDclFail.eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // An empty declaration list takes the same path as a
                                      // non-translation attribute and contributes no sites.
                                      return (ConsCell) attrDclFail.eval();
                                    }
                                  }.eval(context, (ConsCell) attrDclExpr.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }

                        @Override
                        public final TypeRep getType() {
                          // Runtime type of the lambda: String to a list of DecSiteTree.
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")));
                        }

                        @Override
                        public final String toString() {
                          return "lambda at silver:compiler:definition:flow:env:DecSites.sv:94:10";
                        }
                      }, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Host synthesized attributes are found from the ntName local through
                          // the flow environment.
                          return PgetHostSynsFor.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_29_8_ntName__ON__silver_compiler_definition_flow_env_findDecSites), context.childAsIsLazy(i_flowEnv));
                        }
                      })));
                    }
                  }));
                }
              })}, null);
            }
          })}, null);
        }
      })}, null);
    } catch (Throwable t) {
      // Wraps any Throwable raised here, including the resolve error, in a TraceException naming
      // this function.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:findDecSites", t);
    }
  }

  /**
   * Shared factory instance for calling this function through the NodeFactory interface.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();

  /**
   * NodeFactory adapter that passes a positional argument array to invoke.
   */
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    public Factory() { super(); }

    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects at least six children in i_ order; annotations are ignored.
      return PfindDecSites.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // Runtime type: String, VertexType, list of (String, VertexType) pairs, list of (String,
      // String) pairs, FlowEnv and Env, mapped to DecSiteTree.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }

    @Override
    public final String toString() {
      // Same qualified name as getName, used when the factory is printed.
      return "silver:compiler:definition:flow:env:findDecSites";
    }
  }
}
