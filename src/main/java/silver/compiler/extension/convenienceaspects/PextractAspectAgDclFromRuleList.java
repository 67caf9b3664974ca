/*
 * Turns a list of pattern-matching rules into one aspect declaration, paired with a list of error
 * messages. The shape of the declaration is chosen from the first pattern of the first rule.
 * invoke decorates a fresh instance of this function node, so its six children and its local
 * function values can be read through one context. It then forces a chain of thunks that walks the
 * rule list, the head MatchRule, its pattern list and the first pattern. A production pattern
 * gives an aspect on that production whose body is built from all the rules. A variable or
 * wildcard pattern gives a default-production aspect with one equation, and anything else gives an
 * empty declaration and one error.
 */
package silver.compiler.extension.convenienceaspects;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAspectRHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.modification.defaultattr.PaspectDefaultProduction;
import silver.compiler.modification.defaultattr.TDefault_kwd;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.langutil.Perr;

/**
 * A function node with six positional children. The Java class holds only child storage and static
 * metadata, and all of the function's logic lives in the static invoke. invoke builds an instance
 * only to decorate it and use it as the context that every nested thunk reads children and locals
 * from.
 */
public final class PextractAspectAgDclFromRuleList extends common.FunctionNode {
  /**
   * Stores each argument exactly as given, whether it is a thunk or an already computed value.
   * Nothing is forced here, so an argument that fails to evaluate raises its error only when a
   * getter or the body first demands it.
   */
  public PextractAspectAgDclFromRuleList(final Object c_rules, final Object c_aspectLHS, final Object c_aspectAttr, final Object c_eqKind, final Object c_location, final Object c_env) {
    super();
    this.child_rules = c_rules;
    this.child_aspectLHS = c_aspectLHS;
    this.child_aspectAttr = c_aspectAttr;
    this.child_eqKind = c_eqKind;
    this.child_location = c_location;
    this.child_env = c_env;
  }
  /**
   * The index constants fix each child's position. They must agree with the case labels in
   * getChild and getChildLazy, and with the literal indices the body passes to childAsIs,
   * childDecorated and childAsIsSynthesizedLazy. Reordering the constructor parameters therefore
   * means updating all of these together.
   */
  public static final int i_rules = 0;
  private Object child_rules;
  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so later
   * calls skip evaluation. The cast expects a Silver list cell, which holds the undecorated
   * MatchRule nodes that the body inspects.
   */
  public final common.ConsCell getChild_rules() {
    return (common.ConsCell) (this.child_rules = common.Util.demand(this.child_rules));
  }
  public static final int i_aspectLHS = 1;
  private Object child_aspectLHS;
  /**
   * Child 1 arrives already decorated. The body reads its synthesized aspectName and aspectType
   * attributes when it builds default-production signatures. The variable branch also passes it,
   * still decorated, to the let-renaming helper.
   */
  public final common.DecoratedNode getChild_aspectLHS() {
    return (common.DecoratedNode) (this.child_aspectLHS = common.Util.demand(this.child_aspectLHS));
  }
  public static final int i_aspectAttr = 2;
  private Object child_aspectAttr;
  /**
   * The attribute occurrence that the produced equation defines. The body undecorates it before
   * handing it to the equation factory. The static block reserves inherited-attribute slots for
   * this index because the function node decorates this child itself.
   */
  public final silver.compiler.definition.core.NQNameAttrOccur getChild_aspectAttr() {
    return (silver.compiler.definition.core.NQNameAttrOccur) (this.child_aspectAttr = common.Util.demand(this.child_aspectAttr));
  }
  public static final int i_eqKind = 3;
  private Object child_eqKind;
  /**
   * Supplies the factory that builds the single statement inside default-production aspects,
   * through its synthesized makeAspectEquation attribute. Which kind of equation is produced is
   * therefore decided by this child, not by this function.
   */
  public final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind getChild_eqKind() {
    return (silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind) (this.child_eqKind = common.Util.demand(this.child_eqKind));
  }
  public static final int i_location = 4;
  private Object child_location;
  /**
   * Read only on the failure path, where it becomes the position of the error message. The success
   * branches take their positions from the head rule's location annotation instead.
   */
  public final silver.core.NLocation getChild_location() {
    return (silver.core.NLocation) (this.child_location = common.Util.demand(this.child_location));
  }
  public static final int i_env = 5;
  private Object child_env;
  /**
   * Like child 1, the environment is passed in already decorated. For that reason the static block
   * allocates no inherited-attribute row for index 5.
   */
  public final common.DecoratedNode getChild_env() {
    return (common.DecoratedNode) (this.child_env = common.Util.demand(this.child_env));
  }
  /**
   * The forcing accessor used by the runtime. It caches through the typed getters, so each child
   * is evaluated at most once. Any index outside 0..5 returns null instead of throwing, so callers
   * must stay within getNumberOfChildren.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_rules();
    case 1: return this.getChild_aspectLHS();
    case 2: return this.getChild_aspectAttr();
    case 3: return this.getChild_eqKind();
    case 4: return this.getChild_location();
    case 5: return this.getChild_env();
    default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, which lets a caller pass a child along as a
   * thunk. Once a typed getter has run, the field holds the computed value instead, so the result
   * may be either form.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_rules;
    case 1: return this.child_aspectLHS;
    case 2: return this.child_aspectAttr;
    case 3: return this.child_eqKind;
    case 4: return this.child_location;
    case 5: return this.child_env;
    default: return null;
    }
  }
  /**
   * Must stay in step with the six index constants, the six rows of childInheritedAttributes and
   * the six entries of childInhContextTypeVars.
   */
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Looks up a row of a static table by local index. The same array is returned for every
   * instance, so anything written through it affects every call of this function.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Local definitions are static Lazy objects shared by all instances. They are indexed by the
   * same keys that the body passes to context.localAsIs to fetch its helper function values.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The local count is the single length for occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars. That makes all four tables share one
   * index space with the keys the body reads.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has one row per child. Only rows 2, 3 and 4 get arrays, each sized by the inherited-attribute
   * count of its nonterminal type. Rows 0, 1 and 5 stay null because child 0 is a list, and
   * children 1 and 5 are passed in already decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry per child, every one -1. Its length must track getNumberOfChildren if a child
   * is added or removed.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Runs once when the class is loaded, before any instance is decorated. This guarantees that
    // the three children this node decorates itself have their inherited-attribute tables in
    // place.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
  }

  /**
   * Exposes the function as a first-class value. invoke spreads a positional argument array into
   * the static invoke, and getType describes the curried signature to the runtime.
   */
  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    @Override
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are taken by position 0 through 5 with no length check, so an array shorter than
      // six throws ArrayIndexOutOfBoundsException. Named arguments are ignored because the
      // function declares none.
      return silver.compiler.extension.convenienceaspects.PextractAspectAgDclFromRuleList.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the type by applying a six-argument function constructor to each parameter type in
      // turn, innermost first. The parameters are a list of MatchRule, a decorated ConvAspectLHS,
      // a QNameAttrOccur, a ConvenienceAspectEquationKind, a Location and a decorated Env. The
      // result is a Pair of an AGDcl and a list of Message. Changing a parameter requires changing
      // both this nesting and the constructor order.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                        new common.FunctionTypeRep(6, new String[0]),
                      new common.AppTypeRep(
                        new common.BaseTypeRep("[]"),
                        new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")
                      )
                    ),
                    new common.DecoratedTypeRep(
                      new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")
                    )
                  ),
                  new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")
                ),
                new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")
              ),
              new common.BaseTypeRep("silver:core:Location")
            ),
            new common.DecoratedTypeRep(
              new common.BaseTypeRep("silver:compiler:definition:env:Env")
            )
          ),
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.BaseTypeRep("silver:core:Pair"),
              new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")
            ),
            new common.AppTypeRep(
              new common.BaseTypeRep("[]"),
              new common.BaseTypeRep("silver:langutil:Message")
            )
          )
        );
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:extractAspectAgDclFromRuleList";
    }
  }
  /**
   * The same qualified name appears in Factory.toString and in the TraceException message. A trace
   * and a printed factory value therefore identify the function with the same string.
   */
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:extractAspectAgDclFromRuleList";
  }

  /**
   * A single shared factory instance. Each call through it goes to the static invoke, so the
   * factory itself holds no state.
   */
  public static final common.NodeFactory<? extends silver.core.NPair> factory = new Factory();

  /**
   * The entry point. It returns a constructed Ppair whose two components are still unevaluated
   * thunks, so the AGDcl and the message list are computed only when a consumer demands them.
   */
  public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_rules, final Object c_aspectLHS, final Object c_aspectAttr, final Object c_eqKind, final Object c_location, final Object c_env) {
    // The try covers decoration and the eager dispatch down to choosing a branch. It does not
    // cover evaluating the pair's components, which happens after invoke has returned.
    try {
    // Decorating with the caller's origin context yields the node whose children and local
    // attributes all nested thunks read. Every later use of context, including the parameter of
    // each PatternLazy, refers to this same node.
    final common.DecoratedNode context = new PextractAspectAgDclFromRuleList(c_rules, c_aspectLHS, c_aspectAttr, c_eqKind, c_location, c_env).decorate(originCtx);
    // Each wrapping Thunk created in this chain is evaluated at once with eval(), so control runs
    // straight down to the pattern dispatch. Laziness remains only inside the components of the
    // returned pair.
    return (NPair) new Thunk(new Thunk.Evaluable() {
      public final NPair eval() {
        // Result used when the first rule's patterns are not productions, wildcards or variables
        final Thunk<NPair> fail;
        // Shared by every dispatch level below. It is reached when the rule list is empty, or when
        // a node at any level matches none of the productions expected there and has no forward to
        // try.
        fail = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
            return (NPair) new Thunk(new Thunk.Evaluable() {
              public final NPair eval() {
                new Thunk(new Thunk.Evaluable() {
                  public final NPair eval() {
                    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects AbstractSyntax.sv:324:9\n"));
                  }
                });
                // On failure the declaration is emptyAGDcl, so a caller can still place it among
                // other declarations while the problem is reported through the second component.
                return new Ppair(
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return new PemptyAGDcl();
                    }
                  }),
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          // The only message on the failure path. It is positioned at child 4,
                          // undecorated, and carries a fixed text, so the list is exactly one Perr
                          // followed by nil.
                          return new Perr(originCtx.makeNewConstructionOrigin(true),
                            Thunk.transformUndecorate(context.childDecoratedLazy(4)),
                            new StringCatter("Patterns in aspect convenience syntax should be productions,wildcards, or varpatterns only"));
                        }
                      }), ConsCell.nil);
                    }
                  }));
              }
            }).eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
            final Thunk<ConsCell> rules;
            // Reads child 0 as-is, without decorating it, because it is a list of undecorated
            // MatchRule nodes. Only the head rule is decorated later, when the rule-level dispatch
            // needs its children.
            rules = new Thunk(new Thunk.Evaluable() {
              public final ConsCell eval() {
                return (ConsCell) context.childAsIs(0);
              }
            });
            // Dispatches on the list shape: a non-empty cell goes on to inspect its head, and an
            // empty list falls through to fail. Only the first rule decides the branch. The other
            // rules matter only in the production branch, which passes the whole list to the
            // case-expression helper.
            return new PatternLazy<ConsCell, NPair>() {
              public final NPair eval(final DecoratedNode context, ConsCell scrutineeIter) {
                final ConsCell scrutinee = scrutineeIter;
                if (!scrutineeIter.nil()) {
                  final Thunk<NMatchRule> ruleHead;
                  // The head of the non-empty list, taken lazily, so a bad element surfaces only
                  // when it is cast to NMatchRule and decorated below.
                  ruleHead = new Thunk(new Thunk.Evaluable() {
                    public final NMatchRule eval() {
                      return (NMatchRule) scrutinee.head();
                    }
                  });
                  new Thunk(new Thunk.Evaluable() {
                    public final ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (NPair) new Thunk(new Thunk.Evaluable() {
                    public final NPair eval() {
                      final Thunk<NMatchRule> matchRule;
                      matchRule = new Thunk(new Thunk.Evaluable() {
                        public final NMatchRule eval() {
                          return (NMatchRule) ruleHead.eval();
                        }
                      });
                      // Dispatches on the decorated head rule, which is decorated with context as
                      // its parent and a null inherited-attribute array. If the node is not
                      // matchRule_c, the loop retries on its forward. A rule production that
                      // forwards to matchRule_c is therefore accepted, and a node without a
                      // forward ends in fail.
                      return new PatternLazy<DecoratedNode, NPair>() {
                        public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.undecorate();

                            // For matchRule_c, child 0 is the pattern list and child 2 is the
                            // right-hand expression. Both are fetched decorated and inside thunks,
                            // so each is evaluated only if the chosen branch needs it.
                            if (scrutineeNode instanceof PmatchRule_c) {
                              final Thunk<DecoratedNode> patternList;
                              patternList = new Thunk(new Thunk.Evaluable() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                              new Thunk(new Thunk.Evaluable() {
                                public final TArrow_kwd eval() {
                                  return (TArrow_kwd) scrutinee.childAsIs(1);
                                }
                              });
                              final Thunk<DecoratedNode> expr;
                              // The variable and wildcard branches use this expression as the body
                              // of their single equation. The production branch builds its body
                              // from the whole rule list instead.
                              expr = new Thunk(new Thunk.Evaluable() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(2);
                                }
                              });
                              return (NPair) new Thunk(new Thunk.Evaluable() {
                                public final NPair eval() {
                                  final Thunk<DecoratedNode> patternListNode;
                                  patternListNode = new Thunk(new Thunk.Evaluable() {
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode) patternList.eval();
                                    }
                                  });
                                  // The second dispatch level, on the pattern list, handles either
                                  // a list of several patterns or a single pattern. Both cases
                                  // examine only the first pattern, so for a rule with patterns
                                  // "p, q" the branch depends on p alone.
                                  return new PatternLazy<DecoratedNode, NPair>() {
                                    public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while (true) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        Node scrutineeNode = scrutinee.undecorate();

                                        // For patternList_more, child 0 is the first pattern and
                                        // child 2 the rest of the list. Only child 0 feeds the
                                        // next dispatch.
                                        if (scrutineeNode instanceof PpatternList_more) {
                                          final Thunk<DecoratedNode> patternHead;
                                          patternHead = new Thunk(new Thunk.Evaluable() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(0);
                                            }
                                          });
                                          new Thunk(new Thunk.Evaluable() {
                                            public final TComma_t eval() {
                                              return (TComma_t) scrutinee.childAsIs(1);
                                            }
                                          });
                                          new Thunk(new Thunk.Evaluable() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(2);
                                            }
                                          });
                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                            public final NPair eval() {
                                              final Thunk<DecoratedNode> patternHeadNode;
                                              patternHeadNode = new Thunk(new Thunk.Evaluable() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) patternHead.eval();
                                                }
                                              });
                                              // The third dispatch level, on the first pattern.
                                              // Cases are tested in order: production application,
                                              // then variable, then wildcard. A node that is none
                                              // of these is followed through its forward before
                                              // the function gives up.
                                              return new PatternLazy<DecoratedNode, NPair>() {
                                                public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                  while (true) {
                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                    Node scrutineeNode = scrutinee.undecorate();

                                                    // A production pattern such as "prod(a, b)" produces
                                                    // an aspect on the named production. Child 0 is its
                                                    // qualified name. Parameter names come from
                                                    // PmakeGeneratedNamesFromMatchRule applied to the
                                                    // head rule, not from the argument patterns.
                                                    if (scrutineeNode instanceof PprodAppPattern) {
                                                      final Thunk<DecoratedNode> prodName;
                                                      prodName = new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(0);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TLParen_t eval() {
                                                          return (TLParen_t) scrutinee.childAsIs(1);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(2);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TRParen_t eval() {
                                                          return (TRParen_t) scrutinee.childAsIs(3);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            public final NPair eval() {
                                                              final Thunk<DecoratedNode> name;
                                                              // The production's qualified name, decorated. It is
                                                              // undecorated for the aspect header, and it is also
                                                              // queried for its synthesized name string so the
                                                              // production's input types can be looked up.
                                                              name = new Thunk(new Thunk.Evaluable() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) prodName.eval();
                                                                }
                                                              });
                                                              return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                public final NPair eval() {
                                                                  final Thunk<ConsCell> paramNames;
                                                                  // Generated parameter names derived from the head
                                                                  // rule. This one thunk feeds both the expressions
                                                                  // given to the case helper and the elements of the
                                                                  // aspect's right-hand side, so the same names appear
                                                                  // in both places.
                                                                  paramNames = new Thunk(new Thunk.Evaluable() {
                                                                    public final ConsCell eval() {
                                                                      return PmakeGeneratedNamesFromMatchRule.invoke(originCtx,
                                                                        new Thunk(new Thunk.Evaluable() {
                                                                          public final Object eval() {
                                                                            return (NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0));
                                                                          }
                                                                        }));
                                                                    }
                                                                  });
                                                                  // The success pair for a production pattern has an
                                                                  // empty message list. The declaration is assembled
                                                                  // by local helper functions that this node holds as
                                                                  // function-valued local attributes.
                                                                  return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    // makeAspectProduction takes three arguments in order: the body expression, the undecorated
    // production name and the aspect right-hand side. It is fetched with localAsIs, cast to
    // NodeFactory and invoked, and its result is cast to AGDcl.
    return (NAGDcl) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_307_2_makeAspectProduction__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
      .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // The body comes from makeParamsCaseExpr with two arguments: a list of expressions
          // derived from the generated names, and the whole rule list lazily from child 0. Every
          // rule, not only the head, therefore contributes to a production aspect.
          return (NExpr) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_294_2_makeParamsCaseExpr__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
            .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The names pass through two conversions before reaching the case helper:
                // makeQNamesFromNames first, then makeBaseExprFromQNames. The nested thunks ensure
                // neither conversion runs unless the body expression is demanded.
                return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_258_2_makeBaseExprFromQNames__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_256_2_makeQNamesFromNames__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                        .invoke(originCtx, new Object[]{paramNames}, null);
                    }
                  })}, null);
              }
            }), context.childAsIsLazy(0)}, null);
        }
      }), Thunk.transformUndecorate(name), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // The aspect right-hand side is made by makeAspectRHSFromParamsList from a list of
          // elements. makeAspectRHSElemListFromNameAndTypeLists builds that list from the
          // generated names together with the production's input types.
          return (NAspectRHS) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_251_2_makeAspectRHSFromParamsList__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
            .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_248_2_makeAspectRHSElemListFromNameAndTypeLists__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                  .invoke(originCtx, new Object[]{paramNames, new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      // Input types are looked up by a string, not by the QName node. The string
                      // is the QName's synthesized name attribute, so a change to how that
                      // attribute is computed changes the lookup key.
                      return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_237_2_lookupProdInputTypes__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                        .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return (StringCatter) ((DecoratedNode) name.eval())
                              .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                          }
                        })}, null);
                    }
                  })}, null);
              }
            })}, null);
        }
      })}, null);
  }
}), ConsCell.nil);
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }

                                                    // A variable pattern produces an aspect on the
                                                    // default production rather than on a named one.
                                                    // Child 0 is the bound name, which is later passed
                                                    // to the let-renaming helper.
                                                    if (scrutineeNode instanceof PvarPattern) {
                                                      final Thunk<DecoratedNode> varName;
                                                      varName = new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(0);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          final Thunk<DecoratedNode> varExpr;
                                                          // The source of the equation body in this branch. It
                                                          // is wrapped by PmakeLetExprForTopRenaming below
                                                          // instead of being used directly, and that is the
                                                          // only difference from the wildcard branch.
                                                          varExpr = new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            public final NPair eval() {
                                                              final Thunk<DecoratedNode> name;
                                                              name = new Thunk(new Thunk.Evaluable() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) varName.eval();
                                                                }
                                                              });
                                                              // The success pair for a variable pattern has an
                                                              // empty message list. The declaration is built from
                                                              // fixed keyword tokens, a signature taken from the
                                                              // aspect LHS, and a body holding one equation.
                                                              return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    // The arguments in order are the aspect, default and production keyword tokens, the signature,
    // and the body. Each token carries a fixed Ploc location that is unrelated to the user's rule.
    return new PaspectDefaultProduction(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TAspect_kwd(new StringCatter("aspect"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(405), Integer.valueOf(10), Integer.valueOf(405), Integer.valueOf(16), Integer.valueOf(15513), Integer.valueOf(15519)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TDefault_kwd(new StringCatter("default"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(405), Integer.valueOf(17), Integer.valueOf(405), Integer.valueOf(24), Integer.valueOf(15520), Integer.valueOf(15527)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TProduction_kwd(new StringCatter("production"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(405), Integer.valueOf(25), Integer.valueOf(405), Integer.valueOf(35), Integer.valueOf(15528), Integer.valueOf(15538)));
      }
    }), new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature( context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The signature is built from the aspect LHS name (aspectName of child 1), a "::" token,
        // the LHS type (aspectType of child 1), a "::=" token and an overall Ploc. Both child-1
        // values are read lazily as synthesized attributes.
        return new TColonColon_t(new StringCatter("::"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(406), Integer.valueOf(37), Integer.valueOf(406), Integer.valueOf(39), Integer.valueOf(15576), Integer.valueOf(15578)));
      }
    }), context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TCCEQ_t(new StringCatter("::="),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(406), Integer.valueOf(71), Integer.valueOf(406), Integer.valueOf(74), Integer.valueOf(15610), Integer.valueOf(15613)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(405), Integer.valueOf(10), Integer.valueOf(413), Integer.valueOf(37), Integer.valueOf(15513), Integer.valueOf(15933));
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The body is "{", one statement and "}". The statement is appended with a Snoc onto an
        // empty statement list, so the aspect holds exactly one equation.
        return new PproductionBody(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TLCurly_t(new StringCatter("{"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(407), Integer.valueOf(10), Integer.valueOf(407), Integer.valueOf(11), Integer.valueOf(15624), Integer.valueOf(15625)));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PproductionStmtsSnoc(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PproductionStmtsNil();
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The statement factory comes from child 3's synthesized makeAspectEquation. It
                // takes four arguments: the definition LHS, the undecorated attribute occurrence
                // from child 2, the equation expression, and the head rule's location.
                return (NProductionStmt) ((NodeFactory) context.childDecorated(3)
                  .synthesized(Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      // The definition LHS is made from the aspect LHS name, read lazily from
                      // child 1. It is positioned at the head rule's location annotation, which is
                      // fetched again through Phead on child 0.
                      return PmakeDefinitionLHSFromName.invoke(originCtx,
                        context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
                        new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                          }
                        }));
                    }
                  }), Thunk.transformUndecorate(context.childDecoratedLazy(2)),
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      // Passes three things: the undecorated variable name, child 1 still
                      // decorated, and the undecorated rule expression. The helper's result
                      // becomes the equation expression. For example, for the rule "t -> t.size"
                      // it receives the name t and the expression t.size.
                      return PmakeLetExprForTopRenaming.invoke(originCtx,
                        Thunk.transformUndecorate(name),
                        context.childAsIsLazy(1),
                        Thunk.transformUndecorate(varExpr));
                    }
                  }), new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      // The fourth factory argument is the same head-rule location used for the
                      // definition LHS, so the equation and its LHS report the same position.
                      return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                    }
                  })}, null);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TRCurly_t(new StringCatter("}"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(413), Integer.valueOf(36), Integer.valueOf(413), Integer.valueOf(37), Integer.valueOf(15932), Integer.valueOf(15933)));
          }
        }));
      }
    }));
  }
}), ConsCell.nil);
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }

                                                    // A wildcard pattern "_" also produces a
                                                    // default-production aspect, built the same way as
                                                    // in the variable branch. It binds no name, so no
                                                    // renaming is applied.
                                                    if (scrutineeNode instanceof PwildcPattern) {
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TUnderScore_t eval() {
                                                          return (TUnderScore_t) scrutinee.childAsIs(0);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          final Thunk<DecoratedNode> wildExpr;
                                                          // Used unchanged as the equation expression, with no
                                                          // let wrapping, because the wildcard introduces no
                                                          // name that the expression could refer to.
                                                          wildExpr = new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    return new PaspectDefaultProduction(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TAspect_kwd(new StringCatter("aspect"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(376), Integer.valueOf(10), Integer.valueOf(376), Integer.valueOf(16), Integer.valueOf(14440), Integer.valueOf(14446)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TDefault_kwd(new StringCatter("default"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(376), Integer.valueOf(17), Integer.valueOf(376), Integer.valueOf(24), Integer.valueOf(14447), Integer.valueOf(14454)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TProduction_kwd(new StringCatter("production"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(376), Integer.valueOf(25), Integer.valueOf(376), Integer.valueOf(35), Integer.valueOf(14455), Integer.valueOf(14465)));
      }
    }), new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature( context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TColonColon_t(new StringCatter("::"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(377), Integer.valueOf(37), Integer.valueOf(377), Integer.valueOf(39), Integer.valueOf(14503), Integer.valueOf(14505)));
      }
    }), context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TCCEQ_t(new StringCatter("::="),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(377), Integer.valueOf(71), Integer.valueOf(377), Integer.valueOf(74), Integer.valueOf(14537), Integer.valueOf(14540)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(376), Integer.valueOf(10), Integer.valueOf(384), Integer.valueOf(37), Integer.valueOf(14440), Integer.valueOf(14794));
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new PproductionBody(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TLCurly_t(new StringCatter("{"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(378), Integer.valueOf(10), Integer.valueOf(378), Integer.valueOf(11), Integer.valueOf(14551), Integer.valueOf(14552)));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PproductionStmtsSnoc(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PproductionStmtsNil();
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The equation is built exactly as in the variable branch, except for the third
                // argument. Here the undecorated rule expression is passed directly.
                return (NProductionStmt) ((NodeFactory) context.childDecorated(3)
                  .synthesized(Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PmakeDefinitionLHSFromName.invoke(originCtx,
                        context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
                        new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                          }
                        }));
                    }
                  }), Thunk.transformUndecorate(context.childDecoratedLazy(2)),
                  Thunk.transformUndecorate(wildExpr),
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                    }
                  })}, null);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TRCurly_t(new StringCatter("}"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(384), Integer.valueOf(36), Integer.valueOf(384), Integer.valueOf(37), Integer.valueOf(14793), Integer.valueOf(14794)));
          }
        }));
      }
    }));
  }
}), ConsCell.nil);
                                                        }
                                                      }).eval();
                                                    }

                                                    // No case matched this pattern node. If the node
                                                    // forwards, the loop retries on the forward;
                                                    // otherwise the function fails. For example, a
                                                    // pattern production outside these three kinds that
                                                    // has no forward ends in emptyAGDcl plus the error.
                                                    if (!scrutineeIter.undecorate().hasForward()) return (NPair) fail.eval();
                                                    // Reassigning the iterator keeps the loop on the
                                                    // same three-way test, so a chain of forwards is
                                                    // followed until a match is found or a node without
                                                    // a forward is reached.
                                                    scrutineeIter = scrutineeIter.forward();
                                                  }
                                                }
                                              }.eval(context, (DecoratedNode) patternHeadNode.eval());
                                            }
                                          }).eval();
                                        }

                                        // A single pattern: child 0 goes through the same
                                        // three-way dispatch as the first pattern of a longer
                                        // list. The branches below repeat the ones above, each
                                        // with its own fixed token locations.
                                        if (scrutineeNode instanceof PpatternList_one) {
                                          final Thunk<DecoratedNode> pattern;
                                          pattern = new Thunk(new Thunk.Evaluable() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(0);
                                            }
                                          });
                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                            public final NPair eval() {
                                              final Thunk<DecoratedNode> patternNode;
                                              patternNode = new Thunk(new Thunk.Evaluable() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) pattern.eval();
                                                }
                                              });
                                              return new PatternLazy<DecoratedNode, NPair>() {
                                                public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                  while (true) {
                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                    Node scrutineeNode = scrutinee.undecorate();

                                                    // The same production branch as for a longer list.
                                                    // The qualified name in child 0 is used both in the
                                                    // aspect header and for the input-type lookup.
                                                    if (scrutineeNode instanceof PprodAppPattern) {
                                                      final Thunk<DecoratedNode> prodName;
                                                      prodName = new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(0);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TLParen_t eval() {
                                                          return (TLParen_t) scrutinee.childAsIs(1);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(2);
                                                        }
                                                      });
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TRParen_t eval() {
                                                          return (TRParen_t) scrutinee.childAsIs(3);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            public final NPair eval() {
                                                              final Thunk<DecoratedNode> name;
                                                              name = new Thunk(new Thunk.Evaluable() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) prodName.eval();
                                                                }
                                                              });
                                                              return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                public final NPair eval() {
                                                                  // The parameter names are again derived from the
                                                                  // head rule through Phead on child 0. With a single
                                                                  // pattern, the head rule is also the rule being
                                                                  // examined.
                                                                  final Thunk<ConsCell> paramNames;
                                                                  paramNames = new Thunk(new Thunk.Evaluable() {
                                                                    public final ConsCell eval() {
                                                                      return PmakeGeneratedNamesFromMatchRule.invoke(originCtx,
                                                                        new Thunk(new Thunk.Evaluable() {
                                                                          public final Object eval() {
                                                                            return (NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0));
                                                                          }
                                                                        }));
                                                                    }
                                                                  });
                                                                  // The production aspect is assembled with the same
                                                                  // four helper calls and argument order as in the
                                                                  // longer-list branch, again with an empty message
                                                                  // list.
                                                                  return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    return (NAGDcl) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_307_2_makeAspectProduction__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
      .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return (NExpr) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_294_2_makeParamsCaseExpr__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
            .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_258_2_makeBaseExprFromQNames__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_256_2_makeQNamesFromNames__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                        .invoke(originCtx, new Object[]{paramNames}, null);
                    }
                  })}, null);
              }
            }), context.childAsIsLazy(0)}, null);
        }
      }), Thunk.transformUndecorate(name), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return (NAspectRHS) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_251_2_makeAspectRHSFromParamsList__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
            .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_248_2_makeAspectRHSElemListFromNameAndTypeLists__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                  .invoke(originCtx, new Object[]{paramNames, new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return (ConsCell) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_237_2_lookupProdInputTypes__ON__silver_compiler_extension_convenienceaspects_extractAspectAgDclFromRuleList))
                        .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return (StringCatter) ((DecoratedNode) name.eval())
                              .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                          }
                        })}, null);
                    }
                  })}, null);
              }
            })}, null);
        }
      })}, null);
  }
}), ConsCell.nil);
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }

                                                    // The same variable branch as above: the bound name
                                                    // in child 0 and the rule expression are combined
                                                    // through the let-renaming helper.
                                                    if (scrutineeNode instanceof PvarPattern) {
                                                      final Thunk<DecoratedNode> varName;
                                                      varName = new Thunk(new Thunk.Evaluable() {
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(0);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          final Thunk<DecoratedNode> varExpr;
                                                          varExpr = new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            public final NPair eval() {
                                                              final Thunk<DecoratedNode> name;
                                                              name = new Thunk(new Thunk.Evaluable() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) varName.eval();
                                                                }
                                                              });
                                                              return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    return new PaspectDefaultProduction(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TAspect_kwd(new StringCatter("aspect"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(391), Integer.valueOf(10), Integer.valueOf(391), Integer.valueOf(16), Integer.valueOf(14958), Integer.valueOf(14964)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TDefault_kwd(new StringCatter("default"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(391), Integer.valueOf(17), Integer.valueOf(391), Integer.valueOf(24), Integer.valueOf(14965), Integer.valueOf(14972)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TProduction_kwd(new StringCatter("production"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(391), Integer.valueOf(25), Integer.valueOf(391), Integer.valueOf(35), Integer.valueOf(14973), Integer.valueOf(14983)));
      }
    }), new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature( context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TColonColon_t(new StringCatter("::"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(392), Integer.valueOf(37), Integer.valueOf(392), Integer.valueOf(39), Integer.valueOf(15021), Integer.valueOf(15023)));
      }
    }), context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TCCEQ_t(new StringCatter("::="),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(392), Integer.valueOf(71), Integer.valueOf(392), Integer.valueOf(74), Integer.valueOf(15055), Integer.valueOf(15058)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(391), Integer.valueOf(10), Integer.valueOf(399), Integer.valueOf(37), Integer.valueOf(14958), Integer.valueOf(15378));
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new PproductionBody(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TLCurly_t(new StringCatter("{"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(393), Integer.valueOf(10), Integer.valueOf(393), Integer.valueOf(11), Integer.valueOf(15069), Integer.valueOf(15070)));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PproductionStmtsSnoc(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PproductionStmtsNil();
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The single statement is built from the equation-kind factory with the definition
                // LHS, the attribute occurrence, the renamed expression and the head rule's
                // location.
                return (NProductionStmt) ((NodeFactory) context.childDecorated(3)
                  .synthesized(Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PmakeDefinitionLHSFromName.invoke(originCtx,
                        context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
                        new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                          }
                        }));
                    }
                  }), Thunk.transformUndecorate(context.childDecoratedLazy(2)),
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PmakeLetExprForTopRenaming.invoke(originCtx,
                        Thunk.transformUndecorate(name),
                        context.childAsIsLazy(1),
                        Thunk.transformUndecorate(varExpr));
                    }
                  }), new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                    }
                  })}, null);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TRCurly_t(new StringCatter("}"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(399), Integer.valueOf(36), Integer.valueOf(399), Integer.valueOf(37), Integer.valueOf(15377), Integer.valueOf(15378)));
          }
        }));
      }
    }));
  }
}), ConsCell.nil);
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }

                                                    // The same wildcard branch as above: the rule
                                                    // expression is used as the equation body without
                                                    // renaming.
                                                    if (scrutineeNode instanceof PwildcPattern) {
                                                      new Thunk(new Thunk.Evaluable() {
                                                        public final TUnderScore_t eval() {
                                                          return (TUnderScore_t) scrutinee.childAsIs(0);
                                                        }
                                                      });
                                                      return (NPair) new Thunk(new Thunk.Evaluable() {
                                                        public final NPair eval() {
                                                          final Thunk<DecoratedNode> wildExpr;
                                                          wildExpr = new Thunk(new Thunk.Evaluable() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) expr.eval();
                                                            }
                                                          });
                                                          return new Ppair(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
    return new PaspectDefaultProduction(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TAspect_kwd(new StringCatter("aspect"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(362), Integer.valueOf(10), Integer.valueOf(362), Integer.valueOf(16), Integer.valueOf(13952), Integer.valueOf(13958)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TDefault_kwd(new StringCatter("default"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(362), Integer.valueOf(17), Integer.valueOf(362), Integer.valueOf(24), Integer.valueOf(13959), Integer.valueOf(13966)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TProduction_kwd(new StringCatter("production"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(362), Integer.valueOf(25), Integer.valueOf(362), Integer.valueOf(35), Integer.valueOf(13967), Integer.valueOf(13977)));
      }
    }), new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature( context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TColonColon_t(new StringCatter("::"),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(363), Integer.valueOf(37), Integer.valueOf(363), Integer.valueOf(39), Integer.valueOf(14015), Integer.valueOf(14017)));
      }
    }), context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TCCEQ_t(new StringCatter("::="),
          new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(363), Integer.valueOf(71), Integer.valueOf(363), Integer.valueOf(74), Integer.valueOf(14049), Integer.valueOf(14052)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(362), Integer.valueOf(10), Integer.valueOf(370), Integer.valueOf(37), Integer.valueOf(13952), Integer.valueOf(14306));
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new PproductionBody(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TLCurly_t(new StringCatter("{"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(364), Integer.valueOf(10), Integer.valueOf(364), Integer.valueOf(11), Integer.valueOf(14063), Integer.valueOf(14064)));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PproductionStmtsSnoc(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PproductionStmtsNil();
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The equation factory receives the rule expression directly as its third
                // argument, in line with the wildcard branch for longer lists.
                return (NProductionStmt) ((NodeFactory) context.childDecorated(3)
                  .synthesized(Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind))
                  .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PmakeDefinitionLHSFromName.invoke(originCtx,
                        context.childAsIsSynthesizedLazy(1, Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
                        new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                          }
                        }));
                    }
                  }), Thunk.transformUndecorate(context.childDecoratedLazy(2)),
                  Thunk.transformUndecorate(wildExpr),
                  new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return ((NMatchRule) Phead.invoke(originCtx, context.childAsIsLazy(0))).getAnno_silver_core_location();
                    }
                  })}, null);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new TRCurly_t(new StringCatter("}"),
              new Ploc(new StringCatter("AbstractSyntax.sv"), Integer.valueOf(370), Integer.valueOf(36), Integer.valueOf(370), Integer.valueOf(37), Integer.valueOf(14305), Integer.valueOf(14306)));
          }
        }));
      }
    }));
  }
}), ConsCell.nil);
                                                        }
                                                      }).eval();
                                                    }

                                                    // The forward fallback for the single-pattern
                                                    // dispatch, with the same rule as for longer lists:
                                                    // retry on the forward if there is one, otherwise
                                                    // fail.
                                                    if (!scrutineeIter.undecorate().hasForward()) return (NPair) fail.eval();
                                                    scrutineeIter = scrutineeIter.forward();
                                                  }
                                                }
                                              }.eval(context, (DecoratedNode) patternNode.eval());
                                            }
                                          }).eval();
                                        }

                                        // The forward fallback at the pattern-list level. A list
                                        // node that is neither kind is followed through its
                                        // forwards, and fail is used if none is left.
                                        if (!scrutineeIter.undecorate().hasForward()) return (NPair) fail.eval();
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, (DecoratedNode) patternListNode.eval());
                                }
                              }).eval();
                            }

                            // The forward fallback at the rule level. If the head rule is not
                            // matchRule_c and cannot forward, the result is the failure pair.
                            if (!scrutineeIter.undecorate().hasForward()) return (NPair) fail.eval();
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, ((NMatchRule) matchRule.eval()).decorate(context, (Lazy[]) null));
                    }
                  }).eval();
                }
                // Reached only for an empty rule list. There is no rule to examine, so the result
                // is emptyAGDcl with the single error at child 4.
                return (NPair) fail.eval();
              }
            }.eval(context, (ConsCell) rules.eval());
          }
        }).eval();
      }
    }).eval();
    } catch (Throwable t) {
      // Wraps any Throwable raised during decoration or dispatch with this function's qualified
      // name, keeping the cause. Errors raised later, while the pair's lazy components are
      // evaluated, are not caught here.
      throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractAspectAgDclFromRuleList", t);
    }
  }

}
