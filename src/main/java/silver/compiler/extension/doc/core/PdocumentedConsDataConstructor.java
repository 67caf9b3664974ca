/*
 * Defines the documentedConsDataConstructor production, a DataConstructors list node with a data
 * constructor head, a doc-comment token, a pipe token and a DataConstructors tail. It does no
 * attribute work of its own: evalForward decorates the tail and matches it against cons, one and
 * nil, following the tail's own forwards until a case fits. On cons and one, the comment is
 * attached to the head of the tail, not to this node's head, by wrapping that head in a
 * documentedConstructor. On nil, the comment is dropped. The result is then duplicated as a
 * forward of this node, so its origin records this node as the redex.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.extension.data.NDataConstructor;
import silver.compiler.extension.data.NDataConstructors;
import silver.compiler.extension.data.PconsDataConstructor;
import silver.compiler.extension.data.PnilDataConstructor;
import silver.compiler.extension.data.PoneDataConstructor;
import silver.compiler.extension.data.TDataConstructorOr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdocumentedConsDataConstructor extends NDataConstructors {

  /**
   * Child positions; getChild, getChildLazy, isChildDecorable and childInheritedAttributes all
   * index by these same numbers.
   */
  public static final int i_h = 0;
  public static final int i_comment = 1;
  public static final int i__G_1 = 2;
  public static final int i_t = 3;

  public static final String[] childNames =
      {"h", "comment", "_G_1", "t"};

  /**
   * The two null entries are the terminal children, comment and pipe, which carry no nonterminal
   * type.
   */
  public static final String[] childTypes =
      {"silver:compiler:extension:data:DataConstructor", null, null, "silver:compiler:extension:data:DataConstructors"};

  /**
   * Every per-local array below is sized from this shared count, so one index refers to the same
   * local in all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConsDataConstructor;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes =
      new Lazy[num_syn_attrs];

  /**
   * One slot per child; only the two nonterminal children get an inner array in the static block
   * below, so the terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[4][];

  public static final boolean[] localDecorable =
      new boolean[num_local_attrs];
  public static final Lazy[] localAttributes =
      new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward =
      new boolean[num_local_attrs];

  /**
   * A value of -1 for every child means no child has an inheritance-context type variable.
   */
  public static final int[] childInhContextTypeVars = {
      /* h = 0 */ -1,
      /* comment = 1 */ -1,
      /* _G_1 = 2 */ -1,
      /* t = 3 */ -1
  };

  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  private Object child_h;
  private Object child_comment;
  /**
   * Holds the pipe token that getChild__G_1 and child index 2 expose, even though the field and
   * constructor parameter are called pipe.
   */
  private Object child_pipe;
  private Object child_t;

  static {
    // The head is sized by DataConstructor's inherited-attribute count and the tail by this
    // nonterminal's own count, because the two children are different nonterminals.
    childInheritedAttributes[0] = new Lazy[NDataConstructor.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[num_inh_attrs];
  }

  /**
   * Children may be passed either as already-built values or as lazy thunks; the getters force
   * them on first access.
   */
  public PdocumentedConsDataConstructor(final NOriginInfo __origin, final boolean __unique, final Object c_h, final Object c_comment, final Object c_pipe, final Object c_t) {
    super(__origin, __unique);
    this.child_h = c_h;
    this.child_comment = c_comment;
    this.child_pipe = c_pipe;
    this.child_t = c_t;
  }

  /**
   * Defaults uniqueness to false.
   */
  public PdocumentedConsDataConstructor(final NOriginInfo __origin, final Object c_h, final Object c_comment, final Object c_pipe, final Object c_t) {
    this(__origin, false, c_h, c_comment, c_pipe, c_t);
  }

  /**
   * A null origin means this node carries no origin information.
   */
  public PdocumentedConsDataConstructor(final boolean __unique, final Object c_h, final Object c_comment, final Object c_pipe, final Object c_t) {
    this(null, __unique, c_h, c_comment, c_pipe, c_t);
  }

  /**
   * Uses both defaults, a null origin and non-unique.
   */
  public PdocumentedConsDataConstructor(final Object c_h, final Object c_comment, final Object c_pipe, final Object c_t) {
    this(null, c_h, c_comment, c_pipe, c_t);
  }

  public final NDataConstructor getChild_h() {
    // Forces the stored child and writes the result back over the field, so a thunk is evaluated
    // at most once and later calls return the cached value.
    NDataConstructor result = (NDataConstructor) Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final TDocComment_t getChild_comment() {
    TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
    child_comment = result;
    return result;
  }

  public final TDataConstructorOr_t getChild__G_1() {
    TDataConstructorOr_t result = (TDataConstructorOr_t) Util.demand(child_pipe);
    child_pipe = result;
    return result;
  }

  public final NDataConstructors getChild_t() {
    NDataConstructors result = (NDataConstructors) Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Only the two nonterminal children, head and tail, can be decorated; the two tokens cannot, and
   * any out-of-range index also gives false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0: return true;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    default: return false;
    }
  }

  /**
   * Forces and caches the child, unlike getChildLazy, which returns whatever is stored, thunk or
   * value.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0: return this.getChild_h();
    case 1: return this.getChild_comment();
    case 2: return this.getChild__G_1();
    case 3: return this.getChild_t();
    default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return this.child_h;
    case 1: return this.child_comment;
    case 2: return this.child_pipe;
    case 3: return this.child_t;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy. The head and tail are taken undecorated from the decorated
    // context, while the two tokens are passed through unchanged; the origin is kept and
    // uniqueness falls back to false.
    return new PdocumentedConsDataConstructor(origin, context.childUndecoratedLazy(0), child_comment, child_pipe, context.childUndecoratedLazy(3));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  public Node evalForward(final common.DecoratedNode context) {
    // The forward is the tail, decorated as child 3 and matched by kind. For example, with tail
    // cons(B, '|', one(C)) the forward becomes cons(h, '|', cons(documentedConstructor(comment,
    // B), '|', one(C))).
    return (Node) ((NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
    // The match subject is the tail, decorated in this node's context, not the tail of the tail.
    final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
        return context.childDecorated(3);
      }
    });
    return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
      // Shared failure result: it raises a Silver error that names the source position of the
      // match. Every nested failure thunk below ends up here.
      final Thunk<NDataConstructors> matchFail = new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
        return (NDataConstructors) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DataDcl.sv:35:4\n")));
      }});
      // Loops so that a tail which is neither cons, one nor nil can be retried on its forward
      // before the match gives up.
      return new PatternLazy<DecoratedNode, NDataConstructors>() {
        public final NDataConstructors eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();

            if (scrutineeNode instanceof PconsDataConstructor) {
              // These thunks bind the tail's head, pipe and tail lazily, so a child is decorated
              // only if the result reaches for it.
              final Thunk<DecoratedNode> headPattern = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return scrutinee.childDecorated(0);
                }
              });

              final Thunk<TDataConstructorOr_t> pipePattern = new Thunk<TDataConstructorOr_t>(new Thunk.Evaluable<TDataConstructorOr_t>() {
                public final TDataConstructorOr_t eval() {
                  return (TDataConstructorOr_t) scrutinee.childAsIs(1);
                }
              });

              final Thunk<DecoratedNode> tailPattern = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return scrutinee.childDecorated(2);
                }
              });

              // Each nested thunk is built and evaluated at once; the nesting only scopes the
              // failure thunks and the bound names h1 and t1.
              return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                final Thunk<NDataConstructors> matchFail1 = new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                  return (NDataConstructors) matchFail.eval();
                }});
                return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                  final Thunk<NDataConstructors> matchFail2 = new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                    return (NDataConstructors) matchFail1.eval();
                  }});
                  return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                    final Thunk<NDataConstructors> matchFail3 = new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                      return (NDataConstructors) matchFail2.eval();
                    }});
                    return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                      final Thunk<DecoratedNode> t1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode) tailPattern.eval();
                        }
                      });
                      return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                        final Thunk<DecoratedNode> h1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) headPattern.eval();
                          }
                        });

                        // The outer cons keeps this node's head through a decoration site on child
                        // 0 and is built unique. The inner cons wraps the tail's undecorated head
                        // in a documentedConstructor with this node's comment token, and ends with
                        // the tail's undecorated tail.
                        return new PconsDataConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new NDataConstructor.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
                          }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Builds a fresh pipe token. Its location comes from the ambient
                            // parsed origin where one is found, and otherwise from a bogus
                            // location.
                            return new TDataConstructorOr_t(new StringCatter("|"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                            }
                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          })))));
                          }
                        }), new PconsDataConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdocumentedConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(h1, new OriginContext(context.getNode(), null))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TDataConstructorOr_t(new StringCatter("|"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                            }
                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          })))));
                          }
                        }), Thunk.transformUndecorate(t1, new OriginContext(context.getNode(), null))));
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // Nil tail: the result is cons(h, '|', tail), with both children reused through
            // decoration sites; the comment does not appear in the forward.
            if (scrutineeNode instanceof PnilDataConstructor) {
              final Thunk<Object> hDecorated1 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new NDataConstructor.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
                }
              });

              final Thunk<Object> tailDecorated1 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new NDataConstructors.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
                }
              });

              // Built unique, like the cons case. The head and tail thunks wrap this node's own
              // decorated children 0 and 3, so the original tail itself is reused rather than a
              // copy of it.
              return new PconsDataConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, hDecorated1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TDataConstructorOr_t(new StringCatter("|"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))));
                }
              }), tailDecorated1);
            }
            // One tail, one(C): the result is cons(h, '|', one(documentedConstructor(comment,
            // C))). C is taken undecorated from the matched node.
            if (scrutineeNode instanceof PoneDataConstructor) {
              final Thunk<DecoratedNode> oneHeadPattern = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return scrutinee.childDecorated(0);
                }
              });

              return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                final Thunk<NDataConstructors> matchFail5 = new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                  return (NDataConstructors) matchFail.eval();
                }});
                return (NDataConstructors) new Thunk<NDataConstructors>(new Thunk.Evaluable<NDataConstructors>() { public final NDataConstructors eval() {
                  final Thunk<DecoratedNode> oneH1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() {
                      return (DecoratedNode) oneHeadPattern.eval();
                    }
                  });

                  // Follows the same pattern as the cons case, but the inner node is a one
                  // production, so the list stays terminated the same way as the original tail.
                  return new PconsDataConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new NDataConstructor.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
                    }
                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TDataConstructorOr_t(new StringCatter("|"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                    }
                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  })))));
                    }
                  }), new PoneDataConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdocumentedConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(oneH1, new OriginContext(context.getNode(), null)))));
                }}).eval();
              }}).eval();
            }

            // If the current subject fits no case and cannot forward any further, the match fails
            // with the error above.
            if (!scrutineeIter.getNode().hasForward()) {
              return (NDataConstructors) matchFail.eval();
            }
            // Retries the match on what the subject forwards to; a chain of forwards is walked
            // until it reaches cons, one or nil.
            scrutineeIter = scrutineeIter.forward();
          }
        }
      }.eval(context, (DecoratedNode) matchExpr.eval());
    }}).eval();
  }}).eval()).duplicateForForwarding(context.getNode(), "DataDcl.sv:35:4");
  }

  /**
   * The accessors below read the shared static arrays by key; they hold nothing per instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // The fully qualified production name; Factory, Prodleton and the reify error messages repeat
    // the same string.
    return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
  }

  @Override
  public NDataConstructors duplicate(final Node forwardHistory, final ConsCell notes) {
    NOriginInfo oi;
    if (forwardHistory != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardHistory, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdocumentedConsDataConstructor(oi, isUnique, getChild_h().duplicate(null, notes), child_comment, child_pipe, getChild_t().duplicate(null, notes));
  }

  @Override
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    // Keeps the same child references, forced or lazy, and changes only the origin.
    return new PdocumentedConsDataConstructor(oi, isUnique, child_h, child_comment, child_pipe, child_t);
  }

  /**
   * The result type is always DataConstructors, whatever the children hold.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }

  /**
   * Empty, so no attribute equations are registered for this production.
   */
  static void initProductionAttributeDefinitions() {}

  public static final class Factory extends NodeFactory<NDataConstructors> {
    /**
     * Takes the children positionally in child-index order (head, comment, pipe, tail) and builds
     * a non-unique node whose origin comes from the caller's context.
     */
    public final NDataConstructors invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdocumentedConsDataConstructor(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }public final AppTypeRep getType() {
      // Curried form of the production signature: four argument types, applied in child order, and
      // then the DataConstructors result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }public final String toString() {
      return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
    }
  }

  @Override
  public RTTIManager.Prodleton<PdocumentedConsDataConstructor> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConsDataConstructor> {
    /**
     * Rebuilds a node from an AST. It first checks that the requested type unifies with
     * DataConstructors, that exactly four children are given and that there are no annotations,
     * and throws a SilverError otherwise.
     */
    public PdocumentedConsDataConstructor reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConsDataConstructor AST.");
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the child's
        // name, the child count and the child's index, so the error points at the child that
        // failed.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[0]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "h", 4, 0, sx);
      }
      Object c_comment = null;
      try {
        c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[1]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "comment", 4, 1, sx);
      }
      Object c_pipe = null;
      try {
        c_pipe = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"), childASTs[2]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "_G_1", 4, 2, sx);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[3]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "t", 4, 3, sx);
      }
      // The origin marks this node as coming from reification of origAST under the given rules.
      return new PdocumentedConsDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comment, c_pipe, c_t);
    }
    /**
     * Reads the four children in child-index order; annotations are ignored, and the node gets a
     * null origin and is not unique.
     */
    public PdocumentedConsDataConstructor constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter]; counter++;
      final Object c_comment = children[counter]; counter++;
      final Object c_pipe = children[counter]; counter++;
      final Object c_t = children[counter]; counter++;
      counter = 0;
      return new PdocumentedConsDataConstructor(c_h, c_comment, c_pipe, c_t);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
    }
    /**
     * Links the production to the DataConstructors nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
      return NDataConstructors.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text used for display; the pipe token appears as its literal '|'.
      return "top::DataConstructors ::= h::DataConstructor comment::DocComment_t '|' t::DataConstructors ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Inherited-attribute names come from the DataConstructors superclass, since this production
     * declares none of its own.
     */
    public String[] getOccursInh() {
      return PdocumentedConsDataConstructor.occurs_inh;
    }
    public String[] getChildNames() {
      return PdocumentedConsDataConstructor.childNames;
    }
    public String[] getChildTypes() {
      return PdocumentedConsDataConstructor.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PdocumentedConsDataConstructor.childInheritedAttributes;
    }
  }
  /**
   * Static singletons shared by every instance; getProdleton returns prodleton, and factory builds
   * nodes from child arrays.
   */
  public static final RTTIManager.Prodleton<PdocumentedConsDataConstructor> prodleton = new Prodleton();
  public static final NodeFactory<NDataConstructors> factory = new Factory();

}
