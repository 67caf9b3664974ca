/*
 * Decides whether an attribute name counts as total, based on the declarations an environment
 * holds for it. invoke wraps its two arguments in a node, decorates it, and reads the local
 * attribute that holds the list of declarations. It then runs three nested lazy pattern matches:
 * cons or nil on that list, an application type over the first declaration's type, and the
 * nonterminal name of that application's constructor. Each failed inner match hands off to the
 * fallback one level out, and every non-Maybe shape ends in the type-level wildcard. Factory
 * exposes the same computation as a function value taking an environment and a string.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Perror;

/**
 * Function node with two children and no decorable children. The local-attribute tables are
 * static, sized from the Init count, and shared by all instances. Each instance only holds its two
 * child values, which start in whatever form the caller passed and are replaced by their forced
 * values the first time a typed getter runs.
 */
public final  class PattrIsTotal extends FunctionNode {

  /**
   * Holds either the value passed to the constructor, possibly unevaluated, or the NEnv that
   * getChild_env forced from it.
   */
  private Object childEnv;
  /**
   * Same scheme as childEnv, for the attribute name; once forced it holds a StringCatter.
   */
  private Object childAttrName;

  /**
   * @param cEnv  the environment (child 0)
   * @param cAttrName  the attribute name (child 1)
   */
  public PattrIsTotal(Object cEnv, Object cAttrName) {
    // Arguments are stored exactly as given; nothing is demanded until a getter asks for it.
    this.childEnv = cEnv;
    this.childAttrName = cAttrName;
  }


  /**
   * Forces the stored environment through Util.demand and casts it to NEnv. A value of another
   * type fails here with ClassCastException.
   */
  public final NEnv getChild_env() {
    NEnv result = (NEnv) Util.<NEnv>demand(childEnv);
    // Writing the forced value back means later calls, including getChildLazy, see the evaluated
    // NEnv instead of forcing again.
    childEnv = result;
    return result;
  }



  /**
   * Forces, casts and caches the attribute name in the same way as getChild_env.
   */
  public final StringCatter getChild_attrName() {
    StringCatter result = (StringCatter) Util.<StringCatter>demand(childAttrName);
    childAttrName = result;
    return result;
  }




  /**
   * Returns false for both child indices and for any other index, so neither child is ever
   * decorated with inherited attributes.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
      case i_env: return false;
      case i_attrName: return false;
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches it through the typed getter. An index
   * other than 0 or 1 gives null.
   */
  public Object getChild(int i) {
    switch (i) {
      case i_env: return getChild_env();
      case i_attrName: return getChild_attrName();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing, so the result is an unevaluated value or an already
   * forced one, depending on whether a getter has run. Unknown indices give null.
   */
  public Object getChildLazy(int i) {
    switch (i) {
      case i_env: return childEnv;
      case i_attrName: return childAttrName;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  /**
   * Matches the two indices i_env and i_attrName that the switch statements above accept.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Child indices used by the switch cases and as row positions in childInheritedAttributes and
   * childInhContextTypeVars.
   */
  public static final int i_env = 0;
  public static final int i_attrName = 1;
  /**
   * The number of local attributes comes from Init, and it sizes all the local tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrIsTotal;
  public static final String[] occurs_local;
  static {
    // Allocated here with null entries; getNameOfLocalAttr returns whatever is stored at the given
    // slot.
    occurs_local = new String[num_local_attrs];
  }

  /**
   * One row per child; the rows stay null unless assigned elsewhere, and
   * getChildInheritedAttributes returns them as they are.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Static, so every PattrIsTotal instance reads the same flags, inherited-attribute rows and
   * local definitions.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Plain table lookup; an index at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children carry -1, the same value for env and attrName.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each of these accessors only indexes a static table, so out-of-range indices throw instead of
   * returning null.
   */
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
  public boolean isLocalDecorable(int i) { return localDecorable[i]; }
  public Lazy getLocal(int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

  /**
   * Same fully qualified name that Factory.toString returns and that the TraceException message
   * quotes.
   */
  public String getName() { return "silver:compiler:extension:strategyattr:attrIsTotal";

  }

  // False only when the first matching declaration's type is a Maybe application; no declarations also yields false.
  public static Boolean invoke(final OriginContext originCtx, Object env, Object attrName) {
    // Any Throwable thrown while building or evaluating the match, including from the Perror
    // fallbacks, is wrapped in a TraceException naming this function.
    try {
      // Decorating a fresh node over the two arguments is what makes the local declaration-list
      // attribute readable through localAsIs.
      final DecoratedNode context = new PattrIsTotal(env, attrName).decorate(originCtx);
      // Every Thunk in this method that is not stored in a variable is created and forced at once
      // with eval(), so the nested layers run in order rather than lazily.
      return (java.lang.Boolean)(new Thunk(
        new Thunk.Evaluable<java.lang.Boolean>() {
          public final java.lang.Boolean eval() {
            // The scrutinee of the outer match: the local attribute holding the declarations,
            // selected by its Init index and read as it is, without further decoration.
            final Thunk<ConsCell> matchExpr = new Thunk(
              new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return ((ConsCell)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1059_8_dcls__ON__silver_compiler_extension_strategyattr_attrIsTotal));
                }
              }
            );
            return (java.lang.Boolean)(new Thunk(
              new Thunk.Evaluable<java.lang.Boolean>() {
                public final java.lang.Boolean eval() {
                  // Outermost fallback; it calls Perror with a pattern-failure message and is
                  // reached when the list value is neither a cons cell nor nil.
                  final Thunk<java.lang.Boolean> matchFail = new Thunk(
                    new Thunk.Evaluable<java.lang.Boolean>() {
                      public final java.lang.Boolean eval() {
                        return ((java.lang.Boolean)Util.<java.lang.Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1061:4\n"))));
                      }
                    }
                  );
                  // The list match tests the non-empty case before the empty case; each inner
                  // match receives the decorated node as its context.
                  return (new PatternLazy<ConsCell, java.lang.Boolean>() {
                    public final java.lang.Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
                      final ConsCell scrutinee = scrutineeIter;
                      // Only the head declaration decides the result; the rest of the list never
                      // influences it. For example, a list whose first declaration has a Maybe
                      // type gives false even if later entries are plain nonterminal types, and
                      // swapping their order gives true.
                      if(!scrutineeIter.nil()) {
                        // Binds the head lazily, cast to NAttributeDclInfo; the cast happens only
                        // when dcl is forced.
                        final Thunk<NAttributeDclInfo> headDcl = new Thunk(
                          new Thunk.Evaluable<NAttributeDclInfo>() {
                            public final NAttributeDclInfo eval() {
                              return ((NAttributeDclInfo)scrutinee.head());
                            }
                          }
                        );
                        new Thunk(
                          new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return scrutinee.tail();
                            }
                          }
                        );
                        return (java.lang.Boolean)(new Thunk(
                          new Thunk.Evaluable<java.lang.Boolean>() {
                            public final java.lang.Boolean eval() {
                              final Thunk<java.lang.Boolean> matchFailHead = new Thunk(
                                new Thunk.Evaluable<java.lang.Boolean>() {
                                  public final java.lang.Boolean eval() {
                                    return ((java.lang.Boolean)matchFail.eval());
                                  }
                                }
                              );
                              return (java.lang.Boolean)(new Thunk(
                                new Thunk.Evaluable<java.lang.Boolean>() {
                                  public final java.lang.Boolean eval() {
                                    new Thunk(
                                      new Thunk.Evaluable<java.lang.Boolean>() {
                                        public final java.lang.Boolean eval() {
                                          return ((java.lang.Boolean)matchFailHead.eval());
                                        }
                                      }
                                    );
                                    return (java.lang.Boolean)(new Thunk(
                                      new Thunk.Evaluable<java.lang.Boolean>() {
                                        public final java.lang.Boolean eval() {
                                          // Pattern variable for the head declaration; it simply
                                          // forwards to headDcl, so the head is read through one
                                          // more lazy step.
                                          final Thunk<NAttributeDclInfo> dcl = (new Thunk(
                                            new Thunk.Evaluable<NAttributeDclInfo>() {
                                              public final NAttributeDclInfo eval() {
                                                return ((NAttributeDclInfo)headDcl.eval());
                                              }
                                            }
                                          ));
                                          return (java.lang.Boolean)(new Thunk(
                                            new Thunk.Evaluable<java.lang.Boolean>() {
                                              public final java.lang.Boolean eval() {
                                                // Decorates the declaration and reads its
                                                // typeScheme, a PolyType. It then decorates that and
                                                // reads its typerep, passing each synthesized value
                                                // through originCtx.attrAccessCopy. The resulting
                                                // NType is the scrutinee of the type match.
                                                final Thunk<NType> dclType = (new Thunk(
                                                  new Thunk.Evaluable<NType>() {
                                                    public final NType eval() {
                                                      return ((NType)originCtx.attrAccessCopy((NType)((Decorable)originCtx.attrAccessCopy((NPolyType)((Decorable)dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
                                                    }
                                                  }
                                                ));
                                                return (java.lang.Boolean)(new Thunk(
                                                  new Thunk.Evaluable<java.lang.Boolean>() {
                                                    public final java.lang.Boolean eval() {
                                                      // Wildcard case: the error thunk is never forced, the result is true.
                                                      final Thunk<java.lang.Boolean> matchFailType = new Thunk(
                                                        new Thunk.Evaluable<java.lang.Boolean>() {
                                                          public final java.lang.Boolean eval() {
                                                            return ((java.lang.Boolean)(new Thunk(
                                                              new Thunk.Evaluable<java.lang.Boolean>() {
                                                                public final java.lang.Boolean eval() {
                                                                  new Thunk(
                                                                    new Thunk.Evaluable<java.lang.Boolean>() {
                                                                      public final java.lang.Boolean eval() {
                                                                        return ((java.lang.Boolean)Util.<java.lang.Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1061:4\n"))));
                                                                      }
                                                                    }
                                                                  );
                                                                  // Every declared type that fails to match appType of
                                                                  // nonterminal silver:core:Maybe ends here, for
                                                                  // example a bare nonterminal type or an application
                                                                  // whose constructor is a different nonterminal.
                                                                  return true;
                                                                }
                                                              }
                                                            )).eval());
                                                          }
                                                        }
                                                      );
                                                      // The type match loops over the decorated type: it
                                                      // tests for an application node, and if the node is
                                                      // not one it follows the node's forward and tests
                                                      // again.
                                                      return (new PatternLazy<DecoratedNode, java.lang.Boolean>() {
                                                        public final java.lang.Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                          while(true) {
                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                            Node scrutineeNode = scrutinee.getNode();
                                                            // Only the constructor of the application is
                                                            // examined. The argument is bound but never matched,
                                                            // so Maybe applied to any type is treated alike.
                                                            if(scrutineeNode instanceof PappType) {
                                                              final Thunk<DecoratedNode> ctorType = (new Thunk(
                                                                new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    // Child 0 of the application is its constructor
                                                                    // type, which becomes the scrutinee of the next
                                                                    // match.
                                                                    return scrutinee.childDecorated(0);
                                                                  }
                                                                }
                                                              ));
                                                              new Thunk(
                                                                new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    return scrutinee.childDecorated(1);
                                                                  }
                                                                }
                                                              );
                                                              return (java.lang.Boolean)(new Thunk(
                                                                new Thunk.Evaluable<java.lang.Boolean>() {
                                                                  public final java.lang.Boolean eval() {
                                                                    // When the constructor is not a nonterminal type,
                                                                    // control falls back to matchFailType, which gives
                                                                    // true.
                                                                    final Thunk<java.lang.Boolean> matchFailCtor = new Thunk(
                                                                      new Thunk.Evaluable<java.lang.Boolean>() {
                                                                        public final java.lang.Boolean eval() {
                                                                          return ((java.lang.Boolean)matchFailType.eval());
                                                                        }
                                                                      }
                                                                    );
                                                                    // Same forward-following loop as the type match, now
                                                                    // looking for a nonterminal type in constructor
                                                                    // position.
                                                                    return (new PatternLazy<DecoratedNode, java.lang.Boolean>() {
                                                                      public final java.lang.Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                        while(true) {
                                                                          final DecoratedNode scrutinee = scrutineeIter;
                                                                          Node scrutineeNode = scrutinee.getNode();
                                                                          // Of the nonterminal type's four children, only
                                                                          // child 0, the name, is matched; the others are
                                                                          // bound lazily and never forced.
                                                                          if(scrutineeNode instanceof PnonterminalType) {
                                                                            final Thunk<StringCatter> ntName = (new Thunk(
                                                                              new Thunk.Evaluable<StringCatter>() {
                                                                                public final StringCatter eval() {
                                                                                  return ((StringCatter)scrutinee.childAsIs(0));
                                                                                }
                                                                              }
                                                                            ));
                                                                            new Thunk(
                                                                              new Thunk.Evaluable<ConsCell>() {
                                                                                public final ConsCell eval() {
                                                                                  return ((ConsCell)scrutinee.childAsIs(1));
                                                                                }
                                                                              }
                                                                            );
                                                                            new Thunk(
                                                                              new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                public final java.lang.Boolean eval() {
                                                                                  return ((java.lang.Boolean)scrutinee.childAsIs(2));
                                                                                }
                                                                              }
                                                                            );
                                                                            new Thunk(
                                                                              new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                public final java.lang.Boolean eval() {
                                                                                  return ((java.lang.Boolean)scrutinee.childAsIs(3));
                                                                                }
                                                                              }
                                                                            );
                                                                            return (java.lang.Boolean)(new Thunk(
                                                                              new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                public final java.lang.Boolean eval() {
                                                                                  final Thunk<java.lang.Boolean> matchFailName = new Thunk(
                                                                                    new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                      public final java.lang.Boolean eval() {
                                                                                        return ((java.lang.Boolean)matchFailCtor.eval());
                                                                                      }
                                                                                    }
                                                                                  );
                                                                                  // Last level of the match: the nonterminal name is
                                                                                  // compared against the literal Maybe name.
                                                                                  return (new PatternLazy<StringCatter, java.lang.Boolean>() {
                                                                                    public final java.lang.Boolean eval(final DecoratedNode context, StringCatter scrutineeIter) {
                                                                                      final StringCatter scrutinee = scrutineeIter;
                                                                                      // An exact name match is needed. For example, the
                                                                                      // name silver:core:List fails here and falls through
                                                                                      // matchFailName, matchFailCtor and matchFailType,
                                                                                      // giving true.
                                                                                      if(scrutinee.equals("silver:core:Maybe")) {
                                                                                        return (java.lang.Boolean)(new Thunk(
                                                                                          new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                            public final java.lang.Boolean eval() {
                                                                                              // Each of these fallbacks delegates one level
                                                                                              // outward, so forcing the innermost one would end at
                                                                                              // matchFailName.
                                                                                              final Thunk<java.lang.Boolean> matchFailMaybe = new Thunk(
                                                                                                new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                  public final java.lang.Boolean eval() {
                                                                                                    return ((java.lang.Boolean)matchFailName.eval());
                                                                                                  }
                                                                                                }
                                                                                              );
                                                                                              return (java.lang.Boolean)(new Thunk(
                                                                                                new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                  public final java.lang.Boolean eval() {
                                                                                                    final Thunk<java.lang.Boolean> matchFailMaybeArgs = new Thunk(
                                                                                                      new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                        public final java.lang.Boolean eval() {
                                                                                                          return ((java.lang.Boolean)matchFailMaybe.eval());
                                                                                                        }
                                                                                                      }
                                                                                                    );
                                                                                                    return (java.lang.Boolean)(new Thunk(
                                                                                                      new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                        public final java.lang.Boolean eval() {
                                                                                                          final Thunk<java.lang.Boolean> matchFailMaybeRest = new Thunk(
                                                                                                            new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                              public final java.lang.Boolean eval() {
                                                                                                                return ((java.lang.Boolean)matchFailMaybeArgs.eval());
                                                                                                              }
                                                                                                            }
                                                                                                          );
                                                                                                          return (java.lang.Boolean)(new Thunk(
                                                                                                            new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                              public final java.lang.Boolean eval() {
                                                                                                                new Thunk(
                                                                                                                  new Thunk.Evaluable<java.lang.Boolean>() {
                                                                                                                    public final java.lang.Boolean eval() {
                                                                                                                      return ((java.lang.Boolean)matchFailMaybeRest.eval());
                                                                                                                    }
                                                                                                                  }
                                                                                                                );
                                                                                                                // The one result for a Maybe-typed first
                                                                                                                // declaration: the attribute is reported as not
                                                                                                                // total.
                                                                                                                return false;
                                                                                                              }
                                                                                                            }
                                                                                                          )).eval();
                                                                                                        }
                                                                                                      }
                                                                                                    )).eval();
                                                                                                  }
                                                                                                }
                                                                                              )).eval();
                                                                                            }
                                                                                          }
                                                                                        )).eval();
                                                                                      }
                                                                                      // Any other nonterminal name hands off to the
                                                                                      // constructor-level fallback and, through it, to the
                                                                                      // type-level result.
                                                                                      return ((java.lang.Boolean)matchFailName.eval());
                                                                                    }
                                                                                  }).eval(context, ((StringCatter)ntName.eval()));
                                                                                }
                                                                              }
                                                                            )).eval();
                                                                          }
                                                                          // If the node is not a nonterminal type and cannot
                                                                          // forward, the constructor match fails outward.
                                                                          // Otherwise the loop retries on the forwarded node,
                                                                          // so a type that forwards to a nonterminal type
                                                                          // still matches.
                                                                          if(!scrutineeIter.getNode().hasForward()) {
                                                                            return ((java.lang.Boolean)matchFailCtor.eval());
                                                                          }
                                                                          // Replaces the scrutinee with its forward; the loop
                                                                          // ends only on a match or on a node without a
                                                                          // forward.
                                                                          scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                      }
                                                                    }).eval(context, ((DecoratedNode)ctorType.eval()));
                                                                  }
                                                                }
                                                              )).eval();
                                                            }
                                                            // A type that is not an application and has no
                                                            // forward goes straight to the type-level fallback,
                                                            // and so gives true.
                                                            if(!scrutineeIter.getNode().hasForward()) {
                                                              return ((java.lang.Boolean)matchFailType.eval());
                                                            }
                                                            // Moves to the forwarded type node and re-runs the
                                                            // application test on it.
                                                            scrutineeIter = scrutineeIter.forward();
                                                          }
                                                        }
                                                      }).eval(context, ((Decorable)dclType.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                                    }
                                                  }
                                                )).eval();
                                              }
                                            }
                                          )).eval();
                                        }
                                      }
                                    )).eval();
                                  }
                                }
                              )).eval();
                            }
                          }
                        )).eval();
                      }
                      // An environment with no declarations for the name produces false, the same
                      // result as the Maybe case.
                      if(scrutinee.nil()) {
                        return false;
                      }
                      // Reached only when the list value reports neither non-empty nor empty.
                      return ((java.lang.Boolean)matchFail.eval());
                    }
                  }).eval(context, ((ConsCell)matchExpr.eval()));
                }
              }
            )).eval();
          }
        }
      )).eval();
    } catch(Throwable t) {
      // The original Throwable is kept as the cause, so the underlying failure stays visible
      // beneath the function name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
    }
  }

  /**
   * A single shared instance, because Factory holds no state.
   */
  public static final NodeFactory<Boolean> factory = new Factory();

  /**
   * Adapts the positional argument array of a function value to the static invoke.
   */
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { }

    @Override
    public final Boolean invoke(final OriginContext originCtx, Object[] args, Object[] namedNotApplicable) {
      // Position 0 is the environment and position 1 the attribute name; named arguments are
      // ignored. An array shorter than two throws ArrayIndexOutOfBoundsException.
      return PattrIsTotal.invoke(originCtx, args[0], args[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Applies a two-parameter function type, with no named parameters, to Env, then String, then
      // the Boolean result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      // Prints the function value under the qualified function name.
      return "silver:compiler:extension:strategyattr:attrIsTotal";
    }
  }
}
